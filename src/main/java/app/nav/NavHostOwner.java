package app.nav;

import M2.l_2;

import androidx.lifecycle.u_2;

/**
 * Adds getNavController to u_2, so any implementer hands out its l_2.
 */
public interface NavHostOwner extends u_2 {

    l_2 getNavController();
}
