/*
 * Adapts a holder of two callbacks to a no-argument Kotlin function. invoke casts and runs the
 * holder's f when kind is 0, runs its g for any other kind, and always returns Unit.
 */
package app.ui7;

public final class ActionForwarder implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final E0.h_2 holder;

    public ActionForwarder(E0.h_2 actions,
                           int i) {
        this.kind = i;
        this.holder = actions;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((kotlin.jvm.functions.Function0)
                        holder.f).invoke();
                return kotlin.Unit.INSTANCE;
            default:
                ((kotlin.jvm.functions.Function0)
                        holder.g).invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
