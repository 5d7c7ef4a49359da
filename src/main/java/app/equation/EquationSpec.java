/*
 * Represents each supported equation as a subclass that fixes its EquationType through the base
 * constructor and reports the variables bound to its numbered slots as a map. The base stores an
 * empty terms map, which ProcessedMultivariateLinear keeps because it overrides nothing. The two
 * polynomial classes build their map from their own fields on every call and compare their
 * variables slot by slot.
 */
package app.equation;

import com.zennotec.gaea.domain.configuration.entity.device.EquationType;
import com.zennotec.gaea.domain.configuration.entity.device.VariableType;

import kotlin.TuplesKt;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EquationSpec implements Equation {
   private final EquationType type;
   private final Map terms;

   /**
    * The second argument is never read; every subclass passes null and the call only forwards the
    * type to the private constructor.
    */
   public EquationSpec(EquationType type, DefaultConstructorMarker marker) {
      this(type);
   }

   @Override
   public EquationType getType() {
      return this.type;
   }

   @Override
   public Map getTerms() {
      return this.terms;
   }

   private EquationSpec(EquationType type) {
      this.type = type;
      // Default for types without variable slots; the polynomial subclasses override getTerms
      // rather than filling this map.
      this.terms = MapsKt.emptyMap();
   }

   public static final class MultivariateFractionPolynomial extends EquationSpec {
      private final VariableType x;
      private final VariableType y;
      private final VariableType z;

      public MultivariateFractionPolynomial(VariableType x, VariableType y, VariableType z) {
         // The type is set before the null checks, so a null variable makes the constructor throw
         // before x, y or z is assigned.
         super(EquationType.MultivariateFractionPolynomial, null);
         Intrinsics.checkNotNullParameter(x, "x");
         Intrinsics.checkNotNullParameter(y, "y");
         Intrinsics.checkNotNullParameter(z, "z");
         this.x = x;
         this.y = y;
         this.z = z;
      }

      @Override
      public Map getTerms() {
         // Slots are fixed as x at 0, y at 1, z at 2, so variables a, b, c give {0=a, 1=b, 2=c}.
         return MapsKt.mapOf(TuplesKt.to(0, this.x), TuplesKt.to(1, this.y), TuplesKt.to(2, this.z));
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MultivariateFractionPolynomial)) {
            return false;
         } else {
            EquationSpec.MultivariateFractionPolynomial that = (EquationSpec.MultivariateFractionPolynomial)other;
            // Variables are compared with ==, so equality needs the identical VariableType
            // reference in each slot.
            if (this.x != that.x) {
               return false;
            } else if (this.y != that.y) {
               return false;
            } else {
               return this.z == that.z;
            }
         }
      }

      public int hashCode() {
         return (this.x.hashCode() * 31 + this.y.hashCode()) * 31 + this.z.hashCode();
      }

      @Override
      public String toString() {
         return "MultivariateFractionPolynomial(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ')';
      }
   }

   public static final class ProcessedMultivariateLinear extends EquationSpec {
      /**
       * Sole instance, since the constructor is private; without an equals override, comparisons
       * use identity.
       */
      public static final EquationSpec.ProcessedMultivariateLinear INSTANCE;

      private ProcessedMultivariateLinear() {
         super(EquationType.ProcessedMultivariateLinear, null);
      }

      static {
         EquationSpec.ProcessedMultivariateLinear instance = new EquationSpec.ProcessedMultivariateLinear();
         INSTANCE = instance;
      }
   }

   public static final class UnivariatePolynomial extends EquationSpec {
      private final VariableType x;

      public UnivariatePolynomial(VariableType x) {
         super(EquationType.UnivariatePolynomial, null);
         Intrinsics.checkNotNullParameter(x, "x");
         this.x = x;
      }

      @Override
      public Map getTerms() {
         // Single slot 0 holding x, for example {0=x}, rebuilt on every call.
         return MapsKt.mapOf(TuplesKt.to(0, this.x));
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof UnivariatePolynomial)) {
            return false;
         } else {
            return this.x == ((UnivariatePolynomial)other).x;
         }
      }

      public int hashCode() {
         return this.x.hashCode();
      }

      @Override
      public String toString() {
         return "UnivariatePolynomial(x=" + this.x + ')';
      }
   }
}
