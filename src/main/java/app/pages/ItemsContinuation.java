/*
 * Holds the suspension state for ScreensKt.loadViewAsPickers. The L$ fields keep the repository,
 * picker, collection and iterator across suspension points, I$0 keeps an int, and label records
 * the step to resume at.
 */
package app.pages;

import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.ViewAsPicker;

import java.util.Collection;
import java.util.Iterator;

public final class ItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ChurchRepository L$0;
    public ViewAsPicker L$1;
    public Collection L$2;
    public Iterator L$3;
    public int I$0;
    public int label;
    public Object result;

    public ItemsContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering loadViewAsPickers with null arguments
        // tells that function to resume from this saved continuation rather than start a new call.
        this.label |= Integer.MIN_VALUE;
        return ScreensKt.loadViewAsPickers(null, null, this);
    }
}
