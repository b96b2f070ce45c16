/*
 * Renders one row of a lazy list, and kind chooses the element type and the composable drawn for
 * it. Compose calls invoke with the item scope, the row index, the Composer and the change flags.
 * Each branch reads items at that index, so the list must hold only the type its kind expects.
 * Kinds 1 through 6 and the default remember a click action built from onClick and the element,
 * then draw a text row, a clickable title card or a sermon card. Kind 0 hands onClick straight to
 * feedActivityRow.
 */
package app.ui7;

import app.actions.VideoOpenAction;
import app.album.ui.AlbumComposablesKt;
import app.album.ui.RequestBodies;
import app.home2.SermonCardAction;
import app.home2.SermonComponentsKt;
import app.ui3.EventActions;
import app.ui5.AutofillBridge;
import com.bribero.church.data.Announcement2;
import com.bribero.church.data.FeedActivity;
import com.bribero.church.data.GroupEvent;
import com.bribero.church.data.GroupForm;
import com.bribero.church.data.GroupPoll;
import com.bribero.church.data.GroupPrayer;
import com.bribero.church.data.Localizer;
import com.bribero.church.data.LoginRequestMatch;
import com.bribero.church.data.Sermon;
import java.util.ArrayList;
import java.util.List;

public final class ItemRenderer implements kotlin.jvm.functions.Function4 {
    public final int kind;
    /**
     * Callback shared by every row. Kinds 1 and up compare it on each composition, and a new
     * instance rebuilds the remembered click action.
     */
    public final kotlin.jvm.functions.Function1 onClick;
    /**
     * Indexed by the row index. An index outside 0 to size-1 makes get throw, and an element of
     * the wrong type makes the cast throw ClassCastException.
     */
    public final List items;

