package navigation;

/** A screen that opens the note screen: a new note for a measurement, or an existing note. */
public interface NoteDetailController extends NavigationEvent {
    void showAddNoteActivity(long measurementId);

    void showEditNoteActivity(long noteId);

    void showDialog(dialog.ConfirmDialogRequest request);
}
