/*
 * Composable content that draws HomePageUi.SectionsList for a RouteStack and its PageAccessRules.
 */
package app.pages;

import androidx.compose.runtime.Composer;
import com.bribero.church.data.PageAccessRules;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HandlerAction implements Function2 {
    public final int $r8$classId;
    public final RouteStack $this_AccordionSectionManager;
    public final PageAccessRules accordionItem;
    public final int $$changed;

    /**
     * The RouteStack is stored in $this_AccordionSectionManager and the rules in accordionItem; i
     * is $$changed and i2 becomes $r8$classId.
     */
    public HandlerAction(RouteStack routeStack, PageAccessRules pageAccessRules, int i, int i2) {
        this.$r8$classId = i2;
        this.$this_AccordionSectionManager = routeStack;
        this.accordionItem = pageAccessRules;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int classId = this.$r8$classId;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Both branches make the same SectionsList call with $$changed plus its lowest bit through
        // Z.c_2.G, so $r8$classId does not change the output.
        switch (classId) {
            case 0: {
                int flags = Z.c_2.G(this.$$changed | 1);
                HomePageUi.SectionsList(this.$this_AccordionSectionManager, this.accordionItem, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = Z.c_2.G(this.$$changed | 1);
                HomePageUi.SectionsList(this.$this_AccordionSectionManager, this.accordionItem, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
