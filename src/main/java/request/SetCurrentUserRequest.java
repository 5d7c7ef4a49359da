/*
 * Immutable request value that carries a user id, a user name and an organisation id. Only the
 * name is null-checked, because both ids are primitive longs. Equality and hashing cover all three
 * fields.
 */
package request;

import kotlin.jvm.internal.Intrinsics;

public final class SetCurrentUserRequest {
    private final long id;
    private final String userName;
    private final long organisationId;

    public SetCurrentUserRequest(long id, String userName, long organisationId) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        this.id = id;
        this.userName = userName;
        this.organisationId = organisationId;
    }

    public final long getId() {
        return this.id;
    }

    public final long getOrganisationId() {
        return this.organisationId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SetCurrentUserRequest)) {
            return false;
        } else {
            SetCurrentUserRequest other = (SetCurrentUserRequest)o;
            if (this.id != other.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.userName, other.userName)) {
                return false;
            } else {
                return this.organisationId == other.organisationId;
            }
        }
    }

    public int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits of each id. For example, id 1 hashes to
        // 1, so with a name hash h and organisation id 2 the result is (1*31+h)*31+2.
        return (Long.hashCode(this.id) * 31 + this.userName.hashCode()) * 31 + Long.hashCode(this.organisationId);
    }

    public String toString() {
        return "SetCurrentUserRequest(id=" + this.id + ", userName=" + this.userName + ", organisationId=" + this.organisationId + ")";
    }
}
