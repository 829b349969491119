/*
 * Reads a named boolean flag from the FlagSource passed in and returns it, with an absent flag
 * counting as true.
 */
package unnamed;

public final class NullableResultPredicate extends ComposeFunction implements UnaryFunction {
   // selects which lambda body this instance runs
   public final int functionId;
   public final FlagQuery query;

   public NullableResultPredicate(FlagQuery query, int functionId) {
      super(1);
      this.functionId = functionId;
      this.query = query;
   }

   @Override
   public final Object invoke(Object arg) {
      int functionId = this.functionId;
      boolean fallback = true;
      FlagQuery query = this.query;
      // Both branches run the same lookup, so every functionId gives the same result; a
      // non-FlagSource argument fails the cast with ClassCastException.
      switch (functionId) {
      case 0: {
         Boolean result = EmptySerializers.lookupFlag((FlagSource) arg, query.name);
         return result != null ? result.booleanValue() : fallback;
      }
      default: {
         Boolean result = EmptySerializers.lookupFlag((FlagSource) arg, query.name);
         return result != null ? result.booleanValue() : fallback;
      }
      }
   }
}
