/*
 * Adapts one string and one stored changed-flags integer into a two-argument function of a
 * Composer and an Integer, and routes them to one of many text-drawing composables picked by kind.
 * Every branch sets bit 0 of the stored changed value, passes it through Z.c_2.G, hands the text,
 * the composer and that result to its target, then returns Unit. The Integer argument is only
 * unboxed and thrown away, so it changes nothing except that a null makes the call fail. No state
 * is kept between calls, so an instance can be invoked again on each recomposition.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.glance.appwidget.protobuf.a0_2;
import app.ui5.AutofillBridge;
import app.album.ui.RequestBodies;
import app.signin.ScreenComponents;
import app.approval.AppScreens;
import app.ui4.AppScreensKt;
import app.ui3.EventActions;
import app.ui3.BandConnectionContent;
import app.church.ui3.CoverComponentsKt;
import app.feed.FeedComponents;
import app.album.ui.AlbumComposablesKt;
import app.pages.HomePageUi;
import app.pages.UiComponentsKt;
import app.pages.ScreenComposables;
import app.pages.PageScreens;
import app.books.ui.BooksScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher implements Function2 {
    /**
     * Passed unchanged as the first argument of whichever composable the kind selects; this class
     * never reads or checks it itself.
     */
    public final String text;
    /**
     * Chooses the branch in invoke: 0 to 26 each name a case, and any other value, negative ones
     * included, falls through to the default branch.
     */
    public final int kind;
    /**
     * Stored without bit 0 forced; invoke ORs in 1 on every call rather than once here, so the
     * field keeps the caller's value.
     */
    public final int changed;

    /**
     * Argument order differs from field order: the second argument becomes changed and the third
     * becomes kind, so new ActionDispatcher(s, 8, 4) draws kind 4 with changed 8.
     */
    public ActionDispatcher(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast without checks; anything other than a Composer and an Integer
        // throws ClassCastException before any target is called.
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Cases differ only in their target; the text is always first, the composer second and the
        // computed flags third.
        switch (this.kind) {
            case 0:
                // The unboxed value is not used; its only effect is a NullPointerException when
                // the second argument is null, the same in every branch.
                num.intValue();
                // Setting bit 0 turns, for example, a stored 6 into 7 and leaves 7 as 7; the
                // result of Z.c_2.G on that number is what the target receives as its last
                // argument.
                int iUpdateChangedFlags = Z.c_2.G(this.changed | 1);
                AutofillBridge.showSubtitle(this.text, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int iUpdateChangedFlags2 = Z.c_2.G(this.changed | 1);
                GroupsContentKt.SectionLabel(this.text, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                int iUpdateChangedFlags3 = Z.c_2.G(this.changed | 1);
                a0_2.f(this.text, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                // Calling getClass instead of intValue has the same outcome: nothing for a real
                // Integer, NullPointerException for null.
                num.getClass();
                int iUpdateChangedFlags4 = Z.c_2.G(this.changed | 1);
                a0_2.d(this.text, composer, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                int iUpdateChangedFlags5 = Z.c_2.G(this.changed | 1);
                AppScreensKt.UppercaseLabel(this.text, composer, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                int iUpdateChangedFlags6 = Z.c_2.G(this.changed | 1);
                RequestBodies.labelText(this.text, composer, iUpdateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                int iUpdateChangedFlags7 = Z.c_2.G(this.changed | 1);
                ScreenComponents.SectionLabel(this.text, composer, iUpdateChangedFlags7);
                return Unit.INSTANCE;
            // Kind 7 makes exactly the same call as kind 6, so either value draws
            // ScreenComponents.SectionLabel.
            case 7:
                num.intValue();
                int iUpdateChangedFlags8 = Z.c_2.G(this.changed | 1);
                ScreenComponents.SectionLabel(this.text, composer, iUpdateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                num.intValue();
                int iUpdateChangedFlags9 = Z.c_2.G(this.changed | 1);
                AppScreens.showPendingApproval(this.text, composer, iUpdateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                int iUpdateChangedFlags10 = Z.c_2.G(this.changed | 1);
                AutofillBridge.SubtitleText(this.text, composer, iUpdateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                num.intValue();
                int iUpdateChangedFlags11 = Z.c_2.G(this.changed | 1);
                EventActions.headerLabel(this.text, composer, iUpdateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                num.intValue();
                int iUpdateChangedFlags12 = Z.c_2.G(this.changed | 1);
                AppScreensKt.uppercaseText(this.text, composer, iUpdateChangedFlags12);
                return Unit.INSTANCE;
            case 12:
                num.intValue();
                int iUpdateChangedFlags13 = Z.c_2.G(this.changed | 1);
                FeedComponents.titleText(this.text, composer, iUpdateChangedFlags13);
                return Unit.INSTANCE;
            case 13:
                num.intValue();
                int iUpdateChangedFlags14 = Z.c_2.G(this.changed | 1);
                AlbumComposablesKt.subtitleText(this.text, composer, iUpdateChangedFlags14);
                return Unit.INSTANCE;
            case 14:
                num.intValue();
                int iUpdateChangedFlags15 = Z.c_2.G(this.changed | 1);
                AlbumComposablesKt.mutedText(this.text, composer, iUpdateChangedFlags15);
                return Unit.INSTANCE;
            case 15:
                num.intValue();
                int iUpdateChangedFlags16 = Z.c_2.G(this.changed | 1);
                CoverComponentsKt.showCoverBanner(this.text, composer, iUpdateChangedFlags16);
                return Unit.INSTANCE;
            // Kind 16 repeats kind 15's call to CoverComponentsKt.showCoverBanner.
            case 16:
                num.intValue();
                int iUpdateChangedFlags17 = Z.c_2.G(this.changed | 1);
                CoverComponentsKt.showCoverBanner(this.text, composer, iUpdateChangedFlags17);
                return Unit.INSTANCE;
            case 17:
                num.intValue();
                int iUpdateChangedFlags18 = Z.c_2.G(this.changed | 1);
                BandConnectionContent.showText(this.text, composer, iUpdateChangedFlags18);
                return Unit.INSTANCE;
            case 18:
                num.intValue();
                int iUpdateChangedFlags19 = Z.c_2.G(this.changed | 1);
                AutofillBridge.showDateBadge(this.text, composer, iUpdateChangedFlags19);
                return Unit.INSTANCE;
            case 19:
                num.intValue();
                int iUpdateChangedFlags20 = Z.c_2.G(this.changed | 1);
                HomePageUi.HintText(this.text, composer, iUpdateChangedFlags20);
                return Unit.INSTANCE;
            case 20:
                num.intValue();
                int iUpdateChangedFlags21 = Z.c_2.G(this.changed | 1);
                UiComponentsKt.subtitleText(this.text, composer, iUpdateChangedFlags21);
                return Unit.INSTANCE;
            case 21:
                num.intValue();
                int iUpdateChangedFlags22 = Z.c_2.G(this.changed | 1);
                UiComponentsKt.bodyText(this.text, composer, iUpdateChangedFlags22);
                return Unit.INSTANCE;
            case 22:
                num.intValue();
                int iUpdateChangedFlags23 = Z.c_2.G(this.changed | 1);
                UiComponentsKt.presetTitle(this.text, composer, iUpdateChangedFlags23);
                return Unit.INSTANCE;
            case 23:
                num.intValue();
                int iUpdateChangedFlags24 = Z.c_2.G(this.changed | 1);
                UiComponentsKt.captionText(this.text, composer, iUpdateChangedFlags24);
                return Unit.INSTANCE;
            case 24:
                num.intValue();
                int iUpdateChangedFlags25 = Z.c_2.G(this.changed | 1);
                ScreenComposables.CaptionText(this.text, composer, iUpdateChangedFlags25);
                return Unit.INSTANCE;
            case 25:
                num.intValue();
                int iUpdateChangedFlags26 = Z.c_2.G(this.changed | 1);
                BooksScreen.sectionTitle(this.text, composer, iUpdateChangedFlags26);
                return Unit.INSTANCE;
            case 26:
                num.intValue();
                int iUpdateChangedFlags27 = Z.c_2.G(this.changed | 1);
                PageScreens.PublishToHomeSection(this.text, composer, iUpdateChangedFlags27);
                return Unit.INSTANCE;
            // Reached by kind 27 and up and by every negative kind; it makes the same
            // PublishToHomeSection call as kind 26, so changing case 26 alone leaves these values
            // on the old behaviour.
            default:
                num.intValue();
                int iUpdateChangedFlags28 = Z.c_2.G(this.changed | 1);
                PageScreens.PublishToHomeSection(this.text, composer, iUpdateChangedFlags28);
                return Unit.INSTANCE;
        }
    }
}
