/*
 * Encodes an equation's type into a byte array: a one-byte header naming the type, followed for
 * the two polynomial types by one byte per term variable. Equality, hashing and the string form
 * depend on the wrapped equation alone.
 */
package app.bluetooth.config;

import app.equation.Equation;

import com.zennotec.gaea.domain.configuration.entity.device.EquationType;
import com.zennotec.gaea.domain.configuration.entity.device.VariableType;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import encoding.ConverterBase;

import app.codec.Converter2;

public final class EquationTypeConverter extends ConverterBase implements Converter2 {

    private final Equation equation;

    public EquationTypeConverter(Equation equation) {
        Intrinsics.checkNotNullParameter(equation, "equation");
        this.equation = equation;
    }

    @Override
    public byte[] toBytes() {

        // The switch picks a header of 0, 1 or 2 by type. Any other type value throws
        // NoWhenBranchMatchedException.
        EquationType type = equation.getType();
        byte[] bytes;
        switch (type) {
            case MultivariateFractionPolynomial: {
                byte[] header = {0};
                Iterable iterable = equation.getTerms().values();
                // One byte per term, in the order the terms' values iterate. Each code is narrowed
                // to a byte, so only its low 8 bits survive: 300 becomes 44. Example: codes 3 and
                // 5 give {0, 3, 5}.
                Collection codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (VariableType variable : (Iterable<VariableType>) iterable) {
                    codes.add((byte) variable.getCode());
                }
                bytes = ArraysKt.plus(header, CollectionsKt.toByteArray(codes));
                break;
            }
            case ProcessedMultivariateLinear:
                // This type sends the header alone, with no variable codes.
                bytes = new byte[]{1};
                break;
            case UnivariatePolynomial: {
                // Same layout as the multivariate case, but under header 2. For example, one
                // variable with code 7 gives {2, 7}.
                byte[] header = {2};
                Iterable iterable = equation.getTerms().values();
                Collection codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (VariableType variable : (Iterable<VariableType>) iterable) {
                    codes.add((byte) variable.getCode());
                }
                bytes = ArraysKt.plus(header, CollectionsKt.toByteArray(codes));
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        return bytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EquationTypeConverter)) return false;

        EquationTypeConverter otherConverter = (EquationTypeConverter) other;

        if (!Intrinsics.areEqual(this.equation, otherConverter.equation)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return equation.hashCode();
    }

    @Override
    public String toString() {
        return "EquationTypeConverter(equation=" + equation + ")";
    }
}
