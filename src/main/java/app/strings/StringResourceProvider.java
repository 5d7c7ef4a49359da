package app.strings;

import android.content.Context;

import com.zennotec.gaea.model.StringResource;

import app.support.StringResources;

import i8.g_2;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.collections.MapsKt;

import u8.h_2;
import u8.l_2;

public final class StringResourceProvider implements StringResources
{
    public static final StringResourceProvider.Companion Companion = new StringResourceProvider.Companion((h_2)null);
    private static final HashMap resourceIds = MapsKt.hashMapOf(g_2.a(StringResource.ConductivityEc, 2132017295), g_2.a(StringResource.DateToday, 2132017313), g_2.a(StringResource.DateYesterday, 2132017314), g_2.a(StringResource.DateTimeFormat, 2132017312), g_2.a(StringResource.ConnectionStateConnecting, 2132017304), g_2.a(StringResource.ConnectionStateSynchronising, 2132017309), g_2.a(StringResource.ConnectionStateSyncErrorTitle, 2132017308), g_2.a(StringResource.ConnectionStateSyncErrorDescription, 2132017307), g_2.a(StringResource.IncompatibleVersionTitle, 2132017433), g_2.a(StringResource.IncompatibleVersionDescription, 2132017432), g_2.a(StringResource.FirmwareUpdateRequiredTitle, 2132017412), g_2.a(StringResource.FirmwareUpdateRequiredDescription, 2132017411));
    private final Context context;

    public StringResourceProvider(Context context)
    {
        l_2.f(context, "context");
        this.context = context;
    }

    @Override
    public String format(StringResource key, Object... formatArgs)
    {
        l_2.f(formatArgs, "formatArgs");
        Integer id = (Integer)resourceIds.get(key);
        return id != null ? this.context.getString(id.intValue(), Arrays.copyOf(formatArgs, formatArgs.length)) : null;
    }

    @Override
    public String getString(StringResource key)
    {
        Integer id = (Integer)resourceIds.get(key);
        return id != null ? this.context.getString(id.intValue()) : null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(h_2 marker) {
            this();
        }
    }
}
