/*
 * Encoder contract that also picks an EncodeStrategy from the Options.
 */
package app.keys;

import com.bumptech.glide.load.EncodeStrategy;

public interface f_2 extends a_2 {
    EncodeStrategy getEncodeStrategy(Options options);
}
