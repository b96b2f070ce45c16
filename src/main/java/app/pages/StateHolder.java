package app.pages;

/**
 * stateA and stateB start from one shared value, and stateC starts from another.
 */
public final class StateHolder {
    public final Z.m0_2 stateA;
    public final Z.m0_2 stateB;
    public final Z.m0_2 stateC;

    public StateHolder() {
        java.util.Set empty = kotlin.collections.SetsKt.emptySet();
        this.stateA = Z.c_2.x(empty);
        this.stateB = Z.c_2.x(empty);
        this.stateC = Z.c_2.x(kotlin.collections.CollectionsKt.emptyList());
    }
}
