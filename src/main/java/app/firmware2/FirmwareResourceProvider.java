package app.firmware2;

import com.zennotec.gaea.firmware.FirmwareUpdateResource;

/**
 * Resolves firmware update resource keys into display text, optionally substituting a single
 * string argument.
 */
public interface FirmwareResourceProvider {
    String getText(FirmwareUpdateResource resource);
    String getFormattedText(FirmwareUpdateResource resource, String formatArgs);
}
