/*
 * Exposes a caption, a container, an action button and a detail text of a media list row, plus an
 * abstract setMediaItem whose value is kept in mMediaItem; a subclass such as MediaItemBindingImpl
 * turns that item into view updates on rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zennotec.gaea.ui.media.MediaListItem.MediaItem;

public abstract class MediaItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView captionView;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView detailView;

    /**
     * The four views are stored exactly as the subclass resolved them; the local field count goes
     * to the ViewDataBinding base.
     */
    protected MediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView captionView
        , LinearLayoutCompat container
        , Button actionButton
        , TextView detailView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionView = captionView;
        this.container = container;
        this.actionButton = actionButton;
        this.detailView = detailView;
    }

    public abstract void setMediaItem(@Nullable MediaItem MediaItem);

    @Nullable
    protected MediaItem mMediaItem;
}
