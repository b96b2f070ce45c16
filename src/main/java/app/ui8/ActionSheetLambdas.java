package app.ui8;

import h0.c_2;

/**
 * Wraps the three delete icon instances in h0.c_2 slots. Each slot passes false and its own fixed
 * integer.
 */
public abstract class ActionSheetLambdas {
   public static final c_2 deleteIcon18Slot;
   public static final c_2 deleteIcon17Slot;
   public static final c_2 deleteIcon16Slot;

   static {
      ActionSheetLambda deleteIcon18 = ActionSheetLambda.deleteIcon18;
      deleteIcon18Slot = new c_2(deleteIcon18, false, -904809444);
      ActionSheetLambda deleteIcon17 = ActionSheetLambda.deleteIcon17;
      deleteIcon17Slot = new c_2(deleteIcon17, false, 670753908);
      ActionSheetLambda deleteIcon16 = ActionSheetLambda.deleteIcon16;
      deleteIcon16Slot = new c_2(deleteIcon16, false, 703003084);
   }
}
