package app.tags;

import java.util.List;

/** The four configured tags (name and input), in the order tag1 to tag4. */
public final class TagInfo {
    private final List<TagInputSource> values;

    public TagInfo(List<TagInputSource> values) {
        this.values = values;
    }

    public final List<TagInputSource> getValues() {
        return values;
    }
}
