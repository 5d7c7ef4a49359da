/*
 * Turns firmware update resource keys into user-facing strings from Android string resources. The
 * constructor builds a fixed lookup from each key to its R.string id. Both getText and
 * getFormattedText resolve through that lookup with the shared Context. When a key has no entry or
 * the resource lookup yields null, they fall back to the key's own toString, so callers never
 * receive null.
 */
package app.firmware2;

import android.content.Context;

import com.zennotec.gaea.R;
import com.zennotec.gaea.firmware.FirmwareUpdateResource;

import kotlin.TuplesKt;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidFirmwareTextProvider implements FirmwareResourceProvider {

    /**
     * Used only to resolve string resource ids, so the text follows the resources and locale of
     * this context.
     */
    private final Context context;
    /**
     * Keys are FirmwareUpdateResource values and values are boxed Integer resource ids. The map is
     * built once in the constructor, and nothing here modifies it afterwards.
     */
    private final Map resourceIdMap;

    public AndroidFirmwareTextProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;

        // Entries fall into progress messages followed by exception texts. A key left out of this
        // map is not an error; it just shows its toString text instead of a resource string.
        resourceIdMap = MapsKt.mapOf(
            TuplesKt.to(FirmwareUpdateResource.firmware_update_message_reading_file, R.string.firmware_update_message_reading_file),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_message_decrypting_file, R.string.firmware_update_message_decrypting_file),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_message_no_valid_response, R.string.firmware_update_message_no_valid_response),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_message_completed, R.string.firmware_update_message_completed),

            TuplesKt.to(FirmwareUpdateResource.firmware_update_message_restarting_bootloader, R.string.firmware_update_message_restarting_bootloader),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_message_identifying_device, R.string.firmware_update_message_identifying_device),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_message_device_identified, R.string.firmware_update_message_device_identified),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_message_restarting_application, R.string.firmware_update_message_restarting_application),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_message_identifying_application, R.string.firmware_update_message_identifying_application),

            TuplesKt.to(FirmwareUpdateResource.firmware_update_message_querying_memory_info, R.string.firmware_update_message_querying_memory_info),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_message_initialising_memory, R.string.firmware_update_message_initialising_memory),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_message_erasing_memory, R.string.firmware_update_message_erasing_memory),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_message_writing_memory, R.string.firmware_update_message_writing_memory),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_message_verifying_memory, R.string.firmware_update_message_verifying_memory),

            TuplesKt.to(FirmwareUpdateResource.firmware_update_exception_no_response, R.string.firmware_update_exception_no_response),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_exception_erase_bock_size, R.string.firmware_update_exception_erase_bock_size),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_exception_write_bock_size, R.string.firmware_update_exception_write_bock_size),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_exception_program_memory_not_defined, R.string.firmware_update_exception_program_memory_not_defined),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_exception_response_error, R.string.firmware_update_exception_response_error),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_exception_invalid_response, R.string.firmware_update_exception_invalid_response),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_exception_invalid_payload_length, R.string.firmware_update_exception_invalid_payload_length),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_exception_invalid_bootloader_sync_value, R.string.firmware_update_exception_invalid_bootloader_sync_value),
            TuplesKt.to(FirmwareUpdateResource.firmware_update_exception_invalid_bootloader_message_length, R.string.firmware_update_exception_invalid_bootloader_message_length)
        );
    }

    @Override
    public String getText(FirmwareUpdateResource resource) {
        Intrinsics.checkNotNullParameter(resource, "resource");

        // A key missing from the map gives null, which skips straight to the fallback.
        Integer id = (Integer) resourceIdMap.get(resource);

        if (id != null) {
            // The boxed id is unboxed to an int for getString; the check above guarantees it is
            // non-null here.
            String text = context.getString(id);

            if (text != null) {
                return text;
            }
        }

        // For an unmapped key, the caller sees that key's toString rather than translated text.
        return resource.toString();
    }

    @Override
    public String getFormattedText(FirmwareUpdateResource resource, String formatArgs) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");

        Integer id = (Integer) resourceIdMap.get(resource);

        if (id != null) {
            // formatArgs is passed as the one format argument, so a resource text containing %1$s
            // gets the formatArgs string substituted there.
            String text = context.getString(id, formatArgs);

            if (text != null) {
                return text;
            }
        }

        // This fallback ignores formatArgs and returns only the key's toString.
        return resource.toString();
    }
}
