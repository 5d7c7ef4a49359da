/*
 * Firmware addressed by a URI: the constructor derives a display name, isValidFile resolves the
 * URI to a path and checks for .blb, and openStream reads through the content resolver.
 */
package app.firmware5;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.logging.Logger;

import java.io.FileNotFoundException;
import java.io.InputStream;

import kotlin.text.StringsKt;

public final class UriFirmwareFile implements FirmwareFile {

	private final Uri uri;
	private final String name;

	public UriFirmwareFile(Uri uri) {
		this.uri = uri;
		String lastPathSegment = uri.getLastPathSegment();
		// For file URIs the name is the last path segment after any slash, or a fixed label when
		// there is no segment; other schemes always get another fixed label.
		String name = StringsKt.equals("file", uri.getScheme(), true)
			? (lastPathSegment != null ? StringsKt.substringAfterLast(lastPathSegment, "/", lastPathSegment) : "No File")
			: "Custom Firmware";

		this.name = name;
	}

	private String getExtension(String path) {
		String extension;
		try {
			// Cuts from the last dot, so a.b.blb gives .blb; with no dot
			// lastIndexOf returns -1, substring throws, and the extension is empty.
			extension = path.substring(path.lastIndexOf('.'));
		} catch (Exception e) {
			Logger.INSTANCE.logError(e);
			extension = "";
		}
		return extension;
	}

	private String resolvePath(Context context, Uri uri) {
		if (StringsKt.equals("content", uri.getScheme(), true)) {
			String[] projection = { MediaStore.MediaColumns.DATA };

			// A null cursor or no rows falls through to null; try-with-resources closes the
			// cursor.
			try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
				if (cursor != null) {
					int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
					if (cursor.moveToFirst()) {
						return cursor.getString(columnIndex);
					}
				}
			}
		} else if (StringsKt.equals("file", uri.getScheme(), true)) {
			return uri.getPath();
		}

		return null;
	}

	@Override
	public String getVersionString() {
		return name;
	}

	@Override
	public boolean isValidFile(Context context) {
		String path = resolvePath(context, uri);

		String ext = "";
		if (path != null) {
			ext = getExtension(path);

			if (ext != null) {
				return StringsKt.equals(ext, ".blb", true);
			}
		}

		return false;
	}

	@Override
	public InputStream openStream(Context context) throws FileNotFoundException {
		return context.getContentResolver().openInputStream(uri);
	}
}
