/*
 * Maps StringResource keys to Android string resource ids through a fixed static table and
 * resolves them with the Context, with optional format arguments. A key missing from the table
 * gives null rather than an exception, so callers must handle a null result. The Companion object
 * has no members.
 */
package app.strings;

import android.content.Context;

import com.zennotec.gaea.model.StringResource;

import app.support.StringResources;

import kotlin.TuplesKt;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StringResourceProvider implements StringResources
{
    public static final StringResourceProvider.Companion Companion = new StringResourceProvider.Companion((DefaultConstructorMarker)null);
    /**
     * Built once when the class loads and shared by all instances; a key must be added here before
     * format or getString can resolve it.
     */
    private static final HashMap resourceIds = MapsKt.hashMapOf(TuplesKt.to(StringResource.ConductivityEc, 2132017295), TuplesKt.to(StringResource.DateToday, 2132017313), TuplesKt.to(StringResource.DateYesterday, 2132017314), TuplesKt.to(StringResource.DateTimeFormat, 2132017312), TuplesKt.to(StringResource.ConnectionStateConnecting, 2132017304), TuplesKt.to(StringResource.ConnectionStateSynchronising, 2132017309), TuplesKt.to(StringResource.ConnectionStateSyncErrorTitle, 2132017308), TuplesKt.to(StringResource.ConnectionStateSyncErrorDescription, 2132017307), TuplesKt.to(StringResource.IncompatibleVersionTitle, 2132017433), TuplesKt.to(StringResource.IncompatibleVersionDescription, 2132017432), TuplesKt.to(StringResource.FirmwareUpdateRequiredTitle, 2132017412), TuplesKt.to(StringResource.FirmwareUpdateRequiredDescription, 2132017411));
    private final Context context;

    public StringResourceProvider(Context context)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String format(StringResource key, Object... formatArgs)
    {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        Integer id = (Integer)resourceIds.get(key);
        // The arguments are copied into a new array before Context.getString formats them. A null
        // key also finds no id and returns null.
        return id != null ? this.context.getString(id.intValue(), Arrays.copyOf(formatArgs, formatArgs.length)) : null;
    }

    @Override
    public String getString(StringResource key)
    {
        Integer id = (Integer)resourceIds.get(key);
        // Same lookup as format, but without format arguments; the Context supplies the localized
        // text.
        return id != null ? this.context.getString(id.intValue()) : null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
