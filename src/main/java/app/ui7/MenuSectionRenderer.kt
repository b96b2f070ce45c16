/*
 * Draws one of two composable layouts chosen by kind. Kinds 0 and 1 render a section card from a
 * subtitle string, an item list and several states. Every other kind renders a post's menu
 * entries, and which entries appear depends on the post's owned, authorAccountId, reported and
 * reportCount values and on privileged. Each branch first tests p3 and p2 and may skip drawing.
 * Callbacks are stored through the composer and read back on later calls. They are recreated only
 * when the stored value is Z.o_2.a or, for most of them, when the wrapped value changes.
 */
package app.ui7

import app.callbacks.MenuDialogAction
import app.callbacks.SimpleAction
import app.glass.GlassMenuItems
import app.sections.SectionCards
import app.compose.theme.ThemeColors
import com.bribero.church.data.Localizer
import com.bribero.church.data.Post
import Z.D
import Z.O
import Z.U
import Z.b0
import Z.f
import Z.m0
import Z.p

/**
 * Content lambda shared by several call sites. Kinds 0 and 1 draw a section
 * card inside a lazy list item; any other kind draws the entries of the
 * GlassMenu of a [Post]. The fields hold different values per kind.
 */
@Suppress("UNCHECKED_CAST")
internal class MenuSectionRenderer : Function3<Any?, Z.p_2, Int, Unit> {

    /**
     * The post constructor always sets 2, while the section constructor copies its argument. That
     * argument must be 0 or 1, because any other value reaches the menu branch, whose Post cast
     * fails on a state object.
     */
    private val kind: Int

    /**
     * For kinds 0 and 1 this holds the subtitle String; for the menu it holds the primary
     * Function0. The next three fields switch roles the same way, as their names list.
     */
    private val textOrPrimaryAction: Any?

    private val itemsOrSecondaryAction: Any?

    private val stateOrPost: Any?

    private val stateOrOwnerAction: Any?

    private val stateOrAuthorAction: Any?

    private val privileged: Boolean

    /**
     * For section cards this is a Function2 item callback. For the menu it is the report-count
     * callback, which may be null, and then that entry is left out.
     */
    private val itemAction: Function<*>?

    private val expanded: Z.e0_2<Boolean>

    /**
     * Section cards cast its value to Int or null as the selected item; the menu hands the state
     * itself to the owner and admin dialog actions.
     */
    private val selection: Z.e0_2<*>

    /**
     * Section cards wrap it in a StateSetter; the menu's report entry hands it to MenuDialogAction
     * instead.
     */
    private val pendingState: Z.e0_2<*>

    /** Menu entries for [post]. */
    constructor(
        onPrimary: Function0<Unit>,
        onSecondary: Function0<Unit>,
        post: Post,
        onOwnerAction: Function0<Unit>,
        onAuthor: Function0<Unit>,
        privileged: Boolean,
        onReportCount: Function0<Unit>?,
        expanded: Z.e0_2<Boolean>,
        selection: Z.e0_2<*>,
        pendingState: Z.e0_2<*>,
    ) {
        // The menu branch casts each of these slots back to the type stored here, so the slot
        // order must stay in step with invoke.
        this.kind = 2
        this.textOrPrimaryAction = onPrimary
        this.itemsOrSecondaryAction = onSecondary
        this.stateOrPost = post
        this.stateOrOwnerAction = onOwnerAction
        this.stateOrAuthorAction = onAuthor
        this.privileged = privileged
        this.itemAction = onReportCount
        this.expanded = expanded
        this.selection = selection
        this.pendingState = pendingState
    }

    /** Section card; [kind] picks the card's title, colours and icon. */
    constructor(
        text: String,
        items: List<*>,
        expanded: Z.e0_2<Boolean>,
        onItem: Function2<*, *, *>,
        privileged: Boolean,
        selection: Z.e0_2<*>,
        pendingState: Z.e0_2<*>,
        valueState: Z.e0_2<*>,
        extraState: Z.e0_2<*>,
        resetState: Z.e0_2<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.textOrPrimaryAction = text
        this.itemsOrSecondaryAction = items
        this.expanded = expanded
        this.itemAction = onItem
        this.privileged = privileged
        this.selection = selection
        this.pendingState = pendingState
        // The last three states fill the post and action slots. For cards, only the second and
        // third StateSetter and the reset StateAction read them.
        this.stateOrPost = valueState
        this.stateOrOwnerAction = extraState
        this.stateOrAuthorAction = resetState
    }

