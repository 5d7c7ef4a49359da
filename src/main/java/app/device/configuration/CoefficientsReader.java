/*
 * Reads an equation in two device exchanges and combines their results into a PulseEquation. The
 * first exchange gets the equation type through VariableTypesDecoder. The second gets that type's
 * coefficients through a RangedFloatMapDecoder. The coefficient read starts only after the type
 * arrives, and each exchange has its own 2500 ms timeout.
 */
package app.device.configuration;

import app.codec2.RangedFloatMapDecoder;
import app.codec2.VariableTypesDecoder;
import app.device2.CharacteristicCommands;
import app.equation.Equation;
import app.equation.ValueMap;
import model.EquationDefinition;
import app.extensions.RxExtensionsKt;
import pulse.model.PulseEquation;
import com.zennotec.gaea.domain.bluetooth.data.entity.write.configuration.ConfigurationCommandType;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CoefficientsReader extends ConfigurationReader {

    private static final String description(Equation it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "Data returned: " + it;
    }

    private static final String describeCoefficients(ValueMap it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "Data returned: " + it;
    }

    /**
     * Builds the decoder from ChunkingKt.index(0, ...) over the constants of the equation type
     * just read, so the coefficients requested depend on that type.
     */
    private static final MaybeSource readCoefficients(final CharacteristicCommands characteristicCommands, final CoefficientsReader coefficientsReader, final Equation equation) {
        Intrinsics.checkNotNullParameter(characteristicCommands, "$facade");
        Intrinsics.checkNotNullParameter(coefficientsReader, "this$0");
        Intrinsics.checkNotNullParameter(equation, "equation");
        return RxExtensionsKt.logMaybe(characteristicCommands
                .sendBondRequest(new RangedFloatMapDecoder(kotlin.ranges.RangesKt.until(0, equation.getType().getCode()))),
                "CONFIGURE - Read coefficients", 0, new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return describeCoefficients((ValueMap) obj);
                    }
                }, 2, (Object) null).timeout(coefficientsReader.getTimeoutMillis(), TimeUnit.MILLISECONDS)
                .map(new Function() {
                    @Override
                    public final Object apply(Object obj) {
                        return toDefinition(equation, (ValueMap) obj);
                    }
                });
    }

    /**
     * Keeps the equation from the first read and only the values of the coefficient map.
     */
    private static final EquationDefinition toDefinition(Equation equation, ValueMap coefficients) {
        Intrinsics.checkNotNullParameter(equation, "$equation");
        Intrinsics.checkNotNullParameter(coefficients, "coefficients");
        return new PulseEquation(equation, coefficients.getValues());
    }

    @Override
    public Single buildCommand(final CharacteristicCommands facade, ConfigurationCommandType type) {
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(type, "type");
        // The 100 ms delay sits before the timeout, so the 2500 ms limit includes the pause and
        // the type reply must arrive within about 2400 ms.
        Maybe maybeTimeout = RxExtensionsKt.logMaybe(delayFlowable(facade.sendWriteRequest(VariableTypesDecoder.INSTANCE)),
                        "CONFIGURE - Read equation type", 0,
                        new Function1() {
                            @Override
                            public final Object invoke(Object obj) {
                                return description((Equation) obj);
                            }
                        }, 2, (Object) null).timeout(getTimeoutMillis(), TimeUnit.MILLISECONDS);
        Maybe coefficientsMaybe = maybeTimeout.flatMap(new Function() {
            @Override
            public final Object apply(Object obj) {
                return readCoefficients(facade, CoefficientsReader.this, (Equation) obj);
            }
        });
        // An empty Maybe here, from either read, becomes a NoSuchElementException, which is the
        // one error the base retry handler retries.
        Single single = coefficientsMaybe.toSingle();
        Intrinsics.checkNotNullExpressionValue(single, "toSingle(...)");
        return single;
    }
}
