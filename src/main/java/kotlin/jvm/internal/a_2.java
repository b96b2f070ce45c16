package kotlin.jvm.internal;

/**
 * kotlin.jvm.internal.AdaptedFunctionReference as the shrunk code subclasses it (names-notes M4).
 * A Java join: no Kotlin source may declare in package kotlin. The recovered subclasses pass the
 * constructor arguments in the order (arity, flags, owner, receiver, name, signature) and read the
 * bound receiver as {@code e}.
 */
public abstract class a_2 extends AdaptedFunctionReference {
    /** The bound receiver (AdaptedFunctionReference.receiver). */
    public final Object e;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }
}
