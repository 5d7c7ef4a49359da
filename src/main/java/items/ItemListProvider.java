package items;

import java.util.List;

/**
 * Interface for providing a list of items.
 */
public interface ItemListProvider {
    List getItems();
}
