/*
 * Captures a FeedSort, a sort-change callback and changed flags, and on invoke forwards them to
 * one of two UiHelpers composables picked by id: UiHelpersKt.SortOrderToggle for id 0,
 * UiHelpers.sortPicker for any other id.
 */
package app.ui8;

import app.pages.UiHelpers;
import app.pages.UiHelpersKt;

import com.bribero.church.data.FeedSort;

public final class SortedListLambda implements kotlin.jvm.functions.Function2 {
   public final FeedSort sort;
   public final kotlin.jvm.functions.Function1 onSortChange;
   public final int changed;
   public final int id;

   public SortedListLambda(FeedSort sort, kotlin.jvm.functions.Function1 onSortChange, int changed, int id) {
      this.id = id;
      this.sort = sort;
      this.onSortChange = onSortChange;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer)composer;
      // changedFlags must be an Integer, not just any Number, or this cast throws
      // ClassCastException.
      int flags = ((Integer)changedFlags).intValue();
      switch(this.id) {
      case 0:
         sortOrderToggleContent(composerArg, flags);
         return kotlin.Unit.INSTANCE;
      default:
         sortPickerContent(composerArg, flags);
         return kotlin.Unit.INSTANCE;
      }
   }

   private final void sortOrderToggleContent(androidx.compose.runtime.Composer composer, int changedFlags) {
      // Both methods pass Z.c_2.G of the stored changed with bit 0 set, e.g. 4 | 1 = 5, so each
      // replay uses the flags captured at construction.
      int updated = Z.c_2.G(this.changed | 1);
      UiHelpersKt.SortOrderToggle(this.sort, this.onSortChange, composer, updated);
   }

   private final void sortPickerContent(androidx.compose.runtime.Composer composer, int changedFlags) {
      int updated = Z.c_2.G(this.changed | 1);
      UiHelpers.sortPicker(this.sort, this.onSortChange, composer, updated);
   }
}
