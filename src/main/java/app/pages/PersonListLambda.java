/*
 * Item body for RoleMember entries. A null entry draws an add-a-person section card, and any other
 * entry draws ActionsSheet.MemberRow with two selection flags and a remembered click handler. The
 * arguments are the entry, the Composer and a change mask. The mask is completed from the entry,
 * used to decide skipping, and then shifted into MemberRow's mask.
 */
package app.pages;

import app.theme.ApprovalListener;
import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.ChurchRole;
import com.bribero.church.data.Localizer;
import com.bribero.church.data.RoleMember;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PersonListLambda implements Function3 {
    public final ChurchRepository repository;
    public final ChurchRole navigator;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final int mode;
    public final ApprovalListener listState;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState selectedIdState;
    public final androidx.compose.runtime.MutableState ageState;
    public final androidx.compose.runtime.MutableState genderState;
    public final androidx.compose.runtime.MutableState roleState;

    public PersonListLambda(
            int mode,
            androidx.compose.runtime.MutableState nameState,
            androidx.compose.runtime.MutableState selectedIdState,
            androidx.compose.runtime.MutableState ageState,
            androidx.compose.runtime.MutableState genderState,
            androidx.compose.runtime.MutableState roleState,
            kotlinx.coroutines.CoroutineScope scope,
            ChurchRepository repository,
            ChurchRole navigator,
            ApprovalListener listState) {
        this.repository = repository;
        this.navigator = navigator;
        this.scope = scope;
        this.mode = mode;
        this.listState = listState;
        this.nameState = nameState;
        this.selectedIdState = selectedIdState;
        this.ageState = ageState;
        this.genderState = genderState;
        this.roleState = roleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RoleMember roleMember = (RoleMember) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // If the entry's bits (mask 6) are unset, they are filled from changed(roleMember): 4 when
        // the entry differs from the last composition, 2 when it matches.
        if ((intValue & 6) == 0) {
            intValue |= ((androidx.compose.runtime.Composer) composer).changed(roleMember) ? 4 : 2;
        }
        // Skipping needs 16 and 2 set with 1 clear. An incoming 16 with an unchanged entry gives
        // 18 and may skip; a changed entry gives 20, which masks to 16 and forces the body to run.
        if ((intValue & 19) == 18) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Object emptyMarker = Z.o_2.a;
        // The two branches open different replace groups, so their remembered slots do not mix
        // when an entry switches between null and a member.
        if (roleMember == null) {
            androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
            composerImpl2.startReplaceGroup(857651079);
            androidx.compose.ui.graphics.vector.ImageVector addIcon = S5.a_2.o();
            String str = Localizer.localized("Добавить человека", "Add a person");
            composerImpl2.startReplaceGroup(5004770);
            Object rememberedValue = composerImpl2.rememberedValue();
            // The add handler is created only when the slot holds emptyMarker, and it is not
            // rebuilt if nameState is later replaced.
            if (rememberedValue == emptyMarker) {
                androidx.compose.runtime.MutableState mutableState = this.nameState;
                rememberedValue = new DialogState(3, mutableState);
                composerImpl2.updateRememberedValue(rememberedValue);
            }
            composerImpl2.endReplaceGroup();
            UiComponentsKt.sectionCard(addIcon, str, null, null, false, false, 0L, (Function0) rememberedValue, composerImpl2, 12607488, 108);
            composerImpl2.endReplaceGroup();
        } else {
            androidx.compose.runtime.Composer composerImpl3 = (androidx.compose.runtime.Composer) composer;
            composerImpl3.startReplaceGroup(857847340);
            androidx.compose.runtime.MutableState mutableState2 = this.selectedIdState;
            Integer num = (Integer) mutableState2.getValue();
            // z is true only when the selected id equals this member's id, and z2 only when no id
            // is selected; both go to MemberRow.
            boolean z = num != null && num.intValue() == roleMember.getId();
            boolean z2 = ((Integer) mutableState2.getValue()) == null;
            composerImpl3.startReplaceGroup(-1224400529);
            // The non-short-circuit | makes every changed call run on each composition, so the
            // composer records all four current values.
            boolean changed = composerImpl3.changedInstance(this.scope) | composerImpl3.changedInstance(this.repository) | composerImpl3.changed(this.mode) | composerImpl3.changed(this.listState);
            // (intValue & 14) == 4 means the entry itself changed, so a new member also forces a
            // fresh FileUploadState. The MutableState fields are not compared.
            boolean z3 = changed | ((intValue & 14) == 4);
            Object rememberedValue2 = composerImpl3.rememberedValue();
            if (z3 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new FileUploadState(roleMember, this.scope, mutableState2, this.repository, this.mode, this.listState, this.ageState, this.genderState, this.roleState);
                composerImpl3.updateRememberedValue(rememberedValue2);
            }
            composerImpl3.endReplaceGroup();
            // Shifting the entry's bits left by six and masking with 896 moves them to the place
            // of MemberRow's third argument; a changed entry's 4 becomes 256.
            ActionsSheet.MemberRow(this.repository, this.navigator, roleMember, z, z2, (Function0) rememberedValue2, composerImpl3, (intValue << 6) & 896);
            composerImpl3.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
