package coefficients;

import items.ItemListProvider;

import java.util.List;

/** The calibration measurements to fit coefficients to, for the medium the calibration starts from. */
public final class CoefficientsRequest implements ItemListProvider {
    private final long baseId;
    private final List items;

    public CoefficientsRequest(long baseId, List items) {
        this.baseId = baseId;
        this.items = items;
    }

    public long getBaseId() {
        return baseId;
    }

    @Override
    public List getItems() {
        return items;
    }
}