    /**
     * p1 is only cast, to the lazy item scope for cards or to v.u_2 for the menu; the drawing
     * itself uses p2 and p3.
     */
    override fun invoke(p1: Any?, p2: Z.p_2, p3: Int) {
        when (kind) {
            0 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                // Only bits 0 and 4 of p3 are tested. With p3 = 16 the mask gives 16, so if p2.D()
                // is true p2.U() runs and nothing is drawn. With p3 = 17 the mask gives 17, so
                // drawing always proceeds.
                if ((p3 and 0x11) == 16 && (p2 as Z.u_2).D()) {
                    p2.U()
                } else {
                    // The title is one of two literal variants, chosen by Localizer.localized.
                    val title = Localizer.localized(
                        "\u041e\u0431\u0449\u0435\u0435 \u043f\u0435\u043d\u0438\u0435",
                        "Congregational singing"
                    )
                    // The subtitle is derived from the text field through T1.r_2.f0, so that field
                    // must hold a String in kinds 0 and 1.
                    val subtitle = T1.r_2.f0(textOrPrimaryAction as String)
                    // Kind 0 uses the primary and secondary colours; kind 1 uses the tertiary
                    // colour for both.
                    val primary = ThemeColors.primaryColor(p2)
                    val secondary = ThemeColors.secondaryColor(p2)
                    val icon = D2.M_2.q()
                    val isExpanded = expanded.value
                    val composer = p2 as Z.u_2
                    composer.b0(5004770)
                    val expandedChanged = composer.f(expanded)
                    var toggle = composer.O()
                    val empty = Z.o_2.a
                    // The toggle is recreated when composer.f(expanded) returns true or the stored
                    // value is identical to Z.o_2.a. Otherwise the StateAction read from
                    // composer.O() is reused.
                    if (expandedChanged || toggle === empty) {
                        toggle = StateAction(13, expanded)
                        composer.m0(toggle)
                    }
                    val onToggle = toggle as Function0<Unit>
                    composer.p(false)
                    // selection must hold an Int or null here; any other value makes this cast
                    // throw.
                    val selected = selection.value as Int?
                    composer.b0(5004770)
                    var first = composer.O()
                    // Unlike the toggle, the four callbacks below are built only when the stored
                    // value is Z.o_2.a. A different state passed on a later call does not replace
                    // them.
                    if (first === empty) {
                        first = StateSetter(11, pendingState)
                        composer.m0(first)
                    }
                    val onFirst = first as Function1<Any?, Unit>
                    // Each further callback is read through V1.H_2.f, with false and the same
                    // 5004770 key, before the Z.o_2.a check.
                    var second = V1.H_2.f(composer, false, 5004770)
                    if (second === empty) {
                        second = StateSetter(12, stateOrPost as Z.e0_2<*>)
                        composer.m0(second)
                    }
                    val onSecond = second as Function1<Any?, Unit>
                    var third = V1.H_2.f(composer, false, 5004770)
                    if (third === empty) {
                        third = StateSetter(13, stateOrOwnerAction as Z.e0_2<*>)
                        composer.m0(third)
                    }
                    val onThird = third as Function1<Any?, Unit>
                    var reset = V1.H_2.f(composer, false, 5004770)
                    if (reset === empty) {
                        reset = StateAction(14, stateOrAuthorAction as Z.e0_2<*>)
                        composer.m0(reset)
                    }
                    val onReset = reset as Function0<Unit>
                    composer.p(false)
                    SectionCards.sectionCard(
                        title, subtitle, primary, secondary, icon, itemsOrSecondaryAction as List<*>, isExpanded,
                        onToggle, itemAction as Function2<Any?, Any?, Unit>, privileged, selected, onFirst, onSecond,
                        onThird, onReset, composer, 0, 28080
                    )
                }
            }
            // Follows the same steps as kind 0. Only the title, colours, icon and the action codes
            // differ: 15, 14, 15, 16, 16 instead of 13, 11, 12, 13, 14.
            1 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                if ((p3 and 0x11) == 16 && (p2 as Z.u_2).D()) {
                    p2.U()
                } else {
                    val title = Localizer.localized("\u0425\u043e\u0440", "Choir")
                    val subtitle = T1.r_2.f0(textOrPrimaryAction as String)
                    val primary = ThemeColors.tertiaryColor(p2)
                    // Both colours come from tertiaryColor, so the card's two colour arguments are
                    // equal.
                    val secondary = ThemeColors.tertiaryColor(p2)
                    val icon = E2.u_2.p()
                    val isExpanded = expanded.value
                    val composer = p2 as Z.u_2
                    composer.b0(5004770)
                    val expandedChanged = composer.f(expanded)
                    var toggle = composer.O()
                    val empty = Z.o_2.a
                    if (expandedChanged || toggle === empty) {
                        toggle = StateAction(15, expanded)
                        composer.m0(toggle)
                    }
                    val onToggle = toggle as Function0<Unit>
                    composer.p(false)
                    val selected = selection.value as Int?
                    composer.b0(5004770)
                    var first = composer.O()
                    if (first === empty) {
                        first = StateSetter(14, pendingState)
                        composer.m0(first)
                    }
                    val onFirst = first as Function1<Any?, Unit>
                    var second = V1.H_2.f(composer, false, 5004770)
                    if (second === empty) {
                        second = StateSetter(15, stateOrPost as Z.e0_2<*>)
                        composer.m0(second)
                    }
                    val onSecond = second as Function1<Any?, Unit>
                    var third = V1.H_2.f(composer, false, 5004770)
                    if (third === empty) {
                        third = StateSetter(16, stateOrOwnerAction as Z.e0_2<*>)
                        composer.m0(third)
                    }
                    val onThird = third as Function1<Any?, Unit>
                    var reset = V1.H_2.f(composer, false, 5004770)
                    if (reset === empty) {
                        reset = StateAction(16, stateOrAuthorAction as Z.e0_2<*>)
                        composer.m0(reset)
                    }
                    val onReset = reset as Function0<Unit>
                    composer.p(false)
                    SectionCards.sectionCard(
                        title, subtitle, primary, secondary, icon, itemsOrSecondaryAction as List<*>, isExpanded,
                        onToggle, itemAction as Function2<Any?, Any?, Unit>, privileged, selected, onFirst, onSecond,
                        onThird, onReset, composer, 0, 28080
                    )
                }
            }
            else -> {
                // Menu branch, reached with the post constructor. Each per-post callback is
                // wrapped in a MenuCallbackAction together with expanded and a distinct code from
                // 8 to 12.
                p1 as v.u_2
                if ((p3 and 0x11) == 16 && (p2 as Z.u_2).D()) {
                    p2.U()
                } else {
                    val primaryLabel = MenuItemContents.primaryLabel
                    val composer = p2 as Z.u_2
                    composer.b0(-1633490746)
                    val onPrimary = textOrPrimaryAction as Function0<Unit>
                    // The wrapper is recreated when a different onPrimary instance arrives, so a
                    // changed callback is picked up on the next call.
                    val primaryChanged = composer.f(onPrimary)
                    var primaryClick = composer.O()
                    val empty = Z.o_2.a
                    if (primaryChanged || primaryClick === empty) {
                        primaryClick = MenuCallbackAction(onPrimary, expanded, 8)
                        composer.m0(primaryClick)
                    }
                    val onPrimaryClick = primaryClick as Function0<Unit>
                    composer.p(false)
                    // The primary and secondary entries are drawn for every post; the remaining
                    // entries depend on its flags.
                    GlassMenuItems.menuItem(
                        primaryLabel, onPrimaryClick, null, MenuItemContents.primaryIcon, null, false, composer, 3078, 52
                    )
                    val secondaryLabel = MenuItemContents.secondaryLabel
                    composer.b0(-1633490746)
                    val onSecondary = itemsOrSecondaryAction as Function0<Unit>
                    val secondaryChanged = composer.f(onSecondary)
                    var secondaryClick = composer.O()
                    if (secondaryChanged || secondaryClick === empty) {
                        secondaryClick = MenuCallbackAction(onSecondary, expanded, 9)
                        composer.m0(secondaryClick)
                    }
                    val onSecondaryClick = secondaryClick as Function0<Unit>
                    composer.p(false)
                    GlassMenuItems.menuItem(
                        secondaryLabel, onSecondaryClick, null, MenuItemContents.secondaryIcon, null, false, composer,
                        3078, 52
                    )
                    // V.z3_2.e is called between the fixed entries and the post-specific ones; the
                    // same call repeats before the admin block.
                    V.z3_2.e(null, 0.0f, 0L, composer, 0, 7)
                    val post = stateOrPost as Post
                    val owned = post.owned
                    // Owned posts get the owner-action and owner-dialog entries. Other posts get
                    // the author entry, if present, and either the reported or the report entry;
                    // the two sets never mix.
                    if (owned) {
                        composer.b0(-860712612)
                        val ownerActionLabel = MenuItemContents.ownerActionLabel
                        composer.b0(-1633490746)
                        val onOwnerAction = stateOrOwnerAction as Function0<Unit>
                        val ownerChanged = composer.f(onOwnerAction)
                        var ownerClick = composer.O()
                        if (ownerChanged || ownerClick === empty) {
                            ownerClick = MenuCallbackAction(onOwnerAction, expanded, 10)
                            composer.m0(ownerClick)
                        }
                        val onOwnerClick = ownerClick as Function0<Unit>
                        composer.p(false)
                        GlassMenuItems.menuItem(
                            ownerActionLabel, onOwnerClick, null, MenuItemContents.ownerActionIcon, null, false,
                            composer, 3078, 52
                        )
                        val ownerDialogLabel = MenuItemContents.ownerDialogLabel
                        composer.b0(-1633490746)
                        var ownerDialogClick = composer.O()
                        if (ownerDialogClick === empty) {
                            // The owner dialog action captures expanded and selection with code 3
                            // and is built only once, not rebuilt on later calls.
                            ownerDialogClick = MenuDialogAction(expanded, selection, 3)
                            composer.m0(ownerDialogClick)
                        }
                        val onOwnerDialogClick = ownerDialogClick as Function0<Unit>
                        composer.p(false)
                        GlassMenuItems.menuItem(
                            ownerDialogLabel, onOwnerDialogClick, null, MenuItemContents.ownerDialogIcon, null, false,
                            composer, 3126, 52
                        )
                        // Pairs with the b0(-860712612) above. Each b0 call in this method is
                        // matched by one p(false) on every path, including paths where an entry is
                        // skipped.
                        composer.p(false)
                    } else {
                        composer.b0(-860003611)
                        composer.b0(1080641401)
                        // The author entry appears only when authorAccountId is not null, but the
                        // p(false) after it runs either way.
                        if (post.authorAccountId != null) {
                            val authorLabel = MenuItemContents.authorLabel
                            composer.b0(-1633490746)
                            val onAuthor = stateOrAuthorAction as Function0<Unit>
                            val authorChanged = composer.f(onAuthor)
                            var authorClick = composer.O()
                            if (authorChanged || authorClick === empty) {
                                authorClick = MenuCallbackAction(onAuthor, expanded, 11)
                                composer.m0(authorClick)
                            }
                            val onAuthorClick = authorClick as Function0<Unit>
                            composer.p(false)
                            GlassMenuItems.menuItem(
                                authorLabel, onAuthorClick, null, MenuItemContents.authorIcon, null, false, composer,
                                3078, 52
                            )
                        }
                        composer.p(false)
                        // A post already reported shows the reported entry, whose action is
                        // MenuStateAction 14. Otherwise the report entry uses MenuDialogAction 4
                        // with pendingState.
                        if (post.reported) {
                            composer.b0(-859463777)
                            val reportedLabel = MenuItemContents.reportedLabel
                            composer.b0(5004770)
                            var reportedClick = composer.O()
                            if (reportedClick === empty) {
                                reportedClick = MenuStateAction(14, expanded)
                                composer.m0(reportedClick)
                            }
                            val onReportedClick = reportedClick as Function0<Unit>
                            composer.p(false)
                            GlassMenuItems.menuItem(
                                reportedLabel, onReportedClick, null, MenuItemContents.reportedIcon, null, false,
                                composer, 199734, 20
                            )
                            composer.p(false)
                        } else {
                            composer.b0(-859124730)
                            val reportLabel = MenuItemContents.reportLabel
                            composer.b0(-1633490746)
                            var reportClick = composer.O()
                            if (reportClick === empty) {
                                reportClick = MenuDialogAction(expanded, pendingState, 4)
                                composer.m0(reportClick)
                            }
                            val onReportClick = reportClick as Function0<Unit>
                            composer.p(false)
                            GlassMenuItems.menuItem(
                                reportLabel, onReportClick, null, MenuItemContents.reportIcon, null, false, composer,
                                3126, 52
                            )
                            composer.p(false)
                        }
                        composer.p(false)
                    }
                    // Admin entries appear only for privileged users viewing posts that are not
                    // owned, so an owned post skips this block even when privileged is true.
                    if (privileged && !post.owned) {
                        V.z3_2.e(null, 0.0f, 0L, composer, 0, 7)
                        val adminHeader = MenuItemContents.adminHeader
                        composer.b0(1849434622)
                        var headerClick = composer.O()
                        if (headerClick === empty) {
                            // The header callback is SimpleAction(6); it is built once and does
                            // not depend on the post.
                            headerClick = SimpleAction(6)
                            composer.m0(headerClick)
                        }
                        val onHeaderClick = headerClick as Function0<Unit>
                        composer.p(false)
                        GlassMenuItems.menuItem(
                            adminHeader, onHeaderClick, null, null, null, false, composer, 196662, 28
                        )
                        composer.b0(1080691773)
                        // The count entry needs both a positive reportCount and a non-null
                        // itemAction. For example, reportCount 0 or a null callback drops only
                        // this entry.
                        if (post.reportCount > 0) {
                            val onReportCount = itemAction as Function0<Unit>?
                            if (onReportCount != null) {
                                // The label is composed content built from
                                // ReportCountContent(post, 0), not a fixed label.
                                val countLabel = h0.d_2.e(-1527749598, ReportCountContent(post, 0), composer)
                                composer.b0(-1633490746)
                                val countChanged = composer.f(onReportCount)
                                var countClick = composer.O()
                                if (countChanged || countClick === empty) {
                                    countClick = MenuCallbackAction(onReportCount, expanded, 12)
                                    composer.m0(countClick)
                                }
                                val onCountClick = countClick as Function0<Unit>
                                composer.p(false)
                                GlassMenuItems.menuItem(
                                    countLabel, onCountClick, null, MenuItemContents.reportCountIcon, null, false,
                                    composer, 3078, 52
                                )
                            }
                        }
                        // Runs whether or not the count entry was drawn, which keeps it paired
                        // with b0(1080691773).
                        composer.p(false)
                        val adminDialogLabel = MenuItemContents.adminDialogLabel
                        composer.b0(-1633490746)
                        var adminDialogClick = composer.O()
                        if (adminDialogClick === empty) {
                            // Worked example: a privileged user and a post that is not owned, has
                            // authorAccountId set, is not reported and has reportCount 2, with a
                            // count callback. This yields seven entries: primary, secondary,
                            // author, report, header, count and this admin dialog. An owned post
                            // yields four entries.
                            adminDialogClick = MenuDialogAction(expanded, selection, 5)
                            composer.m0(adminDialogClick)
                        }
                        val onAdminDialogClick = adminDialogClick as Function0<Unit>
                        composer.p(false)
                        GlassMenuItems.menuItem(
                            adminDialogLabel, onAdminDialogClick, null, MenuItemContents.adminDialogIcon, null, false,
                            composer, 3126, 52
                        )
                    }
                }
            }
        }
    }
}
