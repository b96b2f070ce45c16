/*
 * Wraps PostContentSlots.header in one ComposableLambda with key 152813047, created once at class
 * initialization.
 */
package app.ui8;


public abstract class HeaderLambdas {
   public static final androidx.compose.runtime.internal.ComposableLambda headerSlot;

   static {
      PostContentSlots header = PostContentSlots.header;
      headerSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(152813047, false, header);
   }
}
