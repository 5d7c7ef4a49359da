/*
 * Turns a use case's paging stream into list rows and chart headers, optionally hides notes, and
 * caches the result so the view can reuse it. fetch rebuilds the pipeline only when the requested
 * flag differs from the stored one or nothing is cached yet. Otherwise it returns the same
 * LiveData. Each page is mapped item by item and then filtered. The converted stream is cached in
 * viewModelScope.
 */
package com.zennotec.gaea.ui.history.measurement

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import androidx.paging.rxjava2.cachedIn
import extensions.subscribeIoObserveMain
import javax.inject.Provider
import com.zennotec.gaea.domain.GroupedListItem
import com.zennotec.gaea.domain.history.entity.HistoryItem
import com.zennotec.gaea.ui.history.measurement.HistoryItem as HistoryListItem
import io.reactivex.Flowable
import app.measurement.history.MeasurementCountHeader
import app.result.Result2
import preferences.UiPreference as Preferences
import temperature.TemperatureUnit as TemperatureFormatter
import units.Celsius
import app.usecase4.FlowUseCase

class MeasurementHistoryViewModel(
    private val preferences: Preferences,
    private val temperaturePreferenceMapper: Map<com.zennotec.gaea.model.TemperatureUnit, @JvmSuppressWildcards Provider<TemperatureFormatter>>,
    private val useCase: FlowUseCase
) : ViewModel() {

    var showAllMeasurements: Boolean = true
        private set
    /**
     * Null until the first fetch. After that it holds the stream that was built for the current
     * showAllMeasurements.
     */
    private var cachedPagingData: LiveData<PagingData<Result2>>? = null

    // Reuses the cached stream unless the toggle value changed.
    fun fetch(
        showAllMeasurements: Boolean
    ): LiveData<PagingData<Result2>> {
        if (showAllMeasurements != this.showAllMeasurements || cachedPagingData == null) {
            this.showAllMeasurements = showAllMeasurements
            val preloadedPagingData = (useCase.execute() as Flowable<PagingData<GroupedListItem<Any>>>).map { pagingItems ->
                transformPagingData(
                    showAllMeasurements = showAllMeasurements,
                    pagingItems = pagingItems
                )
            }
            // cachedIn keeps the loaded pages for the view model's lifetime, so a new observer
            // gets them without a fresh load.
            cachedPagingData = LiveDataReactiveStreams.fromPublisher(
                preloadedPagingData.subscribeIoObserveMain().cachedIn(viewModelScope)
            )
        }
        // Cannot be null here, because the branch above assigns it whenever it was null.
        return cachedPagingData!!
    }

    private fun transformPagingData(
        showAllMeasurements: Boolean,
        pagingItems: PagingData<GroupedListItem<Any>>
    ): PagingData<Result2> {
        return pagingItems.map<GroupedListItem<Any>, Result2> { result ->
            when (result) {
                is GroupedListItem.Item -> {
                    // The formatter is resolved for each item as its page loads. A unit change
                    // therefore affects only pages loaded after it.
                    Result2.Item(MeasurementUiMapper.toListItem(result.data as HistoryItem, resolveTemperatureFormatter()))
                }
                is GroupedListItem.Header -> {
                    Result2.Header(MeasurementUiMapper.toChartPoint(result.data as MeasurementCountHeader))
                }
            }
        }.filter { result ->
            isResultVisible(result = result, showAllMeasurements = showAllMeasurements)
        }
    }

    /**
     * Headers always pass. For example, when showAllMeasurements is false a HistoryNote item is
     * dropped, while other non-empty items stay.
     */
    private fun isResultVisible(result: Result2, showAllMeasurements: Boolean): Boolean {
        return when (result) {
            is Result2.Header -> true
            is Result2.Item -> {
                showResult(result, showAllMeasurements)
            }
            else -> false
        }
    }

    /**
     * EmptyItem rows are removed in both modes.
     */
    private fun isNotEmptyResult(result: Result2.Item) = result.data !is HistoryListItem.EmptyItem

    private fun showResult(result: Result2, showAllMeasurements: Boolean): Boolean {
        return (result is Result2.Item) && isNotEmptyResult(result) && (canShowResult(result, showAllMeasurements))
    }

    private fun canShowResult(result: Result2.Item, showAllMeasurements: Boolean): Boolean {
        return showAllMeasurements || result.data !is HistoryListItem.HistoryNote
    }

    private fun resolveTemperatureFormatter(): TemperatureFormatter {
        // Looks up the provider by the stored unit key. A missing key falls back to Celsius.
        return temperaturePreferenceMapper[preferences.temperatureUnit()]?.get() ?: Celsius.INSTANCE
    }

}
