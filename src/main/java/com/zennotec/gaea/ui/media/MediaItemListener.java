/*
 * Callbacks a media row sends when the user edits, opens or deletes an item.
 */
package com.zennotec.gaea.ui.media;

public interface MediaItemListener {

    void onEdit(MediaListItem.MediaItem item);

    void onItemClick(MediaListItem.MediaItem item);

    void onDelete(MediaListItem.MediaItem item);
}
