package app.permissions;

import java.util.List;

/**
 * Declares the permissions a feature needs.
 */
public interface PermissionSpec {
    /** Permissions the feature requires. */
    List<String> getRequired();

    /** Permissions the feature can use but does not require. */
    List<String> getOptional();
}
