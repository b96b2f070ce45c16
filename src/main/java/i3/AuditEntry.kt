/*
 * Draws one of two screens from a single class, picked by the constructor used. The new event form
 * reads and writes a set of Z.e0_2 holders, and its save button is built from all of them. The
 * login request row reads the request, an optional match and a set of busy ids, and passes the
 * coroutine scope, repository and handle to its two action callbacks. Each layout node runs the
 * same fixed sequence of composer calls, and each callback passed to a child is built once and
 * then rebuilt only when one of its checked inputs reports a change.
 */
package i3

import android.net.Uri
import androidx.compose.foundation.layout.LayoutWeightElement
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Localizer
import com.bribero.church.data.LoginRequestMatch
import com.bribero.church.data.PendingLoginRequest
import components.Toggles
import media.ImagePreview
import widgets.DateTimeFields
import widgets.RequestDetails
import s0.b
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
import Z.f
import Z.f0
import Z.g
import Z.h
import Z.j
import Z.k
import Z.l
import Z.m0
import Z.p
import Z.p0
import Z.q
import V.a
import V.g
import V.j
import V.l
import V.q
import V.k
import Z0.k
import Z0.l
import C5.a

// Body of two composable lambdas: kind 0 draws the new event sheet,
// kind 1 a pending login request row with its action buttons.
// Kind 1 reuses the state slots that kind 0 fills with the event fields.
class AuditEntry : Q5.f_2 {
    /**
     * Set only by the constructors, to 0 or 1. invoke tests for 0 and sends every other value to
     * the request row branch through `else`.
     */
    @JvmField val kind: Int
    /**
     * Holds a Q5.i_2 for kind 0 and a PendingLoginRequest for kind 1. invoke casts it to the type
     * that matches kind, so a slot filled by one constructor and read by the other branch would
     * throw ClassCastException.
     */
    @JvmField val onSaveOrRequest: Any?
    @JvmField val repeatWeekly: Z.e0_2
    /**
     * In kind 0 this drives the title field, and its value is one of the two inputs of canSave. In
     * kind 1 it is only passed to j4_2 when the details action callback is built.
     */
    @JvmField val title: Z.e0_2
    /**
     * Kind 0 keeps the description text here. Kind 1 keeps a holder whose value is cast to Set and
     * checked for request.id, which enables or disables both action buttons and shows the progress
     * indicator.
     */
    @JvmField val descriptionOrBusyIds: Z.e0_2
    /**
     * In kind 0, location, date and time back their own input fields. In kind 1 the same three
     * holders are passed to a6_2 and q0_2 when the action callbacks are built.
     */
    @JvmField val location: Z.e0_2
    /**
     * In kind 0 the date value is the second input of canSave, so an empty date and an empty title
     * affect the save button in the same way.
     */
    @JvmField val date: Z.e0_2
    @JvmField val time: Z.e0_2
    /**
     * Kind 0 stores a Z.e0_2 whose value is read as Uri?. Kind 1 stores a nullable
     * LoginRequestMatch, and null here disables the second action button.
     */
    @JvmField val imageUriOrMatch: Any?
    @JvmField val imageOrScope: Any?
    @JvmField val pickedImageOrRepository: Any?
    @JvmField val launcherOrHandle: Any?

    constructor(
        onSave: Q5.i_2,
        repeatWeekly: Z.e0_2,
        title: Z.e0_2,
        description: Z.e0_2,
        location: Z.e0_2,
        date: Z.e0_2,
        time: Z.e0_2,
        imageUri: Z.e0_2,
        image: Z.e0_2,
        pickedImage: Z.e0_2,
        launcher: d.j_2
    ) {
        // Every argument is copied into its slot unchanged. The image, pickedImage and launcher
        // values are stored as Any? and cast back in invoke.
        kind = 0
        onSaveOrRequest = onSave
        this.repeatWeekly = repeatWeekly
        this.title = title
        descriptionOrBusyIds = description
        this.location = location
        this.date = date
        this.time = time
        imageUriOrMatch = imageUri
        imageOrScope = image
        pickedImageOrRepository = pickedImage
        launcherOrHandle = launcher
    }

