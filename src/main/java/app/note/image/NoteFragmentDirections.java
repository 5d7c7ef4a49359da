/*
 * Builds the navigation request that moves from the note screen to the image screen with one image
 * URL. The companion's actionNoteFragmentToImageFragment wraps the URL in a private NavDirections.
 * That object fixes its action id when it is constructed, and its getArguments puts the URL under
 * the "imageUrl" key, the key ImageFragmentArgs.fromBundle reads on the receiving side.
 */
package app.note.image;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zennotec.gaea.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NoteFragmentDirections {

    public static final Companion Companion = new Companion(null);

    private static final class ActionToImageFragment implements NavDirections {

        private final int actionId;

        private final String imageUrl;

        public ActionToImageFragment(String imageUrl) {

            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");

            this.imageUrl = imageUrl;

            // Every instance gets the same action id, so the equality and hashing below compare
            // only the URL.
            this.actionId = R.id.action_noteFragment_to_imageFragment;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public boolean equals(Object other) {

            if (this == other)

                return true;

            if (!(other instanceof ActionToImageFragment)) {

                return false;
            }

            ActionToImageFragment otherActionToImageFragment = (ActionToImageFragment) other;

            if (!Intrinsics.areEqual(imageUrl, otherActionToImageFragment.imageUrl)) return false;

            return true;
        }

        @Override
        public Bundle getArguments() {

            // Each call builds a new Bundle, so a caller that changes the returned arguments does
            // not affect this object or later calls.
            Bundle bundle = new Bundle();

            bundle.putString("imageUrl", imageUrl);

            return bundle;
        }

        @Override
        public int hashCode() {

            return imageUrl.hashCode();
        }

        @Override
        public String toString() {

            return "ActionNoteFragmentToImageFragment(imageUrl=" + imageUrl + ")";
        }
    }

    public static final class Companion {
        private Companion() {

        }

        public final NavDirections actionNoteFragmentToImageFragment(String imageUrl) {

            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");

            return new ActionToImageFragment(imageUrl);
        }

        public Companion(DefaultConstructorMarker marker) {

            this();
        }
    }
}
