/*
 * Packs a number and a unit into one long: the low 32 bits hold float bits, and bits 32 to 39 hold
 * an index into UNIT_TYPES. getUnitType and getNumber unpack those parts, and format renders them
 * as "Unspecified", "<n>.sp", "<n>.em" or "Invalid".
 */
package unnamed;

public final class UnitValue {
   /**
    * Indexes 0, 1 and 2 map to the unit types 0, 1 shifted left 32 and 2 shifted left 32; the
    * index read from a packed value must stay below 3.
    */
   public static final UnitType[] UNIT_TYPES = new UnitType[]{new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};
   public static final long UNSPECIFIED = PackedValues.pack(Float.NaN, 0L);
   public final long rawValue;

   public UnitValue(long rawValue) {
      this.rawValue = rawValue;
   }

   public static final boolean sameValue(long first, long second) {
      boolean same;
      if (first == second) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public static final long getUnitType(long value) {
      // The mask keeps bits 32 to 39; for 4294967296 plus the bits of 16.0f, the index is 1, the
      // sp type.
      return UNIT_TYPES[(int)((value & 1095216660480L) >>> 32)].type;
   }

   public static final float getNumber(long value) {
      return Float.intBitsToFloat((int)(value & 4294967295L));
   }

   public static String format(long value) {
      long unitType = getUnitType(value);
      String text;
      if (UnitType.sameType(unitType, 0L)) {
         text = "Unspecified";
      } else if (UnitType.sameType(unitType, 4294967296L)) {
         // With type sp and number 16.0 this gives "16.0.sp", since the float's text form keeps
         // its decimal point.
         text = getNumber(value) + ".sp";
      } else if (UnitType.sameType(unitType, 8589934592L)) {
         text = getNumber(value) + ".em";
      } else {
         text = "Invalid";
      }

      return text;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      boolean equal = result;
      if (other instanceof UnitValue) {
         long own = this.rawValue;
         long theirs = ((UnitValue)other).rawValue;
         equal = result;
         if (own == theirs) {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.rawValue);
   }

   @Override
   public final String toString() {
      return format(this.rawValue);
   }
}
