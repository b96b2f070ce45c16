/*
 * Dispatches on kind to one of five composable bodies, reading item, extra and callback by casting
 * them to the types that body expects, so a mismatched constructor argument surfaces as a
 * ClassCastException only when the lambda is invoked. p2 is always the composer, p3 is the changed
 * bitmask in the bodies that check it, and no branch reads p1. Kind 1 returns the built Modifier,
 * and every other kind returns Unit. Cached handlers and coroutine objects follow one pattern: the
 * value from impl.O() is replaced and handed to impl.m0 when an input check returns true or the
 * value is Composer.Empty.
 */
package app.feed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.actions.ScreenAction
import app.approval.AppScreens
import app.ui4.AppScreensKt
import app.serving.MenuIcons
import app.glass.GlassMenuKt
import app.home2.ListContentBuilder
import app.home2.MenuClickAction
import app.roles.RolesViewModel
import app.roles.SettingsRows
import app.ui7.ComposeHelpers
import app.widget.AppUtils
import app.widget.WidgetComposables
import com.bribero.church.data.ChurchGroup
import com.bribero.church.data.ChurchRole
import com.bribero.church.data.Localizer
import com.bribero.church.data.Post
import Z.D
import Z.O
import Z.U
import Z.b0
import Z.f
import Z.h
import Z.j
import Z.m0
import Z.p

