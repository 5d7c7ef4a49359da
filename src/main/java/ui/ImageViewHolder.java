/*
 * Shows one image in a RecyclerView row. The nested Factory inflates the SimpleImageBinding layout
 * and wraps it in a holder. bindImage then parses the given string as a Uri and has Glide load it
 * into the binding's image view, using request options built from K4.c_2.
 */
package ui;

import app.databinding.SimpleImageBinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder to display an image.
 *
 * @property binding The binding of the image item layout.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {

    /**
     * One shared factory, through which ImageAdapter creates its holders.
     */
    public static final Factory FACTORY = new Factory(null);

    private final SimpleImageBinding binding;

    /**
     * Factory to create instances of [ImageViewHolder].
     */
    public static final class Factory {

        private Factory() {}

        /**
         * Creates a new instance of [ImageViewHolder].
         *
         * @param parent The parent view of the created view.
         * @return A new instance of [ImageViewHolder].
         */
        public  final ImageViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false, so RecyclerView rather than the inflater adds the row view,
            // while the parent still supplies layout parameters.
            SimpleImageBinding binding = SimpleImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new ImageViewHolder(binding);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Binds the image to the view.
     *
     * @param image The URI of the image.
     */
    public final void bindImage(String image) {
        Intrinsics.checkNotNullParameter(image, "image");
        // A new options object is built on every bind from K4.c_2 and two fixed resource ids.
        BaseRequestOptions requestBuilder = ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().centerCrop()).placeholder(2131230920)).error(2131230897);
        Intrinsics.checkNotNullExpressionValue(requestBuilder, "error(...)");
        com.bumptech.glide.request.RequestOptions options = (com.bumptech.glide.request.RequestOptions) requestBuilder;
        // The string must parse as a Uri; Glide loads it with the item view's context and delivers
        // the result into the binding's image view.
        Glide.with(this.itemView.getContext()).load(Uri.parse(image)).apply(options).into(this.binding.image);
        this.binding.executePendingBindings();
    }

    /**
     * Constructor.
     *
     * @param binding The ViewBinding for the supplied layout
     */
    public ImageViewHolder(SimpleImageBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
