package app.pages;

import app.church.ui3.ListItemUpdater;
import app.feed2.EventKind;
import app.ui.compose.YouthComposables;
import com.bribero.church.data.Localizer;
import com.bribero.church.data.PagePlacement;

/**
 * Renders the title fields of one PagePlacement. The two Russian/English title fields always
 * appear, and the two subtitle fields appear only when layout is non-null.
 */
public final class LocalizedTitleEditor implements Q5.Function2 {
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
        Z.Composer composer = (Z.Composer) obj;
        // Returns early, drawing no fields, only when the low two bits of the flags equal 2 and
        // composerImpl.D() holds.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Z.ComposerImpl composerImpl = (Z.ComposerImpl) composer;
            if (composerImpl.D()) {
                composerImpl.U();
                return kotlin.Unit.INSTANCE;
            }
        }
        String strLocalized = Localizer.localized("Название (по-русски)", "Name (Russian)");
        String titleRu = this.entity.getTitleRu();
        Z.ComposerImpl composerImpl2 = (Z.ComposerImpl) composer;
        // Each updater below is built inside the same b0(-1633490746) … p(false) bracket. Keep
        // every pair matched and in this order.
        composerImpl2.b0(-1633490746);
        int i = this.index;
        boolean zChanged = composerImpl2.d(i);
        Object objRememberedValue = composerImpl2.O();
        Z.Y_2 emptyMarker = Z.o_2.a;
        androidx.compose.runtime.snapshots.SnapshotStateList editableFieldList = this.strings;
        // The stored updater is rebuilt only when zChanged is true or the slot holds the empty
        // marker. A new strings list with the same index keeps the old updater.
        if (zChanged || objRememberedValue == emptyMarker) {
            // The third argument ties the updater to its field: 2 goes with the Russian title, 3
            // the English title, 4 and 5 the two subtitles.
            objRememberedValue = new ListItemUpdater(editableFieldList, i, 2);
            composerImpl2.m0(objRememberedValue);
        }
        Q5.Function1 function1 = (Q5.Function1) objRememberedValue;
        composerImpl2.p(false);
        // TextInputField takes the label before the current value; swapping them shows the value
        // as the label.
        YouthComposables.TextInputField(0, function1, composerImpl2, strLocalized, titleRu);
        String strLocalized2 = Localizer.localized("Название (по-английски)", "Name (English)");
        String titleEn = this.entity.getTitleEn();
        composerImpl2.b0(-1633490746);
        boolean zChanged2 = composerImpl2.d(i);
        Object objRememberedValue2 = composerImpl2.O();
        if (zChanged2 || objRememberedValue2 == emptyMarker) {
            objRememberedValue2 = new ListItemUpdater(editableFieldList, i, 3);
            composerImpl2.m0(objRememberedValue2);
        }
        Q5.Function1 function12 = (Q5.Function1) objRememberedValue2;
        composerImpl2.p(false);
        YouthComposables.TextInputField(0, function12, composerImpl2, strLocalized2, titleEn);
        // With a null layout, updaters 4 and 5 are never created and only the two title fields are
        // shown.
        if (this.layout != null) {
            String strLocalized3 = Localizer.localized("Подпись (по-русски)", "Subtitle (Russian)");
            String blurbRu = this.entity.getBlurbRu();
            composerImpl2.b0(-1633490746);
            boolean zChanged3 = composerImpl2.d(i);
            Object objRememberedValue3 = composerImpl2.O();
            if (zChanged3 || objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = new ListItemUpdater(editableFieldList, i, 4);
                composerImpl2.m0(objRememberedValue3);
            }
            Q5.Function1 function13 = (Q5.Function1) objRememberedValue3;
            composerImpl2.p(false);
            YouthComposables.TextInputField(0, function13, composerImpl2, strLocalized3, blurbRu);
            String strLocalized4 = Localizer.localized("Подпись (по-английски)", "Subtitle (English)");
            String blurbEn = this.entity.getBlurbEn();
            composerImpl2.b0(-1633490746);
            boolean zChanged4 = composerImpl2.d(i);
            Object objRememberedValue4 = composerImpl2.O();
            if (zChanged4 || objRememberedValue4 == emptyMarker) {
                objRememberedValue4 = new ListItemUpdater(editableFieldList, i, 5);
                composerImpl2.m0(objRememberedValue4);
            }
            Q5.Function1 function14 = (Q5.Function1) objRememberedValue4;
            composerImpl2.p(false);
            YouthComposables.TextInputField(0, function14, composerImpl2, strLocalized4, blurbEn);
        }
        return kotlin.Unit.INSTANCE;
    }
}
