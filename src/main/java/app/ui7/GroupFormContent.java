/*
 * Holds the 23 arguments of one AppScreensKt.GroupChatContent call plus three changed-flag words,
 * and makes that call again each time it is invoked with a Composer. invoke converts the three
 * stored flag words through Z.c_2.G and passes everything back in constructor order. Every field
 * is final, so each call reuses the same group, list, set and callback references the object was
 * built with.
 */
package app.ui7;

import app.ui4.AppScreensKt;
import com.bribero.church.data.Group;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GroupFormContent implements Function2 {
    public final /* synthetic */ Group $group;
    public final /* synthetic */ List $items;
    public final /* synthetic */ List $options;
    public final /* synthetic */ String $title;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ Set $selectedIds;
    public final /* synthetic */ boolean $checked;
    public final /* synthetic */ Function2 $onSave;
    public final /* synthetic */ Function1 $onClick;
    public final /* synthetic */ Function1 $onNameChange;
    public final /* synthetic */ Function2 $onConfirm;
    public final /* synthetic */ Function2 $onOpen;
    public final /* synthetic */ Function2 $onSubmit;
    public final /* synthetic */ Function1 $onDescriptionChange;
    public final /* synthetic */ Function1 $onCoverChange;
    public final /* synthetic */ Function1 $onPhotoChange;
    public final /* synthetic */ Function1 $onTagAdd;
    public final /* synthetic */ Function1 $onTagRemove;
    public final /* synthetic */ Function1 $onSelect;
    public final /* synthetic */ Set $tags;
    public final /* synthetic */ kotlin.jvm.functions.Function3 $content;
    public final /* synthetic */ kotlin.jvm.functions.Function3 $actions;
    public final /* synthetic */ Function0 $onDelete;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$changed1;
    public final /* synthetic */ int $$changed2;

    /**
     * The three trailing ints are stored as $$changed, $$changed1 and $$changed2, in that order.
     * They are passed back in that same order on every replay.
     */
    public GroupFormContent(Group group, List items, List options, String title, boolean enabled, Set selectedIds, boolean checked, Function2 onSave, Function1 onClick,
            Function1 onNameChange, Function2 onConfirm, Function2 onOpen, Function2 onSubmit, Function1 onDescriptionChange, Function1 onCoverChange, Function1 onPhotoChange, Function1 onTagAdd, Function1 onTagRemove, Function1 onSelect, Set tags,
            kotlin.jvm.functions.Function3 content, kotlin.jvm.functions.Function3 actions, Function0 onDelete, int r1, int r2, int r3){
        // Eight parameters share the type Function1 and four share Function2, so swapping two of
        // them at a call site still compiles; keep this order in step with the call in invoke.
        this.$group = group;
        this.$items = items;
        this.$options = options;
        this.$title = title;
        this.$enabled = enabled;
        this.$selectedIds = selectedIds;
        this.$checked = checked;
        this.$onSave = onSave;
        this.$onClick = onClick;
        this.$onNameChange = onNameChange;
        this.$onConfirm = onConfirm;
        this.$onOpen = onOpen;
        this.$onSubmit = onSubmit;
        this.$onDescriptionChange = onDescriptionChange;
        this.$onCoverChange = onCoverChange;
        this.$onPhotoChange = onPhotoChange;
        this.$onTagAdd = onTagAdd;
        this.$onTagRemove = onTagRemove;
        this.$onSelect = onSelect;
        this.$tags = tags;
        this.$content = content;
        this.$actions = actions;
        this.$onDelete = onDelete;
        this.$$changed = r1;
        this.$$changed1 = r2;
        this.$$changed2 = r3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Only the first flag word gets its lowest bit forced on before the call; $$changed of 6
        // becomes 7. The second and third flag words go through Z.c_2.G without that bit
        // added.
        int updateChangedFlags = Z.c_2.G(this.$$changed | 1);
        int updateChangedFlags2 = Z.c_2.G(this.$$changed1);
        int updateChangedFlags3 = Z.c_2.G(this.$$changed2);
        kotlin.jvm.functions.Function3 actions = this.$actions;
        Function0 function0 = this.$onDelete;
        // The arguments mirror the constructor's parameter order exactly, followed by the composer
        // and the three converted flag words; any change to GroupChatContent's parameters needs
        // the same change in both places.
        AppScreensKt.GroupChatContent(this.$group, this.$items, this.$options, this.$title, this.$enabled, this.$selectedIds, this.$checked, this.$onSave, this.$onClick, this.$onNameChange, this.$onConfirm, this.$onOpen, this.$onSubmit, this.$onDescriptionChange, this.$onCoverChange, this.$onPhotoChange, this.$onTagAdd, this.$onTagRemove, this.$onSelect, this.$tags, this.$content, actions, function0, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return Unit.INSTANCE;
    }
}
