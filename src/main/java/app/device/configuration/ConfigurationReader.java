/*
 * Reads one configuration record from a device as a single reactive chain. fetchConfiguration
 * first checks the device status, then writes a read request for the record, checks status again
 * on the commands object that write emits, and only on a status reply asks buildCommand for the
 * actual data. buildCommand is the only step subclasses supply. The status checks, 100 ms pauses,
 * retry handling and logging are shared here, and subclass steps that use getTimeoutMillis all get
 * the same 2500 ms limit.
 */
package app.device.configuration;

import app.bluetooth.config.ConfigurationWriteRequest;
import app.codec2.ControlMessageDecoder;
import usecase.ConfigurationCommand;
import app.device2.CharacteristicCommands;
import app.equation.ConfigurationCommandResponse;
import app.extensions.RxExtensionsKt;
import com.zennotec.gaea.domain.bluetooth.data.entity.write.ReadWrite;
import com.zennotec.gaea.domain.bluetooth.data.entity.write.configuration.ConfigurationCommandType;
import com.zennotec.gaea.domain.configuration.usecase.error.IncompleteConfigurationError;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.reactivestreams.Publisher;

public abstract class ConfigurationReader implements ConfigurationFetcher {

    /**
     * Per-step limit in milliseconds that subclasses pass to timeout. It is set once in the
     * constructor and never changed, so every reader uses 2500.
     */
    private final long timeoutMillis;

    public ConfigurationReader() {
        this.timeoutMillis = 2500L;
    }

