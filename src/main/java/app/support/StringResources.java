/*
 * Looks up localized strings by StringResource id, optionally formatting them with arguments.
 */
package app.support;

import com.zennotec.gaea.model.StringResource;

public interface StringResources {
    String getString(StringResource id);
    String format(StringResource id, Object... formatArgs);
}
