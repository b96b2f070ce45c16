/*
 * Captures all arguments of one UiHelpers.paddedRow call and replays them each time the Function2
 * is invoked with a composer.
 */
package app.ui8;

import app.pages.UiHelpers;

public final class PaddedRowLambda implements kotlin.jvm.functions.Function2 {
   public final float horizontalPadding;
   public final float verticalPadding;
   public final int index;
   public final int count;
   public final kotlin.jvm.functions.Function2 content;
   public final String label;
   public final kotlin.jvm.functions.Function0 onClick;
   public final int changed;

   public PaddedRowLambda(float horizontalPadding, float verticalPadding, int index, int count, kotlin.jvm.functions.Function2 content, String label, kotlin.jvm.functions.Function0 onClick, int changed) {
      this.horizontalPadding = horizontalPadding;
      this.verticalPadding = verticalPadding;
      this.index = index;
      this.count = count;
      this.content = content;
      this.label = label;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // changedFlags must be an Integer, or the cast that follows throws ClassCastException.
      androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer)composer;
      ((Integer)changedFlags).intValue();
      // The flags passed on come from the stored changed with bit 0 set, not from changedFlags:
      // e.g. a stored 6 becomes 6 | 1 = 7 before Z.c_2.G is applied.
      int updated = Z.c_2.G(this.changed | 1);
      UiHelpers.paddedRow(this.horizontalPadding, this.verticalPadding, this.index, this.count, this.content, this.label, this.onClick, composerArg, updated);
      return kotlin.Unit.INSTANCE;
   }
}
