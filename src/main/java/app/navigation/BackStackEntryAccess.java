/*
 * The public getter delegates to a private helper that unwraps the Lazy and casts its value.
 */
package app.navigation;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

// Reads the NavBackStackEntry held by a delegate
public abstract class BackStackEntryAccess {

    public static final NavBackStackEntry getBackStackEntry(Lazy lazy) {
        return extractBackStackEntry(lazy);
    }

    private static final NavBackStackEntry extractBackStackEntry(Lazy lazy) {
        // The first getValue call runs the initializer, and a value of another type throws
        // ClassCastException.
        return (NavBackStackEntry) lazy.getValue();
    }
}
