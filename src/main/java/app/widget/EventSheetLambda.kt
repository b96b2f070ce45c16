/*
 * Draws one of two Compose bodies, chosen by classId. Case 0 fills a next-service card from a
 * WidgetService and a WidgetChurch. Every other classId draws a reactions sheet: a header column,
 * then a loading, empty or list state, then a bottom spacer. The three constructor values change
 * type with classId, so each branch casts them differently, and a mismatched classId fails with a
 * ClassCastException. In both branches each b0 call is followed by its matching p(false) before
 * any return.
 */
package app.widget

import K0.ComposeUiNode
import T0.TextUnitKt
import V.TextKt
import V.X4_2
import V.Y4_2
import V.x3_2
import Z.Composer
import Z.ComposerImpl
import Z.e0_2
import Z0.FontWeight
import android.content.Context
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.album.ui.RequestBodies
import app.album.ui.Spacer
import app.church.ui3.MultiLambda
import app.labels.UrlBuilder
import app.ui.compose.ChurchComposables
import app.ui3.EventActions
import app.ui4.ThemedBox // AppScreensKt's member: a file facade is not a Kotlin name
import app.ui5.AutofillBridge
import app.ui7.g3_2 as ComposeHelpers // the outline holder (ComposeHelpers.kt is still out)
import app.ui7.PrayerCountContent
import com.bribero.church.data.Localizer
import com.bribero.church.data.WidgetChurch
import com.bribero.church.data.WidgetService
import h0.ComposableLambdaKt
import l0.Alignment
import l0.ComposedModifierKt
import l0.Modifier
import app.pages.LazyDslKt
import v.Arrangement
import v.BoxKt
import v.ColumnKt
import v.PaddingValuesImpl
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
import Z.f
import Z.f0
import Z.h
import Z.j
import Z.k
import Z.l
import Z.m0
import Z.p
import Z.p0
import V.h
import V.c
import V0.c
import Z.c
import v.c
import V.k
import Z0.k

/**
 * The values are untyped because their meaning depends on classId. stateTitle is a nullable
 * WidgetService in case 0 and a Function2 callback otherwise. widgetSvc is a WidgetChurch or the
 * header String. service is a Context or an e0_2 holding a nullable list.
 */
