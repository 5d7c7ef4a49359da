/*
 * Holds a user as an immutable value: a primitive id, a non-null user name and an entityId long.
 * Unlike most entities here, id is primitive and cannot be null, so equality and hashing need no
 * null handling for it.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class UserEntity {
    public UserEntity(long id, String userName, long entityId) {

        Intrinsics.checkNotNullParameter(userName, "userName");
        this.id = id;
        this.userName = userName;
        this.entityId = entityId;
    }

    public final long getEntityId() {
        return this.entityId;
    }

    public final long getId() {
        return this.id;
    }

    public final String getUserName() {
        return this.userName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserEntity)) {
            return false;
        } else {
            UserEntity that = (UserEntity)other;
            // Compares id, userName and entityId in that order and returns false at the first
            // mismatch.
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.userName, that.userName)) {
                return false;
            } else {
                return this.entityId == that.entityId;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: id 1, userName "a" and entityId 2 give (1 * 31 + 97) * 31 + 2 = 3970.
        return (Long.hashCode(this.id) * 31 + this.userName.hashCode()) * 31 + Long.hashCode(this.entityId);
    }

    @Override
    public String toString() {
        return "UserEntity(id=" + this.id + ", userName=" + this.userName + ", entityId=" + this.entityId + ")";
    }

    private final long id;
    private final String userName;
    private final long entityId;
}
