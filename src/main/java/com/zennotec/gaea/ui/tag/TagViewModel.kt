/*
 * Exposes four tag slots to the UI and saves them back through the use cases. Each slot gets a
 * configuration view model and a value pair, both drawn from two streams turned into LiveData.
 * `configuration` merges the four `modified` flags into one flag. The two save methods read the
 * current LiveData values, then post an acknowledgement to `saveResult` once the save completes.
 */
package com.zennotec.gaea.ui.tag

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import app.bluetooth.Acknowledged
import app.dialog.BluetoothEvent
import app.logging.Logger
import app.model.TagListItem
import app.model.TagValue
import io.reactivex.disposables.CompositeDisposable
import rx.addTo
import app.tags.SaveTagValuesRequest
import app.domain.usecases.CombineTagInfo
import app.domain.usecases.FetchCombinedTagValues
import app.domain.usecases.SaveCombinedTagValues
import app.domain.usecases.SaveTagInfo

class TagViewModel(
  getTagSetupUseCase: CombineTagInfo,
  private val saveUseCase: SaveTagInfo,
  fetchTagValuesUseCase: FetchCombinedTagValues,
  private val saveTagValuesUseCase: SaveCombinedTagValues) : ViewModel(), TagListItem
{
  // Holds the save subscriptions so that `onCleared` can cancel them together.
  private val disposables = CompositeDisposable()

  private val setupLiveData = getTagSetupUseCase.execute().toLiveData()
  private val valuesLiveData = fetchTagValuesUseCase.execute().toLiveData()

  val saveResult = MutableLiveData<BluetoothEvent>()

  // Slot n reads `values[n-1]`, so the setup must hold at least four entries or the mapping
  // throws.
  override val firstTagSetup =
    TagConfigurationViewModel(setupLiveData.map { it.values[0] })
  override val secondTagSetup =
    TagConfigurationViewModel(setupLiveData.map { it.values[1] })
  override val thirdTagSetup =
    TagConfigurationViewModel(setupLiveData.map { it.values[2] })
  override val fourthTagSetup =
    TagConfigurationViewModel(setupLiveData.map { it.values[3] })

  // Pairs the slot's selectable inputs from the setup with the matching `tagNValue` from the
  // fetched values.
  override val firstTagPair =
    TagValue(setupLiveData.map { it.values[0].tagInput.values }, valuesLiveData.map { it.tag1Value })
  override val secondTagPair =
    TagValue(setupLiveData.map { it.values[1].tagInput.values }, valuesLiveData.map { it.tag2Value })
  override val thirdTagPair =
    TagValue(setupLiveData.map { it.values[2].tagInput.values }, valuesLiveData.map { it.tag3Value })
  override val fourthTagPair =
    TagValue(setupLiveData.map { it.values[3].tagInput.values }, valuesLiveData.map { it.tag4Value })

  // True while any of the four tag setups reports a modification
  val configuration = MediatorLiveData<Boolean>().apply {
    // Any single flag change recomputes the result from all four current flags.
    addSource(firstTagSetup.modified) { value = hasAnySelection() }
    addSource(secondTagSetup.modified) { value = hasAnySelection() }
    addSource(thirdTagSetup.modified) { value = hasAnySelection() }
    addSource(fourthTagSetup.modified) { value = hasAnySelection() }
  }

  // Elvis binds tighter than `||`, so each null flag counts as false before the OR.
  private fun hasAnySelection(): Boolean =
    firstTagSetup.modified.value ?: false || secondTagSetup.modified.value ?: false
        || thirdTagSetup.modified.value ?: false || fourthTagSetup.modified.value ?: false

  override fun onCleared() {
    super.onCleared()
    // Cancels pending saves, so their callbacks no longer update `saveResult`.
    disposables.dispose()
  }

  fun saveConfiguration() {
    // Values not loaded yet are passed as null. On completion `saveResult` gets an `Acknowledged`
    // event. Errors are only logged.
    saveUseCase.merge(listOf(
      firstTagSetup.tagValue.value,
      secondTagSetup.tagValue.value,
      thirdTagSetup.tagValue.value,
      fourthTagSetup.tagValue.value))
      .toSingleDefault(BluetoothEvent(Acknowledged()))
      .subscribe({ saveResult.value = it }, Logger::e)
      .addTo(disposables)
  }

  fun saveValues() {
    // Same flow as `saveConfiguration`, but it sends the four pairs' edited text.
    saveTagValuesUseCase.merge(SaveTagValuesRequest(
      firstTagPair.text.value,
      secondTagPair.text.value,
      thirdTagPair.text.value,
      fourthTagPair.text.value)).toSingleDefault(BluetoothEvent(Acknowledged()))
      .subscribe({ saveResult.value = it }, Logger::e)
      .addTo(disposables)
  }
}
