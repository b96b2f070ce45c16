/*
 * Renders one of three bottom-sheet forms as a single composable lambda. The secondary
 * constructors pack their arguments into nine generic slots plus a kind number, and invoke casts
 * those slots back to the types that kind expects. Each branch opens a column node, draws a
 * heading, reads each input from a MutableState, gives it a remembered setter, and builds a
 * remembered action that gets the same states for the final button or footer. The caller owns the
 * states, so typed text and the saving and error values outlive this object; the enable rules are
 * recomputed on every composition.
 */
package app.ui7

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import app.approval.AppScreens
import app.feed2.DoorStateSetter
import app.pages.ScreenComposables
import app.signin.ContactFieldLambdas
import app.ui3.BandConnectionContent
import app.ui6.UrlBuilder
import com.bribero.church.data.AccountApiKt
import com.bribero.church.data.AccountDetails
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Localizer
import s0.b
import Z.T_3
import Z.g
import Z.k
import Z.l
import Z.q
import V.w
import V.g
import V.k
import V.l
import V.q
import Z0.l

/**
 * Content of a bottom sheet. [kind] selects the form:
 * 0 adds a sermon, 1 changes the account e-mail, anything else edits a tab's settings.
 */
@Suppress("UNCHECKED_CAST")
class SheetFormContent private constructor(
    val kind: Int,
    val titleField: MutableState<*>,
    val secondField: MutableState<*>,
    val thirdField: MutableState<*>,
    val valueState: Any?,
    val email: Any?,
    val account: Any?,
    val flag: Any?,
    val onDone: Function<*>,
) : Function3<v.u_2, Composer, Int, Unit> {

    /**
     * Maps the sermon form into the slots: title, second and third fill the three field slots,
     * date goes to valueState, notes to email, the Boolean error state to account, saving to flag
     * and onSubmit to onDone. Branch 0 of invoke reads them back in exactly these positions, so
     * changing the order here makes its casts fail or read the wrong state.
     */
    constructor(
        onSubmit: Q5.i_2,
        title: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        date: MutableState<*>,
        notes: MutableState<*>,
        error: MutableState<*>,
        saving: MutableState<*>,
    ) : this(0, title, second, third, date, notes, error, saving, onSubmit)

    /**
     * Maps the e-mail form: newEmail, password and the String error state fill the field slots,
     * saving goes to valueState, currentEmail to email, scope to account, repository to flag and
     * onSaved to onDone. Note that here the error state is the third field, not account as in kind
     * 0.
     */
    constructor(
        currentEmail: String,
        scope: app.dispatch3.B_2,
        repository: ChurchRepository,
        onSaved: Function1<*, *>,
        newEmail: MutableState<*>,
        password: MutableState<*>,
        error: MutableState<*>,
        saving: MutableState<*>,
    ) : this(1, newEmail, password, error, saving, currentEmail, scope, repository, onSaved)

    /**
     * Maps the tab-settings form: setting, saving and error fill the field slots, defaultTitle
     * goes to valueState, tabKey to email, scope to account, repository to flag and onSaved to
     * onDone. Because kind is fixed at 2, invoke takes the else branch for it.
     */
    constructor(
        defaultTitle: String,
        tabKey: String,
        scope: app.dispatch3.B_2,
        repository: ChurchRepository,
        onSaved: Function0<*>,
        setting: MutableState<*>,
        saving: MutableState<*>,
        error: MutableState<*>,
    ) : this(2, setting, saving, error, defaultTitle, tabKey, scope, repository, onSaved)

    /**
     * Every branch has the same shape: a skip check, then a column node with its heading, inputs
     * and action, closed by endNode. If a slot holds the wrong type for its kind, the first cast
     * of it throws ClassCastException during composition. The secondary constructors are the only
     * way to build this class, and each puts every slot where its branch expects it.
     */
    override fun invoke(scope: v.u_2, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when the masked change bits equal 16 and the composer says skipping
                // is allowed. The earlier output is then kept as is. Any other bit pattern, for
                // example 17, recomposes the whole form.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = l0.m_2.e
                    // The width factor 1.0f and the values 18f and 28f shape the scrolling column.
                    // The scroll state comes through the composer, so it belongs to this place in
                    // the composition rather than to this object.
                    val columnModifier = PaddingKt.q(
                        PaddingKt.o(
                            v.d_2.l(
                                BandConnectionContent.withDefaultClickable(
                                    SizeKt.d(modifier, 1.0f),
                                    BandConnectionContent.rememberScrollState(composer)
                                )
                            ),
                            18f, 0.0f, 2
                        ),
                        0.0f, 0.0f, 0.0f, 28f, 7
                    )
                    // The measure policy is computed before the node starts because it is handed
                    // to the node right after creation or reuse.
                    val measurePolicy = v.s_2.a(v.j_2.c, l0.c_2.q, composer, 0)
                    val impl = composer as ComposerImpl
                    // The composite key hash is captured before the node opens. It is compared
                    // below with the remembered value.
                    val keyHash = impl.T_3.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = l0.a_2.d(composer, columnModifier)
                    val nodeConstructor = K0.j_2.b
                    // Column node setup
                    impl.startReusableNode()
                    // On the first composition a new node is created from the constructor. On
                    // later passes the existing node is reused, so the updates that follow apply
                    // to whichever node is current.
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    Z.c_2.D(K0.j_2.f, composer, measurePolicy)
                    Z.c_2.D(K0.j_2.e, composer, localMap)
                    val setKeyHash = K0.j_2.g
                    // The hash is written only for a new node or when the remembered value
                    // differs. On a steady recomposition this update is skipped.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Z.c_2.D(K0.j_2.d, composer, materialized)
                    // Localizer chooses between the Russian and the English text, so the same call
                    // site serves both languages.
                    val title = Localizer.localized("Добавить проповедь", "Add a sermon")
                    val typography = V.Y4_2.a
                    val titleStyle = (impl.consume(typography) as V.X4_2).g
                    V.e4_2.b(
                        title, null, 0L, 0L, null, Z0.y_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 1572864, 0, 131006
                    )
                    // largeGap is reused further down before the error message, so both gaps stay
                    // the same size.
                    val largeGap = 12f
                    v.d_2.d(composer, SizeKt.f(modifier, largeGap))

                    val titleState = titleField
                    val titleValue = titleState.value as String
                    val titleModifier = SizeKt.d(modifier, 1.0f)
                    // Each setter is remembered inside its own replace group, keyed by 5004770.
                    // The input then gets the same function instance on each recomposition, and a
                    // new one is built only when needed.
                    impl.startReplaceGroup(5004770)
                    val titleChanged = impl.changed(titleState)
                    var onTitleChange = impl.rememberedValue()
                    val empty = Composer.Empty
                    // A new setter is built on the first composition (the slot holds
                    // Composer.Empty) or when a different titleState object is passed. Otherwise
                    // the stored instance is reused.
                    if (titleChanged || onTitleChange === empty) {
                        onTitleChange = StateSetter(25, titleState)
                        impl.updateRememberedValue(onTitleChange)
                    }
                    val onTitleChangeFn = onTitleChange as Function1<String, Unit>
                    impl.endReplaceGroup()
                    // Reading titleState.value during composition makes this content recompose
                    // when the title changes, so the displayed value follows the state.
                    V.k3_2.b(
                        titleValue, onTitleChangeFn, titleModifier, false, false, null, ComposableSingletons.lambda1,
                        null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                        composer, 1573248, 12582912, 0, 8257464
                    )
                    // smallGap separates consecutive inputs, while largeGap is used after the
                    // heading and before the error text.
                    val smallGap = 10f
                    v.d_2.d(composer, SizeKt.f(modifier, smallGap))

                    val secondState = secondField
                    val secondValue = secondState.value as String
                    val secondModifier = SizeKt.d(modifier, 1.0f)
                    impl.startReplaceGroup(5004770)
                    val secondChanged = impl.changed(secondState)
                    var onSecondChange = impl.rememberedValue()
                    if (secondChanged || onSecondChange === empty) {
                        onSecondChange = StateSetter(26, secondState)
                        impl.updateRememberedValue(onSecondChange)
                    }
                    val onSecondChangeFn = onSecondChange as Function1<String, Unit>
                    impl.endReplaceGroup()
                    V.k3_2.b(
                        secondValue, onSecondChangeFn, secondModifier, false, false, null, ComposableSingletons.lambda2,
                        null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                        composer, 1573248, 12582912, 0, 8257464
                    )
                    v.d_2.d(composer, SizeKt.f(modifier, smallGap))

                    val thirdState = thirdField
                    val thirdValue = thirdState.value as String
                    val thirdModifier = SizeKt.d(modifier, 1.0f)
                    impl.startReplaceGroup(5004770)
                    val thirdChanged = impl.changed(thirdState)
                    var onThirdChange = impl.rememberedValue()
                    if (thirdChanged || onThirdChange === empty) {
                        onThirdChange = StateSetter(27, thirdState)
                        impl.updateRememberedValue(onThirdChange)
                    }
                    val onThirdChangeFn = onThirdChange as Function1<String, Unit>
                    impl.endReplaceGroup()
                    V.k3_2.b(
                        thirdValue, onThirdChangeFn, thirdModifier, false, false, null, ComposableSingletons.lambda3,
                        null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                        composer, 1573248, 12582912, 0, 8257464
                    )
                    v.d_2.d(composer, SizeKt.f(modifier, smallGap))

                    // The date label is localized here and passed in directly, unlike the other
                    // inputs, which pass singleton lambdas.
                    val dateLabel = Localizer.localized("Дата служения", "Service date")
                    val dateState = valueState as MutableState<*>
                    val dateValue = dateState.value as String
                    impl.startReplaceGroup(5004770)
                    val dateChanged = impl.changed(dateState)
                    var onDateChange = impl.rememberedValue()
                    if (dateChanged || onDateChange === empty) {
                        onDateChange = StateSetter(28, dateState)
                        impl.updateRememberedValue(onDateChange)
                    }
                    val onDateChangeFn = onDateChange as Function1<String, Unit>
                    impl.endReplaceGroup()
                    // The date input gets the remembered setter and the current value from
                    // dateState. The date is one of the two values the submit rule requires.
                    BandConnectionContent.DatePickerField(0, onDateChangeFn, composer, dateLabel, dateValue)
                    v.d_2.d(composer, SizeKt.f(modifier, smallGap))

                    // The notes state sits in the email slot for this kind and is cast back to
                    // MutableState here.
                    val notesState = email as MutableState<*>
                    val notesValue = notesState.value as String
                    val notesModifier = SizeKt.d(modifier, 1.0f)
                    impl.startReplaceGroup(5004770)
                    val notesChanged = impl.changed(notesState)
                    var onNotesChange = impl.rememberedValue()
                    if (notesChanged || onNotesChange === empty) {
                        onNotesChange = StateSetter(29, notesState)
                        impl.updateRememberedValue(onNotesChange)
                    }
                    val onNotesChangeFn = onNotesChange as Function1<String, Unit>
                    impl.endReplaceGroup()
                    V.k3_2.b(
                        notesValue, onNotesChangeFn, notesModifier, false, false, null, ComposableSingletons.lambda4,
                        null, null, null, null, null, null, false, null, null, null, false, 0, 2, null, null, null,
                        composer, 1573248, 805306368, 0, 7864248
                    )

                    // The error text is wrapped in its own replace group, so the slot layout stays
                    // the same whether the message is shown or not.
                    impl.startReplaceGroup(-993659336)
                    val errorState = account as MutableState<*>
                    // In this kind the error state holds a Boolean. The gap and message appear
                    // only while it is true. The message says that the input was kept, which holds
                    // because every field value stays in the caller's states.
                    if (errorState.value as Boolean) {
                        v.d_2.d(composer, SizeKt.f(modifier, largeGap))
                        val message = Localizer.localized(
                            "Не удалось добавить проповедь. Проверьте связь и попробуйте ещё раз — введённое сохранено.",
                            "Could not add the sermon. Check the connection and try again — nothing you typed was lost."
                        )
                        val errorStyle = (impl.consume(typography) as V.X4_2).k
                        V.e4_2.b(
                            message, null, (impl.consume(V.W_2.a) as V.V_2).w, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 131066
                        )
                    }
                    impl.endReplaceGroup()
                    v.d_2.d(composer, SizeKt.f(modifier, 16f))

                    val savingState = flag as MutableState<*>
                    // Submitting needs no save in progress, a non-blank title and a non-blank
                    // date. For example, with saving false, title "Easter" and date "", the result
                    // is false; the second, third and notes fields are optional.
                    val canSubmit = !(savingState.value as Boolean) &&
                        !(titleState.value as String).isBlank() &&
                        !(dateState.value as String).isBlank()
                    val buttonModifier = SizeKt.f(SizeKt.d(modifier, 1.0f), 48f)
                    impl.startReplaceGroup(-1224400529)
                    val errorChanged = impl.changed(errorState)
                    val onSubmit = onDone as Q5.i_2
                    // The remembered submit action is rebuilt when the error state, onSubmit or
                    // any of the five input states changes identity. It is built once on the first
                    // composition.
                    val submitChanged = errorChanged or impl.changed(onSubmit) or impl.changed(titleState) or
                        impl.changed(secondState) or impl.changed(notesState) or impl.changed(thirdState) or
                        impl.changed(dateState)
                    var onClick = impl.rememberedValue()
                    if (submitChanged || onClick === empty) {
                        // The action gets the callback together with the error, saving and all
                        // five input states, so it reads their values when clicked rather than
                        // when built.
                        onClick = SubmitAction(
                            onSubmit, errorState, savingState, titleState, secondState, notesState, thirdState,
                            dateState
                        )
                        impl.updateRememberedValue(onClick)
                    }
                    val onClickFn = onClick as Function0<Unit>
                    impl.endReplaceGroup()
                    // The 48f high, full-width modifier and canSubmit go to the call along with
                    // the action. The inner content is keyed by a fixed number, so its identity
                    // stays the same across recompositions.
                    V.z3_2.b(
                        onClickFn, buttonModifier, canSubmit, null, null, null, null, null, null,
                        h0.d_2.e(-1686540766, GroupScreenLambda(14, savingState), composer),
                        composer, 805306416, 504
                    )
                    // Closes the node opened by startReusableNode. Every branch must pair the two,
                    // or later groups would nest under the wrong node.
                    impl.endNode()
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = l0.m_2.e
                    // This column has no scroll state, unlike the other two kinds. It uses 20f and
                    // 28f for its padding values.
                    val columnModifier = PaddingKt.q(
                        PaddingKt.o(SizeKt.d(modifier, 1.0f), 20f, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, 28f, 7
                    )
                    // 12f is passed here, where the sermon branch passes a fixed value and inserts
                    // its own spacers between inputs instead.
                    val measurePolicy = v.s_2.a(v.j_2.g(12f), l0.c_2.q, composer, 6)
                    val impl = composer as ComposerImpl
                    val keyHash = impl.T_3.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = l0.a_2.d(composer, columnModifier)
                    val nodeConstructor = K0.j_2.b
                    // Column node setup
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    Z.c_2.D(K0.j_2.f, composer, measurePolicy)
                    Z.c_2.D(K0.j_2.e, composer, localMap)
                    val setKeyHash = K0.j_2.g
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Z.c_2.D(K0.j_2.d, composer, materialized)
                    val heading = Localizer.localized("Электронная почта", "Email")
                    val typography = V.Y4_2.a
                    val headingStyle = (impl.consume(typography) as V.X4_2).g
                    V.e4_2.b(
                        heading, null, 0L, 0L, null, Z0.y_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        headingStyle, composer, 1572864, 0, 131006
                    )
                    val currentEmail = email as String
                    val hint = if (AccountApiKt.isPlaceholderEmail(currentEmail)) {
                        Localizer.localized(
                            "Сейчас у вас код из BAND вместо почты. После сохранения можно входить и по новому адресу.",
                            "Right now you have a code from BAND instead of an email. Once saved, you can sign in with the new address too."
                        )
                    } else {
                        // The Russian text is built through concatStrings and the English one with
                        // plus. Both end with currentEmail.
                        Localizer.localized(ComposeHelpers.concatStrings("Сейчас: ", currentEmail), "Now: " + currentEmail)
                    }
                    val hintStyle = (impl.consume(typography) as V.X4_2).l
                    val colorScheme = V.W_2.a
                    V.e4_2.b(
                        hint, null, s0.t_2.b(0.7f, (impl.consume(colorScheme) as V.V_2).q), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066
                    )

                    val emailState = titleField
                    val emailValue = emailState.value as String
                    val keyboardOptions = E.s0_2(0, null, 6, 6, 115)
                    val emailModifier = SizeKt.d(modifier, 1.0f)
                    impl.startReplaceGroup(5004770)
                    // These setters check only for Composer.Empty, so each one is built on the
                    // first composition and kept after that.
                    var onEmailChange = impl.rememberedValue()
                    val empty = Composer.Empty
                    if (onEmailChange === empty) {
                        onEmailChange = StateUpdater(10, emailState)
                        impl.updateRememberedValue(onEmailChange)
                    }
                    val onEmailChangeFn = onEmailChange as Function1<String, Unit>
                    impl.endReplaceGroup()
                    V.k3_2.b(
                        emailValue, onEmailChangeFn, emailModifier, false, false, null, ContactFieldLambdas.contactLambdaA,
                        null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null,
                        null, composer, 1573296, 12779520, 0, 8224696
                    )

                    val passwordState = secondField
                    val passwordValue = passwordState.value as String
                    impl.startReplaceGroup(5004770)
                    var onPasswordChange = impl.rememberedValue()
                    if (onPasswordChange === empty) {
                        onPasswordChange = StateUpdater(11, passwordState)
                        impl.updateRememberedValue(onPasswordChange)
                    }
                    val onPasswordChangeFn = onPasswordChange as Function1<String, Unit>
                    impl.endReplaceGroup()
                    // The password input gets its localized label and the remembered setter. Its
                    // value is read from passwordState during composition.
                    AppScreens.LabeledTextField(
                        passwordValue, onPasswordChangeFn,
                        Localizer.localized("Текущий пароль", "Current password"),
                        SizeKt.d(modifier, 1.0f), 0, null, false, null, composer, 3120, 240
                    )

                    val errorState = thirdField
                    val error = errorState.value as String?
                    impl.startReplaceGroup(1894469184)
                    // In this kind the error state holds a nullable String. Null shows nothing,
                    // and any text, even an empty one, is drawn.
                    if (error != null) {
                        V.e4_2.b(
                            error, null, (impl.consume(colorScheme) as V.V_2).w, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, (impl.consume(typography) as V.X4_2).l, composer, 0, 0, 131066
                        )
                    }
                    impl.endReplaceGroup()

                    val savingState = valueState as MutableState<*>
                    // Saving needs no save in progress, a non-blank e-mail and a password with at
                    // least one character. The password is only length-checked, so "   " passes,
                    // while an e-mail of "   " fails.
                    val canSave = !(savingState.value as Boolean) &&
                        !(emailState.value as String).isBlank() &&
                        (passwordState.value as String).length > 0
                    val buttonModifier = SizeKt.f(SizeKt.d(modifier, 1.0f), 50f)
                    impl.startReplaceGroup(-1224400529)
                    val coroutineScope = account as app.dispatch3.B_2
                    // The scope and repository are compared with changedInstance, while onSaved
                    // uses changed. The action is rebuilt when any of the three changes.
                    val scopeChanged = impl.changedInstance(coroutineScope)
                    val repository = flag as ChurchRepository
                    val repositoryChanged = scopeChanged or impl.changedInstance(repository)
                    val onSaved = onDone as Function1<*, *>
                    val callbackChanged = repositoryChanged or impl.changed(onSaved)
                    var onClick = impl.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        // The action gets the scope, the repository, the saving, error and input
                        // states and the callback, so it can work on the current values when
                        // clicked.
                        onClick = CoroutineActionLambda(
                            coroutineScope, savingState, errorState, repository, emailState, passwordState, onSaved
                        )
                        impl.updateRememberedValue(onClick)
                    }
                    val onClickFn = onClick as Function0<Unit>
                    impl.endReplaceGroup()
                    // The 50f high, full-width modifier and canSave go to the call. The inner
                    // content reads savingState under its own fixed key.
                    V.z3_2.b(
                        onClickFn, buttonModifier, canSave, null, null, null, null, null, null,
                        h0.d_2.e(-638597073, GroupScreenLambda(16, savingState), composer),
                        composer, 805306416, 504
                    )
                    // Closes the column node of the e-mail branch, matching the startReusableNode
                    // above.
                    impl.endNode()
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // This column gets the same scroll handling as the sermon form, with the
                    // padding values 20f and 32f.
                    val columnModifier = PaddingKt.q(
                        PaddingKt.o(
                            BandConnectionContent.withDefaultClickable(
                                SizeKt.d(l0.m_2.e, 1.0f),
                                BandConnectionContent.rememberScrollState(composer)
                            ),
                            20f, 0.0f, 2
                        ),
                        0.0f, 0.0f, 0.0f, 32f, 7
                    )
                    val measurePolicy = v.s_2.a(v.j_2.g(12f), l0.c_2.q, composer, 6)
                    val impl = composer as ComposerImpl
                    val keyHash = impl.T_3.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = l0.a_2.d(composer, columnModifier)
                    val nodeConstructor = K0.j_2.b
                    // Column node setup
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    Z.c_2.D(K0.j_2.f, composer, measurePolicy)
                    Z.c_2.D(K0.j_2.e, composer, localMap)
                    val setKeyHash = K0.j_2.g
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Z.c_2.D(K0.j_2.d, composer, materialized)
                    val titleStyle = (impl.consume(V.Y4_2.a) as V.X4_2).g
                    val semiBold = Z0.y_2.l
                    // For this kind valueState holds the default tab title as a String. It is used
                    // both as the heading and inside the blank-name hint.
                    val defaultTitle = valueState as String
                    V.e4_2.b(
                        defaultTitle, null, 0L, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 1572864, 0, 131006
                    )

                    val settingState = titleField
                    // The whole AccountDetails value is read here. The name input and the
                    // visibility toggle both work on this one state.
                    val setting = settingState.value as AccountDetails
                    impl.startReplaceGroup(5004770)
                    var onSettingChange = impl.rememberedValue()
                    val empty = Composer.Empty
                    if (onSettingChange === empty) {
                        // The setter is built once on the first composition. It is distinct from
                        // the one built for visibility below, which uses 13.
                        onSettingChange = DoorStateSetter(12, settingState)
                        impl.updateRememberedValue(onSettingChange)
                    }
                    val onSettingChangeFn = onSettingChange as Function1<AccountDetails, Unit>
                    impl.endReplaceGroup()
                    // The English hint is split around defaultTitle for UrlBuilder to join. The
                    // Russian text is already joined here. With defaultTitle "News", both variants
                    // quote "News".
                    ScreenComposables.TabNameField(
                        setting, false, onSettingChangeFn,
                        UrlBuilder.localizedWithName(
                            "Leave blank for the standard name: \"",
                            defaultTitle,
                            "\".",
                            "Пусто — стандартное название: «" + defaultTitle + "»."
                        ),
                        composer, 432
                    )

                    // This replace group keeps the slot layout the same whether or not the toggle
                    // is emitted for this tab.
                    impl.startReplaceGroup(457220274)
                    val tabKey = email as String
                    // The posts tab cannot be hidden
                    if (tabKey != "together.posts") {
                        val label = Localizer.localized("Показывать вкладку", "Show this tab")
                        // The toggle shows the inverse of hidden: a setting with hidden true
                        // appears as off. For the key "together.posts" this branch is skipped
                        // entirely.
                        val visible = !(settingState.value as AccountDetails).hidden
                        impl.startReplaceGroup(5004770)
                        var onVisibleChange = impl.rememberedValue()
                        if (onVisibleChange === empty) {
                            onVisibleChange = DoorStateSetter(13, settingState)
                            impl.updateRememberedValue(onVisibleChange)
                        }
                        val onVisibleChangeFn = onVisibleChange as Function1<Boolean, Unit>
                        impl.endReplaceGroup()
                        ScreenComposables.ToggleRow(
                            label, visible, onVisibleChangeFn,
                            Localizer.localized(
                                "Скрытая вкладка исчезает у всех.",
                                "A hidden tab disappears for everyone."
                            ),
                            composer, 384
                        )
                    }
                    impl.endReplaceGroup()

                    val savingState = secondField
                    // Saving and error are read here so that the footer recomposes when either
                    // changes. Error is null when there is nothing to show.
                    val saving = savingState.value as Boolean
                    val errorState = thirdField
                    val error = errorState.value as String?
                    impl.startReplaceGroup(-1224400529)
                    val coroutineScope = account as app.dispatch3.B_2
                    val scopeChanged = impl.changedInstance(coroutineScope)
                    val repository = flag as ChurchRepository
                    // Besides the scope and repository, the tab key is part of the rebuild
                    // condition, so a different tab gets a new action bound to its own key.
                    val keyChanged = scopeChanged or impl.changedInstance(repository) or impl.changed(tabKey)
                    val onSaved = onDone as Function0<*>
                    val callbackChanged = keyChanged or impl.changed(onSaved)
                    var onSave = impl.rememberedValue()
                    if (callbackChanged || onSave === empty) {
                        // The action gets the settings state, so it uses the latest name and
                        // visibility at click time, together with the saving and error states that
                        // the footer displays.
                        onSave = CoroutineActionLambda(
                            coroutineScope, savingState, repository, tabKey, settingState, onSaved, errorState, 6
                        )
                        impl.updateRememberedValue(onSave)
                    }
                    val onSaveFn = onSave as Function0<Unit>
                    impl.endReplaceGroup()
                    // The footer gets the remembered save action and the error and saving values
                    // read above in this composition.
                    ScreenComposables.SaveFooter(0, onSaveFn, composer, error, saving)
                    // Closes the column node of the tab-settings branch, matching the
                    // startReusableNode above.
                    impl.endNode()
                }
            }
        }
    }
}
