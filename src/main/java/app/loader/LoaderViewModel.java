/*
 * ViewModel that, when cleared, detaches every LoaderObserver held in a MutableScatterMap from its
 * loader and then empties the map's storage.
 */
package app.loader;

import Q3.d_2;

import R1.E_2;

import Z.D_2;

import androidx.lifecycle.ViewModel;


public class LoaderViewModel extends ViewModel {
    public static final E_2 priorityKey = new E_2(1);
    public final androidx.collection.MutableScatterMap observers = new androidx.collection.MutableScatterMap(0);
    public boolean dispatching = false;

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        androidx.collection.MutableScatterMap observerHolder = this.observers;
        int size = observerHolder.g;
        // For each entry it calls loader.a(), sets c, and passes any stored observer to h, then
        // releases the loader's listener and resets its flags.
        for (int index = 0; index < size; index++) {
            LoaderObserver info = (LoaderObserver) observerHolder.d(index);
            info.loader.a();
            info.loader.c = true;
            D_2 observedData = info.observedData;
            if (observedData != null) {
                info.h(observedData);
            }
            d_2 loader = info.loader;
            // The loader must still list this exact observer. If it lists none, an
            // IllegalStateException is thrown, and if it lists another, an
            // IllegalArgumentException. Either one ends the loop before the map is emptied.
            if (loader.a != null) {
                LoaderObserver observer = loader.a;
                if (observer == info) {
                    loader.a = null;
                    if (observedData != null) {
                        boolean wasActive = observedData.f;
                    }
                    loader.d = true;
                    loader.b = false;
                    loader.c = false;
                    loader.e = false;
                } else {
                    throw new IllegalArgumentException("Attempting to unregister the wrong listener");
                }
            } else {
                throw new IllegalStateException("No listener register");
            }
        }

        int count = observerHolder.g;
        Object[] storage = observerHolder.f;
        // Nulls each value slot below g before zeroing g, so cleared observers are no longer
        // reachable from the array.
        for (int index = 0; index < count; index++) {
            storage[index] = null;
        }
        observerHolder.g = 0;
    }
}
