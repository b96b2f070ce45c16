package app.pages;

import app.theme.ApprovalListener;
import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.ChurchRole;
import com.bribero.church.data.Localizer;
import com.bribero.church.data.RoleMember;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Row content for one list slot: a null RoleMember draws the add-a-person card, and any other
 * member draws that member's row.
 */
public final class PersonListLambda implements Function3 {
    public final ChurchRepository repository;
    public final ChurchRole navigator;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final int mode;
    public final ApprovalListener listState;
    public final Z.e0_2 nameState;
    public final Z.e0_2 selectedIdState;
    public final Z.e0_2 ageState;
    public final Z.e0_2 genderState;
    public final Z.e0_2 roleState;

    public PersonListLambda(
            int mode,
            Z.e0_2 nameState,
            Z.e0_2 selectedIdState,
            Z.e0_2 ageState,
            Z.e0_2 genderState,
            Z.e0_2 roleState,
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
        Z.p_2 composer = (Z.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // Bits 1–2 of intValue carry the result of f(roleMember). When both are clear they are
        // filled in here: 4 if f returns true, 2 if not, so 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= ((Z.u_2) composer).f(roleMember) ? 4 : 2;
        }
        // 19 keeps bits 0, 1 and 4, and a result of 18 means bits 1 and 4 are set and bit 0 is
        // clear. Only then, and only if D() is true, U() runs and nothing is drawn.
        if ((intValue & 19) == 18) {
            Z.u_2 composerImpl = (Z.u_2) composer;
            if (composerImpl.D()) {
                composerImpl.U();
                return Unit.INSTANCE;
            }
        }
        Z.Y_2 emptyMarker = Z.o_2.a;
        if (roleMember == null) {
            Z.u_2 composerImpl2 = (Z.u_2) composer;
            composerImpl2.b0(857651079);
            y0.f_2 addIcon = S5.a_2.o();
            String str = Localizer.localized("Добавить человека", "Add a person");
            composerImpl2.b0(5004770);
            Object rememberedValue = composerImpl2.O();
            // The DialogState is built only when O() yields the emptyMarker sentinel; later passes
            // reuse the stored instance.
            if (rememberedValue == emptyMarker) {
                Z.e0_2 mutableState = this.nameState;
                rememberedValue = new DialogState(3, mutableState);
                composerImpl2.m0(rememberedValue);
            }
            composerImpl2.p(false);
            UiComponentsKt.sectionCard(addIcon, str, null, null, false, false, 0L, (Function0) rememberedValue, composerImpl2, 12607488, 108);
            composerImpl2.p(false);
        } else {
            Z.u_2 composerImpl3 = (Z.u_2) composer;
            composerImpl3.b0(857847340);
            Z.e0_2 mutableState2 = this.selectedIdState;
            Integer num = (Integer) mutableState2.getValue();
            // Selected only when an id is set and equals this member's id; z2 is true while no id
            // is set at all.
            boolean z = num != null && num.intValue() == roleMember.getId();
            boolean z2 = ((Integer) mutableState2.getValue()) == null;
            composerImpl3.b0(-1224400529);
            // This uses | rather than ||, so h, d and f are all called on every pass even after
            // one returns true.
            boolean changed = composerImpl3.h(this.scope) | composerImpl3.h(this.repository) | composerImpl3.d(this.mode) | composerImpl3.f(this.listState);
            // Bits 1–3 equal 4 exactly when f(roleMember) returned true above, and that forces a
            // fresh FileUploadState.
            boolean z3 = changed | ((intValue & 14) == 4);
            Object rememberedValue2 = composerImpl3.O();
            if (z3 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new FileUploadState(roleMember, this.scope, mutableState2, this.repository, this.mode, this.listState, this.ageState, this.genderState, this.roleState);
                composerImpl3.m0(rememberedValue2);
            }
            composerImpl3.p(false);
            // The shift moves bits 1–3 into bits 7–9, which the 896 mask keeps: 4 << 6 is 256, and
            // 256 & 896 = 256.
            ActionsSheet.MemberRow(this.repository, this.navigator, roleMember, z, z2, (Function0) rememberedValue2, composerImpl3, (intValue << 6) & 896);
            composerImpl3.p(false);
        }
        return Unit.INSTANCE;
    }
}
