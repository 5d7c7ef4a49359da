package app.firmware2;

import V6.c_2;
import V6.d_2;
import V6.f_2;
import V6.g_2;
import V6.h_2;

import com.zennotec.gaea.model.FirmwareMetadata;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import kotlin.Result;

import app.support.AssetProvider;

import version.Version;

import u8.l_2;

public final class FirmwareMetadataRepository implements FirmwareMetadataSource {
    private final i8.f_2 metadata;
    private final AssetProvider assetProvider;

    public FirmwareMetadataRepository(AssetProvider provider) {
        l_2.f(provider, "provider");

        this.assetProvider = provider;
        this.metadata = kotlin.a_2.b(() -> loadMetadata(FirmwareMetadataRepository.this));
    }

    private static final class ConfigDeserializer implements g_2 {
        private final Version parseVersion(String config) {
            return Version.companion.parse(config);
        }

        @Override
        public Version a(h_2 json, Type typeOfT, f_2 context) {
            l_2.f(json, "json");
            l_2.f(typeOfT, "typeOfT");
            l_2.f(context, "context");

            String value = json.h();

            l_2.c(value);

            return parseVersion(value);
        }
    }

    private c_2 createGson() {
        c_2 gson = new d_2()
                .c(Version.class, new ConfigDeserializer())
                .b();

        l_2.e(gson, "create(...)");

        return gson;
    }

    private InputStreamReader createReader(InputStream stream) {
        return new InputStreamReader(stream, StandardCharsets.UTF_8);
    }

    private FirmwareMetadata parseMetadata(InputStream stream) {
        try {
            InputStreamReader reader = createReader(stream);

            Object parsed = createGson().i(reader, FirmwareMetadata.class);

            return (FirmwareMetadata) parsed;
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid metadata", e);
        }
    }

    // Returns null when the metadata asset cannot be read or parsed
    private static FirmwareMetadata loadMetadata(FirmwareMetadataRepository repository) {
        l_2.f(repository, "this$0");

        Object result;

        try {
            Result.a_2 unused = Result.e;

            InputStream stream = repository.assetProvider.openPath("firmware/metadata.json");

            FirmwareMetadata metadata;

            try {
                l_2.c(stream);

                metadata = repository.parseMetadata(stream);

                repository.logMetadata(metadata);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    r8.a_2.a(stream, th);
                }
            }

            r8.a_2.a(stream, null);

            result = Result.a(metadata);
        } catch (Throwable th) {
            Result.a_2 unused2 = Result.e;

            result = Result.a(kotlin.d_2.a(th));
        }

        return (FirmwareMetadata) (!Result.c(result) ? result : null);
    }

    private void logMetadata(FirmwareMetadata metadata) {
        if (metadata == null) {
            h9.a_2.a.b("Latest firmware metadata is null");
        } else {
            h9.a_2.a.a("Latest firmware metadata: version [" + metadata.getVersion() + "]; file [" + metadata.getFilePath() + "]");
        }
    }

    @Override
    public FirmwareMetadata getMetadata() {
        return (FirmwareMetadata) metadata.getValue();
    }
}
