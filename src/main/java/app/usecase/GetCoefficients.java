package app.usecase;

import io.reactivex.Single;

import items.ItemListProvider;

public interface GetCoefficients {
    Single execute(ItemListProvider request);
}
