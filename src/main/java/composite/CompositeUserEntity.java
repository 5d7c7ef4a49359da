/*
 * Immutable pairing of a user with its organisation, both required non-null. Equals, hashCode and
 * toString are value-based over the two fields, so two instances are equal only when both the user
 * and the organisation match.
 */
package composite;

import app.entity.OrganisationEntity;
import app.entity.UserEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeUserEntity {
    private final UserEntity user;
    private final OrganisationEntity organisation;

    public CompositeUserEntity(UserEntity user, OrganisationEntity organisation) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(organisation, "organisation");
        this.user = user;
        this.organisation = organisation;
    }

    public final OrganisationEntity getOrganisation() {
        return this.organisation;
    }

    public final UserEntity getUser() {
        return this.user;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CompositeUserEntity)) {
            return false;
        } else {
            CompositeUserEntity other = (CompositeUserEntity)o;
            if (!Intrinsics.areEqual(this.user, other.user)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.organisation, other.organisation);
            }
        }
    }

    public int hashCode() {
        // Field order matters here: with a user hash of 2 and an organisation hash of 5 the result
        // is 2*31+5 = 67, while swapping the fields would give 5*31+2 = 157.
        return this.user.hashCode() * 31 + this.organisation.hashCode();
    }

    public String toString() {
        return "CompositeUserEntity(user=" + this.user + ", organisation=" + this.organisation + ")";
    }
}
