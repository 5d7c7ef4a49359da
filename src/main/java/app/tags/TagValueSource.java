package app.tags;

import java.util.List;

/**
 * Anything that can supply a raw list of tag values.
 */
public interface TagValueSource {
  List getValues();
}
