/*
 * Exposes four tag slots. Each slot pairs a configuration taken from the combined tag setup stream
 * with a text value loaded for one measurement. The setup publisher becomes one LiveData, which is
 * mapped per slot by index 0 to 3, so all slots share one source. loadValues writes a
 * measurement's values into the four MutableLiveData fields that back both the text views and the
 * pairs. Its subscriptions are held in disposables and cleared in onCleared.
 */
package com.zennotec.gaea.ui.tag

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.LiveDataReactiveStreams
import display.TagListItem
import display.TagText
import display.TagTextLiveData
import extensions.addTo
import extensions.toMaybe
import app.tags.TagValues
import app.domain.usecases.CombineTagInfo
import app.domain.usecases.GetTagValuesForPulseMeasurement

/**
 *  Tag setup and the tag values of a measurement
 */
class TagValuesViewModel(
        getTagSetupUseCase: CombineTagInfo,
        private val getTagValuesForMeasurementUseCase: GetTagValuesForPulseMeasurement
) : ViewModel(), TagListItem, app.model.TagListItem {
    private val disposables = CompositeDisposable()


    private val tagSetup = LiveDataReactiveStreams.fromPublisher(getTagSetupUseCase.execute())


    /**
     * Every emitted setup needs at least four entries in values, because indices 0 to 3 are read
     * directly.
     */
    override val firstSetup = TagConfigurationViewModel(tagSetup.map { it.values[0] })
    override val secondSetup = TagConfigurationViewModel(tagSetup.map { it.values[1] })
    override val thirdSetup = TagConfigurationViewModel(tagSetup.map { it.values[2] })
    override val fourthSetup = TagConfigurationViewModel(tagSetup.map { it.values[3] })

    private val firstValues = MutableLiveData<String>()
    override val firstValuesView: TagText = TagTextLiveData(firstValues)
    private val secondValues = MutableLiveData<String>()
    override val secondValuesView: TagText = TagTextLiveData(secondValues)
    private val thirdValues = MutableLiveData<String>()
    override val thirdValuesView: TagText = TagTextLiveData(thirdValues)
    private val fourthValues = MutableLiveData<String>()
    override val fourthValuesView: TagText = TagTextLiveData(fourthValues)

    override val firstTagSetup get() = firstSetup
    override val secondTagSetup get() = secondSetup
    override val thirdTagSetup get() = thirdSetup
    override val fourthTagSetup get() = fourthSetup
    override val firstTagPair = app.model.TagValue(tagSetup.map { it.values[0].tagInput.values }, firstValues)
    override val secondTagPair = app.model.TagValue(tagSetup.map { it.values[1].tagInput.values }, secondValues)
    override val thirdTagPair = app.model.TagValue(tagSetup.map { it.values[2].tagInput.values }, thirdValues)
    override val fourthTagPair = app.model.TagValue(tagSetup.map { it.values[3].tagInput.values }, fourthValues)

    override fun onCleared() {
        super.onCleared()
        disposables.clear()

    }

    /**
     * setValue must run on the main thread, so the use case's result has to be delivered there.
     */
    private fun setValues(values: TagValues) {
        firstValues.setValue(values.tag1Value)
        secondValues.setValue(values.tag2Value)
        thirdValues.setValue(values.tag3Value)
        fourthValues.setValue(values.tag4Value)
    }

    /**
     * Each call adds another subscription to disposables. An error is ignored and leaves the four
     * values as they were.
     */
    fun loadValues(measurementId: Long) {
        getTagValuesForMeasurementUseCase.execute(measurementId)
                .subscribe(this::setValues, { }).addTo(disposables)
    }
}
