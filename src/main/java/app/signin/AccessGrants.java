package app.signin;

import compose.ComposeRuntime;
import compose.SnapshotState;

public final class AccessGrants {
    /**
     * Both fields start empty: granted is false and grantedTo is null.
     */
    public final SnapshotState granted = ComposeRuntime.mutableStateOf(Boolean.FALSE);
    public final SnapshotState grantedTo = ComposeRuntime.mutableStateOf(null);
}
