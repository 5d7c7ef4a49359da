package app.navigation;

import androidx.navigation.NavBackStackEntry;

import i8.f_2;

// Reads the NavBackStackEntry held by a delegate
public abstract class BackStackEntryAccess {

    public static final NavBackStackEntry getBackStackEntry(f_2 lazy) {
        return extractBackStackEntry(lazy);
    }

    private static final NavBackStackEntry extractBackStackEntry(f_2 lazy) {
        return (NavBackStackEntry) lazy.getValue();
    }
}
