/*
 * Computes calibration coefficients from an item list. execute keeps at most the first 15 items
 * and wraps them in an ItemsCallable. It streams that callable through the injected coefficients
 * transformer and wraps the resulting map in a CalibrationResult.
 */
package app.usecase;

import io.reactivex.Single;

import moisture.CoefficientsUseCase;

import calibration.ItemsCallable;

import calculation.CalibrationResult;
import items.ItemListProvider;

import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class GetCoefficientsImpl implements GetCoefficients {
    /**
     * Fixed at 15 in the constructor: a list of 20 items is cut to 15, a list of 3 passes whole,
     * and an empty list passes on empty.
     */
    private final int maxCoefficients;
    private final CoefficientsUseCase coefficientsTransformer;

    public GetCoefficientsImpl(CoefficientsUseCase getCoefficientsTransformer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getCoefficientsTransformer, "getCoefficientsTransformer");
        this.coefficientsTransformer = getCoefficientsTransformer;
        this.maxCoefficients = 15;
    }

    private static final CalibrationResult execute$lambda$1$lambda$0(Map it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new CalibrationResult(it);
    }

    @Override
    public Single execute(ItemListProvider request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        // Only the first maxCoefficients items are passed on to the transformer
        var callable = new ItemsCallable(CollectionsKt.toMutableList(CollectionsKt.take(request.getItems(), this.maxCoefficients)));
        // toMutableList always creates a new list, so the callable never holds the caller's own
        // item list.
        var readCoefficients = app.extensions.RxExtensionsKt.toObservable(callable)
                .compose(this.coefficientsTransformer);
        kotlin.jvm.functions.Function1 mapper = given0 -> execute$lambda$1$lambda$0((Map) given0);
        var result = readCoefficients.map(o -> mapper(mapper, o));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Rejects a null item and casts the wrapped function's result; the transformer must emit a
     * Map, or the cast in the lambda fails.
     */
    private static CalibrationResult mapper(kotlin.jvm.functions.Function1 it, Object given0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$tmp0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(given0, "p0");
        return (CalibrationResult) it.invoke(given0);
    }
}
