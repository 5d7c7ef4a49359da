package taginjectors;

import com.zennotec.gaea.ui.tag.EditTagValuesFragment;

/** Injects the sheet that edits the current tag values. */
public interface EditTagValuesBottomSheetComponent {
    void inject(EditTagValuesFragment fragment);
}
