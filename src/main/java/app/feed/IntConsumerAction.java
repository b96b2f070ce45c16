/*
 * Receives a number, runs a captured Function0 first, then passes the number on to a
 * ScreenEventHandler as an Integer. Both $r8$classId branches do exactly this.
 */
package app.feed;

import app.youth.ScreenEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntConsumerAction implements Function1 {
    public final int $r8$classId;
    public final Function0 f$0;
    public final ScreenEventHandler f$1;

    public IntConsumerAction(Function0 onDone, ScreenEventHandler handler, int classId) {
        this.$r8$classId = classId;
        this.f$0 = onDone;
        this.f$1 = handler;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.$r8$classId) {
            case 0:
                ((Number) value).intValue();
                this.f$0.invoke();
                // The argument is narrowed with intValue and boxed again. A Long 5 reaches the
                // handler as Integer 5, a Double 2.9 as 2, and an argument that isn't a Number
                // fails at the cast.
                this.f$1.invoke(Integer.valueOf(((Number) value).intValue()));
                return Unit.INSTANCE;
            default:
                ((Number) value).intValue();
                this.f$0.invoke();
                this.f$1.invoke(Integer.valueOf(((Number) value).intValue()));
                return Unit.INSTANCE;
        }
    }
}
