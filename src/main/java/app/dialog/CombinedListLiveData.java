/*
 * Exposes, as one LiveData, the concatenation of two list-valued LiveData sources. Each source is
 * added to the mediator with an observer that, on any change, reads both sources' current values
 * and sets the joined list. The result therefore reflects both sides, not just the one that
 * changed.
 */
package app.dialog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CombinedListLiveData extends MediatorLiveData {
    public CombinedListLiveData(final LiveData first, final LiveData second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        addSource(first, new FunctionObserver(new Function1() {
            // The incoming value is ignored and both sources are read again, so an update from
            // either side rebuilds the whole list.
            public void update(List value) {
                CombinedListLiveData combinedListLiveData = CombinedListLiveData.this;
                combinedListLiveData.setValue(CombinedListLiveData.combine(combinedListLiveData, first, second));
            }

            @Override
            public Object invoke(Object obj) {
                update((List) obj);
                return Unit.INSTANCE;
            }
        }));
        addSource(second, new FunctionObserver(new Function1() {
            public void update(List value) {
                CombinedListLiveData combinedListLiveData = CombinedListLiveData.this;
                combinedListLiveData.setValue(CombinedListLiveData.combine(combinedListLiveData, first, second));
            }

            @Override
            public Object invoke(Object obj) {
                update((List) obj);
                return Unit.INSTANCE;
            }
        }));
    }

    public static final List combine(CombinedListLiveData combinedListLiveData, LiveData liveData, LiveData liveData2) {
        return combinedListLiveData.combineLists(liveData, liveData2);
    }

    /**
     * A source with no value yet counts as empty, and the first list's items come first. For
     * example, first [a, b] with second unset gives [a, b]; setting second to [c] then gives [a,
     * b, c].
     */
    private final List combineLists(LiveData liveData, LiveData liveData2) {
        List list = (List) liveData.getValue();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        List list2 = (List) liveData2.getValue();
        if (list2 == null) {
            list2 = CollectionsKt.emptyList();
        }
        return CollectionsKt.plus((Collection) list, (Iterable) list2);
    }
}
