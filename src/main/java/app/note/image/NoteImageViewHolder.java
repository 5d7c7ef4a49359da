/*
 * Shows one note image in a list row and wires its two clicks. bind loads the item's Uri into the
 * image view through Glide with center cropping, plus placeholder and error drawables. A click on
 * the button is passed to the item's listener as a removal request. A click on the image navigates
 * to the image screen with the Uri's string form. The companion creates holders by inflating the
 * row binding without attaching it to the parent, as RecyclerView requires.
 */
package app.note.image;

import app.databinding.ImageButtonBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoteImageViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);

    private final ImageButtonBinding binding;

    public NoteImageViewHolder(ImageButtonBinding imageButtonBinding) {

        super(imageButtonBinding.getRoot());

        Intrinsics.checkNotNullParameter(imageButtonBinding, "binding");

        binding = imageButtonBinding;
    }

    public final void bind(final NoteImageItem image) {

        Intrinsics.checkNotNullParameter(image, "image");

        // Glide shows the placeholder while the image loads and the error drawable if loading
        // fails; both are given as raw resource ids.
        BaseRequestOptions option = ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().centerCrop()).placeholder(2131230920)).error(2131230897);

        Intrinsics.checkNotNullExpressionValue(option, "error(...)");

        com.bumptech.glide.request.RequestOptions options = (com.bumptech.glide.request.RequestOptions) option;

        Glide.with(itemView.getContext())
                .load(image.getUri())
                .apply(options)
                .into(binding.imageView);


        // Listeners are set again on every bind and replace those of the item bound before, so a
        // recycled holder never reports the old image.
        binding.imageButton.setOnClickListener(view ->
                notifyListener(image, view)
        );

        binding.imageView.setOnClickListener(view ->
                openImageFragment(image, view)
        );

        // Applies pending binding changes now instead of on the next frame, so the row is complete
        // before it is drawn.
        binding.executePendingBindings();
    }

    private static final void openImageFragment(NoteImageItem image, View v) {

        Intrinsics.checkNotNullParameter(image, "$image");

        Intrinsics.checkNotNull(v);

        // The controller is looked up from the clicked view's hierarchy, so the row must sit
        // inside a navigation host's layout.
        NavController navController = androidx.navigation.Navigation.findNavController(v);

        NoteFragmentDirections.Companion companion = NoteFragmentDirections.Companion;

        String uri = image.getUri().toString();

        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");

        navController.navigate(companion.actionNoteFragmentToImageFragment(uri));
    }

    private static final void notifyListener(NoteImageItem image, View view) {

        Intrinsics.checkNotNullParameter(image, "$image");

        image.getListener().onRemoveImage(image);
    }

    public static final class Companion {

        private Companion() {

        }

        public final NoteImageViewHolder create(ViewGroup viewGroup) {

            Intrinsics.checkNotNullParameter(viewGroup, "parent");

            ImageButtonBinding imageButtonBinding = ImageButtonBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

            Intrinsics.checkNotNullExpressionValue(imageButtonBinding, "inflate(...)");

            return new NoteImageViewHolder(imageButtonBinding);
        }

        public Companion(DefaultConstructorMarker marker) {

            this();
        }
    }
}
