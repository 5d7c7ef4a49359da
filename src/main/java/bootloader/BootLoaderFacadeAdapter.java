/*
 * Adapts ProtocolCommands to Communicator for bootloader traffic. Each send first listens through
 * facade.encodeByte with the command id, and only when that emits does it write the command bytes
 * through facade.encodeBytes. sendCommand then takes the first item of the emitted value as the
 * reply and blocks until it arrives or the timeout fires. sendCommandNoResponse writes once and
 * does not wait for a reply. Every step is logged, and any failure is logged and swallowed.
 */
package bootloader;

import io.reactivex.SingleSource;
import io.reactivex.Observable;
import io.reactivex.Single;

import app.device2.ProtocolCommands;

import app.extensions.RxExtensionsKt;

import java.util.concurrent.TimeUnit;

import protocol.Request;
import protocol.Response2;

public final class BootLoaderFacadeAdapter implements Communicator {
    private final ProtocolCommands facade;
    /**
     * Milliseconds that sendCommand waits for a response before the timeout error makes it return
     * null.
     */
    private final long timeoutMillis = 20000;

    public BootLoaderFacadeAdapter(ProtocolCommands facade) {
        this.facade = facade;
    }

    // Writes the command, then waits for the first message on the response stream
    private static SingleSource writeAndAwaitResponse(BootLoaderFacadeAdapter adapter, Request command, Observable response) {
        ProtocolCommands protocolCommands = adapter.facade;
        byte[] bytes = command.getBytes();
        Single written = RxExtensionsKt.logObservableDefault(protocolCommands.encodeBytes(bytes), "Bootloader communicator: Send command", 0, it -> String.valueOf(it), 2, null);
        // The lambda ignores the write result and switches to waiting on the response argument.
        return written.flatMap(it -> awaitResponse(response));
    }

    private static SingleSource awaitResponse(Observable response) {
        // firstOrError gives the first item, or an error if the source ends empty; blockingFirst
        // rethrows that error into sendCommand's catch.
        Single singleFirstOrError = response.firstOrError();
        return RxExtensionsKt.logObservableDefault(singleFirstOrError, "Bootloader communicator: Command response", 0, it -> String.valueOf(it), 2, null);
    }

    // Writes the command without waiting for a response
    private static io.reactivex.CompletableSource writeCommand(BootLoaderFacadeAdapter adapter, Request command) {
        ProtocolCommands protocolCommands = adapter.facade;
        byte[] bytes = command.getBytes();
        return RxExtensionsKt.logObservableDefault(protocolCommands.encodeBytes(bytes), "Bootloader communicator: Send command (Send)", 0, it -> String.valueOf(it), 2, null).ignoreElement();
    }

    @Override
    public Response2 sendCommand(Request command) {
        try {
            // The command is written only after this emits, inside flatMapSingle, so listening is
            // already set up when the command goes out.
            Observable notifications = RxExtensionsKt.logMaybeDefault(this.facade.encodeByte(command.getCommandId()), "Bootloader communicator: Notify on response", 0, it -> String.valueOf(it), 2, null);
            // Each emitted value is cast and used as the response source for one write. timeout
            // turns a wait longer than timeoutMillis into an error, and blockingFirst returns the
            // first response.
            return (Response2) notifications.flatMapSingle(response -> writeAndAwaitResponse(this, command, (Observable) response)).timeout(this.timeoutMillis, TimeUnit.MILLISECONDS).blockingFirst();
        } catch (Throwable e) {
            // Any failure, including the timeout, ends as a null result, so callers must check for
            // null.
            timber.log.Timber.e(e, "Bootloader communicator send message failed");
            return null;
        }
    }

    @Override
    public void sendCommandNoResponse(Request command) {
        try {
            // take(1) lets only the first notification trigger a write; without it, every later
            // emission would send the command again.
            Observable observableTake = this.facade.encodeByte(command.getCommandId()).take(1L);
            Observable notifications = RxExtensionsKt.logMaybeDefault(observableTake, "Bootloader communicator: Notify on response (Send)", 0, it -> String.valueOf(it), 2, null);
            notifications.flatMapCompletable(it -> writeCommand(this, command)).blockingAwait();
        } catch (Throwable e) {
            timber.log.Timber.e(e, "Bootloader communicator send message failed");
        }
    }
}
