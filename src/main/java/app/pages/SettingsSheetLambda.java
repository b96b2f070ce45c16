package app.pages;

import app.theme.ApprovalListener;
import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.Member;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Sheet content that draws one V.z3_2.k element, with a remembered ClearSelectionAction as its
 * first argument.
 */
public final class SettingsSheetLambda implements Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ChurchRepository repository;
    public final int mode;
    public final ApprovalListener listState;
    public final Member sheetState;
    public final Z.e0_2 nameState;
    public final Z.e0_2 ageState;
    public final Z.e0_2 genderState;
    public final Z.e0_2 roleState;
    public final Z.e0_2 selectedIdState;

    public SettingsSheetLambda(
            int mode,
            Z.e0_2 nameState,
            Z.e0_2 ageState,
            Z.e0_2 genderState,
            Z.e0_2 roleState,
            Z.e0_2 selectedIdState,
            kotlinx.coroutines.CoroutineScope scope,
            ChurchRepository repository,
            Member sheetState,
            ApprovalListener listState) {
        this.scope = scope;
        this.repository = repository;
        this.mode = mode;
        this.listState = listState;
        this.sheetState = sheetState;
        this.nameState = nameState;
        this.ageState = ageState;
        this.genderState = genderState;
        this.roleState = roleState;
        this.selectedIdState = selectedIdState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z.p_2 composer = (Z.p_2) obj;
        // Content is drawn unless the low two bits of the second argument equal 2 and D() returns
        // true; in that case only U() runs. For example, 3 always draws, while 2 depends on D().
        if ((((Number) obj2).intValue() & 3) != 2 || !((Z.u_2) composer).D()) {
            Z.u_2 composerImpl = (Z.u_2) composer;
            composerImpl.b0(-1224400529);
            // This uses | rather than ||, so every h, d and f call still runs on each pass;
            // sheetState is checked as well.
            boolean changed = composerImpl.h(this.scope) | composerImpl.h(this.repository) | composerImpl.d(this.mode) | composerImpl.f(this.listState) | composerImpl.f(this.sheetState);
            Z.Y_2 emptyMarker = Z.o_2.a;
            Object rememberedValue = composerImpl.O();
            // A new ClearSelectionAction is built when any input changed or nothing is stored yet;
            // otherwise the stored one is reused.
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new ClearSelectionAction(this.mode, this.nameState, this.ageState, this.genderState, this.roleState, this.selectedIdState, this.scope, this.repository, this.sheetState, this.listState);
                composerImpl.m0(rememberedValue);
            }
            // Closes the b0 group opened above; the two calls must stay paired on every path.
            composerImpl.p(false);
            V.z3_2.k((Function0) rememberedValue, null, false, null, null, null, null, null, null, AppSingletons.appLambdaC, composerImpl, 805306368, 510);
            return Unit.INSTANCE;
        }
        ((Z.u_2) composer).U();
        return Unit.INSTANCE;
    }
}
