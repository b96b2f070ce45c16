package app.ui8;

import com.bribero.church.data.YouthPost;

import app.pages.ActionsSheet;

public final class BodyCallback implements Q5.a_2 {
    public final int kind;
    public final Q5.c_2 onBody;
    public final YouthPost item;
    public final Z.e0_2 state;

    public BodyCallback(Q5.c_2 onBody, YouthPost item, Z.e0_2 state, int kind) {
        this.kind = kind;
        this.onBody = onBody;
        this.item = item;
        this.state = state;
    }

    /**
     * The state is set to false before onBody gets the post body, so the callback runs with it
     * already false; both branches do the same.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ActionsSheet.setStateValue(this.state, false);
                String body = this.item.getBody();
                this.onBody.invoke(body);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ActionsSheet.setStateValue(this.state, false);
                String body = this.item.getBody();
                this.onBody.invoke(body);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
