package app.usecase;

import F7.y_2;

import items.ItemListProvider;

public interface GetCoefficients {
    y_2 execute(ItemListProvider request);
}
