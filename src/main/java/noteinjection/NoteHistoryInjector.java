package noteinjection;

import com.zennotec.gaea.ui.history.note.NoteHistoryFragment;

/** Injects the history's note list. */
public interface NoteHistoryInjector {
    void inject(NoteHistoryFragment fragment);
}
