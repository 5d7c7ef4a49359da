/*
 * Singleton converter that reads an equation description: the first byte picks the equation form
 * and any following bytes are VariableType codes resolved through VariableType.companion.fromCode.
 * Type 0 reads three codes, type 1 reads none and returns a shared instance, and type 2 reads one;
 * remaining bytes are never checked, so trailing data is ignored.
 */
package app.codec2;

import app.codec.Converter;
import app.codec.LittleEndianHolder;
import app.equation.Equation;
import app.equation.EquationSpec;

import com.zennotec.gaea.domain.configuration.entity.device.VariableType;

import java.nio.ByteBuffer;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class VariableTypesDecoder implements Converter {
    public static final VariableTypesDecoder INSTANCE;

    static {
        VariableTypesDecoder variableTypesDecoder = new VariableTypesDecoder();
        INSTANCE = variableTypesDecoder;
    }

    private VariableTypesDecoder() {
    }

    /**
     * Reads three consecutive code bytes and passes them to the constructor in read order, so
     * payload bytes 1, 2 and 3 become its first, second and third arguments.
     */
    private final EquationSpec.MultivariateFractionPolynomial readVariableTypes(ByteBuffer buffer) {

        VariableType.Companion companion = VariableType.companion;

        VariableType firstType = companion.fromCode(buffer.get());

        VariableType secondType = companion.fromCode(buffer.get());

        companion = VariableType.companion;

        return new EquationSpec.MultivariateFractionPolynomial(firstType, secondType, companion.fromCode(buffer.get()));
    }

    private final EquationSpec.UnivariatePolynomial readSingleVariableType(ByteBuffer buffer) {

        VariableType variableType = VariableType.companion.fromCode(buffer.get());

        return new EquationSpec.UnivariatePolynomial(variableType);
    }

    // Valid when the data decodes without throwing.
    @Override
    public boolean isValid(byte[] data) {

        Intrinsics.checkNotNullParameter(data, "data");

        Object runCatching;

        try {

            Result.Companion companion = Result.Companion;

            // Decoding runs in full through INSTANCE, so validity covers every failure decode can
            // raise: a buffer too short for the codes, an unknown type byte, or anything fromCode
            // throws.
            runCatching =
                    (
                            INSTANCE.decode(data));

        } catch (Throwable exception) {

            // Catching Throwable rather than Exception means errors thrown during decoding also
            // count as invalid data.
            Result.Companion failureCompanion = Result.Companion;

            runCatching = (ResultKt.createFailure(exception));
        }

        return !(runCatching instanceof Result.Failure);
    }

    @Override
    public Equation decode(byte[] data) {

        Intrinsics.checkNotNullParameter(data, "data");

        ByteBuffer buffer =
                ByteBuffer
                        .wrap(data)
                        .order(LittleEndianHolder.getLittleEndian());

        byte typeByte = buffer.get();

        // Example: {2, c} reads one code and builds a UnivariatePolynomial, {1} needs no further
        // bytes, and a first byte of 3 or more, or a negative one, throws
        // IllegalArgumentException.
        switch(typeByte) {

            case 0 :

                Intrinsics.checkNotNull(buffer);

                return readVariableTypes(buffer);

            case 1 :
                return EquationSpec.ProcessedMultivariateLinear.INSTANCE;

            case 2 :

                Intrinsics.checkNotNull(buffer);

                return readSingleVariableType(buffer);

            default :
                throw new IllegalArgumentException();
        }
    }
}
