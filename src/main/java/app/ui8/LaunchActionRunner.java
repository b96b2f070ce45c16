/*
 * Zero-argument action that starts work for a youth event through the captured PostComposer. Kind
 * 0 builds a YouthGoingCoroutine from the whole event and the view model. Any other kind builds a
 * YouthEventDeleter from the view model and only the event's id.
 */
package app.ui8;

import com.bribero.church.data.YouthEvent;

import app.youth.PostComposer;
import app.youth.YouthEventDeleter;
import app.youth.YouthGoingCoroutine;

public final class LaunchActionRunner implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final PostComposer viewModel;
    public final YouthEvent item;

    public LaunchActionRunner(PostComposer youthEventDetailsViewModel, YouthEvent youthEvent, int n) {
        this.kind = n;
        this.viewModel = youthEventDetailsViewModel;
        this.item = youthEvent;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            default: {
                PostComposer viewModel = this.viewModel;
                // The id is read when invoke runs, so it matches the event object at click time.
                YouthEventDeleter deleter = new YouthEventDeleter(viewModel, this.item.getId(), null);
                // Both paths pass their job to D_2.A with the view model's scope and return
                // kotlin.Unit.INSTANCE.
                app.dispatch3.D_2.A(viewModel.scope, null, null, deleter, 3);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                PostComposer viewModel = this.viewModel;
                YouthGoingCoroutine going = new YouthGoingCoroutine(this.item, viewModel, null);
                app.dispatch3.D_2.A(viewModel.scope, null, null, going, 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
