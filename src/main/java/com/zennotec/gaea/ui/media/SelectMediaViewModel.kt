/*
 * Turns system and custom media streams into title-sorted list items under a header item, exposes
 * them as LiveData for a list screen, and relays item actions as one-off events. mediaLiveDataFor
 * picks one of three streams: system media, custom media alone, or custom media followed by system
 * media. Each stream loads on the IO scheduler, logs a failure and replaces it with an empty list,
 * maps each medium to a MediaItem and prepends a header. Rename and delete run through callbacks
 * carried inside action events, and their subscriptions sit in a CompositeDisposable that
 * onCleared disposes.
 */
package com.zennotec.gaea.ui.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.toLiveData
import app.dialog.BluetoothEvent
import app.format.DateFormatter
import app.logging.Logger
import app.media.SystemMedium
import app.media.actions.DeleteMediumAction
import app.media.actions.OpenMediumAction
import app.media.actions.RenameMediumAction
import rx.addTo
import app.rx.subscribeOnIo
import device.medium.DeviceListProvider
import device.medium.DeviceListUseCase
import device.medium.ModelRemover
import device.medium.ModelRenamer
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID

class SelectMediaViewModel(
    private val getSystemMediaUseCase: DeviceListProvider,
    private val getCustomMediaUseCase: DeviceListUseCase,
    private val renameMediumUseCase: ModelRenamer,
    private val deleteMediumUseCase: ModelRemover,
    private val dateFormatter: DateFormatter
):
        ViewModel(),
        MediaItemListener {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Each item click, edit or delete posts a new BluetoothEvent here; the edit and delete events
     * carry a callback back into this ViewModel.
     */
    val mediaLiveData = MutableLiveData<BluetoothEvent>()

    fun mediaLiveDataFor(isSystem: Boolean, isCurrent: Boolean): LiveData<List<MediaListItem>> {
        return if (isSystem) {
            systemMediaLiveData(isCurrent)
        } else {
            customMediaLiveData(isCurrent)
        }
    }

    private fun systemMediaLiveData(isCurrent: Boolean): LiveData<List<MediaListItem>>{
        // toLiveData subscribes to the Flowable only while the LiveData has active observers.
        return systemMediaFlowable(isSystem = true, isCurrent = isCurrent)
            .toLiveData()
    }

    private fun customMediaLiveData(isCurrent: Boolean): LiveData<List<MediaListItem>>{
        return if (isCurrent) {
            combinedMediaFlowable(
                    emptyItem = MediaListItem.InfoItem.ErrorStateItem.INSTANCE,
                    isCurrent = isCurrent
            ).toLiveData()
        } else {
            customMediaFlowable(
                    header = MediaListItem.InfoItem.LoadingStateItem.INSTANCE,
                    isCurrent = isCurrent
            ).toLiveData()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any rename or delete that is still running, so it cannot outlive the ViewModel.
        compositeDisposable.dispose()
    }

    override fun onDelete(item: MediaListItem.MediaItem) {
        // The action holds deleteMedium, so the removal only runs when the receiver invokes that
        // callback with an id.
        mediaLiveData.value = BluetoothEvent(DeleteMediumAction(item, ::deleteMedium))
    }

    override fun onItemClick(item: MediaListItem.MediaItem) {
        mediaLiveData.value = BluetoothEvent(OpenMediumAction(item.timestamp, item.globalId, item.name))
    }

    override fun onEdit(item: MediaListItem.MediaItem) {
        mediaLiveData.value = BluetoothEvent(RenameMediumAction(item, ::renameMedium))
    }

    private fun renameMedium(uuid: UUID, name: String) {
        renameMediumUseCase.renameModel(uuid, name)
            .subscribeOnIo()
            .subscribe({}, {
                // Failures are only logged; nothing is reported to the UI.
                Logger.e(it)
            })
            .addTo(compositeDisposable)
    }

    private fun deleteMedium(id: Long) {
        deleteMediumUseCase.removeById(id)
            .subscribeOnIo()
            .subscribe({}, {
                Logger.e(it)
            })
            .addTo(compositeDisposable)
    }

    private fun customMediaFlowable(header: MediaListItem.InfoItem, isCurrent: Boolean): Flowable<List<MediaListItem>> {
        return getCustomMediaUseCase.execute()
            .subscribeOnIo()
            .onErrorReturn {
                Logger.e(it)
                // onErrorReturn also ends the stream, so after a failure the list shows just the
                // header and receives no later updates.
                emptyList()
            }
            .map {
                // compareValues puts a null title before any other title.
                it.map {medium ->
                    medium.toMediaItem(isCurrent)
                }.sortedWith { medium1, medium2 ->
                    compareValues(medium1.title, medium2.title)
                }
            }.map {
                // The header always sits at index 0, even when there are no media.
                it.toMutableList<MediaListItem>().apply { add(0, header) }
            }
    }

    private fun systemMediaFlowable(isSystem: Boolean, isCurrent: Boolean): Flowable<List<MediaListItem>> {
        return getSystemMediaUseCase.listDevices(
            isSystem
        ).subscribeOnIo()
            .onErrorReturn {
                Logger.e(it)
                emptyList()
            }
            .map {
                it.map { medium ->
                    medium.toMediaItem(isCurrent)
                }.sortedWith { m1, m2 ->
                    compareValues(m1.title, m2.title)
                }
            }.map {
                it.toMutableList<MediaListItem>().apply { add(0, MediaListItem.InfoItem.EmptyStateItem.INSTANCE) }
            }
    }

    private fun combinedMediaFlowable(
        emptyItem: MediaListItem.InfoItem,
        isCurrent: Boolean
    ): Flowable<List<MediaListItem>> {
        // For each custom list, concatMap subscribes to the system stream and joins the two lists.
        // Custom [B, A] and system [C] give [ErrorStateItem, A, B, EmptyStateItem, C]. A later
        // custom list is handled only after the previous inner system stream completes.
        return customMediaFlowable(emptyItem, isCurrent).concatMap { t1 ->
            systemMediaFlowable(isSystem = false, isCurrent = isCurrent).map { t2 ->
                (t1 + t2).toMutableList()
            }
        }
    }

    /**
     * The fifth value is the model name only when the medium is a model.ModelItem whose base is a
     * model.ModelCreatedDate; otherwise it is null.
     */
    private fun SystemMedium.toMediaItem(isCurrent: Boolean) = MediaListItem.MediaItem(
        this.globalId,
        this.id,
        this.name,
        formatDateOrDash(this.timestamp),
        ((this as? model.ModelItem)?.base as? model.ModelCreatedDate)?.model?.name,
        isCurrent
    )

    /**
     * Returns "--" when the timestamp is null or when the formatter returns null.
     */
    private fun formatDateOrDash(timestamp: Long?): String {
        return if (timestamp != null) {
            dateFormatter.format(timestamp) ?: "--"
        } else {
            "--"
        }
    }
}
