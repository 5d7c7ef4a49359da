/*
 * Reads the model identity in up to three steps. First comes a model id UUID. Unless that id is
 * the nil UUID, a name string and then a base id UUID follow. Each step runs only after the
 * previous reply and has its own 2500 ms timeout, so a full read can take up to about 7500 ms
 * before timing out. The result is a NamedModelRecord, or an EmptyNameModelRecord for the nil id.
 */
package app.device.configuration;

import app.bluetooth.keys.ModelKeys;
import app.bluetooth.keys.StatusKeys;
import app.device2.CharacteristicCommands;
import app.extensions.RxExtensionsKt;
import com.zennotec.gaea.domain.bluetooth.data.entity.write.configuration.ConfigurationCommandType;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModelIdReader extends ConfigurationReader {

    private static final String describeModelId(UUID it) {
        return "Value returned: " + it;
    }

    // A nil model id yields an empty record without reading name and base id
    private static final SingleSource readModel(final CharacteristicCommands characteristicCommands, final ModelIdReader modelIdReader, final UUID uuid) {
        Intrinsics.checkNotNullParameter(characteristicCommands, "$facade");
        Intrinsics.checkNotNullParameter(modelIdReader, "this$0");
        Intrinsics.checkNotNullParameter(uuid, "modelId");
        if (Intrinsics.areEqual(uuid, RxExtensionsKt.getNilUuid())) {
            Single<EmptyNameModelRecord> singleJust = Single.just(new EmptyNameModelRecord(uuid));
            Intrinsics.checkNotNull(singleJust);
            return singleJust;
        }
        // The name comes from sendReadAll on StatusKeys.KEY, and its reply is cast to String for
        // the record's name.
        Single singleTimeout = characteristicCommands.sendReadAll(StatusKeys.KEY).toSingle().timeout(modelIdReader.getTimeoutMillis(), TimeUnit.MILLISECONDS);
        Single singleFlatMap = singleTimeout.flatMap(new Function() {
            @Override
            public final Object apply(Object obj) {
                return readBaseId(characteristicCommands, modelIdReader, uuid, (String) obj);
            }
        });
        Intrinsics.checkNotNull(singleFlatMap);
        return singleFlatMap;
    }

    private static final SingleSource readBaseId(CharacteristicCommands characteristicCommands, final ModelIdReader modelIdReader, final UUID uuid, final String name) {
        Intrinsics.checkNotNullParameter(characteristicCommands, "$facade");
        Intrinsics.checkNotNullParameter(modelIdReader, "this$0");
        Intrinsics.checkNotNullParameter(uuid, "$modelId");
        Intrinsics.checkNotNullParameter(name, "name");
        // The base id comes from a second exchange on ModelKeys.KEY, this time through
        // sendIndicateEnable. The name and model id are carried in from the earlier steps.
        return characteristicCommands.sendIndicateEnable(ModelKeys.KEY)
                .toSingle().timeout(modelIdReader.getTimeoutMillis(),
                        TimeUnit.MILLISECONDS).map(new Function() {
                    @Override
                    public final Object apply(Object obj) {
                        return toNamedRecord(name, uuid, (UUID) obj);
                    }
                });
    }

    private static final NamedModelRecord toNamedRecord(String name, UUID modelId, UUID baseId) {
        Intrinsics.checkNotNullParameter(name, "$name");
        Intrinsics.checkNotNullParameter(modelId, "$modelId");
        Intrinsics.checkNotNullParameter(baseId, "baseId");
        return new NamedModelRecord(name, modelId, baseId);
    }

    @Override
    public Single buildCommand(final CharacteristicCommands facade, ConfigurationCommandType type) {
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(type, "type");
        // The timeout is applied after the log, so it covers only the model id exchange. readModel
        // and readBaseId set their own limits for the later steps.
        Single singleTimeout = RxExtensionsKt.logObservableDefault(
                facade.sendNotifyEnable(ModelKeys.KEY).toSingle(), "CONFIGURE - Read - ModelId", 0,
                new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return describeModelId((UUID) obj);
                    }
                }, 2, (Object) null).timeout(getTimeoutMillis(), TimeUnit.MILLISECONDS);
        Single singleFlatMap = singleTimeout.flatMap(new Function() {
            @Override
            public final Object apply(Object obj) {
                return readModel(facade, ModelIdReader.this, (UUID) obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(singleFlatMap, "flatMap(...)");
        return singleFlatMap;
    }
}
