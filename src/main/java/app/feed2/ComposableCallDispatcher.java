/*
 * Re-invokes one of 25 composables with two stored arguments, so a single class can act as the
 * restart lambda for many screens. The kind field picks the target: cases 0 to 23 each name one
 * composable, and every other value goes to the default case. Each branch casts firstArg and
 * secondArg to the types that target expects, so the constructor's kind and argument types must
 * agree or invoke throws a ClassCastException. The changed argument that invoke receives is only
 * cast and unboxed. The stored changedFlags, after updating, are what reach the target, passed
 * last after the Composer.
 */
package app.feed2;

import app.home2.SermonComponentsKt;
import app.pages.ActionsSheet;
import app.pages.AudiencePickRoute;
import app.pages.ChurchScreensKt;
import app.pages.ChurchScreensKt2;
import app.pages.HomePageUi;
import app.pages.PageExceptions;
import app.pages.PermissionsComponents;
import app.pages.PersonExceptionPick;
import app.pages.RosterAction;
import app.pages.RouteStack;
import app.pages.ScreenComposables;
import app.pages.ScreensKt;
import app.pages.UiHelpersKt;
import app.pages.ViewAsScreens;
import app.ui.compose.ChurchComposables;
import app.ui.compose.YouthComposables;
import app.ui3.BandConnectionContent;
import app.ui3.EventActions;
import app.ui4.AppScreensKt;
import app.youth.HomeViewModel;
import app.youth.MainViewModel;
import android.content.Context;
import android.graphics.Bitmap;
import com.bribero.church.data.AdminUser;
import com.bribero.church.data.Announcement2;
import com.bribero.church.data.AsRole;
import com.bribero.church.data.BandCandidate;
import com.bribero.church.data.BookHymn;
import com.bribero.church.data.ConnectGiveConfig;
import com.bribero.church.data.MyPages;
import com.bribero.church.data.PageEntry;
import com.bribero.church.data.Sermon;
import com.bribero.church.data.WidgetChurch;
import com.bribero.church.data.WidgetPost;
import com.bribero.church.data.WidgetScripture;
import com.bribero.church.data.WidgetService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class ComposableCallDispatcher implements Function2 {
    /**
     * Values 0 to 23 have their own case; any other value, negatives included, falls to the
     * default case and renders DailyVerseCard.
     */
    public final int kind;
    /**
     * Stored as Object and cast only inside invoke, so a wrong type shows up when the composable
     * restarts, not when this object is built.
     */
    public final Object firstArg;
    /**
     * Follows the same rule as firstArg; for kinds 7 and 10 it is the Modifier, which is forwarded
     * unchanged.
     */
    public final Object secondArg;
    /**
     * Flags captured from the first call. Every invoke reuses them instead of the changed value
     * passed to invoke.
     */
    public final int changedFlags;

    /**
     * The parameter order differs from the field order: changedFlags comes before kind. Swapping
     * the two ints at a call site still compiles but picks the wrong target.
     */
    public ComposableCallDispatcher(int changedFlags, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int payloadChanged;
        // Every branch takes the same three steps: update the flags, force the cast of changed,
        // then call the target with the Composer and the flags as its last two arguments.
        switch (this.kind) {
            case 0: {
                // OR-ing 1 sets bit 0, the force bit in Compose's changed-flag layout, so the
                // target recomposes instead of skipping; updateChangedFlags then prepares the
                // flags for the restart call.
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                // Kinds 0 and 6 both take an EventKind first, so a mix-up between them fails only
                // on the second cast (FrameMetrics here, Function0 in case 6).
                BandConnectionContent.DoorItem((EventKind) this.firstArg, (FrameMetrics) this.secondArg, (Composer) composer, payloadChanged);
                // Each branch returns Kotlin's Unit.INSTANCE, the value a Function2 standing in
                // for a Unit-returning lambda must return.
                return Unit.INSTANCE;
            }
            case 1: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                // The String is passed as is; the DoorFraming carries x, y and zoom, for example
                // DoorFraming.DEFAULT at 0.5, 0.5, 1.
                AppScreensKt.showFramingPreview((String) this.firstArg, (DoorFraming) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                // Kinds 2, 6, 13, 16, 17, 18 and 19 take a Function0 callback second. It is passed
                // through to the target and never invoked here.
                DonationComposables.SupportChurchSection((ConnectGiveConfig) this.firstArg, (Function0) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 3: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                // Casting to the raw List checks only the container, so a wrong element type
                // surfaces only when the target reads an item.
                EventActions.showActions((List) this.firstArg, (HomeViewModel) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 4: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                // This is the same FramerDependencies holder whose handlers ForwardingAction calls
                // by index.
                FeedCards.SourcePostSection((Announcement2) this.firstArg, (FramerDependencies) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 5: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                // Kinds 5, 8, 9, 11, 12, 14 and 15 all take a RouteStack first, so only the second
                // cast tells a mismatched kind apart.
                ChurchScreensKt.AccessRouteScreen((RouteStack) this.firstArg, (AudiencePickRoute) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 6: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                ScreenComposables.DoorSheet((EventKind) this.firstArg, (Function0) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 7: {
                // Kinds 7 and 10 check changed with getClass rather than intValue. Either way, a
                // null or non-Integer value throws before the target runs.
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).getClass();
                ScreenComposables.DoorIcon((EventKind) this.firstArg, (Modifier) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 8: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                ActionsSheet.addCandidateAction((RouteStack) this.firstArg, (BandCandidate) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 9: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                HomePageUi.RouteContent((RouteStack) this.firstArg, (RosterAction) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 10: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).getClass();
                // The List cases are 3, 10 and 20, and none of them checks the element type.
                PermissionsComponents.showNameList((List) this.firstArg, (Modifier) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 11: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                // ExceptionsScreen and PeoplePickerScreen share a RouteStack first argument and
                // differ only in PageExceptions versus PersonExceptionPick.
                ScreensKt.ExceptionsScreen((RouteStack) this.firstArg, (PageExceptions) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 12: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                ScreensKt.PeoplePickerScreen((RouteStack) this.firstArg, (PersonExceptionPick) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 13: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                UiHelpersKt.PageItem((PageEntry) this.firstArg, (Function0) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 14: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                ChurchScreensKt.PersonDetailScreen((RouteStack) this.firstArg, (AdminUser) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 15: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                ViewAsScreens.showViewAsScreen((RouteStack) this.firstArg, (MyPages) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 16: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                // Kinds 16 to 19 each pair one data object or view model with a Function0
                // callback.
                ScreensKt.GuestRow((AsRole) this.firstArg, (Function0) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 17: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                SermonComponentsKt.SermonCard((Sermon) this.firstArg, (Function0) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 18: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                ScreenComposables.HymnListItem((BookHymn) this.firstArg, (Function0) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 19: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                YouthComposables.YouthScreen((MainViewModel) this.firstArg, (Function0) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 20: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                // Kinds 20, 21 and 23 and the default case take an Android Context first.
                ChurchScreensKt2.renderWidgetSurface((Context) this.firstArg, (List) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 21: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                ChurchScreensKt2.AnnouncementCard((Context) this.firstArg, (WidgetService) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 22: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                // Kind 22 is the only case that passes a Bitmap.
                ScreensKt.AvatarPill((WidgetPost) this.firstArg, (Bitmap) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            case 23: {
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                ChurchComposables.showAnnouncementWidget((Context) this.firstArg, (WidgetChurch) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 24 and for any value outside 0 to 23. A bad kind therefore
                // renders DailyVerseCard or fails its casts; it does not do nothing.
                payloadChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Integer) changed).intValue();
                YouthComposables.DailyVerseCard((Context) this.firstArg, (WidgetScripture) this.secondArg, (Composer) composer, payloadChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