    /**
     * Takes the same holder types as the form constructor, but stores them in different slots:
     * scope, repository, handle and busyIds go into slots that the form uses for images, launcher
     * and description.
     */
    constructor(
        request: PendingLoginRequest,
        match: LoginRequestMatch?,
        repeatWeekly: Z.e0_2,
        title: Z.e0_2,
        scope: app.dispatch3.B_2,
        repository: ChurchRepository,
        handle: w3.c_2,
        busyIds: Z.e0_2,
        location: Z.e0_2,
        date: Z.e0_2,
        time: Z.e0_2
    ) {
        // After this constructor runs, the slots hold: the request in onSaveOrRequest, the match
        // in imageUriOrMatch, the scope in imageOrScope, the repository in
        // pickedImageOrRepository, the handle in launcherOrHandle and busyIds in
        // descriptionOrBusyIds.
        kind = 1
        onSaveOrRequest = request
        imageUriOrMatch = match
        this.repeatWeekly = repeatWeekly
        this.title = title
        imageOrScope = scope
        pickedImageOrRepository = repository
        launcherOrHandle = handle
        descriptionOrBusyIds = busyIds
        this.location = location
        this.date = date
        this.time = time
    }

    /**
     * Both branches return C5.D_2.a. Only kind 1 reads receiver, which it casts to v.g0_2; kind 0
     * ignores it.
     */
    override fun invoke(receiver: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        when (kind) {
            0 -> {
                // A composer or changed value of the wrong type throws ClassCastException here,
                // before anything is drawn.
                val composer = rawComposer as Z.p_2
                val changed = (rawChanged as Number).toInt()
                // For example, changed = 16 gives 16 and 0x11 = 16, so if D() also returns true,
                // U() runs and nothing is drawn. changed = 17 gives 17, which fails the test, so
                // the whole form is drawn.
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    (composer as Z.u_2).U()
                } else {
                    // This base modifier is the starting point for the sheet modifier, every
                    // spacer, each field width and the save button modifier.
                    val modifier = l0.m_2.e
                    val sheetModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 18f, 0.0f, 2
                        ),
                        0.0f, 0.0f, 0.0f, 28f, 7
                    )
                    // The column's policy, locals, modifier and key hash are computed before f0
                    // opens the node, so that the setters can apply them right after.
                    val columnPolicy = v.s_2.a(v.j_2.c, l0.c_2.q, composer, 0)
                    val composerImpl = composer as Z.u_2
                    val columnKeyHash = composerImpl.T_3.hashCode()
                    val columnLocals = composerImpl.l()
                    val columnModifier = l0.a_2.d(composer, sheetModifier)
                    val nodeFactory = K0.j_2.b
                    // Each node follows the same order: f0, then k with the node factory if S_2 is
                    // true or p0 if not, then the policy, locals and key hash setters, then the
                    // modifier setter, then the children, and finally p(true). This column's
                    // p(true) is the last call of the branch.
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    val setMeasurePolicy = K0.j_2.f
                    Z.c_2.D(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = K0.j_2.e
                    Z.c_2.D(setLocals, composer, columnLocals)
                    val setKeyHash = K0.j_2.g
                    // g3_2.o runs only if S_2 is true or the value returned by O() differs from
                    // the key hash. Otherwise it is skipped.
                    if (composerImpl.S_2 || composerImpl.O() != columnKeyHash) {
                        g3_2.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = K0.j_2.d
                    Z.c_2.D(setModifier, composer, columnModifier)
                    // The heading follows the weekly toggle. While repeatWeekly is true the
                    // schedule wording is shown; while it is false, the event wording.
                    val heading = if (repeatWeekly.value as Boolean)
                        Localizer.localized(
                            "\u041d\u043e\u0432\u043e\u0435 \u0440\u0430\u0441\u043f\u0438\u0441\u0430\u043d\u0438\u0435",
                            "New schedule"
                        )
                    else
                        Localizer.localized(
                            "\u041d\u043e\u0432\u043e\u0435 \u0441\u043e\u0431\u044b\u0442\u0438\u0435",
                            "New event"
                        )
                    val typographyLocal = V.Y4_2.a
                    // The heading uses field g of the typography object read through
                    // composerImpl.j, while the "every week" label uses field j of that same
                    // object.
                    val headingStyle = (composerImpl.j(typographyLocal) as V.X4_2).g
                    V.e4_2.b(
                        heading, null, 0L, 0L, null, Z0.y_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        headingStyle, composer, 1572864, 0, 131006
                    )
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12f))

                    val titleValue = title.value as String?
                    val titleModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // Each callback is wrapped in b0(5004770) and p(false). The callback is
                    // created and passed to m0 only when the value returned by O() is the shared
                    // `empty` object, so later passes reuse the first one.
                    composerImpl.b0(5004770)
                    var onTitleChange = composerImpl.O()
                    val empty = Z.o_2.a
                    if (onTitleChange === empty) {
                        // E.t_2 is called with a different code, 24 to 29, for each of the six
                        // holders: title, description, location, date, time and repeatWeekly. Each
                        // code is paired with the holder it writes.
                        onTitleChange = E.t_2(24, title)
                        composerImpl.m0(onTitleChange)
                    }
                    composerImpl.p(false)
                    V.k3_2.b(
                        titleValue, onTitleChange as Q5.c_2, titleModifier, false, false, null, t1.f, null, null,
                        null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                        1573296, 12582912, 0, 8257464
                    )
                    // The same 10f value is used for the spacers between fields and as the spacing
                    // argument of the date and time row.
                    val gap = 10f
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))

                    val descriptionValue = descriptionOrBusyIds.value as String?
                    val descriptionModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    composerImpl.b0(5004770)
                    var onDescriptionChange = composerImpl.O()
                    if (onDescriptionChange === empty) {
                        onDescriptionChange = E.t_2(25, descriptionOrBusyIds)
                        composerImpl.m0(onDescriptionChange)
                    }
                    composerImpl.p(false)
                    // The description field's call differs from the title and location calls in a
                    // few arguments: false where they pass true, 2 where they pass 0, and
                    // different flag ints.
                    V.k3_2.b(
                        descriptionValue, onDescriptionChange as Q5.c_2, descriptionModifier, false, false, null,
                        t1.g, null, null, null, null, null, null, false, null, null, null, false, 0, 2, null, null,
                        null, composer, 1573296, 805306368, 0, 7864248
                    )
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))

                    val locationValue = location.value as String?
                    val locationModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    composerImpl.b0(5004770)
                    var onLocationChange = composerImpl.O()
                    if (onLocationChange === empty) {
                        onLocationChange = E.t_2(26, location)
                        composerImpl.m0(onLocationChange)
                    }
                    composerImpl.p(false)
                    V.k3_2.b(
                        locationValue, onLocationChange as Q5.c_2, locationModifier, false, false, null, t1.h,
                        null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                        composer, 1573296, 12582912, 0, 8257464
                    )
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))

                    // Date and time pickers side by side
                    val dateTimeRowPolicy = v.e0_2.a(v.j_2.g(gap), l0.c_2.n, composer, 6)
                    val dateTimeRowKeyHash = composerImpl.T_3.hashCode()
                    val dateTimeRowLocals = composerImpl.l()
                    val dateTimeRowModifier = l0.a_2.d(composer, modifier)
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(setMeasurePolicy, composer, dateTimeRowPolicy)
                    Z.c_2.D(setLocals, composer, dateTimeRowLocals)
                    if (composerImpl.S_2 || composerImpl.O() != dateTimeRowKeyHash) {
                        g3_2.o(dateTimeRowKeyHash, composerImpl, dateTimeRowKeyHash, setKeyHash)
                    }
                    Z.c_2.D(setModifier, composer, dateTimeRowModifier)
                    val rowScope = v.h0_2.a
                    // The date box is built with 1.4f and the time box with 1.0f, both with true,
                    // so the two boxes get unequal shares of the row.
                    val dateBoxWeight = rowScope.a(1.4f, true)
                    val topStart = l0.c_2.e
                    val dateBoxPolicy = v.n_2.d(topStart, false)
                    val dateBoxKeyHash = composerImpl.T_3.hashCode()
                    val dateBoxLocals = composerImpl.l()
                    val dateBoxModifier = l0.a_2.d(composer, dateBoxWeight)
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(setMeasurePolicy, composer, dateBoxPolicy)
                    Z.c_2.D(setLocals, composer, dateBoxLocals)
                    if (composerImpl.S_2 || composerImpl.O() != dateBoxKeyHash) {
                        g3_2.o(dateBoxKeyHash, composerImpl, dateBoxKeyHash, setKeyHash)
                    }
                    Z.c_2.D(setModifier, composer, dateBoxModifier)
                    val dateLabel = Localizer.localized("\u0414\u0430\u0442\u0430", "Date")
                    val dateValue = date.value as String?
                    composerImpl.b0(5004770)
                    var onDateChange = composerImpl.O()
                    if (onDateChange === empty) {
                        onDateChange = E.t_2(27, date)
                        composerImpl.m0(onDateChange)
                    }
                    composerImpl.p(false)
                    // The date field gets the localized label, the current date text and the
                    // onDateChange callback created with code 27.
                    DateTimeFields.dateField(384, onDateChange as Q5.c_2, composer, dateLabel, dateValue)
                    // This closes the date box only. The row stays open for the time box.
                    composerImpl.p(true)

                    val timeBoxWeight = rowScope.a(1.0f, true)
                    val timeBoxPolicy = v.n_2.d(topStart, false)
                    val timeBoxKeyHash = composerImpl.T_3.hashCode()
                    val timeBoxLocals = composerImpl.l()
                    val timeBoxModifier = l0.a_2.d(composer, timeBoxWeight)
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(setMeasurePolicy, composer, timeBoxPolicy)
                    Z.c_2.D(setLocals, composer, timeBoxLocals)
                    if (composerImpl.S_2 || composerImpl.O() != timeBoxKeyHash) {
                        g3_2.o(timeBoxKeyHash, composerImpl, timeBoxKeyHash, setKeyHash)
                    }
                    Z.c_2.D(setModifier, composer, timeBoxModifier)
                    val timeLabel = Localizer.localized("\u0412\u0440\u0435\u043c\u044f", "Time")
                    val timeValue = time.value as String?
                    composerImpl.b0(5004770)
                    var onTimeChange = composerImpl.O()
                    if (onTimeChange === empty) {
                        onTimeChange = E.t_2(28, time)
                        composerImpl.m0(onTimeChange)
                    }
                    composerImpl.p(false)
                    DateTimeFields.timeField(384, onTimeChange as Q5.c_2, composer, timeLabel, timeValue)
                    composerImpl.p(true)
                    composerImpl.p(true)
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))

                    // Weekly repeat toggle
                    val centerVertically = l0.c_2.o
                    val startArrangement = v.j_2.a
                    // The weekly row and the image pick row use the same start arrangement,
                    // vertical centering and flag 48.
                    val weeklyRowPolicy = v.e0_2.a(startArrangement, centerVertically, composer, 48)
                    val weeklyRowKeyHash = composerImpl.T_3.hashCode()
                    val weeklyRowLocals = composerImpl.l()
                    val weeklyRowModifier = l0.a_2.d(composer, modifier)
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(setMeasurePolicy, composer, weeklyRowPolicy)
                    Z.c_2.D(setLocals, composer, weeklyRowLocals)
                    if (composerImpl.S_2 || composerImpl.O() != weeklyRowKeyHash) {
                        g3_2.o(weeklyRowKeyHash, composerImpl, weeklyRowKeyHash, setKeyHash)
                    }
                    Z.c_2.D(setModifier, composer, weeklyRowModifier)
                    val weekly = repeatWeekly.value as Boolean
                    composerImpl.b0(5004770)
                    var onWeeklyChange = composerImpl.O()
                    if (onWeeklyChange === empty) {
                        onWeeklyChange = E.t_2(29, repeatWeekly)
                        composerImpl.m0(onWeeklyChange)
                    }
                    composerImpl.p(false)
                    Toggles.toggle(weekly, onWeeklyChange as Q5.c_2, null, false, composer, 48)
                    V.e4_2.b(
                        V1.H_2.t(
                            modifier, gap, composer,
                            "\u041a\u0430\u0436\u0434\u0443\u044e \u043d\u0435\u0434\u0435\u043b\u044e",
                            "Every week"
                        ), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.j(typographyLocal) as V.X4_2).j, composer, 0, 0, 131070
                    )
                    composerImpl.p(true)
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))

                    // Preview of the picked image
                    val imageUri = imageUriOrMatch as Z.e0_2
                    // A null uri skips the preview. The b0 group around it is still opened and
                    // closed, so the composer calls stay the same on both paths.
                    val uri = imageUri.value as Uri?
                    composerImpl.b0(-516358611)
                    val image = imageOrScope as Z.e0_2
                    // The image value may be null even when uri is set. It is passed to
                    // ImagePreview as it is.
                    if (uri != null) {
                        val imageValue = image.value as q3.v_2?
                        composerImpl.b0(5004770)
                        var onRemoveImage = composerImpl.O()
                        if (onRemoveImage === empty) {
                            // The remove callback is built from pickedImageOrRepository, the
                            // pickedImage holder, and not from imageUri or image.
                            onRemoveImage = e0_2(3, pickedImageOrRepository as Z.e0_2)
                            composerImpl.m0(onRemoveImage)
                        }
                        composerImpl.p(false)
                        ImagePreview.imagePreview(uri, imageValue, onRemoveImage as Q5.a_2, composer, 384)
                    }
                    // This p(false) runs whether or not the preview was drawn, and closes the
                    // group opened just before uri was tested.
                    composerImpl.p(false)

                    val pickRowPolicy = v.e0_2.a(startArrangement, centerVertically, composer, 48)
                    val pickRowKeyHash = composerImpl.T_3.hashCode()
                    val pickRowLocals = composerImpl.l()
                    val pickRowModifier = l0.a_2.d(composer, modifier)
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(setMeasurePolicy, composer, pickRowPolicy)
                    Z.c_2.D(setLocals, composer, pickRowLocals)
                    if (composerImpl.S_2 || composerImpl.O() != pickRowKeyHash) {
                        g3_2.o(pickRowKeyHash, composerImpl, pickRowKeyHash, setKeyHash)
                    }
                    Z.c_2.D(setModifier, composer, pickRowModifier)
                    composerImpl.b0(5004770)
                    val launcher = launcherOrHandle as d.j_2
                    // Unlike the field callbacks, this one is also rebuilt when h(launcher)
                    // returns true, so a new launcher object yields a new m_2 callback.
                    val launcherChanged = composerImpl.h(launcher)
                    var onPickImage = composerImpl.O()
                    if (launcherChanged || onPickImage === empty) {
                        onPickImage = m_2(launcher, 1)
                        composerImpl.m0(onPickImage)
                    }
                    composerImpl.p(false)
                    // The button's content is built by h0.d_2.e from d_2(5, imageUri), so the
                    // button content receives the uri holder.
                    V.z3_2.k(
                        onPickImage as Q5.a_2, null, false, null, null, null, null, null, null,
                        h0.d_2.e(1093837000, d_2(5, imageUri), composer), composer, 805306368, 510
                    )
                    composerImpl.p(true)
                    // A 16f spacer, larger than the 10f gap, separates the pick row from the save
                    // button.
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 16f))

                    // Saving needs a title and a date
                    val canSave = !Z5.r_2.b1(title.value as String?) && !Z5.r_2.b1(date.value as String?)
                    val saveModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 48f
                    )
                    composerImpl.b0(-1224400529)
                    val onSave = onSaveOrRequest as Q5.i_2
                    // Only f(onSave) can force a rebuild here. The eight holders are the same
                    // objects on every pass, so they are not checked.
                    val onSaveChanged = composerImpl.f(onSave)
                    var onSaveClick = composerImpl.O()
                    if (onSaveChanged || onSaveClick === empty) {
                        // q0_2 receives the holder objects themselves, not their current values.
                        // In the order given these are onSave, title, description, location, date,
                        // time, repeatWeekly, imageUri and image.
                        onSaveClick = q0_2(
                            onSave, title, descriptionOrBusyIds, location, date, time, repeatWeekly, imageUri, image
                        )
                        composerImpl.m0(onSaveClick)
                    }
                    composerImpl.p(false)
                    // canSave is passed as the third argument of the button call, and t1.i is
                    // passed where the other buttons receive their content.
                    V.z3_2.b(
                        onSaveClick as Q5.a_2, saveModifier, canSave, null, null, null, null, null, null, t1.i,
                        composer, 805306416, 504
                    )
                    composerImpl.p(true)
                }
                return C5.D_2.a
            }
            else -> {
                val rowScope = receiver as v.g0_2
                val composer = rawComposer as Z.p_2
                val changed = (rawChanged as Number).toInt()
                // If bits 1 and 2 of changed are both clear, dirty gets 4 when f(rowScope) returns
                // true and 2 when it returns false. For example, changed = 0 with f true gives
                // dirty = 4. Any other changed value is used as it is.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Z.u_2).f(rowScope)) 4 else 2)
                } else {
                    changed
                }
                // dirty = 18 gives 18 and 0x13 = 18, so U() is called if D() is true. dirty = 4
                // gives 0, so the row is drawn.
                if ((dirty and 0x13) == 18 && (composer as Z.u_2).D()) {
                    (composer as Z.u_2).U()
                } else {
                    // Name and contacts column
                    val infoWeight = rowScope.a(1.0f, true)
                    val infoPolicy = v.s_2.a(v.j_2.g(6f), l0.c_2.q, composer, 6)
                    val composerImpl = composer as Z.u_2
                    val infoKeyHash = composerImpl.T_3.hashCode()
                    val infoLocals = composerImpl.l()
                    val infoModifier = l0.a_2.d(composer, infoWeight)
                    val nodeFactory = K0.j_2.b
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(K0.j_2.f, composer, infoPolicy)
                    Z.c_2.D(K0.j_2.e, composer, infoLocals)
                    val setKeyHash = K0.j_2.g
                    if (composerImpl.S_2 || composerImpl.O() != infoKeyHash) {
                        g3_2.o(infoKeyHash, composerImpl, infoKeyHash, setKeyHash)
                    }
                    Z.c_2.D(K0.j_2.d, composer, infoModifier)
                    val contacts = arrayOfNulls<String>(2)
                    val request = onSaveOrRequest as PendingLoginRequest
                    // The name line is built by A4.o_2.k from firstName, a space and lastName, and
                    // drawn with style value Z0.y_2.k.
                    V.e4_2.b(
                        A4.o_2.k(request.firstName, " ", request.lastName), null, 0L, 0L, null, Z0.y_2.k, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078
                    )
                    // The contact loop below is wrapped in its own b0 group, because how many Text
                    // calls it makes depends on the request.
                    composerImpl.b0(-672650813)
                    contacts[0] = request.email
                    contacts[1] = request.phone
                    // The email comes before the phone in the array, so that is the order in which
                    // they are shown.
                    val contactList = D5.l_2.G(contacts)
                    val shownContacts = ArrayList<String>()
                    for (item in contactList) {
                        val contact = item as String
                        // This is the same b1 test that canSave uses. A contact reaches
                        // shownContacts only when b1 returns false for it, so anywhere from zero
                        // to two lines are drawn.
                        if (!Z5.r_2.b1(contact)) {
                            shownContacts.add(contact)
                        }
                    }
                    for (contact in shownContacts) {
                        val contactComposer = composer as Z.u_2
                        val contactStyle = (contactComposer.j(V.Y4_2.a) as V.X4_2).l
                        // Contacts use style field l and a color made by s0.t_2.b from 0.65f and
                        // theme field q.
                        V.e4_2.b(
                            contact, null, s0.t_2.b(0.65f, (contactComposer.j(V.W_2.a) as V.V_2).q), 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, contactStyle, composer, 0, 0,
                            131066
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.b0(-1633490746)
                    // Both detail callbacks are rebuilt only when h(request) returns true or the
                    // value returned by O() is `empty`. The same key, -1633490746, is opened twice
                    // in a row, one group per callback.
                    val requestChanged = composerImpl.h(request)
                    var onDetailsChange = composerImpl.O()
                    val empty = Z.o_2.a
                    if (requestChanged || onDetailsChange === empty) {
                        // In this branch repeatWeekly holds whatever holder the second constructor
                        // received. It is passed to components.E_2 along with the request.
                        onDetailsChange = components.E_2(10, request, repeatWeekly)
                        composerImpl.m0(onDetailsChange)
                    }
                    composerImpl.p(false)
                    composerImpl.b0(-1633490746)
                    val requestChangedForAction = composerImpl.h(request)
                    var onDetailsAction = composerImpl.O()
                    if (requestChangedForAction || onDetailsAction === empty) {
                        // The title holder is passed to j4_2 with code 9 and the request, to build
                        // the details action.
                        onDetailsAction = j4_2(9, request, title)
                        composerImpl.m0(onDetailsAction)
                    }
                    composerImpl.p(false)
                    // The match may be null. RequestDetails receives it as it is, but later on
                    // null also disables the second button.
                    val match = imageUriOrMatch as LoginRequestMatch?
                    RequestDetails.requestDetails(
                        request, match, onDetailsChange as Q5.c_2, onDetailsAction as Q5.a_2, composer, 0
                    )

                    // Action buttons
                    val centerVertically = l0.c_2.o
                    val modifier = l0.m_2.e
                    // The actions row is a child of the info column, so it is drawn below the
                    // request details.
                    val actionsPolicy = v.e0_2.a(v.j_2.a, centerVertically, composer, 48)
                    val actionsKeyHash = composerImpl.T_3.hashCode()
                    val actionsLocals = composerImpl.l()
                    val actionsModifier = l0.a_2.d(composer, modifier)
                    val actionsNodeFactory = K0.j_2.b
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(actionsNodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(K0.j_2.f, composer, actionsPolicy)
                    Z.c_2.D(K0.j_2.e, composer, actionsLocals)
                    val actionsSetKeyHash = K0.j_2.g
                    if (composerImpl.S_2 || composerImpl.O() != actionsKeyHash) {
                        g3_2.o(actionsKeyHash, composerImpl, actionsKeyHash, actionsSetKeyHash)
                    }
                    Z.c_2.D(K0.j_2.d, composer, actionsModifier)
                    composerImpl.b0(-1224400529)
                    val scope = imageOrScope as app.dispatch3.B_2
                    val scopeChanged = composerImpl.h(scope)
                    val repository = pickedImageOrRepository as ChurchRepository
                    // `or` does not short-circuit, so every h and f call on this line and the next
                    // runs on each pass, whatever the earlier calls returned.
                    val scopeOrRepositoryChanged = scopeChanged or composerImpl.h(repository)
                    val handle = launcherOrHandle as w3.c_2
                    val firstActionInputsChanged =
                        scopeOrRepositoryChanged or composerImpl.f(handle) or composerImpl.h(request)
                    var onFirstAction = composerImpl.O()
                    val busyIds = descriptionOrBusyIds
                    // a6_2 gets the request, the scope, busyIds, the repository, the location, the
                    // handle, the date and the time, in that order.
                    if (firstActionInputsChanged || onFirstAction === empty) {
                        onFirstAction = a6_2(request, scope, busyIds, repository, location, handle, date, time)
                        composerImpl.m0(onFirstAction)
                    }
                    composerImpl.p(false)
                    // The first button is enabled only while busyIds does not hold request.id. It
                    // is read again on each pass, not when the callback is built.
                    V.z3_2.i(
                        onFirstAction as Q5.a_2, null, !(busyIds.value as Set<*>).contains(request.id), null, null,
                        null, null, null, null, app.signin.T_2.a, composer, 805306368, 506
                    )
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The spacer is a LayoutWeightElement with fill set to true, so it takes up
                    // the row's leftover width and pushes what follows away from the first button.
                    v.d_2.d(composer, LayoutWeightElement(U1.b_2.d0(1.0f, Float.MAX_VALUE), true))
                    // Progress indicator while the request is being handled
                    composerImpl.b0(233031977)
                    // For example, if busyIds is {7} and request.id is 7, the indicator and an 8f
                    // spacer are shown and both buttons get false. Once 7 is removed, the
                    // indicator goes away and the buttons can be enabled again.
                    if ((busyIds.value as Set<*>).contains(request.id)) {
                        V.x3_2.a(
                            androidx.compose.foundation.layout.c_2.m(modifier, 20f), 0L, 2f, 0L, 0, 0.0f, composer,
                            390, 58
                        )
                        v.d_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, 8f))
                    }
                    composerImpl.p(false)
                    composerImpl.b0(-1224400529)
                    // Unlike the first action's checks, this list also includes f(match), so a new
                    // or newly null match rebuilds the second callback.
                    val secondActionInputsChanged = composerImpl.h(scope) or composerImpl.h(repository) or
                        composerImpl.f(handle) or composerImpl.h(request) or composerImpl.f(match)
                    var onSecondAction = composerImpl.O()
                    if (secondActionInputsChanged || onSecondAction === empty) {
                        onSecondAction = q0_2(busyIds, location, date, time, scope, repository, match, request, handle)
                        composerImpl.m0(onSecondAction)
                    }
                    composerImpl.p(false)
                    // The second button needs a non-null match and a request id that is not in
                    // busyIds. With no match it stays disabled even when nothing is busy.
                    V.z3_2.b(
                        onSecondAction as Q5.a_2, null,
                        match != null && !(busyIds.value as Set<*>).contains(request.id), null, null, null, null,
                        null, null, app.signin.T_2.b, composer, 805306368, 506
                    )
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
                return C5.D_2.a
            }
        }
    }
}
