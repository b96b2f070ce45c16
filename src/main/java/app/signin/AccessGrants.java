/*
 * Holds two shared MutableState holders, built from Boolean.FALSE and null.
 */
package app.signin;

import androidx.compose.runtime.MutableState;

public final class AccessGrants {
    public final MutableState granted = Z.c_2.x(Boolean.FALSE);
    public final MutableState grantedTo = Z.c_2.x(null);
}
