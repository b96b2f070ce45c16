/*
 * Function2 content that hands the label of a captured FeedSort to e4_2.b. The id chosen at
 * construction selects one of two private methods; both have the same body and the same skip test
 * on the low two bits of the changed flags, so both ids give the same output.
 */
package app.ui8;

import V.e4_2;

import com.bribero.church.data.FeedSort;

public final class LabelLambda implements kotlin.jvm.functions.Function2 {
   public final FeedSort sort;
   public final int id;

   public LabelLambda(FeedSort sort, int id) {
      this.id = id;
      this.sort = sort;
   }

   /**
    * Id 0 goes to toggleLabelContent and every other id, negatives included, to
    * pickerLabelContent; changedFlags must be a Number, or the cast throws ClassCastException.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      switch(this.id) {
      case 0:
         toggleLabelContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      default:
         pickerLabelContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      }
   }

   private final void toggleLabelContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         e4_2.b(this.sort.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      }

   }

   private final void pickerLabelContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         e4_2.b(this.sort.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      }

   }
}
