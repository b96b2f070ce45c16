/*
 * Draws one of four small form sections into a Compose composer, chosen by $r8$classId, from the
 * two MutableState objects captured at construction. Case 0 remembers a PairedStateAction over
 * both states and hands it to V.z3_2.k together with a fixed composable lambda. Case 1 lays out
 * two full-width V.k3_2.b fields, case 2 two AppScreens.WeightedToggleRow switches, and any other
 * id two YouthComposables.TextInputField entries. Every case first applies the same skip check on
 * the flags argument, and every remembered setter sits inside a startReplaceGroup/endReplaceGroup
 * pair. The value type each state must hold depends on the case: String for case 1 and the
 * default, Boolean for case 2.
 */
package app.ui7;

import app.approval.AppScreens;
import app.fields.FieldLabels;
import app.fields.StateUpdateLambda;
import app.labels.TextStateSetter;
import app.ui.compose.YouthComposables;
import app.ui3.PairedStateAction;
import com.bribero.church.data.Localizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormFieldsContent implements Function2 {
    /**
     * Picks the section invoke draws; any id other than 0, 1 and 2 takes the default branch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * In case 0 this state is only captured by the remembered action. It is read as a String in
     * case 1 and the default, and as a Boolean in case 2. In case 1 its text is shown with
     * FieldLabels.titleLabel.
     */
    public final /* synthetic */ androidx.compose.runtime.MutableState $description$delegate;
    /**
     * This state is read as a String in case 1 and the default, and as a Boolean in case 2; in
     * case 1 its text is shown with FieldLabels.descriptionLabel.
     */
    public final /* synthetic */ androidx.compose.runtime.MutableState $showSaveButton$delegate;

    /**
     * The int selector comes after the two states, so new FormFieldsContent(a, b, 2) draws the two
     * toggle rows.
     */
    public FormFieldsContent(androidx.compose.runtime.MutableState description, androidx.compose.runtime.MutableState showSaveButton, int i) {
        this.$r8$classId = i;
        this.$description$delegate = description;
        this.$showSaveButton$delegate = showSaveButton;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer composerImpl2;
                // Skip when the caller reports no changes and recomposition may be skipped
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (androidx.compose.runtime.Composer) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer2;
                    // The remembered action must be read and stored between this start and the
                    // matching endReplaceGroup, so that it occupies the same slot on every
                    // composition.
                    c.startReplaceGroup(-1633490746);
                    androidx.compose.runtime.MutableState description = this.$description$delegate;
                    boolean changedInstance = c.changed(description);
                    androidx.compose.runtime.MutableState showSaveButton = this.$showSaveButton$delegate;
                    // The non-short-circuit | makes changed() run for both states every time; each
                    // changed() call uses a composer slot, so calling it only sometimes would
                    // shift the slots that follow.
                    boolean changedInstance2 = changedInstance | c.changed(showSaveButton);
                    Object rememberedValue = c.rememberedValue();
                    // A new PairedStateAction is built when either state object differs from the
                    // last composition or the slot still holds Z.o_2.a. Otherwise the earlier
                    // instance is reused, so V.z3_2.k sees the same Function0 across
                    // recompositions.
                    if (changedInstance2 || rememberedValue == Z.o_2.a) {
                        rememberedValue = new PairedStateAction(description, showSaveButton, 8);
                        c.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    c.endReplaceGroup();
                    // The remembered action is the first argument and
                    // ComposableSingletons6.f53lambda$1410339572 the tenth.
                    V.z3_2.k(function0, null, false, null, null, null, null, null, null, ComposableSingletons6.f53lambda$1410339572, c, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer composerImpl3;
                // Same skip check as case 0. A flags word of 2 or 6 (low two bits 10) skips when
                // getSkipping() is true, while 0, 1 or 3 always redraws.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (androidx.compose.runtime.Composer) composer3).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.MutableState mutableState = this.$description$delegate;
                    // The cast throws ClassCastException unless the state holds a String or null.
                    String str = (String) mutableState.getValue();
                    androidx.compose.runtime.Composer c3 = (androidx.compose.runtime.Composer) composer3;
                    c3.startReplaceGroup(5004770);
                    // Only this state is checked, so the FieldStateSetter is rebuilt when this
                    // state object changes and is reused otherwise.
                    boolean z2 = c3.changed(mutableState);
                    Object rememberedValue3 = c3.rememberedValue();
                    // Kept in a local because the second field's remember step compares against
                    // the same value.
                    Object emptyMarker = Z.o_2.a;
                    if (z2 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new FieldStateSetter(29, mutableState);
                        c3.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function1 = (Function1) rememberedValue3;
                    c3.endReplaceGroup();
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // A full-width field showing the first state's text under
                    // FieldLabels.titleLabel; edits go through the remembered FieldStateSetter
                    // built with selector 29.
                    V.k3_2.b(str, function1, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), false, false, null,
                            FieldLabels.titleLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null,
                            null, null, c3, 1573248, 12582912, 0, 8257464);
                    androidx.compose.runtime.MutableState mutableState2 = this.$showSaveButton$delegate;
                    String str2 = (String) mutableState2.getValue();
                    androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                    // A second sibling group with the same key as the first, so each field keeps
                    // its own remembered setter in its own slot.
                    c3.startReplaceGroup(5004770);
                    boolean z3 = c3.changed(mutableState2);
                    Object rememberedValue4 = c3.rememberedValue();
                    if (z3 || rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new StateUpdateLambda(0, mutableState2);
                        c3.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function12 = (Function1) rememberedValue4;
                    c3.endReplaceGroup();
                    // Compared with the first field, this one differs in its label and its setter,
                    // passes false where the first passes true, and passes 5 and 2 where the first
                    // passes 0 and 0.
                    V.k3_2.b(str2, function12, fillMaxWidth, false, false, null, FieldLabels.descriptionLabel, null, null, null, null, null, null,
                            false, null, null, null, false, 5, 2, null, null, null, c3, 1573248, 905969664, 0,
                            7602104);
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer composerImpl4;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl4 = (androidx.compose.runtime.Composer) composer4).getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    // The first toggle's label comes from Localizer.localized, with the escaped
                    // string first and the English text second.
                    String localized = Localizer.localized("\u0422\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u043f\u043e\u0434\u043f\u0438\u0441\u044c",
                            "Signature required");
                    androidx.compose.runtime.MutableState mutableState3 = this.$description$delegate;
                    // The value is unboxed to a primitive, so a null in this state throws
                    // NullPointerException here; it must hold a Boolean before case 2 draws.
                    boolean booleanValue = (Boolean) mutableState3.getValue();
                    androidx.compose.runtime.Composer c4 = (androidx.compose.runtime.Composer) composer4;
                    c4.startReplaceGroup(5004770);
                    boolean changed = c4.changed(mutableState3);
                    Object rememberedValue5 = c4.rememberedValue();
                    Object emptyMarker2 = Z.o_2.a;
                    if (changed || rememberedValue5 == emptyMarker2) {
                        // The selector-6 setter is rebuilt whenever the first state object
                        // changes.
                        rememberedValue5 = new StateUpdateLambda(6, mutableState3);
                        c4.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function13 = (Function1) rememberedValue5;
                    c4.endReplaceGroup();
                    AppScreens.WeightedToggleRow(localized, booleanValue, function13, c4, 0);
                    String localized2 = Localizer.localized("\u0421\u0434\u0435\u043b\u0430\u0442\u044c \u0448\u0430\u0431\u043b\u043e\u043d\u043e\u043c \u0434\u043b\u044f \u0434\u0440\u0443\u0433\u0438\u0445 \u0433\u0440\u0443\u043f\u043f",
                            "Offer as a template to other groups");
                    androidx.compose.runtime.MutableState mutableState4 = this.$showSaveButton$delegate;
                    boolean booleanValue2 = (Boolean) mutableState4.getValue();
                    c4.startReplaceGroup(5004770);
                    // Unlike the first toggle, there is no changed() check here: the selector-7
                    // setter is built only while the slot holds Z.o_2.a and is kept across
                    // recompositions after that.
                    Object rememberedValue6 = c4.rememberedValue();
                    if (rememberedValue6 == emptyMarker2) {
                        rememberedValue6 = new StateUpdateLambda(7, mutableState4);
                        c4.updateRememberedValue(rememberedValue6);
                    }
                    Function1 function14 = (Function1) rememberedValue6;
                    c4.endReplaceGroup();
                    AppScreens.WeightedToggleRow(localized2, booleanValue2, function14, c4, 384);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer composerImpl5;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl5 = (androidx.compose.runtime.Composer) composer5).getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                } else {
                    // The label is built as in case 2, with the escaped string first and the
                    // English text second.
                    String localized3 = Localizer.localized("\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 (\u043f\u043e-\u0440\u0443\u0441\u0441\u043a\u0438)",
                            "Name (Russian)");
                    androidx.compose.runtime.MutableState mutableState5 = this.$description$delegate;
                    String str4 = (String) mutableState5.getValue();
                    androidx.compose.runtime.Composer c5 = (androidx.compose.runtime.Composer) composer5;
                    c5.startReplaceGroup(5004770);
                    // Here the slot is read through c5.O(), with no changed() check; a
                    // TextStateSetter with selector 18 is built and stored only when that call
                    // returns Z.o_2.a.
                    Object rememberedValue7 = c5.O();
                    Object emptyMarker3 = Z.o_2.a;
                    if (rememberedValue7 == emptyMarker3) {
                        rememberedValue7 = new TextStateSetter(18, mutableState5);
                        c5.updateRememberedValue(rememberedValue7);
                    }
                    Function1 function15 = (Function1) rememberedValue7;
                    c5.endReplaceGroup();
                    // Arguments go in the order 384, setter, composer, label, current text; the
                    // second field below uses the same order.
                    YouthComposables.TextInputField(384, function15, c5, localized3, str4);
                    String localized4 = Localizer.localized("\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 (\u043f\u043e-\u0430\u043d\u0433\u043b\u0438\u0439\u0441\u043a\u0438)",
                            "Name (English)");
                    androidx.compose.runtime.MutableState mutableState6 = this.$showSaveButton$delegate;
                    String str5 = (String) mutableState6.getValue();
                    c5.startReplaceGroup(5004770);
                    Object rememberedValue8 = c5.O();
                    if (rememberedValue8 == emptyMarker3) {
                        rememberedValue8 = new TextStateSetter(19, mutableState6);
                        c5.updateRememberedValue(rememberedValue8);
                    }
                    Function1 function16 = (Function1) rememberedValue8;
                    c5.endReplaceGroup();
                    YouthComposables.TextInputField(384, function16, c5, localized4, str5);
                }
                return Unit.INSTANCE;
        }
    }
}
