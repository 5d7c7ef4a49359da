/*
 * Slot record for a kotlinx SharedFlowImpl collector: allocateLocked and freeLocked cast their
 * argument to SharedFlowImpl and delegate to tryTakeSlot and releaseSlot, which take an index from
 * the flow and hand it back.
 */
package app.flow.state;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlowImpl;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public final class SlotAllocator extends AbstractSharedFlowSlot {
    public Continuation slot;
    /**
     * -1 marks the slot free; while it is 0 or more, tryTakeSlot refuses.
     */
    public long index = -1L;

    @Override
    public boolean allocateLocked(Object obj) {
        return tryTakeSlot((SharedFlowImpl) obj);
    }

    @Override
    public Continuation[] freeLocked(Object obj) {
        return releaseSlot((SharedFlowImpl) obj);
    }

    public boolean tryTakeSlot(SharedFlowImpl sharedFlow) {
        if (this.index >= 0L) return false;
        this.index = sharedFlow.updateNewCollectorIndexLocked$kotlinx_coroutines_core();
        return true;
    }

    public Continuation[] releaseSlot(SharedFlowImpl sharedFlow) {
        long oldIndex = this.index;
        this.index = -1L;
        this.slot = null;
        return sharedFlow.updateCollectorIndexLocked$kotlinx_coroutines_core(oldIndex);
    }
}
