/*
 * Builds its three fields once, when the class is initialized, and every later read returns the
 * same ComposableLambda objects.
 */
package app.ui8;


/**
 * Wraps the three delete icon instances in androidx.compose.runtime.internal.ComposableLambda slots. Each slot passes false and its own fixed
 * integer.
 */
public abstract class ActionSheetLambdas {
   public static final androidx.compose.runtime.internal.ComposableLambda deleteIcon18Slot;
   public static final androidx.compose.runtime.internal.ComposableLambda deleteIcon17Slot;
   public static final androidx.compose.runtime.internal.ComposableLambda deleteIcon16Slot;

   static {
      // Reading ActionSheetLambda.deleteIcon18 first initializes ActionSheetLambda, so all its
      // shared instances exist before any wrapper is made; the keys -904809444, 670753908 and
      // 703003084 are distinct.
      ActionSheetLambda deleteIcon18 = ActionSheetLambda.deleteIcon18;
      deleteIcon18Slot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-904809444, false, deleteIcon18);
      ActionSheetLambda deleteIcon17 = ActionSheetLambda.deleteIcon17;
      deleteIcon17Slot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(670753908, false, deleteIcon17);
      ActionSheetLambda deleteIcon16 = ActionSheetLambda.deleteIcon16;
      deleteIcon16Slot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(703003084, false, deleteIcon16);
   }
}
