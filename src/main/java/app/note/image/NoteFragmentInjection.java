/*
 * Writes dependencies straight into fields of a NoteFragment, with one static setter per field, so
 * each must be called before the fragment reads that field. Each method only stores the reference
 * and checks nothing, so a null argument is stored as null.
 */
package app.note.image;

import app.permissions.MediaGateway;
import media.MediaPermissionProvider;

import analytics.Analytics;

import com.zennotec.gaea.ui.note.NoteFragment;

import java.util.Map;

/**
 * Static helpers that assign injected dependencies to the fields of a
 * {@link NoteFragment}.
 */
public abstract class NoteFragmentInjection {

    public static void injectMap(NoteFragment fragment, Map permissionStates) {

        fragment.map = permissionStates;
    }

    public static void injectRepository(NoteFragment fragment, MediaGateway mediaGateway) {

        fragment.helperLauncher = mediaGateway;
    }

    public static void injectProvider(NoteFragment fragment, Analytics analytics) {

        fragment.analytics = analytics;
    }

    public static void injectCallback(NoteFragment fragment, MediaPermissionProvider callback) {

        fragment.mediaPermissionProvider = callback;
    }
}
