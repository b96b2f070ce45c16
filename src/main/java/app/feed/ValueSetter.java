/*
 * Writes the captured int into the given MutableState, boxed as an Integer, so each instance
 * always sets the same value.
 */
package app.feed;

public final class ValueSetter implements kotlin.jvm.functions.Function0 {
    public final int $value;
    public final androidx.compose.runtime.MutableState $sel$delegate;

    public ValueSetter(int $value, androidx.compose.runtime.MutableState $sel$delegate) {
        this.$value = $value;
        this.$sel$delegate = $sel$delegate;
    }

    @Override
    public final Object invoke() {
        this.$sel$delegate.setValue(Integer.valueOf(this.$value));
        return kotlin.Unit.INSTANCE;
    }
}
