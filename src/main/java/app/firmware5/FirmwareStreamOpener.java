/*
 * Turns a FirmwareFile into a FirmwareInputResponse that pairs its opened stream with the file's
 * validity flag, using the stored Context for both.
 */
package app.firmware5;

import android.content.Context;

import app.firmware.FirmwareFactory;
import app.firmware.FirmwareInputResponse;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FirmwareStreamOpener implements FirmwareFactory {

	private final Context context;

	public FirmwareStreamOpener(Context context) {
		this.context = context;
	}

	@Override
	public FirmwareInputResponse create(FirmwareFile file) throws IOException {
		InputStream stream = file.openStream(context);
		// A null stream becomes FileNotFoundException before validity is checked.
		if (stream == null)
			throw new FileNotFoundException();

		return new FirmwareInputResponse(stream, file.isValidFile(context));
	}
}
