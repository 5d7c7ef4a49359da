/*
 * Supplies a raw, untyped List of items through a single method.
 */
package app.inject;

import java.util.List;

public interface ItemsProvider {

	public abstract List getItems();
}
