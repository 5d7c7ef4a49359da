package app.note.image;

import com.zennotec.gaea.ui.note.NoteFragment;

/**
 * Injects dependencies into a {@link NoteFragment}.
 */
public interface NoteFragmentInjector {

    void injectMembers(NoteFragment fragment);
}
