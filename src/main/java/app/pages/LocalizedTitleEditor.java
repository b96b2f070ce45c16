/*
 * A composable body that draws the editable title fields of one page placement. The Russian and
 * English names always appear, and the Russian and English subtitles appear only when layout is
 * non-null. Each field shows the placement's current text under a localized label. It gets a
 * ListItemUpdater over the shared SnapshotStateList at the same index, with a distinct last
 * argument 2, 3, 4 or 5. The updaters are remembered in their own replace groups and rebuilt only
 * when the index changes, so recomposition keeps the same callback instances.
 */
package app.pages;

import app.church.ui3.ListItemUpdater;
import app.feed2.EventKind;
import app.ui.compose.YouthComposables;
import com.bribero.church.data.Localizer;
import com.bribero.church.data.PagePlacement;

public final class LocalizedTitleEditor implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final PagePlacement entity;
    public final EventKind layout;
    public final androidx.compose.runtime.snapshots.SnapshotStateList strings;

    public LocalizedTitleEditor(PagePlacement pagePlacement, int i, EventKind eventKind, androidx.compose.runtime.snapshots.SnapshotStateList fields) {
        this.entity = pagePlacement;
        this.index = i;
        this.layout = eventKind;
        this.strings = fields;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the low two bits of the changed flags equal 2 and the Composer reports skipping,
        // the whole body is skipped and the fields keep what they last showed.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        String strLocalized = Localizer.localized("Название (по-русски)", "Name (Russian)");
        String titleRu = this.entity.getTitleRu();
        androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
        composerImpl2.startReplaceGroup(-1633490746);
        int i = this.index;
        // changed(i) compares the index with the value stored for this group. Moving the editor to
        // another list position therefore rebuilds the updater; otherwise edits would keep going
        // to the old index.
        boolean zChanged = composerImpl2.changed(i);
        Object objRememberedValue = composerImpl2.rememberedValue();
        Object emptyMarker = Z.o_2.a;
        androidx.compose.runtime.snapshots.SnapshotStateList editableFieldList = this.strings;
        // A new ListItemUpdater is built when the index changed or the remembered slot holds
        // Z.o_2.a. It is then stored with updateRememberedValue so later passes reuse it.
        if (zChanged || objRememberedValue == emptyMarker) {
            objRememberedValue = new ListItemUpdater(editableFieldList, i, 2);
            composerImpl2.updateRememberedValue(objRememberedValue);
        }
        kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) objRememberedValue;
        composerImpl2.endReplaceGroup();
        // LabeledField takes the label before the current value; swapping them shows the value
        // as the label.
        YouthComposables.LabeledField(strLocalized, titleRu, function1, composerImpl2, 0);
        String strLocalized2 = Localizer.localized("Название (по-английски)", "Name (English)");
        String titleEn = this.entity.getTitleEn();
        // Every field uses the same group key, -1633490746, so the groups are matched by the order
        // they are emitted in. The fields must stay in this fixed order.
        composerImpl2.startReplaceGroup(-1633490746);
        boolean zChanged2 = composerImpl2.changed(i);
        Object objRememberedValue2 = composerImpl2.rememberedValue();
        if (zChanged2 || objRememberedValue2 == emptyMarker) {
            objRememberedValue2 = new ListItemUpdater(editableFieldList, i, 3);
            composerImpl2.updateRememberedValue(objRememberedValue2);
        }
        kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) objRememberedValue2;
        composerImpl2.endReplaceGroup();
        YouthComposables.LabeledField(strLocalized2, titleEn, function12, composerImpl2, 0);
        // With a null layout only the two name fields are emitted, so the subtitle groups and
        // their remembered updaters never enter the composition.
        if (this.layout != null) {
            String strLocalized3 = Localizer.localized("Подпись (по-русски)", "Subtitle (Russian)");
            String blurbRu = this.entity.getBlurbRu();
            composerImpl2.startReplaceGroup(-1633490746);
            boolean zChanged3 = composerImpl2.changed(i);
            Object objRememberedValue3 = composerImpl2.rememberedValue();
            if (zChanged3 || objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = new ListItemUpdater(editableFieldList, i, 4);
                composerImpl2.updateRememberedValue(objRememberedValue3);
            }
            kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) objRememberedValue3;
            composerImpl2.endReplaceGroup();
            YouthComposables.LabeledField(strLocalized3, blurbRu, function13, composerImpl2, 0);
            String strLocalized4 = Localizer.localized("Подпись (по-английски)", "Subtitle (English)");
            String blurbEn = this.entity.getBlurbEn();
            composerImpl2.startReplaceGroup(-1633490746);
            boolean zChanged4 = composerImpl2.changed(i);
            Object objRememberedValue4 = composerImpl2.rememberedValue();
            if (zChanged4 || objRememberedValue4 == emptyMarker) {
                // The subtitle updaters take 4 and 5, after 2 and 3 for the names, so each field's
                // updater gets its own last argument.
                objRememberedValue4 = new ListItemUpdater(editableFieldList, i, 5);
                composerImpl2.updateRememberedValue(objRememberedValue4);
            }
            kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) objRememberedValue4;
            composerImpl2.endReplaceGroup();
            YouthComposables.LabeledField(strLocalized4, blurbEn, function14, composerImpl2, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
