/*
 * Runs a firmware update as a reactive stream. It gets bootloader command objects for the device,
 * skips consecutive repeats, waits one second, and builds a loader from the first one. Then, on
 * the io scheduler, it opens the firmware file and feeds the file to that loader. The listener
 * callbacks become progress items, completion or an error. The listener is attached before loading
 * starts, so every callback during the load reaches the stream.
 */
package app.firmware;

import app.device2.ProtocolCommands;

import app.firmware5.FirmwareFile;

import firmware.bootloader.FirmwareLoader;
import firmware.bootloader.StatusListener;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import org.reactivestreams.Publisher;

import progress.FirmwareUpdateProgress;

import app.extensions.RxExtensionsKt;

public final class FirmwareUseCaseImpl implements FirmwareUseCase {

    private final FirmwareFactory firmwareFactory;
    private final FirmwareUpdateCoordinatorFactory coordinatorFactory;
    private final BootLoaderFacadeProvider bootLoaderFacadeProvider;

    public FirmwareUseCaseImpl(FirmwareFactory firmwareFactory, FirmwareUpdateCoordinatorFactory firmwareUpdateCoordinatorFactory, BootLoaderFacadeProvider bootLoaderFacadeProvider) {
        Intrinsics.checkNotNullParameter(firmwareFactory, "firmwareFactory");
        Intrinsics.checkNotNullParameter(firmwareUpdateCoordinatorFactory, "firmwareUpdateCoordinatorFactory");
        Intrinsics.checkNotNullParameter(bootLoaderFacadeProvider, "bootLoaderFacadeProvider");
        this.firmwareFactory = firmwareFactory;
        this.coordinatorFactory = firmwareUpdateCoordinatorFactory;
        this.bootLoaderFacadeProvider = bootLoaderFacadeProvider;
    }

    @Override
    public Flowable run(FirmwareUseCaseRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        // Each facade is logged with a description; distinctUntilChanged drops a facade equal to
        // the one before it, and delay shifts every emission by 1000 ms before a loader is built
        // from it.
        Flowable bootLoaderFacadeObservable =
                RxExtensionsKt.logFlowableDefault(bootLoaderFacadeProvider.provide(request.getDevice()), "Firmware use case: Get Bootloader", 0,
                                it -> FirmwareUseCaseImpl.describeBootLoaderFacade((ProtocolCommands) it), 2, null)
                        .distinctUntilChanged()
                        .delay(1000L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(bootLoaderFacadeObservable, "delay(...)");
        // take(1) keeps only the first loader and cancels the facade stream after it, so later
        // facades never start a second update; flatMap replaces the loader with its progress
        // stream.
        Flowable updates = RxExtensionsKt.logFlowableDefault(mapToCoordinator(bootLoaderFacadeObservable), "Firmware use case: Get Coordinator", 0,
                        it -> FirmwareUseCaseImpl.describeCoordinator((FirmwareLoader) it), 2, null)
                .take(1L)
                .flatMap(coordinator -> FirmwareUseCaseImpl.runUpdate(this, request, (FirmwareLoader) coordinator));
        Intrinsics.checkNotNullExpressionValue(updates, "flatMap(...)");
        return updates;
    }

    private Flowable mapToCoordinator(Flowable observable) {
        // The map is lazy, and each facade that reaches it gets a new loader from the factory.
        Flowable mapped = observable.map(protocolCommands -> FirmwareUseCaseImpl.util_mapToCoordinator(this, (ProtocolCommands) protocolCommands));

        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    private static final FirmwareLoader util_mapToCoordinator(FirmwareUseCaseImpl this$0, ProtocolCommands protocolCommands) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(protocolCommands, "it");
        return this$0.coordinatorFactory.create(protocolCommands);
    }

    private static final Publisher runUpdate(FirmwareUseCaseImpl this$0, FirmwareUseCaseRequest request, FirmwareLoader firmwareUpdateCoordinator) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(request, "$request");
        Intrinsics.checkNotNullParameter(firmwareUpdateCoordinator, "firmwareUpdateCoordinator");

        // LATEST keeps only the newest pending progress item when the subscriber is slow;
        // subscribeOn moves opening the file and loading onto an io thread rather than the
        // subscriber's.
        Flowable flowable = Flowable.create(it -> FirmwareUseCaseImpl.emitUpdate(this$0, request, firmwareUpdateCoordinator, it), BackpressureStrategy.LATEST).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(flowable, "create(...)");
        return RxExtensionsKt.logFlowableDefault(flowable, "Firmware use case: Run update", 0, it -> FirmwareUseCaseImpl.describeProgress((FirmwareUpdateProgress) it), 2, null);
    }

    private static final void emitUpdate(FirmwareUseCaseImpl this$0, FirmwareUseCaseRequest request, FirmwareLoader firmwareUpdateCoordinator, FlowableEmitter it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(request, "$request");
        Intrinsics.checkNotNullParameter(firmwareUpdateCoordinator, "$firmwareUpdateCoordinator");
        Intrinsics.checkNotNullParameter(it, "it");

        // A failure while opening the file or loading is sent to the emitter as an error, so the
        // subscriber sees it in the stream.
        try {
            FirmwareFactory factory = this$0.firmwareFactory;
            FirmwareFile firmwareFile = request.getFirmwareFile();

            FirmwareInputResponse firmwareInputResponse = factory.create(firmwareFile);
            // The listener must be set before load so progress and completion signals raised
            // during loading are delivered.
            firmwareUpdateCoordinator.setListener(new FirmwareUseCaseImpl.EmitterCallback(it));
            firmwareUpdateCoordinator.load(firmwareInputResponse.getStream(), firmwareInputResponse.isEncrypted());
        } catch (Throwable error) {
            it.onError(error);
        }
    }

    private static final String describeBootLoaderFacade(ProtocolCommands it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "Bootloader facade returned: " + it;
    }

    private static final String describeCoordinator(FirmwareLoader it) {
        return "Coordinator returned: " + it;
    }

    private static final String describeProgress(FirmwareUpdateProgress it) {
        return "Update progress: " + it;
    }

    /**
     * Bridges loader status callbacks to the Rx emitter of one update run.
     */
    private static final class EmitterCallback implements StatusListener {
        private final FlowableEmitter emitter;

        public EmitterCallback(FlowableEmitter emitter) {
            Intrinsics.checkNotNullParameter(emitter, "emitter");
            this.emitter = emitter;
        }

        @Override
        public void onComplete() {
            this.emitter.onComplete();
        }

        @Override
        public void onStatus(String statusMessage) {
            // Any status message is treated as failure and ends the stream with an Exception
            // carrying the text.
            this.emitter.onError(new Exception(statusMessage));
        }

        @Override
        public void onProgress(Float progress, String statusMessage) {
            Intrinsics.checkNotNullParameter(statusMessage, "message");
            // Converts a fraction to a truncated percent: 0.456 gives 45.6, then 45; a null
            // progress yields a null percent.
            this.emitter.onNext(new FirmwareUpdateProgress.Status(
                    statusMessage,
                    progress != null ? (int)((float)progress * 100.0F) : null
            ));
        }
    }
}
