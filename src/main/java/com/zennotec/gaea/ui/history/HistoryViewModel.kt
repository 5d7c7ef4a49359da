/*
 * Counts the history items marked in a shared SelectionState and runs the delete use cases.
 * countLiveData merges the state's deletedItems and selectedItems, recomputing the total whenever
 * either changes. Deletions are subscribed through subscribeIoObserveMain, errors are logged, and
 * the subscriptions are held in a CompositeDisposable cleared in onCleared.
 */
package com.zennotec.gaea.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import extensions.addToComposite
import extensions.subscribeIoObserveMain
import app.logging.Logger
import app.logging.tree
import request.SelectionRequest
import app.history2.SelectionState
import app.usecase4.CompletableUseCase
import app.usecase4.RequestHandler

class HistoryViewModel(
    private val deleteHistoryItemsUseCase: RequestHandler,
    private val deleteAllHistoryItemsUseCase: CompletableUseCase,
    private val multiSelectHistoryDeleteListener: SelectionState
) : ViewModel(){
    private val countLiveData = MediatorLiveData<Int>()
    private val disposables = CompositeDisposable()

    init {
        // Both sources call one recompute, which reads the current value of each, so the total
        // stays correct whichever list changed.
        countLiveData.addSource(multiSelectHistoryDeleteListener.deletedItems) { updateCount(countLiveData) }
        countLiveData.addSource(multiSelectHistoryDeleteListener.selectedItems) { updateCount(countLiveData) }
    }

    private fun updateCount(mediator: MediatorLiveData<Int>) {
        val deletedItems = multiSelectHistoryDeleteListener.deletedItems.value
        val selectedItems = multiSelectHistoryDeleteListener.selectedItems.value
        // A missing list counts as zero: 2 deleted and 3 selected give 5, while neither list set
        // gives 0, which makes the fragment finish its action mode.
        mediator.value = (deletedItems?.size ?: 0) + (selectedItems?.size ?: 0)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the delete subscriptions still held when the view model is discarded.
        disposables.clear()
    }

    fun clearSelection() {
        multiSelectHistoryDeleteListener.clear()
    }

    fun deleteAll() {
        deleteAllHistoryItemsUseCase.run {
            subscribeIoObserveMain(execute())
                .subscribe({}, Logger.tree::e)
                .addToComposite(disposables)
        }
    }

    fun deleteSelected() {
        // Both lists are read before the request is built, capturing the selection as it stood
        // when delete was confirmed, ahead of the fragment clearing it.
        val selectedItems = multiSelectHistoryDeleteListener.selectedItems.value
        val deletedItems = multiSelectHistoryDeleteListener.deletedItems.value
        deleteHistoryItemsUseCase.run {
            subscribeIoObserveMain(handle(SelectionRequest(selectedItems, deletedItems)))
                .subscribe({}, Logger.tree::e)
                .addToComposite(disposables)
        }
    }

    fun getCount(): LiveData<Int> {
        return countLiveData
    }
}
