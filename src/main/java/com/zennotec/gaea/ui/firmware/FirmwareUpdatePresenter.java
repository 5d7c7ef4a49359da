/*
 * Drives the older firmware screen from choosing a firmware file to writing it to one device. init
 * must run first: it stores the view, builds the target device from the intent, and preselects the
 * bundled firmware when metadata exists; otherwise it offers only file picking. startUpdate runs
 * the use case on an IO thread and handles progress, failure and completion on the main thread,
 * each switching view controls. The held subscription marks an update in flight: canGoBack is
 * false while it is set, and cancel disposes of it.
 */
package com.zennotec.gaea.ui.firmware;

import android.content.Context;
import android.content.Intent;

import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.model.FirmwareMetadata;
import com.zennotec.gaea.ui.common.ParcelableDevice;

import app.firmware.FirmwareUseCase;
import app.firmware.FirmwareUseCaseRequest;
import app.firmware2.FirmwareMetadataSource;
import app.firmware5.AssetFirmwareFile;
import app.firmware5.FirmwareFile;
import app.firmware5.UriFirmwareFile;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import progress.FirmwareUpdateProgress;
import timber.log.Timber;

/** The older firmware screen's update: the bundled firmware or a picked file, written to the device of the intent. */
public class FirmwareUpdatePresenter {
    private final Context context;
    private final FirmwareUseCase firmwareUseCase;
    private final FirmwareMetadataSource metadataSource;
    private FirmwareUpdateView view;
    private ParcelableDevice device;
    private FirmwareFile file;
    /**
     * Set by startUpdate and cleared in onFailed and onCompleted; canGoBack reads it.
     */
    private Disposable update;

    public FirmwareUpdatePresenter(Context context, FirmwareUseCase firmwareUseCase, FirmwareMetadataSource metadataSource) {
        this.context = context;
        this.firmwareUseCase = firmwareUseCase;
        this.metadataSource = metadataSource;
    }

    public void init(FirmwareUpdateView view, Intent intent) {
        this.view = view;
        String name = intent.getStringExtra("EXTRA_PARAM_DEVICE_NAME");
        // The device type is always Pulse, whatever the intent's address and name describe.
        device = new ParcelableDevice(intent.getStringExtra("EXTRA_PARAM_DEVICE_ADDRESS"), DeviceType.Pulse, name);
        view.setMessage(name);
        FirmwareMetadata metadata = metadataSource.getMetadata();
        if (metadata != null) {
            select(new AssetFirmwareFile(metadata.getFilePath(), metadata.getVersion().toString()));
        } else {
            view.setStatus(context.getString(R.string.firmware_update_no_firmware));
            view.setSelectFileEnabled(true);
        }
    }

    /**
     * Remembers the file and offers starting or choosing another; the status line names the file's
     * version string.
     */
    private void select(FirmwareFile file) {
        this.file = file;
        view.setStatus(context.getString(R.string.firmware_update_version_available, file.getVersionString()));
        view.setStartUpdateEnabled(true);
        view.setSelectFileEnabled(true);
    }

    public void start() {
    }

    public void stop() {
    }

    public void onFileSelected(Intent data) {
        // A picked file replaces any preselected bundled firmware for the next update.
        select(new UriFirmwareFile(data.getData()));
    }

    public void startUpdate() {
        // Every control goes off before subscribing, so no button can start another run until
        // failure enables retry or completion enables OK.
        view.setStartUpdateEnabled(false);
        view.setSelectFileEnabled(false);
        view.setRetryEnabled(false);
        view.setBusy(true);
        update = firmwareUseCase.run(new FirmwareUseCaseRequest(device, file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProgress, this::onFailed, this::onCompleted);
    }

    private void onProgress(FirmwareUpdateProgress progress) {
        // The cast expects each emitted progress to be a Status.
        FirmwareUpdateProgress.Status status = (FirmwareUpdateProgress.Status) progress;
        // Percent runs 0 to 100 and is scaled for the view: 45 becomes 0.45, and a null percent
        // becomes 0.
        view.setProgress(status.getPercent() != null ? status.getPercent() / 100f : 0f, status.getText());
    }

    private void onFailed(Throwable error) {
        Timber.e(error, "Firmware update failed");
        // Clearing the handle lets back navigation work again while retry is offered.
        update = null;
        view.setBusy(false);
        // A null error message becomes empty text in the failure string.
        view.setStatus(context.getString(R.string.firmware_update_failed, error.getMessage() != null ? error.getMessage() : ""));
        view.setRetryEnabled(true);
    }

    private void onCompleted() {
        update = null;
        view.setBusy(false);
        view.setStatus(context.getString(R.string.firmware_update_message_completed));
        // After success only OK is enabled; start, file choice and retry stay off.
        view.setOkEnabled(true);
    }

    public boolean canGoBack() {
        return update == null;
    }

    public void cancel() {
        if (update != null) {
            update.dispose();
        }
    }
}
