/*
 * Builds nine ComposableLambda slots at class initialization, mixing ActionSheetLambda label
 * instances and PostContentSlots entries. The ActionSheetLambda ones supply the question (id 3),
 * ask placeholder (id 5), what's on (id 6), where (id 4) and note (id 7) content; the other four
 * wrap whatever those PostContentSlots entries hold. Statements run top to bottom, so the first
 * one that touches each source class triggers that class's initialization before its instances are
 * read. All nine keys differ, and every call passes false.
 */
package app.ui8;


public abstract class ItemLambdas {
   public static final androidx.compose.runtime.internal.ComposableLambda yourQuestionSlot;
   public static final androidx.compose.runtime.internal.ComposableLambda questionExtraSlot;
   public static final androidx.compose.runtime.internal.ComposableLambda askPlaceholderSlot;
   public static final androidx.compose.runtime.internal.ComposableLambda askExtraSlot;
   public static final androidx.compose.runtime.internal.ComposableLambda eventExtraSlot;
   public static final androidx.compose.runtime.internal.ComposableLambda whatsOnSlot;
   public static final androidx.compose.runtime.internal.ComposableLambda whereSlot;
   public static final androidx.compose.runtime.internal.ComposableLambda noteSlot;
   public static final androidx.compose.runtime.internal.ComposableLambda noteExtraSlot;

   static {
      ActionSheetLambda yourQuestionLabel = ActionSheetLambda.yourQuestionLabel;
      // Each statement reads a shared instance into a local and passes it straight to
      // composableLambdaInstance, so the slot wraps that very instance rather than a new one.
      yourQuestionSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1447234696, false, yourQuestionLabel);
      PostContentSlots questionExtra = PostContentSlots.questionExtra;
      questionExtraSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-386512286, false, questionExtra);
      ActionSheetLambda askPlaceholder = ActionSheetLambda.askPlaceholder;
      askPlaceholderSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(115729207, false, askPlaceholder);
      PostContentSlots askExtra = PostContentSlots.askExtra;
      askExtraSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-423160587, false, askExtra);
      PostContentSlots eventExtra = PostContentSlots.eventExtra;
      eventExtraSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1361614451, false, eventExtra);
      ActionSheetLambda whatsOnLabel = ActionSheetLambda.whatsOnLabel;
      whatsOnSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(172410649, false, whatsOnLabel);
      ActionSheetLambda whereLabel = ActionSheetLambda.whereLabel;
      whereSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1759904126, false, whereLabel);
      ActionSheetLambda noteLabel = ActionSheetLambda.noteLabel;
      noteSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2050117921, false, noteLabel);
      PostContentSlots noteExtra = PostContentSlots.noteExtra;
      noteExtraSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1619397507, false, noteExtra);
   }
}
