package app.feed;

/**
 * Each call writes the stored value, boxed, into the delegate, so repeated calls write the same
 * number.
 */
public final class ValueSetter implements Q5.a_2 {
    public final int $value;
    public final Z.e0_2 $sel$delegate;

    public ValueSetter(int $value, Z.e0_2 $sel$delegate) {
        this.$value = $value;
        this.$sel$delegate = $sel$delegate;
    }

    @Override
    public final Object invoke() {
        this.$sel$delegate.setValue(Integer.valueOf(this.$value));
        return kotlin.Unit.INSTANCE;
    }
}
