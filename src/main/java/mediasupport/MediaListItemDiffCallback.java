/*
 * Tells DiffUtil which media rows are the same row and whether a row must be redrawn. Identity
 * goes by global id. Content goes by name, description, title resource and selection for two media
 * items, and by reference for any other pair.
 */
package mediasupport;

import androidx.recyclerview.widget.DiffUtil;

import com.zennotec.gaea.ui.media.MediaListItem;

import java.util.Objects;

/** Media list rows are the same row when their global ids match, the same content when they show the same. */
public final class MediaListItemDiffCallback extends DiffUtil.ItemCallback<MediaListItem> {

    @Override
    public boolean areItemsTheSame(MediaListItem oldItem, MediaListItem newItem) {
        return oldItem.getGlobalId().equals(newItem.getGlobalId());
    }

    @Override
    public boolean areContentsTheSame(MediaListItem oldItem, MediaListItem newItem) {
        // Description and title resource go through Objects.equals, so either may be null. The
        // name is compared with equals, so the old item's name is read as non-null.
        if (oldItem instanceof MediaListItem.MediaItem && newItem instanceof MediaListItem.MediaItem) {
            MediaListItem.MediaItem a = (MediaListItem.MediaItem) oldItem;
            MediaListItem.MediaItem b = (MediaListItem.MediaItem) newItem;
            return a.getName().equals(b.getName()) && Objects.equals(a.getDescription(), b.getDescription())
                    && Objects.equals(a.getTitleRes(), b.getTitleRes()) && a.isSelected() == b.isSelected();
        }
        // Another kind, or a media item paired with another kind, counts as unchanged only when
        // both are the very same object, so a fresh instance is redrawn.
        return oldItem == newItem;
    }
}