    /**
     * Shifts the given Maybe forward by 100 ms. A timeout added after this call includes the pause
     * in its limit.
     */
    protected final Maybe delayFlowable(Maybe delay) {
        Intrinsics.checkNotNullParameter(delay, "<this>");
        Maybe delay2 = delay.delay(100, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(delay2, "delay(...)");
        return delay2;
    }

    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    /**
     * Builds the read that returns the record's data for the given type. Each retry resubscribes
     * to the Single this returns.
     */
    public abstract Single buildCommand(CharacteristicCommands facade, ConfigurationCommandType commandType);

    /**
     * Chooses the outcome from the second status reply. A StatusResponse leads to the data read, a
     * CodeResponse fails with IncompleteConfigurationError, and any other reply type fails with a
     * plain Error. A BusyResponse never arrives here because readStatus filters it out.
     */
    private final Single readOrFail(final ConfigurationCommand dao, ConfigurationCommandResponse response) {
        if (response instanceof ConfigurationCommandResponse.StatusResponse) {
            return readDataWithRetry(dao);
        }
        if (response instanceof ConfigurationCommandResponse.CodeResponse) {
            Single singleError = Single.error(new IncompleteConfigurationError());
            Intrinsics.checkNotNull(singleError);
            return singleError;
        }
        Single singleError2 = Single.error(new Error("Requested record not available"));
        Intrinsics.checkNotNull(singleError2);
        return singleError2;
    }

    private final Single readDataWithRetry(final ConfigurationCommand dao) {
        // buildCommand is called once here, and the retry handler resubscribes to that same Single
        // rather than building a new one.
        Single retryWhen = buildCommand(dao.getFacade(), dao.getCommandType()).retryWhen(new Function() {
            @Override
            public final Object apply(Object errors) {
                Publisher handler;
                handler = ConfigurationReader.retryHandler(dao, (Flowable) errors);
                return handler;
            }
        });
        Intrinsics.checkNotNullExpressionValue(retryWhen, "retryWhen(...)");
        return retryWhen;
    }

    // Retries at most three times, and only while the error is a NoSuchElementException
    private static final Publisher retryHandler(final ConfigurationCommand deviceDao, Flowable errorFlowable) {
        Intrinsics.checkNotNullParameter(deviceDao, "$this_readDataWithRetry");
        Intrinsics.checkNotNullParameter(errorFlowable, "errorFlowable");
        // Each error waits for the next index from range(0, 3). ErrorZipper drops the index, so
        // only the error flows on to the log and map steps.
        Flowable zip = Flowable.zip(errorFlowable, Flowable.range(0, 3), new ErrorZipper());
        Intrinsics.checkExpressionValueIsNotNull(zip, "Flowable.zip(source1, so…ombineFunction(t1, t2) })");
        Flowable logFlowable = RxExtensionsKt.logFlowable(zip, "CONFIGURE - Read error for " + deviceDao.getCommandType().name(), 0, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                String description;
                description = ConfigurationReader.describeReadError((Throwable) obj);
                return description;
            }
        }, 2, (Object) null);
        // Each item the handler emits triggers a resubscription. shouldRetry throws for any other
        // error, which makes the handler fail and ends the read with that same throwable. For
        // example, a TimeoutException from buildCommand is not retried, while a
        // NoSuchElementException is.
        Flowable retries = logFlowable.map(new Function() {
            @Override
            public final Object apply(Object obj) {
                Boolean retry;
                retry = ConfigurationReader.shouldRetry((Throwable) obj);
                return retry;
            }
        });
        return retries;
    }

    private static final String describeReadError(Throwable it) {
        return " " + it + " ";
    }

    private static final Boolean shouldRetry(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (!(it instanceof NoSuchElementException)) {
            // throwUnchecked always throws the original throwable, so the outer throw is never
            // reached; it only gives this branch a terminating statement.
            throw throwUnchecked(it);
        }
        return Boolean.TRUE;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, is rethrown as is
        // without wrapping.
        throw (T) thrown;
    }

    // Waits until the device reports a status that is not busy
    private final Single readStatus(final CharacteristicCommands facade) {
        // An empty reply is replaced with BusyResponse(0), so a missing status is handled the same
        // way as a busy one.
        Single singleToSingle =
                RxExtensionsKt.logMaybe(facade.sendNotifyDisable(ControlMessageDecoder.INSTANCE),
                        "CONFIGURE - Read - Status - Unfiltered", 0, new Function1() {
                            @Override
                            public final Object invoke(Object obj) {
                                String description;
                                description = ConfigurationReader.describeStatus((ConfigurationCommandResponse) obj);
                                return description;
                            }
                        }, 2, (Object) null).toSingle(new ConfigurationCommandResponse.BusyResponse(0));
        Intrinsics.checkNotNullExpressionValue(singleToSingle, "toSingle(...)");
        // The Single yields exactly one reply, so the filter followed by firstOrError does not
        // poll. A busy or missing status fails with NoSuchElementException, and any other reply
        // passes through after the 100 ms delay.
        Flowable flowableFilter = delaySingle(singleToSingle).toFlowable().filter(new Predicate() {
            @Override
            public final boolean test(Object obj) {
                boolean notBusy;
                notBusy = ConfigurationReader.isNotBusy((ConfigurationCommandResponse) obj);
                return notBusy;
            }
        });
        Single singleFirstOrError = flowableFilter.firstOrError();
        Intrinsics.checkNotNullExpressionValue(singleFirstOrError, "firstOrError(...)");
        return RxExtensionsKt.logObservableDefault(singleFirstOrError, "CONFIGURE - Status - Non busy", 0, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                String description;
                description = ConfigurationReader.describeNonBusyStatus((ConfigurationCommandResponse) obj);
                return description;
            }
        }, 2, (Object) null);
    }

    private static final String describeStatus(ConfigurationCommandResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return String.valueOf(it);
    }

    private static final boolean isNotBusy(ConfigurationCommandResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !(it instanceof ConfigurationCommandResponse.BusyResponse);
    }

    private static final String describeNonBusyStatus(ConfigurationCommandResponse it) {
        return String.valueOf(it);
    }

    private final Single delaySingle(Single delay) {
        Single singleDelay = delay.delay(100L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(singleDelay, "delay(...)");
        return singleDelay;
    }

    /**
     * Runs the status check against the commands object emitted by the preceding write.
     */
    private static final SingleSource readStatusAfterCommand(final ConfigurationReader reader, CharacteristicCommands it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return reader.readStatus(it);
    }

    /**
     * Wraps readOrFail in a log tagged with the command type name, so the logged data is whatever
     * buildCommand produced.
     */
    private static final SingleSource readConfiguration(final ConfigurationReader reader, final ConfigurationCommand request, ConfigurationCommandResponse it) {
        Intrinsics.checkNotNullParameter(it, "response");
        Single logSingle = RxExtensionsKt.logObservableDefault(reader.readOrFail(request, it), "CONFIGURE - Read " + request.getCommandType().name(), 0, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                String description;
                description = ConfigurationReader.describeData(obj);
                return description;
            }
        }, 2, (Object) null);
        return logSingle;
    }

    private static final String describeData(Object it) {
        return "Data returned: " + it;
    }

    /**
     * The previous status reply is only null-checked. The write sends the request's record id and
     * command type with ReadWrite.Read, and the 100 ms delay comes after the write and before the
     * next status check.
     */
    private static final SingleSource loadConfigCommand(final ConfigurationReader reader, final ConfigurationCommand request, ConfigurationCommandResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Single singleDelaySingle = reader.delaySingle(request.getFacade().toWriteSingle(new ConfigurationWriteRequest(request.getUser(), request.getCommandType(), ReadWrite.Read)));
        return RxExtensionsKt.logObservableDefault(singleDelaySingle, "CONFIGURE - Read - Load config command", 0, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                String description;
                description = ConfigurationReader.describeCommand(request, (CharacteristicCommands) obj);
                return description;
            }
        }, 2, (Object) null);
    }

    /**
     * Logs the command type name together with the name of the commands object emitted by the
     * write.
     */
    private static final String describeCommand(ConfigurationCommand dao, CharacteristicCommands it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "Command for type: " + dao.getCommandType().name() + " - " + it.getConfig();
    }

    @Override
    public Single fetchConfiguration(final ConfigurationCommand request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single singleReadStatus = readStatus(request.getFacade());
        Single result = singleReadStatus
                .flatMap(new Function() {
                    @Override
                    public final Object apply(Object obj) {
                        SingleSource command;
                        command = ConfigurationReader.loadConfigCommand(ConfigurationReader.this, request, (ConfigurationCommandResponse) obj);
                        return command;
                    }
                })
                .flatMap(new Function() {
                    @Override
                    public final Object apply(Object obj) {
                        SingleSource status;
                        status = ConfigurationReader.readStatusAfterCommand(ConfigurationReader.this, (CharacteristicCommands) obj);
                        return status;
                    }
                })
                .flatMap(new Function() {
                    @Override
                    public final Object apply(Object obj) {
                        SingleSource configuration;
                        configuration = ConfigurationReader.readConfiguration(ConfigurationReader.this, request, (ConfigurationCommandResponse) obj);
                        return configuration;
                    }
                });
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }
}
