/*
 * Supplies the text shown for an item in a list dialog.
 */
package app.dialog;

public interface LabeledItem {
    String getLabel();
}
