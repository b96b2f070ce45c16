/*
 * Replays a composable call for one attachment and modifier on the Composer given to invoke, and
 * returns Unit. Kinds 0 and 1 both call androidx.glance.appwidget.protobuf.a0_2.u, and any other
 * kind calls AutofillBridge.renderPostFooter with the same arguments. The flag word is index with
 * bit 0 set, passed through Z.c_2.G.
 */
package app.ui7;

import app.ui5.AutofillBridge;
import com.bribero.church.data.Attachment;

public final class ItemRenderAction implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final Attachment data;
    public final androidx.compose.ui.Modifier layout;
    public final int index;

    /**
     * kind is the last argument. index is used only as the flag word for the call.
     */
    public ItemRenderAction(Attachment data, androidx.compose.ui.Modifier layout, int index,
                            int i) {
        this.kind = i;
        this.data = data;
        this.layout = layout;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                Integer num = (Integer) obj2;
                // This is only a null check: a null second argument throws NullPointerException
                // here. The integer's value is never read.
                num.getClass();
                int lazyUpdateChangedFlags =
                        Z.c_2.G(
                                index | 1
                        );
                androidx.glance.appwidget.protobuf.a0_2.u(data, layout, composer,
                        lazyUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                Integer num = (Integer) obj2;
                num.getClass();
                int lazyUpdateChangedFlags =
                        Z.c_2.G(
                                index | 1
                        );
                androidx.glance.appwidget.protobuf.a0_2.u(data, layout, composer,
                        lazyUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int lazyUpdateChangedFlags =
                        Z.c_2.G(
                                index | 1
                        );
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // This call takes the same arguments and flag word as kinds 0 and 1; only the
                // called composable differs.
                AutofillBridge.renderPostFooter(
                        data,
                        layout,
                        composer,
                        lazyUpdateChangedFlags
                );
                return unit;
            }
        }
    }
}
