/*
 * Declares the camera permission as the only required one. getOptional returns CollectionsKt.g(),
 * so no optional permissions are listed.
 */
package app.permissions;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CameraPermissionSpec implements PermissionSpec {
    @Override
    public List<String> getRequired() {
        return CollectionsKt.listOf("android.permission.CAMERA");
    }

    @Override
    public List<String> getOptional() {
        return CollectionsKt.emptyList();
    }
}
