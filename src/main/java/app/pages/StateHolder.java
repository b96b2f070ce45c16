/*
 * Holds three Compose states created empty, two id sets and one list, and exposes each set under
 * three getter names.
 */
package app.pages;

public final class StateHolder {
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;

    public StateHolder() {
        java.util.Set empty = kotlin.collections.SetsKt.emptySet();
        // Both sets start as the same read-only empty set, so updates must go through setValue
        // with a new set; adding to the initial set directly throws UnsupportedOperationException.
        this.stateA = Z.c_2.x(empty);
        this.stateB = Z.c_2.x(empty);
        this.stateC = Z.c_2.x(kotlin.collections.CollectionsKt.emptyList());
    }

    // The chosen role ids (stateA), the chosen group ids (stateB) and the church's groups (stateC)
    // of the add-person form, as its Kotlin readers name them.
    public androidx.compose.runtime.MutableState<java.util.Set<Integer>> getSelectedRoleIds() { return stateA; }
    public androidx.compose.runtime.MutableState<java.util.Set<Integer>> getSelectedGroupIds() { return stateB; }
    /**
     * getSelectedRoles and getPrimary return the same state object as getSelectedRoleIds, and
     * getSelectedGroups and getSecondary the same as getSelectedGroupIds, so a write through one
     * name shows through the others.
     */
    public androidx.compose.runtime.MutableState<java.util.Set<Integer>> getSelectedRoles() { return stateA; }
    public androidx.compose.runtime.MutableState<java.util.Set<Integer>> getSelectedGroups() { return stateB; }
    public androidx.compose.runtime.MutableState<java.util.Set<Integer>> getPrimary() { return stateA; }
    public androidx.compose.runtime.MutableState<java.util.Set<Integer>> getSecondary() { return stateB; }
    public androidx.compose.runtime.MutableState<java.util.List<com.bribero.church.data.Group>> getGroups() { return stateC; }
}