// Three-argument composable lambda shared by several screens; kind selects the body:
// 0 = feed post list item, 1 = clickable modifier factory, 2 = "who can assign" card row,
// 3 = glass menu items, any other = feed widget column.
class ScreenSectionLambda(
    private val kind: Int,
    private val item: Any?,
    private val extra: Any?,
    private val callback: Any?,
    private val flag: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    // Feed post list item
    constructor(post: Post, viewModel: FeedViewModel, flag: Boolean, state: FeedState2) :
        this(0, post, viewModel, state, flag)

    // Clickable modifier with label, role and click handler
    constructor(flag: Boolean, text: String, role: S0.h_2, onClick: Function0<Unit>) :
        this(1, text, role, onClick, flag)

    /**
     * On every path the number of impl.b0 calls equals the number of impl.p(false) calls that
     * follow them, including the nested pairs in kinds 1 and 2 and in the feed list case.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when bits 0x11 of changed equal 16 and impl.D() returns
                // true; for example changed = 16 passes the mask, but 17 or 0 do not.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    composer.U()
                } else {
                    val post = item as Post
                    val key = post.id
                    val impl = composer as ComposerImpl
                    impl.b0(-1633490746)
                    val viewModel = extra as FeedViewModel
                    // `or` is used instead of `||`, so impl.h runs on both viewModel and post
                    // every time rather than stopping at the first true result.
                    val invalid = impl.h(viewModel) or impl.h(post)
                    var rememberedValue = impl.O()
                    if (invalid || rememberedValue === Composer.Empty) {
                        // A new MarkPostViewedCoroutine is created only when either input check
                        // returns true or nothing was stored yet, so the same instance is reused
                        // across calls with the same post and view model.
                        rememberedValue = MarkPostViewedCoroutine(null, post, viewModel)
                        impl.m0(rememberedValue)
                    }
                    val effect = rememberedValue as Function2<*, *, *>
                    impl.p(false)
                    // The effect is keyed by post.id, and the card is drawn after it with flag and
                    // the FeedState2 taken from callback.
                    Z.c_2.f(effect, impl, key)
                    AppScreens.PostCard(post, flag, callback as FeedState2, impl, 0)
                }
                return Unit
            }
            1 -> {
                val impl = p2 as ComposerImpl
                impl.b0(-756081143)
                val indication = impl.j(androidx.compose.foundation.c_2.a) as p.h0_2?
                val interactionSource: t.k_2?
                if (indication != null) {
                    impl.b0(-1604682242)
                    impl.p(false)
                    interactionSource = null
                } else {
                    impl.b0(-1604549624)
                    val rememberedValue = impl.O()
                    interactionSource = (if (rememberedValue === Composer.Empty) ComposeHelpers.newInteractionSource(impl) else rememberedValue) as t.k_2
                    impl.p(false)
                }
                val role = extra as S0.h_2
                val onClick = callback as Function0<Unit>
                // The label, role, click handler and flag all come from the constructor, and the
                // resulting Modifier is the value this kind returns to the caller.
                val result = androidx.compose.foundation.a_2.d(Modifier, interactionSource, indication, flag, item as String, role, onClick)
                impl.p(false)
                return result
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    composer.U()
                } else {
                    val icon = D5.n_2.s()
                    val title = Localizer.localized("Кто может назначать", "Who can assign")
                    val role = item as ChurchRole
                    // The assign summary is shown only for roles that are neither admins nor
                    // master and whose assign is not nobody; a master role, or one with
                    // assign.isNobody true, gets the head-admins-only text.
                    val summary = if (!role.isAdmins && !role.isMaster && !role.assign.isNobody) {
                        role.assign.summary
                    } else {
                        Localizer.localized("Только главные администраторы", "Head admins only")
                    }
                    val impl = composer as ComposerImpl
                    impl.b0(1355930782)
                    val onClick: Function0<*>?
                    if (flag) {
                        impl.b0(-1746271574)
                        val viewModel = extra as RolesViewModel
                        val invalid = impl.f(viewModel) or impl.h(role)
                        val group = callback as ChurchGroup
                        val invalidAll = invalid or impl.h(group)
                        var rememberedValue = impl.O()
                        if (invalidAll || rememberedValue === Composer.Empty) {
                            rememberedValue = ScreenAction(viewModel, role, group, 12)
                            impl.m0(rememberedValue)
                        }
                        onClick = rememberedValue as Function0<*>
                        impl.p(false)
                    } else {
                        onClick = null
                    }
                    impl.p(false)
                    SettingsRows.SettingsRow(icon, title, summary, null, flag, false, 0L, onClick, impl, 0, 104)
                }
                return Unit
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    composer.U()
                } else {
                    // The first menu item is always emitted; the second is emitted only when flag
                    // is true, using extra as its action.
                    val firstContent = MenuIcons.primaryItem
                    val impl = composer as ComposerImpl
                    impl.b0(-1633490746)
                    val firstAction = item as Function0<*>
                    val invalid = impl.f(firstAction)
                    var rememberedValue = impl.O()
                    // Composer.Empty is read once and shared by both cached click handlers; each
                    // handler wraps its action with the shared menuState and the index 1 or 2.
                    val empty = Composer.Empty
                    val menuState = callback as Z.e0_2
                    if (invalid || rememberedValue === empty) {
                        rememberedValue = MenuClickAction(firstAction, menuState, 1)
                        impl.m0(rememberedValue)
                    }
                    val onFirstClick = rememberedValue as Function0<*>
                    impl.p(false)
                    GlassMenuKt.GlassMenuItem(firstContent, onFirstClick, null, null, null, false, impl, 6, 60)
                    if (flag) {
                        val secondContent = MenuIcons.secondaryItem
                        impl.b0(-1633490746)
                        val secondAction = extra as Function0<*>
                        val invalidSecond = impl.f(secondAction)
                        var rememberedSecond = impl.O()
                        if (invalidSecond || rememberedSecond === empty) {
                            rememberedSecond = MenuClickAction(secondAction, menuState, 2)
                            impl.m0(rememberedSecond)
                        }
                        val onSecondClick = rememberedSecond as Function0<*>
                        impl.p(false)
                        GlassMenuKt.GlassMenuItem(secondContent, onSecondClick, null, null, null, false, impl, 6, 60)
                    }
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val modifierCompanion = T1.m_2.a
                val fullWidth = U1.b_2.m0(modifierCompanion)
                val context = item as Context
                // The header row and, when signed out, the message below both carry an action that
                // opens the feed URI through context.
                T3.j_2.M(N3.b_2.a0(U1.b_2.Z(fullWidth, AppUtils.openUriAction(context, "fmc://feed")), 0, 8), 0, 1, WidgetComposables.header, composer, 3072, 2)
                AppScreens.WidgetSpacer(U1.b_2.r0(modifierCompanion, 2), composer, 0)
                // There are three outcomes: flag false shows the sign-in prompt, flag true with an
                // empty list shows the nothing-new text, and a non-empty list is rendered by
                // FeedList.
                if (!flag) {
                    val impl = composer as ComposerImpl
                    impl.b0(343141691)
                    val message = Localizer.localized("Войдите, чтобы видеть ленту", "Sign in to see the feed")
                    val textStyle = AppUtils.bodyTextStyle
                    T1.r_2.O(message, U1.b_2.Z(modifierCompanion, AppUtils.openUriAction(context, "fmc://feed")), textStyle, 0, impl, 384, 8)
                    impl.p(false)
                } else {
                    val items = extra as List<*>
                    if (items.isEmpty()) {
                        val impl = composer as ComposerImpl
                        impl.b0(288171872)
                        T1.r_2.O(Localizer.localized("Пока ничего нового", "Nothing new yet"), null, AppUtils.bodyTextStyle, 0, impl, 384, 10)
                        impl.p(false)
                    } else {
                        val impl = composer as ComposerImpl
                        impl.b0(288183314)
                        impl.b0(-1746271574)
                        val invalid = impl.h(items) or impl.h(context)
                        val lookup = callback as Map<*, *>
                        val invalidAll = invalid or impl.h(lookup)
                        var rememberedValue = impl.O()
                        if (invalidAll || rememberedValue === Composer.Empty) {
                            // The list builder is reused until impl.h returns true for items,
                            // context or lookup; the constant 3 is the value this body passes to
                            // ListContentBuilder.
                            rememberedValue = ListContentBuilder(items, context, lookup, 3)
                            impl.m0(rememberedValue)
                        }
                        val listContent = rememberedValue as Function1<*, *>
                        impl.p(false)
                        AppScreensKt.FeedList(null, 0, listContent, impl, 0)
                        impl.p(false)
                    }
                }
                return Unit
            }
        }
    }
}
