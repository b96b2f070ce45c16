package app.pages;

import com.bribero.church.data.ChurchRepository;

/**
 * Emits V.z3_2.k with an onClick action that is built from the constructor inputs and kept between
 * passes.
 */
public final class ModeratorSheetLambda implements Q5.e_2 {
    public final int mode;
    public final BookReference listener;
    public final Z.e0_2 label;
    public final app.dispatch3.B_2 state;
    public final Z.e0_2 hint;
    public final com.bribero.church.data.ChurchRepository roster;

    public ModeratorSheetLambda(int mode, Z.e0_2 label, Z.e0_2 hint, app.dispatch3.B_2 state, com.bribero.church.data.ChurchRepository roster, BookReference listener) {
        this.state = state;
        this.roster = roster;
        this.mode = mode;
        this.listener = listener;
        this.label = label;
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z.p_2 composer = (Z.p_2) obj;
        // Content runs unless the low two bits equal 2 and D() is true. D() is called only when
        // the bits equal 2.
        if ((((Number) obj2).intValue() & 3) != 2 || !((Z.u_2) composer).D()) {
            Z.u_2 composerImpl = (Z.u_2) composer;
            composerImpl.b0(-1224400529);
            // A single | keeps all four comparisons running on every pass. label and hint are not
            // compared, so replacing only them keeps the earlier action.
            boolean changed = composerImpl.h(this.state) | composerImpl.h(this.roster) | composerImpl.d(this.mode) | composerImpl.f(this.listener);
            Object remembered = composerImpl.O();
            // Build the click action again only when an input changed or nothing is cached yet.
            if (changed || remembered == Z.o_2.a) {
                app.dispatch3.B_2 coroutineScope = this.state;
                Z.e0_2 mutableState = this.label;
                Z.e0_2 mutableState2 = this.hint;
                int i = this.mode;
                BookReference bookReference = this.listener;
                com.bribero.church.data.ChurchRepository churchRepository = this.roster;
                remembered = new V.M0(i, 2, coroutineScope, mutableState, churchRepository, bookReference, mutableState2);
                composerImpl.m0(remembered);
            }
            Q5.a_2 onClick = (Q5.a_2) remembered;
            composerImpl.p(false);
            V.z3_2.k(onClick, null, false, null, null, null, null, null, null, AppSingletons.appLambdaF, composerImpl, 805306368, 510);
        } else {
            ((Z.u_2) composer).U();
        }
        return kotlin.Unit.INSTANCE;
    }
}
