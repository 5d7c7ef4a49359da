/*
 * Wraps a single primitive long id, so equality, hashing and printing depend on that value alone.
 */
package app.entity;

public final class OrganisationEntity {
    public OrganisationEntity(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof OrganisationEntity ? this.id == ((OrganisationEntity)other).id : false;
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high 32 bits into the low ones. Id 5 hashes to 5, but id
        // 4294967297 (2^32 + 1) hashes to 0.
        return Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "OrganisationEntity(id=" + this.id + ")";
    }

    private final long id;
}