    public ItemRenderer(int kind, kotlin.jvm.functions.Function1 onClick, List items) {
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Shared by all branches; each branch points it at the Composer it received before any
        // group is opened.
        androidx.compose.runtime.Composer composerImpl;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int dirty;
                // Bits 1 and 2 (mask 6) of the flags describe the item scope. When the caller left
                // them 0, the composer is asked: a changed scope gives 4, an unchanged one gives
                // 2, ORed with the incoming flags.
                if ((changedFlags & 6) == 0) {
                    dirty = (((androidx.compose.runtime.Composer) composer).changed(item) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                // Bits 4 and 5 (mask 48) do the same for the index, adding 32 if it changed or 16
                // if not. For example, flags 0 with neither value changed give dirty 2 | 16 = 18.
                if ((changedFlags & 48) == 0) {
                    dirty |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
                }
                composerImpl = (androidx.compose.runtime.Composer) composer;
                // The first argument is false only when dirty & 147 equals 146, and the second
                // passes the lowest bit. Flags 146 leave dirty at 146, because both masks are
                // already set, so 146 & 147 = 146 gives false with the lowest bit 0. Flags 0 give
                // dirty 18, and 18 & 147 = 18, so the first argument is true.
                if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    FeedActivity activity = (FeedActivity) this.items.get(index);
                    // Each kind opens its own replace-group key and closes it before returning, so
                    // group starts and ends stay paired in the composer.
                    composerImpl.startReplaceGroup(-1435625007);
                    RequestBodies.feedActivityRow(activity, this.onClick, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // When execution is skipped, the composer jumps past this item's group and
                    // keeps its earlier output, so no group is opened on this path.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                int changedFlags2 = ((Number) obj4).intValue();
                int dirty2;
                if ((changedFlags2 & 6) == 0) {
                    dirty2 = (((androidx.compose.runtime.Composer) composer2).changed(item2) ? 4 : 2) | changedFlags2;
                } else {
                    dirty2 = changedFlags2;
                }
                if ((changedFlags2 & 48) == 0) {
                    dirty2 |= ((androidx.compose.runtime.Composer) composer2).changed(index2) ? 32 : 16;
                }
                composerImpl = (androidx.compose.runtime.Composer) composer2;
                if (composerImpl.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
                    // Throws ClassCastException if the element at this index is not a
                    // LoginRequestMatch.
                    LoginRequestMatch match = (LoginRequestMatch) this.items.get(index2);
                    composerImpl.startReplaceGroup(96567316);
                    String displayName = match.getDisplayName();
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.Companion, 1.0F);
                    // The inner group with key -1633490746 wraps only the remembered click action.
                    // Every kind from 1 up reuses this key for this same step.
                    composerImpl.startReplaceGroup(-1633490746);
                    // The non-short-circuit | makes both comparisons run every time, so the
                    // composer records the current onClick and match even when the first one
                    // already differs.
                    boolean changed = composerImpl.changed(this.onClick) | composerImpl.changed(match);
                    Object nextSlot = composerImpl.rememberedValue();
                    // A fresh VideoOpenAction with kind 9 is built and stored when either input
                    // changed or when the remembered slot equals Z.o_2.a. Otherwise the stored
                    // action is reused.
                    if (changed || nextSlot == Z.o_2.a) {
                        nextSlot = new VideoOpenAction(9, this.onClick, match);
                        composerImpl.updateRememberedValue(nextSlot);
                    }
                    kotlin.jvm.functions.Function0 onRowClick = (kotlin.jvm.functions.Function0) nextSlot;
                    composerImpl.endReplaceGroup();
                    // Draws the display name inside rowModifier after the remembered click action
                    // has been applied to it. The remaining styling arguments are zeros, nulls and
                    // false.
                    V.e4_2.b(displayName, androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.f(rowModifier, false, null, null, onRowClick, 15), 0.0F, 12, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262140);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope item3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index3 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj3;
                int changedFlags3 = ((Number) obj4).intValue();
                int dirty3;
                if ((changedFlags3 & 6) == 0) {
                    dirty3 = (((androidx.compose.runtime.Composer) composer3).changed(item3) ? 4 : 2) | changedFlags3;
                } else {
                    dirty3 = changedFlags3;
                }
                if ((changedFlags3 & 48) == 0) {
                    dirty3 |= ((androidx.compose.runtime.Composer) composer3).changed(index3) ? 32 : 16;
                }
                composerImpl = (androidx.compose.runtime.Composer) composer3;
                if (composerImpl.shouldExecute((dirty3 & 147) != 146, dirty3 & 1)) {
                    GroupPrayer prayer = (GroupPrayer) this.items.get(index3);
                    composerImpl.startReplaceGroup(1457852537);
                    String text = prayer.getText();
                    // Joins the author and the amen count with " · 🙏 ". For example, author A with
                    // 3 amens gives "A · 🙏 3".
                    String subtitle = prayer.getAuthor() + " · 🙏 " + prayer.getAmenCount();
                    composerImpl.startReplaceGroup(-1633490746);
                    // changed compares by equality, so an equal GroupPrayer copy keeps the
                    // remembered action. Events, polls and forms use changedInstance instead.
                    boolean changed2 = composerImpl.changed(this.onClick) | composerImpl.changed(prayer);
                    Object nextSlot2 = composerImpl.rememberedValue();
                    if (changed2 || nextSlot2 == Z.o_2.a) {
                        // Kind 18 selects the VideoOpenAction variant for prayers.
                        nextSlot2 = new VideoOpenAction(18, this.onClick, prayer);
                        composerImpl.updateRememberedValue(nextSlot2);
                    }
                    kotlin.jvm.functions.Function0 onPrayerClick = (kotlin.jvm.functions.Function0) nextSlot2;
                    composerImpl.endReplaceGroup();
                    // Uses the prayer text as the card title and the author line as its second
                    // line.
                    AlbumComposablesKt.clickableTitleCard(text, subtitle, onPrayerClick, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.foundation.lazy.LazyItemScope item4 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index4 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj3;
                int changedFlags4 = ((Number) obj4).intValue();
                int dirty4;
                if ((changedFlags4 & 6) == 0) {
                    dirty4 = (((androidx.compose.runtime.Composer) composer4).changed(item4) ? 4 : 2) | changedFlags4;
                } else {
                    dirty4 = changedFlags4;
                }
                if ((changedFlags4 & 48) == 0) {
                    dirty4 |= ((androidx.compose.runtime.Composer) composer4).changed(index4) ? 32 : 16;
                }
                composerImpl = (androidx.compose.runtime.Composer) composer4;
                if (composerImpl.shouldExecute((dirty4 & 147) != 146, dirty4 & 1)) {
                    // Two-slot array for the detail line: the formatted start date in slot 0, then
                    // the location.
                    String[] labelParts = new String[2];
                    GroupEvent event = (GroupEvent) this.items.get(index4);
                    composerImpl.startReplaceGroup(584888580);
                    String title = event.getTitle();
                    labelParts[0] = AutofillBridge.formatDateLabel(event.getStartsAt());
                    labelParts[1] = event.getLocation();
                    Iterable elements = kotlin.collections.CollectionsKt.listOf(labelParts);
                    ArrayList arrayList = new ArrayList();
                    for (Object part : elements) {
                        // Parts for which Z5.r_2.b1 returns true are dropped. The survivors keep
                        // their order, so the date always comes before the location.
                        if (!Z5.r_2.b1((String) part)) {
                            arrayList.add(part);
                        }
                    }
                    // Joins the kept parts with " · ", with no prefix or postfix. Limit -1 means
                    // no limit, so "..." is never appended. A date label D and location L give "D
                    // · L"; with only D kept the result is "D", and with neither kept it is "".
                    String details = kotlin.collections.CollectionsKt.joinToString(arrayList, " · ", "", "", -1, "...", null);
                    composerImpl.startReplaceGroup(-1633490746);
                    // changedInstance compares the event by identity, so a new but equal
                    // GroupEvent object still rebuilds the click action.
                    boolean changed3 = composerImpl.changed(this.onClick) | composerImpl.changedInstance(event);
                    Object nextSlot3 = composerImpl.rememberedValue();
                    if (changed3 || nextSlot3 == Z.o_2.a) {
                        // Kind 14 selects the VideoOpenAction variant for events.
                        nextSlot3 = new VideoOpenAction(14, this.onClick, event);
                        composerImpl.updateRememberedValue(nextSlot3);
                    }
                    kotlin.jvm.functions.Function0 onEventClick = (kotlin.jvm.functions.Function0) nextSlot3;
                    composerImpl.endReplaceGroup();
                    AlbumComposablesKt.clickableTitleCard(title, details, onEventClick, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.foundation.lazy.LazyItemScope item5 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index5 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj3;
                int changedFlags5 = ((Number) obj4).intValue();
                int dirty5;
                if ((changedFlags5 & 6) == 0) {
                    dirty5 = (((androidx.compose.runtime.Composer) composer5).changed(item5) ? 4 : 2) | changedFlags5;
                } else {
                    dirty5 = changedFlags5;
                }
                if ((changedFlags5 & 48) == 0) {
                    dirty5 |= ((androidx.compose.runtime.Composer) composer5).changed(index5) ? 32 : 16;
                }
                composerImpl = (androidx.compose.runtime.Composer) composer5;
                if (composerImpl.shouldExecute((dirty5 & 147) != 146, dirty5 & 1)) {
                    // Builds the same kind of detail line as kind 3, from the announcement's start
                    // date and location.
                    String[] labelParts2 = new String[2];
                    Announcement2 announcement = (Announcement2) this.items.get(index5);
                    composerImpl.startReplaceGroup(1418169649);
                    String title2 = announcement.getTitle();
                    labelParts2[0] = AutofillBridge.formatDateLabel(announcement.getStartsAt());
                    labelParts2[1] = announcement.getLocation();
                    Iterable elements2 = kotlin.collections.CollectionsKt.listOf(labelParts2);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object part2 : elements2) {
                        if (!Z5.r_2.b1((String) part2)) {
                            arrayList2.add(part2);
                        }
                    }
                    String details2 = kotlin.collections.CollectionsKt.joinToString(arrayList2, " · ", "", "", -1, "...", null);
                    composerImpl.startReplaceGroup(-1633490746);
                    // Unlike kind 3, the announcement is compared with changed, so an equal copy
                    // keeps the remembered action.
                    boolean changed4 = composerImpl.changed(this.onClick) | composerImpl.changed(announcement);
                    Object nextSlot4 = composerImpl.rememberedValue();
                    if (changed4 || nextSlot4 == Z.o_2.a) {
                        // Kind 15 selects the VideoOpenAction variant for announcements.
                        nextSlot4 = new VideoOpenAction(15, this.onClick, announcement);
                        composerImpl.updateRememberedValue(nextSlot4);
                    }
                    kotlin.jvm.functions.Function0 onAnnouncementClick = (kotlin.jvm.functions.Function0) nextSlot4;
                    composerImpl.endReplaceGroup();
                    AlbumComposablesKt.clickableTitleCard(title2, details2, onAnnouncementClick, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.foundation.lazy.LazyItemScope item6 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index6 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj3;
                int changedFlags6 = ((Number) obj4).intValue();
                int dirty6;
                if ((changedFlags6 & 6) == 0) {
                    dirty6 = (((androidx.compose.runtime.Composer) composer6).changed(item6) ? 4 : 2) | changedFlags6;
                } else {
                    dirty6 = changedFlags6;
                }
                if ((changedFlags6 & 48) == 0) {
                    dirty6 |= ((androidx.compose.runtime.Composer) composer6).changed(index6) ? 32 : 16;
                }
                composerImpl = (androidx.compose.runtime.Composer) composer6;
                if (composerImpl.shouldExecute((dirty6 & 147) != 146, dirty6 & 1)) {
                    GroupPoll poll = (GroupPoll) this.items.get(index6);
                    composerImpl.startReplaceGroup(-1738670697);
                    String question = poll.getQuestion();
                    // The card's second line is the total vote count passed through
                    // EventActions.formatCount.
                    String formatCount = EventActions.formatCount(poll.getTotalVotes());
                    composerImpl.startReplaceGroup(-1633490746);
                    // The poll is compared by identity, as events are.
                    boolean changed5 = composerImpl.changed(this.onClick) | composerImpl.changedInstance(poll);
                    Object nextSlot5 = composerImpl.rememberedValue();
                    if (changed5 || nextSlot5 == Z.o_2.a) {
                        // Kind 16 selects the VideoOpenAction variant for polls.
                        nextSlot5 = new VideoOpenAction(16, this.onClick, poll);
                        composerImpl.updateRememberedValue(nextSlot5);
                    }
                    kotlin.jvm.functions.Function0 onPollClick = (kotlin.jvm.functions.Function0) nextSlot5;
                    composerImpl.endReplaceGroup();
                    AlbumComposablesKt.clickableTitleCard(question, formatCount, onPollClick, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.foundation.lazy.LazyItemScope item7 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index7 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj3;
                int changedFlags7 = ((Number) obj4).intValue();
                int dirty7;
                if ((changedFlags7 & 6) == 0) {
                    dirty7 = (((androidx.compose.runtime.Composer) composer7).changed(item7) ? 4 : 2) | changedFlags7;
                } else {
                    dirty7 = changedFlags7;
                }
                if ((changedFlags7 & 48) == 0) {
                    dirty7 |= ((androidx.compose.runtime.Composer) composer7).changed(index7) ? 32 : 16;
                }
                composerImpl = (androidx.compose.runtime.Composer) composer7;
                if (composerImpl.shouldExecute((dirty7 & 147) != 146, dirty7 & 1)) {
                    GroupForm form = (GroupForm) this.items.get(index7);
                    composerImpl.startReplaceGroup(-43311041);
                    String title3 = form.getTitle();
                    // The second line is the same for every form: Localizer.localized given a
                    // Russian and an English label.
                    String localized = Localizer.localized("Форма группы", "Group form");
                    composerImpl.startReplaceGroup(-1633490746);
                    boolean changed6 = composerImpl.changed(this.onClick) | composerImpl.changedInstance(form);
                    Object nextSlot6 = composerImpl.rememberedValue();
                    if (changed6 || nextSlot6 == Z.o_2.a) {
                        // Kind 17 selects the VideoOpenAction variant for forms.
                        nextSlot6 = new VideoOpenAction(17, this.onClick, form);
                        composerImpl.updateRememberedValue(nextSlot6);
                    }
                    kotlin.jvm.functions.Function0 onFormClick = (kotlin.jvm.functions.Function0) nextSlot6;
                    composerImpl.endReplaceGroup();
                    AlbumComposablesKt.clickableTitleCard(title3, localized, onFormClick, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 to 6 treats the element as a Sermon.
            default:
                androidx.compose.foundation.lazy.LazyItemScope item8 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index8 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj3;
                int changedFlags8 = ((Number) obj4).intValue();
                int dirty8;
                if ((changedFlags8 & 6) == 0) {
                    dirty8 = (((androidx.compose.runtime.Composer) composer8).changed(item8) ? 4 : 2) | changedFlags8;
                } else {
                    dirty8 = changedFlags8;
                }
                if ((changedFlags8 & 48) == 0) {
                    dirty8 |= ((androidx.compose.runtime.Composer) composer8).changed(index8) ? 32 : 16;
                }
                composerImpl = (androidx.compose.runtime.Composer) composer8;
                if (composerImpl.shouldExecute((dirty8 & 147) != 146, dirty8 & 1)) {
                    Sermon sermon = (Sermon) this.items.get(index8);
                    composerImpl.startReplaceGroup(887700299);
                    composerImpl.startReplaceGroup(-1633490746);
                    boolean changed7 = composerImpl.changed(this.onClick) | composerImpl.changed(sermon);
                    Object nextSlot7 = composerImpl.rememberedValue();
                    if (changed7 || nextSlot7 == Z.o_2.a) {
                        // Here the click action is a SermonCardAction over onClick and the sermon
                        // with argument 2, not a VideoOpenAction.
                        nextSlot7 = new SermonCardAction(this.onClick, sermon, 2);
                        composerImpl.updateRememberedValue(nextSlot7);
                    }
                    kotlin.jvm.functions.Function0 onSermonClick = (kotlin.jvm.functions.Function0) nextSlot7;
                    composerImpl.endReplaceGroup();
                    SermonComponentsKt.SermonCard(sermon, onSermonClick, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
