/*
 * Item content for two lazy lists, chosen by kind: kind 0 draws a reading-plan header for
 * items[index], and kind 1 draws a file row for a group media item. For each item it fills in
 * Compose's changed flags, decides whether to run, and remembers a click action keyed on its
 * inputs. The action is rebuilt only on first composition or when an input differs, so
 * recomposition reuses the same handler object.
 */
package app.adapters;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.church.ui3.FormCoroutineLauncher;
import app.ui3.EventActions;
import app.ui4.AppScreensKt;

import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.GroupMediaItem;
import com.bribero.church.data.ReadingPlan2;

import grid.GridItemScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class PlanListItems implements Function4 {
    public final int kind;
    public final List items;
    public final Function1 onClick;
    /**
     * handler, title and content change type with kind: Function1, String and Function2 for kind
     * 0; CoroutineScope, ChurchRepository and Context for kind 1.
     */
    public final Object handler;
    public final Object title;
    public final Object content;

    public PlanListItems(List items, Function1 onClick, String title, Function2 content, Function1 handler) {
        this.kind = 0;
        this.items = items;
        this.onClick = onClick;
        this.title = title;
        this.content = content;
        this.handler = handler;
    }

    public PlanListItems(List items, CoroutineScope handler, ChurchRepository title, Function1 onClick, Context content) {
        this.kind = 1;
        this.items = items;
        this.handler = handler;
        this.title = title;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object lazyItemScope, Object index, Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope2 = (LazyItemScope) lazyItemScope;
                int intValue = ((Number) index).intValue();
                Composer composer2 = (Composer) composer;
                int intValue2 = ((Number) flags).intValue();
                // When the caller leaves the scope's bits empty, they are filled by comparing with
                // the last composition: 4 for changed, 2 for same. The index bits below use 32 and
                // 16 the same way.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((Composer) composer2).changed(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((Composer) composer2).changed(intValue) ? 32 : 16;
                }
                // Skipped only when the masked flags equal 146, which needs scope marked same (2),
                // index marked same (16), bit 128 from the caller and bit 0 clear. Flags with only
                // 2 and 16 give 18, so the item still runs.
                if (((Composer) composer2).shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    // index must lie within items, or get throws IndexOutOfBoundsException.
                    ReadingPlan2 readingPlan2 = (ReadingPlan2) this.items.get(intValue);
                    ((Composer) composer2).startReplaceGroup(-1368663192);
                    ((Composer) composer2).startReplaceGroup(-1633490746);
                    Function1 function1 = (Function1) this.handler;
                    // A changed handler or a different plan instance, or an empty slot on first
                    // composition, builds a new PlanItemClickAction; otherwise the remembered one
                    // is reused.
                    boolean changed = ((Composer) composer2).changed(function1) | ((Composer) composer2).changedInstance(readingPlan2);
                    Object rememberedValue = ((Composer) composer2).rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new PlanItemClickAction(function1, readingPlan2, 0);
                        ((Composer) composer2).updateRememberedValue(rememberedValue);
                    }
                    ((Composer) composer2).endReplaceGroup();
                    // onClick goes to the header directly, while the remembered action binds
                    // handler to this plan.
                    EventActions.PlanSectionHeader(readingPlan2, this.onClick, (String) this.title, (Function2) this.content, (Function0) rememberedValue, composer2, 0);
                    ((Composer) composer2).endReplaceGroup();
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                GridItemScope gridItemScope = (GridItemScope) lazyItemScope;
                int intValue3 = ((Number) index).intValue();
                Composer composer3 = (Composer) composer;
                int intValue4 = ((Number) flags).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((Composer) composer3).changed(gridItemScope) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= ((Composer) composer3).changed(intValue3) ? 32 : 16;
                }
                if (((Composer) composer3).shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    GroupMediaItem groupMediaItem = (GroupMediaItem) this.items.get(intValue3);
                    ((Composer) composer3).startReplaceGroup(-1816986819);
                    ((Composer) composer3).startReplaceGroup(-1224400529);
                    // A change in any of scope, repository, callback, context or media item
                    // invalidates the remembered launcher.
                    boolean changed2 = ((Composer) composer3).changedInstance((CoroutineScope) this.handler) | ((Composer) composer3).changedInstance(this.title) | ((Composer) composer3).changed(this.onClick) | ((Composer) composer3).changedInstance((Context) this.content) | ((Composer) composer3).changed(groupMediaItem);
                    Object rememberedValue2 = ((Composer) composer3).rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Bundles the media item with the scope, repository, callback and context
                        // into one FormCoroutineLauncher.
                        rememberedValue2 = new FormCoroutineLauncher(groupMediaItem, (CoroutineScope) this.handler, (ChurchRepository) this.title, this.onClick, (Context) this.content);
                        ((Composer) composer3).updateRememberedValue(rememberedValue2);
                    }
                    ((Composer) composer3).endReplaceGroup();
                    // FileItem gets the remembered launcher as its click action.
                    AppScreensKt.FileItem(groupMediaItem, (Function0) rememberedValue2, composer3, 0);
                    ((Composer) composer3).endReplaceGroup();
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
