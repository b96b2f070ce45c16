/*
 * Dispatches one composable body per kind: every PageActionLambda runs the same invoke, and the
 * kind fixed at construction chooses which piece of sheet content it emits. The thirty shared
 * instances, Slot0 to Slot29, cover kinds 0 to 29; kinds 0 to 28 have their own case and 29 falls
 * to the default. Each branch first checks whether composition may be skipped. Otherwise it emits
 * a placeholder, a plain or hint text, an empty-state message, or a call to V.X1_2.a with an icon
 * and a localized label. Every branch returns Unit.
 */
package app.pages;

import V.e4_2;
import com.bribero.church.data.Localizer;

public final class PageActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared instances, one per kind, holding no state but kind, so one object can back any number
     * of composable lambdas. ManagerActionLambdas.removeLambda uses Slot0, and PageRuleLambdas
     * uses Slot1 to Slot3.
     */
    public static final PageActionLambda Slot0 = new PageActionLambda(0);
    public static final PageActionLambda Slot1 = new PageActionLambda(1);
    public static final PageActionLambda Slot2 = new PageActionLambda(2);
    public static final PageActionLambda Slot3 = new PageActionLambda(3);
    public static final PageActionLambda Slot4 = new PageActionLambda(4);
    public static final PageActionLambda Slot5 = new PageActionLambda(5);
    public static final PageActionLambda Slot6 = new PageActionLambda(6);
    public static final PageActionLambda Slot7 = new PageActionLambda(7);
    public static final PageActionLambda Slot8 = new PageActionLambda(8);
    public static final PageActionLambda Slot9 = new PageActionLambda(9);
    public static final PageActionLambda Slot10 = new PageActionLambda(10);
    public static final PageActionLambda Slot11 = new PageActionLambda(11);
    public static final PageActionLambda Slot12 = new PageActionLambda(12);
    public static final PageActionLambda Slot13 = new PageActionLambda(13);
    public static final PageActionLambda Slot14 = new PageActionLambda(14);
    public static final PageActionLambda Slot15 = new PageActionLambda(15);
    public static final PageActionLambda Slot16 = new PageActionLambda(16);
    public static final PageActionLambda Slot17 = new PageActionLambda(17);
    public static final PageActionLambda Slot18 = new PageActionLambda(18);
    public static final PageActionLambda Slot19 = new PageActionLambda(19);
    public static final PageActionLambda Slot20 = new PageActionLambda(20);
    public static final PageActionLambda Slot21 = new PageActionLambda(21);
    public static final PageActionLambda Slot22 = new PageActionLambda(22);
    public static final PageActionLambda Slot23 = new PageActionLambda(23);
    public static final PageActionLambda Slot24 = new PageActionLambda(24);
    public static final PageActionLambda Slot25 = new PageActionLambda(25);
    public static final PageActionLambda Slot26 = new PageActionLambda(26);
    public static final PageActionLambda Slot27 = new PageActionLambda(27);
    public static final PageActionLambda Slot28 = new PageActionLambda(28);
    public static final PageActionLambda Slot29 = new PageActionLambda(29);
    /**
     * Selects the switch case in invoke. Kind 29, and any value outside 0 to 28, reaches the
     * default branch.
     */
    public final int kind;

    /**
     * The constructor is public, so new PageActionLambda(40) would behave exactly like Slot29,
     * because 40 has no case of its own.
     */
    public PageActionLambda(int kind) {
        this.kind = kind;
    }

    /**
     * obj must be the Composer and obj2 a Number holding the changed flags; anything else throws
     * ClassCastException at the casts below. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit content;
        int kind = this.kind;
        // content2 is Unit.INSTANCE, and every branch copies it into content before returning, so
        // the result never depends on kind.
        kotlin.Unit content2 = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only the low two bits of these flags are inspected, and each branch uses the same test.
        int changed = ((Number) obj2).intValue();
        // Each case skips its content when the composer can reuse the previous result.
        switch (kind) {
            // Kind 0 emits only SheetContent.placeholder with zero flags.
            case 0:
                content = content2;
                // Skips when changed & 3 equals 2 and the composer is skipping. With changed 2 or
                // 6 it can skip; with changed 0, 1 or 3 it always composes.
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    SheetContent.placeholder(composer, 0);
                }
                return content;
            // Kinds 1, 2, 11 and 15 run identical code: a localized Remove label, the icon from
            // E6.l_2.i, and a color built from 0.5f and the scheme's getQ value, with 0 and 4 as
            // the leading arguments.
            case 1:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector icon = E6.l_2.i();
                    String string2 = Localizer.localized("Убрать", "Remove");
                    androidx.compose.runtime.ProvidableCompositionLocal alignment = V.W_2.a;
                    // Whatever is provided for V.W_2.a at this point is cast to ColorScheme, so
                    // any other type there throws ClassCastException. Reading it through consume
                    // also makes this branch recompose when that local's value changes.
                    long colorValues = s0.S0Kt.b(androidx.compose.ui.graphics.Color.Companion, 0.5f, V.VKt.getQ((androidx.compose.material3.ColorScheme) ((androidx.compose.runtime.Composer) composer).consume(alignment)));
                    V.X1_2.a(0, 4, colorValues, composer, string2, null, icon);
                }
                return content;
            // Same output as kind 1. PageRuleLambdas wraps Slot1 and Slot2 under different keys,
            // so the two lambdas stay distinct while drawing the same thing.
            case 2:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector icon2 = E6.l_2.i();
                    String string3 = Localizer.localized("Убрать", "Remove");
                    androidx.compose.runtime.ProvidableCompositionLocal alignment2 = V.W_2.a;
                    long colorValues2 = s0.S0Kt.b(androidx.compose.ui.graphics.Color.Companion, 0.5f, V.VKt.getQ((androidx.compose.material3.ColorScheme) ((androidx.compose.runtime.Composer) composer).consume(alignment2)));
                    V.X1_2.a(0, 4, colorValues2, composer, string3, null, icon2);
                }
                return content;
            // Placeholder again, as in kinds 0, 5, 8, 10, 13, 14, 16, 17, 18, 24 and 26.
            case 3:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    SheetContent.placeholder(composer, 0);
                }
                return content;
            // Empty-state text saying that everyone is already in the app, passed to
            // EmptyTextKt.EmptyText with zero flags.
            case 4:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    components.EmptyTextKt.EmptyText(Localizer.localized("Все участники BAND уже в приложении.", "Everyone in the BAND is already in the app."), composer, 0);
                }
                return content;
            // Placeholder only, as in kind 0.
            case 5:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    SheetContent.placeholder(composer, 0);
                }
                return content;
            // Move-down entry with the icon from D2.M_2.u and localized Move down text. Unlike the
            // remove kinds, it passes 12 and 0L where those pass 4 and a computed color.
            case 6:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector downIcon = D2.M_2.u();
                    V.X1_2.a(0, 12, 0L, composer, Localizer.localized("Ниже", "Move down"), null, downIcon);
                }
                return content;
            // Mirror of kind 6. It passes the same 0, 12 and 0L, and differs only in the icon from
            // E2.u_2.n and the Move up label.
            case 7:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector upIcon = E2.u_2.n();
                    V.X1_2.a(0, 12, 0L, composer, Localizer.localized("Выше", "Move up"), null, upIcon);
                }
                return content;
            // Placeholder only.
            case 8:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    SheetContent.placeholder(composer, 0);
                }
                return content;
            // Hint saying that managers can also see, post and comment, and that a hidden page is
            // closed to everyone but its managers; it is shown through HomePageUi.HintText.
            case 9:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    HomePageUi.HintText(Localizer.localized("Управляющие также видят, публикуют и отвечают. Скрытая страница закрыта для всех, кроме управляющих.", "Managers can also see, post and comment. A hidden page is closed to everyone but its managers."), composer, 0);
                }
                return content;
            // Placeholder only.
            case 10:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    SheetContent.placeholder(composer, 0);
                }
                return content;
            // Remove entry, identical to kind 1, including the 0.5f and getQ color.
            case 11:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector icon3 = E6.l_2.i();
                    String string4 = Localizer.localized("Убрать", "Remove");
                    androidx.compose.runtime.ProvidableCompositionLocal alignment3 = V.W_2.a;
                    long colorValues3 = s0.S0Kt.b(androidx.compose.ui.graphics.Color.Companion, 0.5f, V.VKt.getQ((androidx.compose.material3.ColorScheme) ((androidx.compose.runtime.Composer) composer).consume(alignment3)));
                    V.X1_2.a(0, 4, colorValues3, composer, string4, null, icon3);
                }
                return content;
            // "No one yet" empty-state text. Kind 27 emits the same string through the same call,
            // so a wording change must touch both.
            case 12:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    components.EmptyTextKt.EmptyText(Localizer.localized("Пока никого.", "No one yet."), composer, 0);
                }
                return content;
            // Placeholder only.
            case 13:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    SheetContent.placeholder(composer, 0);
                }
                return content;
            // Placeholder only, the same as kind 13.
            case 14:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    SheetContent.placeholder(composer, 0);
                }
                return content;
            // Remove entry, identical to kinds 1, 2 and 11.
            case 15:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector icon4 = E6.l_2.i();
                    String string5 = Localizer.localized("Убрать", "Remove");
                    androidx.compose.runtime.ProvidableCompositionLocal alignment4 = V.W_2.a;
                    long colorValues4 = s0.S0Kt.b(androidx.compose.ui.graphics.Color.Companion, 0.5f, V.VKt.getQ((androidx.compose.material3.ColorScheme) ((androidx.compose.runtime.Composer) composer).consume(alignment4)));
                    V.X1_2.a(0, 4, colorValues4, composer, string5, null, icon4);
                }
                return content;
            // Kinds 16, 17 and 18 all emit only the placeholder.
            case 16:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    SheetContent.placeholder(composer, 0);
                }
                return content;
            case 17:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    SheetContent.placeholder(composer, 0);
                }
                return content;
            case 18:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    SheetContent.placeholder(composer, 0);
                }
                return content;
            // Plain Admins label passed to e4_2.b. The remaining arguments are nulls, zeros and
            // false, with the same trailing 0, 0 and 262142 that every e4_2.b call here uses.
            case 19:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    e4_2.b(Localizer.localized("Админы", "Admins"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return content;
            // Everyone label, built the same way as the Admins label in kind 19.
            case 20:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    e4_2.b(Localizer.localized("Все", "Everyone"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return content;
            // Warning that the person will get full control, the same as the viewer. The default
            // branch repeats this text word for word, so editing only one would make kind 21 and
            // kind 29 differ.
            case 21:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    e4_2.b(Localizer.localized("У него (неё) будет полный доступ, как у вас.", "They'll have full control, the same as you."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return content;
            // Explains that the person is signed out and hidden, that their posts stay, and that
            // they can be restored.
            case 22:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    e4_2.b(Localizer.localized("Он(а) выйдет из приложения и будет скрыт(а). Публикации останутся. Можно восстановить.", "They're signed out and hidden. Their posts stay. You can restore them."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return content;
            // Counterpart of kind 22: restoring brings back roles and groups and lets the person
            // sign in again.
            case 23:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    e4_2.b(Localizer.localized("Вернутся роли и группы, и он(а) сможет войти.", "Their roles and groups come back, and they can sign in again."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return content;
            // Placeholder only.
            case 24:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    SheetContent.placeholder(composer, 0);
                }
                return content;
            // Warns that the role is removed from every page rule while its people stay.
            case 25:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    e4_2.b(Localizer.localized("Роль уберётся из всех прав страниц. Люди останутся.", "The role is removed from every page rule. The people stay."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return content;
            // Placeholder only.
            case 26:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    SheetContent.placeholder(composer, 0);
                }
                return content;
            // Same "No one yet" text as kind 12.
            case 27:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    components.EmptyTextKt.EmptyText(Localizer.localized("Пока никого.", "No one yet."), composer, 0);
                }
                return content;
            // Remove entry that differs from kind 1 in two ways. Its icon comes from D5.n_2.u, and
            // its color is built from 0.8f and the scheme's getW value instead of 0.5f and getQ.
            case 28:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector icon5 = D5.n_2.u();
                    String string6 = Localizer.localized("Убрать", "Remove");
                    androidx.compose.runtime.ProvidableCompositionLocal alignment5 = V.W_2.a;
                    long colorValues5 = s0.S0Kt.b(androidx.compose.ui.graphics.Color.Companion, 0.8f, V.VKt.getW((androidx.compose.material3.ColorScheme) ((androidx.compose.runtime.Composer) composer).consume(alignment5)));
                    V.X1_2.a(0, 4, colorValues5, composer, string6, null, icon5);
                }
                return content;
            // Reached by kind 29 and by any kind outside 0 to 28. It emits the same full-control
            // text as kind 21.
            default:
                content = content2;
                if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    e4_2.b(Localizer.localized("У него (неё) будет полный доступ, как у вас.", "They'll have full control, the same as you."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return content;
        }
    }
}
