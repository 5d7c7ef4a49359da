/*
 * Feature switch whose isEnabled check always answers true.
 */
package app.note.image;

public abstract class NoteFeatures {

    public static boolean isEnabled() {

        return true;
    }
}
