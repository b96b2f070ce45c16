/*
 * Builds a view model from the stored kind. Kind 0 gives a ChurchViewModel, and any other kind
 * gives a MainViewModel. The requested class is ignored, so a caller must pair each kind with the
 * class it asks for.
 */
package app.youth;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.bribero.church.FmcApplication;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final FmcApplication application;

    public ViewModelFactory(FmcApplication fmcApplication, int i) {
        this.kind = i;
        this.application = fmcApplication;
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (kind) {
            case 0:
                return new ChurchViewModel(application);
            default:
                return new MainViewModel(application);
        }
    }
}
