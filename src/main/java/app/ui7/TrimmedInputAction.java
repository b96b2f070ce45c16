package app.ui7;

/**
 * All three branches run the same steps, so $fields changes nothing here.
 */
public final class TrimmedInputAction implements Q5.a_2 {
    public final int $fields;
    public final Z.e0_2 $text$delegate;
    public final Q5.a_2 $validate;
    public final Q5.c_2 $onDismiss;

    public TrimmedInputAction(Q5.c_2 onDismiss, Q5.a_2 validate, Z.e0_2 textState, int fields) {
        this.$fields = fields;
        this.$onDismiss = onDismiss;
        this.$validate = validate;
        this.$text$delegate = textState;
    }

    @Override
    public final Object invoke() {
        switch (this.$fields) {
            case 0: {
                Q5.c_2 onDismiss = this.$onDismiss;
                Q5.a_2 validate = this.$validate;
                Z.e0_2 textState = this.$text$delegate;
                // onDismiss receives the text, after w1 and toString, before validate runs. Keep
                // this order if validate depends on what onDismiss did.
                onDismiss.invoke(Z5.r_2.w1((String) textState.getValue()).toString());
                validate.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Q5.c_2 onDismiss = this.$onDismiss;
                Q5.a_2 validate = this.$validate;
                Z.e0_2 textState = this.$text$delegate;
                onDismiss.invoke(Z5.r_2.w1((String) textState.getValue()).toString());
                validate.invoke();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Q5.c_2 onDismiss = this.$onDismiss;
                Q5.a_2 validate = this.$validate;
                Z.e0_2 textState = this.$text$delegate;
                onDismiss.invoke(Z5.r_2.w1((String) textState.getValue()).toString());
                validate.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
