/*
 * Carries the single required imageUrl navigation argument for the image screen and rebuilds it
 * from a Bundle. fromBundle forwards to the companion's fromBundle2, which needs the key to be
 * present with a non-null string and throws IllegalArgumentException otherwise, then wraps the
 * value. Equality, hash and text form depend only on imageUrl, so two instances built from the
 * same URL string are interchangeable.
 */
package app.note.image;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);

    private final String imageUrl;

    public ImageFragmentArgs(String imageUrl) {

        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");

        this.imageUrl = imageUrl;
    }

    public final String getImageUrl() {

        return this.imageUrl;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other)

            return true;

        if (!(other instanceof ImageFragmentArgs)) {

            return false;
        }

        ImageFragmentArgs otherImageFragmentArgs = (ImageFragmentArgs) other;

        if (!Intrinsics.areEqual(imageUrl, otherImageFragmentArgs.imageUrl)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return imageUrl.hashCode();
    }

    @Override
    public String toString() {

        return "ImageFragmentArgs(imageUrl=" + imageUrl + ")";
    }

    public static final class Companion {
        private Companion() {

        }

        public final ImageFragmentArgs fromBundle2(Bundle bundle) {

            Intrinsics.checkNotNullParameter(bundle, "bundle");

            // The class loader is set before any read so the Bundle can unpack its contents with
            // this app's classes.
            bundle.setClassLoader(ImageFragmentArgs.class.getClassLoader());

            String imageUrl;

            // An absent key and a key holding null both fail, but with different messages; a
            // Bundle holding imageUrl=null, for example, gets the "marked as non-null" error.
            if (bundle.containsKey("imageUrl")) {

                imageUrl = bundle.getString("imageUrl");

                if (imageUrl == null) {

                    throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
                }
            } else {

                throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
            }

            return new ImageFragmentArgs(imageUrl);
        }

        public Companion(DefaultConstructorMarker marker) {

            this();
        }
    }

    public static final ImageFragmentArgs fromBundle(Bundle bundle) {

        return Companion.fromBundle2(bundle);
    }
}
