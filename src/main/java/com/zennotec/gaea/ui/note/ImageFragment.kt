/*
 * Shows one image whose URL arrives as a navigation argument. The URL's last path segment becomes
 * the activity title, and Glide loads the same URL into the binding's image view.
 */
package com.zennotec.gaea.ui.note

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import app.databinding.ImageBinding2
import com.bumptech.glide.request.RequestOptions
import app.note.image.ImageFragmentArgs

class ImageFragment : Fragment() {
    private val args: ImageFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // lastPathSegment is null when the URL has no path segments, so the title can be null.
        val displayName = Uri.parse(args.imageUrl).lastPathSegment
        requireActivity().title = displayName
        val binding = ImageBinding2.inflate(inflater, container, false)
        // Glide scales the image to fit inside the view and keeps its aspect ratio. It shows the
        // first resource while loading and the second if the load fails.
        val options = RequestOptions()
            .fitCenter()
            .placeholder(2131230920)
            .error(2131230897)

        Glide.with(binding.root.context)
            .load(Uri.parse(args.imageUrl))
            .apply(options)
            .into(binding.imageView)
        return binding.root
    }
}
