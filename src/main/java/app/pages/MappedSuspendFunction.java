/*
 * A two-argument adapter that drops one argument and forwards the other to a wrapped one-argument
 * function. With classId 0, the first argument is read as a Number and ignored, and the second is
 * passed on. Otherwise the first is cast to LazyGridItemSpanScope and passed on, and the result is
 * cast to GridItemSpan.
 */
package app.pages;

public final class MappedSuspendFunction implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 $quorum$delegate;
    public final int classId;

    public MappedSuspendFunction(int i, kotlin.jvm.functions.Function1 function) {
        this.classId = i;
        this.$quorum$delegate = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Number) obj).intValue();
                return this.$quorum$delegate.invoke(obj2);
            default:
                androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope receiver = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) obj;
                ((Number) obj2).intValue();
                return (androidx.compose.foundation.lazy.grid.GridItemSpan) this.$quorum$delegate.invoke(receiver);
        }
    }
}
