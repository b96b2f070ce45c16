package app.pages;

/**
 * stateA and stateB start from one shared value, and stateC starts from another.
 */
public final class StateHolder {
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;

    public StateHolder() {
        java.util.Set empty = kotlin.collections.SetsKt.emptySet();
        this.stateA = Z.c_2.x(empty);
        this.stateB = Z.c_2.x(empty);
        this.stateC = Z.c_2.x(kotlin.collections.CollectionsKt.emptyList());
    }
}
