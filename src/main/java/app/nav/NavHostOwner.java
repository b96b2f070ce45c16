package app.nav;

import M2.l_2;

import androidx.lifecycle.LifecycleOwner;

/**
 * Adds getNavController to LifecycleOwner, so any implementer hands out its l_2.
 */
public interface NavHostOwner extends LifecycleOwner {

    l_2 getNavController();
}