class EventSheetLambda(
    val stateTitle: Any?,
    val widgetSvc: Any?,
    val service: Any?,
    val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always returns Unit, and neither branch reads the first argument. Case 0 also ignores the
     * third argument.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val unit = Unit
        when (classId) {
            0 -> {
                val composer2 = obj2 as Composer
                // A null service is an expected state here and selects the schedule placeholder
                // below.
                val widgetService = stateTitle as WidgetService?
                RequestBodies.Text(Localizer.localized("Следующее служение", "Next service"), null, AppUtils.recentCache, 0, composer2, 384, 10)
                EventActions.Gap(AutofillBridge.withRadius(Spacer.instance, 6f), composer2, 0)
                val composerImpl5 = composer2 as ComposerImpl
                composerImpl5.b0(-1899321039)
                // This early return skips the title, the pill, the location and the prayer row.
                // The matching p(false) runs first, as on the non-null path.
                if (widgetService == null) {
                    RequestBodies.Text(Localizer.localized("Расписание появится здесь", "The schedule will appear here"), null, AppUtils.longTermCache, 0, composerImpl5, 384, 10)
                    composerImpl5.p(false)
                    return unit
                }
                composerImpl5.p(false)
                RequestBodies.Text(widgetService.title, null, AppUtils.thumbnailCache, 2, composer2, 3456, 2)
                EventActions.Gap(AutofillBridge.withRadius(Spacer.instance, 8f), composer2, 0)
                ChurchComposables.showStartsAtPill(widgetService, composer2, 0)
                composerImpl5.b0(-1899311415)
                // The location row and its 6f gap appear only when the location has a
                // non-whitespace character, so an empty or all-space location adds nothing.
                if (!widgetService.location.isBlank()) {
                    EventActions.Gap(AutofillBridge.withRadius(Spacer.instance, 6f), composer2, 0)
                    RequestBodies.Text(widgetService.location, null, AppUtils.longTermCache, 1, composer2, 3456, 2)
                }
                composerImpl5.p(false)
                // widgetSvc must be a non-null WidgetChurch here. A count of zero or less ends the
                // card, so 0 stops here while 3 adds a 10f gap and the prayer box.
                val i3 = (widgetSvc as WidgetChurch).prayerCount
                if (i3 <= 0) {
                    return unit
                }
                EventActions.Gap(AutofillBridge.withRadius(Spacer.instance, 10f), composer2, 0)
                ThemedBox(AutofillBridge.withCallback(Spacer.instance, AppUtils.buildOpenLinkIntent(service as Context, "app://prayer")), 0, 1, ComposableLambdaKt.e(-1052191836, PrayerCountContent(i3, 1), composer2), composer2, 3072, 2)
                return unit
            }
            else -> {
                val composer = obj2 as Composer
                // The third argument must be a Number, and its bits drive the skip test. For
                // example, 16 gives 16 and 17 equal to 16, so skipping is considered. With 17 or 0
                // the result is 17 or 0, and the sheet redraws. Even at 16 the group is skipped
                // only when D() returns true.
                val intValue = (obj3 as Number).toInt()
                // Nothing changed: skip the whole group
                if ((intValue and 17) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.D()) {
                        composerImpl.U()
                        return unit
                    }
                }
                val companion = Modifier
                // The header column fills the width and passes 18f, 0f, 18f and 6f as its padding
                // arguments.
                val modifierH = PaddingKt.q(SizeKt.d(companion, 1.0f), 18f, 0.0f, 18f, 6f, 2)
                // A Column's arrangement and alignment: Top and CenterHorizontally (the joined holders number their fields otherwise).
                val alignmentHorizontal = Alignment.r
                val measurePolicyA = ColumnKt.a(Arrangement.c, alignmentHorizontal, composer, 48)
                val composerImpl2 = composer as ComposerImpl
                // The hash and context are read before the node is started. The key-hash update
                // further down runs only when S_2 is set or the stored value differs from this
                // hash.
                val iHashCode = composerImpl2.T_3.hashCode()
                val compositionContextL = composerImpl2.l()
                val modifierD = ComposedModifierKt.d(composer, modifierH)
                val composeApplier = ComposeUiNode.b
                // Header column node
                composerImpl2.f0()
                if (composerImpl2.S_2) {
                    composerImpl2.k(composeApplier)
                } else {
                    composerImpl2.p0()
                }
                Z.c_2.D(ComposeUiNode.f, composer, measurePolicyA)
                Z.c_2.D(ComposeUiNode.e, composer, compositionContextL)
                val composeSetter = ComposeUiNode.g
                if (composerImpl2.S_2 || composerImpl2.O() != iHashCode) {
                    ComposeHelpers.updateCompositeKeyHash(iHashCode, composerImpl2, iHashCode, composeSetter)
                }
                Z.c_2.D(ComposeUiNode.d, composer, modifierD)
                // widgetSvc must be a String in this branch; it is drawn as the header at 22 sp.
                TextKt.b(widgetSvc as String, null, 0L, TextUnitKt.T(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126)
                // The second header line is localized and uses FontWeight.k, plus a value read
                // through Y4_2.a cast to X4_2.
                TextKt.b(UrlBuilder.spacedLocalized(companion, 10, composer, "Кто отреагировал", "Who reacted"), null, 0L, 0L, null, FontWeight.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl2.j(Y4_2.a) as X4_2).h, composer, 1572864, 0, 131006)
                val composerImpl3 = composer as ComposerImpl
                composerImpl3.p(true)
                // service must be an e0_2 whose value is a List or null. A null list, an empty
                // list and a non-empty list each take their own branch under a distinct group key.
                val list = (service as e0_2<*>).value as List<*>?
                if (list == null) {
                    // Still loading: centered progress indicator
                    composerImpl3.b0(1342836257)
                    // The spinner box fills the width and has 36f padding.
                    val modifierM = PaddingKt.m(SizeKt.d(companion, 1.0f), 36f)
                    val measurePolicyD = BoxKt.d(Alignment.i, false)
                    val iHashCode2 = composerImpl3.T_3.hashCode()
                    val compositionContextL2 = composerImpl3.l()
                    val modifierD2 = ComposedModifierKt.d(composer, modifierM)
                    composerImpl3.f0()
                    if (composerImpl3.S_2) {
                        composerImpl3.k(composeApplier)
                    } else {
                        composerImpl3.p0()
                    }
                    Z.c_2.D(ComposeUiNode.f, composer, measurePolicyD)
                    Z.c_2.D(ComposeUiNode.e, composer, compositionContextL2)
                    if (composerImpl3.S_2 || composerImpl3.O() != iHashCode2) {
                        ComposeHelpers.updateCompositeKeyHash(iHashCode2, composerImpl3, iHashCode2, composeSetter)
                    }
                    Z.c_2.D(ComposeUiNode.d, composer, modifierD2)
                    x3_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                    composerImpl3.p(true)
                    // p(true) matches the f0 for the box node, and p(false) matches the b0 that
                    // opened this branch.
                    composerImpl3.p(false)
                } else if (list.isEmpty()) {
                    composerImpl3.b0(1342841112)
                    RequestBodies.PlaceholderText(Localizer.localized("Пока никто", "No one yet"), composer, 0)
                    composerImpl3.p(false)
                } else {
                    composerImpl3.b0(1342844529)
                    // The list fills the width, with 0f and 440f passed as its height bounds.
                    val modifierH2 = SizeKt.h(SizeKt.d(companion, 1.0f), 0.0f, 440f, 1)
                    val paddingValues = PaddingValuesImpl(18f, 4f, 18f, 4f)
                    composerImpl3.b0(-1633490746)
                    // stateTitle must be a Function2 here, and it is handed to the item builder.
                    val callback = stateTitle as Function2<*, *, *>
                    // MultiLambda is rebuilt only when the check on the list or the callback
                    // returns true, or when the slot holds Composer.Empty. Otherwise the stored
                    // builder is reused, so the same list and callback across recompositions keep
                    // one instance.
                    val zH = composerImpl3.h(list) or composerImpl3.f(callback)
                    var objO = composerImpl3.O()
                    if (zH || objO === Composer.Empty) {
                        objO = MultiLambda(list, callback)
                        composerImpl3.m0(objO)
                    }
                    composerImpl3.p(false)
                    // The lazy list takes the remembered builder as its item content.
                    LazyDslKt.d(modifierH2, null, paddingValues, false, null, null, null, false, null, objO as Function1<*, *>, composer, 390, 506)
                    composerImpl3.p(false)
                }
                // This spacer runs after all three state branches. Its height is 12 more than the
                // value read from the composer, so a value of 20 gives a spacer 32 tall.
                v.d_2.d(composer, SizeKt.f(companion, v.d_2.g(v.c_2.e(composer).e, composer).c() + 12))
                return unit
            }
        }
    }
}
