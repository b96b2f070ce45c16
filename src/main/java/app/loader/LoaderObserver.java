/*
 * LiveData that binds itself as the single listener of a d_2 loader and restarts that loader each
 * time it becomes active. It stores one lifecycle owner and one observer so that reattach can
 * subscribe them again, and removeObserver forgets both.
 */
package app.loader;

import Q3.d_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import app.pages.ChurchScreensKt2;

public final class LoaderObserver extends MutableLiveData {
    public LifecycleOwner lifecycleOwner;
    public Z.D_2 observedData;
    public final d_2 loader;

    public LoaderObserver(d_2 loader) {
        this.loader = loader;

        // Only one listener is allowed per loader: a second LoaderObserver on the same loader
        // throws before it is stored.
        if (loader.a != null) {
            throw new IllegalStateException("There is already a listener registered");
        } else {
            loader.a = this;
        }
    }

    /**
     * Marks the loader as started and kicks off a fresh load.
     */
    @Override
    public final void onActive() {
        loader.b = true;
        loader.d = false;
        loader.c = false;
        loader.i.drainPermits();
        loader.a();
        loader.g = new o2.a_2(loader);
        loader.b();
    }

    @Override
    public final void onInactive() {
        loader.b = false;
    }

    @Override // androidx.lifecycle.LiveData
    public final void removeObserver(Observer observer) {
        super.removeObserver(observer);
        lifecycleOwner = null;
        observedData = null;
    }

    public final void reattach() {
        LifecycleOwner owner = lifecycleOwner;
        Z.D_2 observedData = this.observedData;
        if (owner != null && observedData != null) {
            // Calls super.removeObserver rather than the override, because the override would null
            // the stored owner and observer before observe could use them.
            super.removeObserver(observedData);
            observe(owner, observedData);
        }
    }

    @Override
    public final String toString() {
        StringBuilder alternativeHolder = new StringBuilder(64);
        alternativeHolder.append("LoaderInfo{");
        alternativeHolder.append(Integer.toHexString(System.identityHashCode(this)));
        alternativeHolder.append(" #");
        // The number after # is always 0, so the output reads like LoaderInfo{1b6d3586 #0 : ...}}.
        alternativeHolder.append((int) 0);
        alternativeHolder.append(" : ");
        ChurchScreensKt2.appendObjectTag(loader, alternativeHolder);
        alternativeHolder.append("}}");
        return alternativeHolder.toString();
    }
}
