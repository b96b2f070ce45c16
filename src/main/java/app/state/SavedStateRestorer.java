/*
 * Links a navigation host owner's saved-state restore to that owner's lifecycle. The constructor
 * stores the owner and a restore callback, creates the config and an empty provider map, and marks
 * the object fresh and not yet attached. attach must then be called while the owner's lifecycle is
 * still INITIALIZED. It runs the restore callback and registers an OnStateChange observer built
 * around this object.
 */
package app.state;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.nav.NavHostOwner;
import app.ui.prayer.OnStateChange;

import app.callbacks.RestoreCallback;

import java.util.LinkedHashMap;

import app.config.SavedStateConfig;

public final class SavedStateRestorer {
    public final NavHostOwner owner;
    public final RestoreCallback onRestore;
    public final SavedStateConfig config;
    public final LinkedHashMap providers;
    public Bundle savedState;
    public boolean restored;
    public boolean attached;
    public boolean fresh;

    public SavedStateRestorer(NavHostOwner owner, RestoreCallback onRestore) {
        this.owner = owner;
        this.onRestore = onRestore;
        this.config = new SavedStateConfig(9);
        this.providers = new LinkedHashMap();
        this.fresh = true;
    }

    public final void attach() {
        LifecycleOwner owner = this.owner;
        // Order is enforced: attaching after the owner has left INITIALIZED throws, and a second
        // call throws on the attached flag checked next.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        } else if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        } else {
            this.onRestore.invoke();
            owner.getLifecycle().addObserver(new OnStateChange(2, this));
            // Set only after the callback and observer registration return, so a throw from either
            // leaves attached false.
            this.attached = true;
        }
    }
}
