package com.zennotec.gaea.ui.tag

import I7.a_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.w_2
import display.TagListItem
import display.TagText
import display.TagTextLiveData
import extensions.addTo
import extensions.toMaybe
import app.tags.TagValues
import usecase.CombineTagInfo
import usecase.GetTagValuesForPulseMeasurement

/**
 *  Tag setup and the tag values of a measurement
 */
class TagValuesViewModel(
        getTagSetupUseCase: CombineTagInfo,
        private val getTagValuesForMeasurementUseCase: GetTagValuesForPulseMeasurement
) : ViewModel(), TagListItem {
    private val disposables = a_2()


    private val tagSetup = w_2.a(getTagSetupUseCase.execute())


    override val firstSetup = TagConfigurationViewModel(tagSetup.map { it.values[0] })
    override val secondSetup = TagConfigurationViewModel(tagSetup.map { it.values[1] })
    override val thirdSetup = TagConfigurationViewModel(tagSetup.map { it.values[2] })
    override val fourthSetup = TagConfigurationViewModel(tagSetup.map { it.values[3] })

    private val firstValues = MutableLiveData<TagValue>()
    override val firstValuesView: TagText = TagTextLiveData(firstValues)
    private val secondValues = MutableLiveData<TagValue>()
    override val secondValuesView: TagText = TagTextLiveData(secondValues)
    private val thirdValues = MutableLiveData<TagValue>()
    override val thirdValuesView: TagText = TagTextLiveData(thirdValues)
    private val fourthValues = MutableLiveData<TagValue>()
    override val fourthValuesView: TagText = TagTextLiveData(fourthValues)

    override fun onCleared() {
        super.onCleared()
        disposables.d()

    }

    private fun setValues(values: TagValues) {
        firstValues.o(values.tag1Value)
        secondValues.o(values.tag2Value)
        thirdValues.o(values.tag3Value)
        fourthValues.o(values.tag4Value)
    }

    fun loadValues(measurementId: Long) {
        getTagValuesForMeasurementUseCase.execute(measurementId)
                .toMaybe().J(this::setValues).addTo(disposables)
    }
}
