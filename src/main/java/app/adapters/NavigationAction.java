/*
 * Click handler that either opens a destination or records a choice in Compose state, depending on
 * kind. Kind 0 comes from the first constructor: it opens the first plan reading of a list through
 * a callback, falling back to a flag or a default pair. Kinds 1 and 2 come from the second
 * constructor, which takes kind explicitly. They turn an event kind or a route string into a
 * PageAction pushed onto a RouteStack when p3 is true, and otherwise write p0 into the state.
 */
package app.adapters;

import androidx.compose.runtime.MutableState;

import app.feed2.EventKind;
import app.pages.PageAction;
import app.pages.HomePageUi;
import app.pages.RouteStack;

import com.bribero.church.data.PlanReading;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final String p0;
    /**
     * p1, p2 and p4 hold different types per kind, and the casts in invoke rely on the constructor
     * that set kind.
     */
    public final Object p1;
    public final Object p2;
    public final boolean p3;
    public final Object p4;
    public final MutableState p5;

    public NavigationAction(List list, Function2 function2, String str, boolean z, Pair pair, MutableState state) {
        this.kind = 0;
        this.p1 = list;
        this.p2 = function2;
        this.p0 = str;
        this.p3 = z;
        this.p4 = pair;
        this.p5 = state;
    }

    /**
     * Kind 1 expects obj to be an EventKind or null; any other non-zero kind expects a String
     * route.
     */
    public NavigationAction(String str, Object obj, String obj2, boolean z, RouteStack routeStack, MutableState state, int kind) {
        this.kind = kind;
        this.p0 = str;
        this.p1 = obj;
        this.p2 = obj2;
        this.p3 = z;
        this.p4 = routeStack;
        this.p5 = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.p5;
        Object obj = this.p4;
        Object obj2 = this.p2;
        boolean z = this.p3;
        Object obj3 = this.p1;
        String str = this.p0;
        switch (this.kind) {
            case 0: {
                List list = (List) obj3;
                // firstOrNull returns null for an empty list, and that selects the fallback
                // branches below.
                PlanReading planReading = (PlanReading) CollectionsKt.firstOrNull(list);
                Function2 function2 = (Function2) obj2;
                if (planReading != null) {
                    // Passes the reading's code and the chapter that chapterIn picks for p0.
                    function2.invoke(planReading.getCode(), planReading.chapterIn(str));
                } else if (z) {
                    // With no reading and p3 set, only the flag state is raised and the callback
                    // is not called.
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    Pair pair = (Pair) obj;
                    function2.invoke(pair.getFirst(), pair.getSecond());
                }
                return unit;
            }
            case 1: {
                EventKind eventKind = (EventKind) obj3;
                String str2;
                if (eventKind != null) {
                    // Touches PageTitles so its static state is initialised.
                    List layoutModes = HomePageUi.layoutModes;
                    // Routes follow EventKind's declaration order, so reordering its constants
                    // changes the mapping. An ordinal above 6 throws NoWhenBranchMatchedException.
                    switch (eventKind.ordinal()) {
                        case 0:
                            str2 = "together";
                            break;
                        case 1:
                            str2 = "events";
                            break;
                        case 2:
                            str2 = "sermons";
                            break;
                        case 3:
                            str2 = "serving";
                            break;
                        case 4:
                            str2 = "giving";
                            break;
                        case 5:
                            str2 = "youthLife";
                            break;
                        case 6:
                            str2 = "youthFeed";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // A null event kind falls back to p0 as the route.
                    str2 = str;
                }
                List layoutModes = HomePageUi.layoutModes;
                if (z) {
                    ((RouteStack) obj).push(new PageAction(str2, (String) obj2));
                } else {
                    // Writes p0, not the mapped route, so the event-kind mapping only affects the
                    // pushed PageAction.
                    mutableState.setValue(str);
                }
                return unit;
            }
            default: {
                String str3 = (String) obj3;
                List layoutModes = HomePageUi.layoutModes;
                if (z) {
                    ((RouteStack) obj).push(new PageAction(str3, (String) obj2));
                } else {
                    mutableState.setValue(str);
                }
                return unit;
            }
        }
    }
}
