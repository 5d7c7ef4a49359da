/*
 * Immutable value holding two min/max pairs, ec and mc, with equality and hashing over all four
 * doubles in declaration order. Because Double.compare is used, NaN in the same field counts as
 * equal while 0.0 and -0.0 do not. The constructor does not check that a min lies at or below its
 * max.
 */
package app.equation;

public final class Ranges {
   private final double ecMin;
   private final double ecMax;
   private final double mcMin;
   private final double mcMax;

   public final double getEcMax() {
      return this.ecMax;
   }

   public final double getEcMin() {
      return this.ecMin;
   }

   public final double getMcMax() {
      return this.mcMax;
   }

   public final double getMcMin() {
      return this.mcMin;
   }

   public Ranges(double ecMin, double ecMax, double mcMin, double mcMax) {
      this.ecMin = ecMin;
      this.ecMax = ecMax;
      this.mcMin = mcMin;
      this.mcMax = mcMax;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Ranges)) {
         return false;
      } else {
         Ranges that = (Ranges)other;
         if (Double.compare(this.ecMin, that.ecMin) != 0) {
            return false;
         } else if (Double.compare(this.ecMax, that.ecMax) != 0) {
            return false;
         } else if (Double.compare(this.mcMin, that.mcMin) != 0) {
            return false;
         } else {
            return Double.compare(this.mcMax, that.mcMax) == 0;
         }
      }
   }

   public int hashCode() {
      // Combines the four Double.hashCode values with multiplier 31, which agrees with equals
      // because both work from the doubles' bit patterns.
      return ((Double.hashCode(this.ecMin) * 31 + Double.hashCode(this.ecMax)) * 31 + Double.hashCode(this.mcMin)) * 31 + Double.hashCode(this.mcMax);
   }

   @Override
   public String toString() {
      return "Ranges(ecMin=" + this.ecMin + ", ecMax=" + this.ecMax + ", mcMin=" + this.mcMin + ", mcMax=" + this.mcMax + ')';
   }
}
