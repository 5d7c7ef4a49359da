package app.firmware2;

import android.content.Context;

import com.zennotec.gaea.R;
import com.zennotec.gaea.firmware.FirmwareUpdateResource;

import i8.g_2;

import java.util.Map;

import kotlin.collections.u_2;

import u8.l_2;

public final class AndroidFirmwareTextProvider implements FirmwareResourceProvider {

    private final Context context;
    private final Map resourceIdMap;

    public AndroidFirmwareTextProvider(Context context) {
        l_2.f(context, "context");

        this.context = context;

        resourceIdMap = u_2.k(
            g_2.a(FirmwareUpdateResource.firmware_update_message_reading_file, R.string.firmware_update_message_reading_file),
            g_2.a(FirmwareUpdateResource.firmware_update_message_decrypting_file, R.string.firmware_update_message_decrypting_file),
            g_2.a(FirmwareUpdateResource.firmware_update_message_no_valid_response, R.string.firmware_update_message_no_valid_response),
            g_2.a(FirmwareUpdateResource.firmware_update_message_completed, R.string.firmware_update_message_completed),

            g_2.a(FirmwareUpdateResource.firmware_update_message_restarting_bootloader, R.string.firmware_update_message_restarting_bootloader),
            g_2.a(FirmwareUpdateResource.firmware_update_message_identifying_device, R.string.firmware_update_message_identifying_device),
            g_2.a(FirmwareUpdateResource.firmware_update_message_device_identified, R.string.firmware_update_message_device_identified),
            g_2.a(FirmwareUpdateResource.firmware_update_message_restarting_application, R.string.firmware_update_message_restarting_application),
            g_2.a(FirmwareUpdateResource.firmware_update_message_identifying_application, R.string.firmware_update_message_identifying_application),

            g_2.a(FirmwareUpdateResource.firmware_update_message_querying_memory_info, R.string.firmware_update_message_querying_memory_info),
            g_2.a(FirmwareUpdateResource.firmware_update_message_initialising_memory, R.string.firmware_update_message_initialising_memory),
            g_2.a(FirmwareUpdateResource.firmware_update_message_erasing_memory, R.string.firmware_update_message_erasing_memory),
            g_2.a(FirmwareUpdateResource.firmware_update_message_writing_memory, R.string.firmware_update_message_writing_memory),
            g_2.a(FirmwareUpdateResource.firmware_update_message_verifying_memory, R.string.firmware_update_message_verifying_memory),

            g_2.a(FirmwareUpdateResource.firmware_update_exception_no_response, R.string.firmware_update_exception_no_response),
            g_2.a(FirmwareUpdateResource.firmware_update_exception_erase_bock_size, R.string.firmware_update_exception_erase_bock_size),
            g_2.a(FirmwareUpdateResource.firmware_update_exception_write_bock_size, R.string.firmware_update_exception_write_bock_size),
            g_2.a(FirmwareUpdateResource.firmware_update_exception_program_memory_not_defined, R.string.firmware_update_exception_program_memory_not_defined),
            g_2.a(FirmwareUpdateResource.firmware_update_exception_response_error, R.string.firmware_update_exception_response_error),
            g_2.a(FirmwareUpdateResource.firmware_update_exception_invalid_response, R.string.firmware_update_exception_invalid_response),
            g_2.a(FirmwareUpdateResource.firmware_update_exception_invalid_payload_length, R.string.firmware_update_exception_invalid_payload_length),
            g_2.a(FirmwareUpdateResource.firmware_update_exception_invalid_bootloader_sync_value, R.string.firmware_update_exception_invalid_bootloader_sync_value),
            g_2.a(FirmwareUpdateResource.firmware_update_exception_invalid_bootloader_message_length, R.string.firmware_update_exception_invalid_bootloader_message_length)
        );
    }

    @Override
    public String getText(FirmwareUpdateResource resource) {
        l_2.f(resource, "resource");

        Integer id = (Integer) resourceIdMap.get(resource);

        if (id != null) {
            String text = context.getString(id);

            if (text != null) {
                return text;
            }
        }

        return resource.toString();
    }

    @Override
    public String getFormattedText(FirmwareUpdateResource resource, String formatArgs) {
        l_2.f(resource, "resource");
        l_2.f(formatArgs, "formatArgs");

        Integer id = (Integer) resourceIdMap.get(resource);

        if (id != null) {
            String text = context.getString(id, formatArgs);

            if (text != null) {
                return text;
            }
        }

        return resource.toString();
    }
}
