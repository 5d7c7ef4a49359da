package app.usecase;

import F7.y_2;

import transformer.CoefficientsTransformer;

import calibration.ItemsCallable;

import items.CoefficientsProvider;
import items.ItemListProvider;

import java.util.Map;

import kotlin.collections.j_2;

public final class GetCoefficientsImpl implements GetCoefficients {
    private final int maxCoefficients;
    private final CoefficientsTransformer coefficientsTransformer;

    public GetCoefficientsImpl(CoefficientsTransformer getCoefficientsTransformer) {
        u8.l_2.f(getCoefficientsTransformer, "getCoefficientsTransformer");
        this.coefficientsTransformer = getCoefficientsTransformer;
        this.maxCoefficients = 15;
    }

    private static final CoefficientsProvider execute$lambda$1$lambda$0(Map it) {
        u8.l_2.f(it, "it");
        return new CoefficientMap(it);
    }

    @Override
    public y_2 execute(ItemListProvider request) {
        u8.l_2.f(request, "request");
        // Only the first maxCoefficients items are passed on to the transformer
        var callable = new ItemsCallable(j_2.F0(j_2.w0(request.getItems(), this.maxCoefficients)));
        var readCoefficients = o4.B_2.G(callable)
                .g(this.coefficientsTransformer);
        t8.l_2 mapper = given0 -> execute$lambda$1$lambda$0((Map) given0);
        var result = readCoefficients.K(o -> mapper(mapper, o));
        u8.l_2.e(result, "map(...)");
        return result;
    }

    private static CoefficientsProvider mapper(t8.l_2 it, Object given0) {
        u8.l_2.f(it, "$tmp0");
        u8.l_2.f(given0, "p0");
        return (CoefficientsProvider) it.invoke(given0);
    }
}
