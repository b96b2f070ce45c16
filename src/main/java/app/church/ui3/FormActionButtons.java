/*
 * Supplies three composable bodies for a form's action controls, chosen by kind. Kind 0 emits a
 * label that switches between a close and a reopen wording, kind 1 emits an icon that depends on
 * the same open flag, and any other kind emits a label for adding or removing the form as a
 * template. Each body reads only the captured GroupForm, so the output follows form.isOpen() or
 * form.isTemplate() at the moment it is invoked. The closed-form icon is built from a vector path
 * on first use and kept in c4.a_2.o for later invocations.
 */
package app.church.ui3;

import com.bribero.church.data.GroupForm;
import com.bribero.church.data.Localizer;

/**
 * Each instance is bound to one form and one kind, both fixed at construction, so showing a
 * different form needs a new instance.
 */
public final class FormActionButtons implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final GroupForm $form;

    public FormActionButtons(GroupForm form, int kind) {
        this.kind = kind;
        $form = form;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        GroupForm form = $form;
        // Any kind other than 0 or 1 falls to the default branch, so kind 2 and kind 7 both give
        // the template label.
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
                // The body runs unless the low two bits of changed equal 2 and the composer
                // reports skipping; for changed = 6, 6 & 3 = 2, so the work is skipped only when
                // getSkipping() is true, and then skipToGroupEnd() runs instead.
                if ((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) comp).getSkipping()) {
                    String text;
                    // The open flag is read again on every composition, so the wording follows the
                    // form's current state rather than its state at construction.
                    if (form.isOpen()) {
                        text = Localizer.localized("Закрыть форму", "Close the form");
                    } else {
                        text = Localizer.localized("Открыть форму", "Reopen the form");
                    }
                    V.e4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 262142);
                } else {
                    ((androidx.compose.runtime.Composer) comp).skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) comp).getSkipping()) {
                    androidx.compose.ui.graphics.vector.ImageVector icon;
                    if (form.isOpen()) {
                        // Open forms take their icon from a.a_2.p(); only closed forms reach the
                        // cached path builder below.
                        icon = a.a_2.p();
                    } else {
                        icon = c4.a_2.o;
                        // A null field means the icon has not been built yet; once the field is
                        // set, this whole block is skipped.
                        if (icon == null) {
                            // rounded lock-open icon, built once and cached
                            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = y0.e_2.invoke(
                                    "Rounded.LockOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L,
                                    0, false, 96);
                            int defaultTint = y0.G_2.a;
                            androidx.compose.ui.graphics.SolidColor brush = s0.S0Kt.Q(s0.S0Kt.getB(androidx.compose.ui.graphics.Color.Companion));
                            androidx.compose.ui.graphics.vector.PathBuilder pb = A4.o_2.e(12.0f, 13.0f);
                            // Each relative command starts from the pen position left by the one
                            // before it, so reordering or dropping a step moves every later point
                            // of the outline.
                            pb.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            pb.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                            pb.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                            pb.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                            A4.o_2.q(pb, 18.0f, 8.0f, -1.0f);
                            pb.lineTo(17.0f, 6.0f);
                            pb.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                            pb.curveToRelative(-2.28f, 0.0f, -4.27f, 1.54f, -4.84f, 3.75f);
                            pb.curveToRelative(-0.14f, 0.54f, 0.18f, 1.08f, 0.72f, 1.22f);
                            pb.curveToRelative(0.53f, 0.14f, 1.08f, -0.18f, 1.22f, -0.72f);
                            pb.curveTo(9.44f, 3.93f, 10.63f, 3.0f, 12.0f, 3.0f);
                            pb.curveToRelative(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                            pb.verticalLineToRelative(2.0f);
                            pb.lineTo(6.0f, 8.0f);
                            pb.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            pb.verticalLineToRelative(10.0f);
                            pb.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pb.horizontalLineToRelative(12.0f);
                            pb.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pb.lineTo(20.0f, 10.0f);
                            pb.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            // This close ends the outer outline; the moveTo that follows starts a
                            // separate inner outline at (18, 19).
                            pb.close();
                            pb.moveTo(18.0f, 19.0f);
                            pb.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                            pb.lineTo(7.0f, 20.0f);
                            pb.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                            pb.verticalLineToRelative(-8.0f);
                            pb.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                            pb.horizontalLineToRelative(10.0f);
                            pb.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                            pb.verticalLineToRelative(8.0f);
                            pb.close();
                            // All collected path nodes go into the builder in one call, together
                            // with the solid brush created above.
                            y0.e_2.a(builder, pb.getNodes(), 0, "", brush, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336);
                            icon = builder.build();
                            // Because the built icon is stored here, the path code runs once;
                            // later closed-form compositions go from the null check straight to
                            // V.X1_2.a.
                            c4.a_2.o = icon;
                        }
                    }
                    V.X1_2.a(48, 12, 0L, comp, null, null, icon);
                } else {
                    ((androidx.compose.runtime.Composer) comp).skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) comp).getSkipping()) {
                    String label;
                    // The template flag is read on each composition, in the same way that kind 0
                    // reads the open flag.
                    if (form.isTemplate()) {
                        label = Localizer.localized("Убрать из шаблонов", "Remove from templates");
                    } else {
                        label = Localizer.localized("Сделать шаблоном", "Make a template");
                    }
                    V.e4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 262142);
                } else {
                    ((androidx.compose.runtime.Composer) comp).skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
