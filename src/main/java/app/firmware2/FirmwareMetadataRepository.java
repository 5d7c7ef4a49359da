/*
 * Loads firmware metadata once from a bundled JSON asset and hands it out on request. The
 * constructor only sets up a lazy value. The first getMetadata call opens the asset, parses it
 * with Gson using an adapter that turns version strings into Version objects, logs the result and
 * closes the stream. Any failure during that load is swallowed and yields null. The outcome, null
 * or not, is cached for every later call.
 */
package app.firmware2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import com.zennotec.gaea.model.FirmwareMetadata;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import kotlin.Result;

import app.support.AssetProvider;

import version.Version;

import kotlin.jvm.internal.Intrinsics;

public final class FirmwareMetadataRepository implements FirmwareMetadataSource {
    /**
     * Holds the result of loadMetadata. Kotlin's default lazy is synchronized, so concurrent first
     * calls still load only once.
     */
    private final kotlin.Lazy metadata;
    private final AssetProvider assetProvider;

    public FirmwareMetadataRepository(AssetProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");

        this.assetProvider = provider;
        // Nothing is read here, so constructing the repository does no asset I/O.
        this.metadata = kotlin.LazyKt.lazy(() -> loadMetadata(FirmwareMetadataRepository.this));
    }

    /**
     * Gson adapter for Version fields. It reads the JSON value as a string and parses it with
     * Version.companion.parse, so version text in the JSON becomes a Version object.
     */
    private static final class ConfigDeserializer implements JsonDeserializer {
        private final Version parseVersion(String config) {
            return Version.companion.parse(config);
        }

        @Override
        public Version deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            Intrinsics.checkNotNullParameter(json, "json");
            Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
            Intrinsics.checkNotNullParameter(context, "context");

            String value = json.getAsString();

            Intrinsics.checkNotNull(value);

            return parseVersion(value);
        }
    }

    /**
     * A fresh Gson carrying the Version adapter is built for each parse call.
     */
    private Gson createGson() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Version.class, new ConfigDeserializer())
                .create();

        Intrinsics.checkNotNullExpressionValue(gson, "create(...)");

        return gson;
    }

    private InputStreamReader createReader(InputStream stream) {
        return new InputStreamReader(stream, StandardCharsets.UTF_8);
    }

    private FirmwareMetadata parseMetadata(InputStream stream) {
        try {
            InputStreamReader reader = createReader(stream);

            Object parsed = createGson().fromJson(reader, FirmwareMetadata.class);

            return (FirmwareMetadata) parsed;
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid metadata", e);
        }
    }

    // Returns null when the metadata asset cannot be read or parsed
    private static FirmwareMetadata loadMetadata(FirmwareMetadataRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "this$0");

        Object result;

        try {
            Result.Companion unused = Result.Companion;

            InputStream stream = repository.assetProvider.openPath("firmware/metadata.json");

            FirmwareMetadata metadata;

            try {
                // A null stream from openPath throws here; the throw is caught below and the load
                // yields null.
                Intrinsics.checkNotNull(stream);

                metadata = repository.parseMetadata(stream);

                repository.logMetadata(metadata);
            } catch (Throwable th) {
                // Rethrows the original failure after closing the stream, with any close error
                // attached as suppressed, so the outer catch sees the first error.
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(stream, th);
                }
            }

            // Closes the stream on success. An exception from close still reaches the outer catch,
            // so the load returns null even after a successful parse.
            kotlin.io.CloseableKt.closeFinally(stream, null);

            result = metadata;
        } catch (Throwable th) {
            Result.Companion unused2 = Result.Companion;

            result = kotlin.ResultKt.createFailure(th);
        }

        // A Failure result becomes null. A success returns the parsed metadata, which may itself
        // be null if Gson produced no object.
        return (FirmwareMetadata) (!(result instanceof Result.Failure) ? result : null);
    }

    private void logMetadata(FirmwareMetadata metadata) {
        // Null is reachable when Gson returns no object for the asset, for example an empty asset.
        if (metadata == null) {
            timber.log.Timber.e("Latest firmware metadata is null");
        } else {
            timber.log.Timber.d("Latest firmware metadata: version [" + metadata.getVersion() + "]; file [" + metadata.getFilePath() + "]");
        }
    }

    @Override
    public FirmwareMetadata getMetadata() {
        // The first call runs loadMetadata; every later call returns the cached value without
        // touching the asset.
        return (FirmwareMetadata) metadata.getValue();
    }
}
