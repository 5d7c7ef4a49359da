/*
 * Declares storage of users and their organisations as RxJava calls. Two default methods forward
 * to the abstract ones. DefaultImpls gives a static composite insert that chains insertEntity
 * before insertUser on the source passed in.
 */
package app.database.dao;

import app.entity.OrganisationEntity;
import app.entity.UserEntity;
import composite.CompositeUserEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface UserSource {
    Maybe<CompositeUserEntity> getUserById(long userId);

    Completable insertEntity(OrganisationEntity entity);

    Single<Long> insertUser(UserEntity user);

    Single<Long> insertUserWithEntity(CompositeUserEntity composite);

    /**
     * Same result as getUserById under the composite name.
     */
    default Maybe<CompositeUserEntity> getCompositeUserById(long userId) {
        return getUserById(userId);
    }

    /**
     * Overload for a composite, routed to insertUserWithEntity; a plain UserEntity picks the
     * abstract insertUser instead.
     */
    default Single<Long> insertUser(CompositeUserEntity composite) {
        return insertUserWithEntity(composite);
    }

    /**
     * Static holder that cannot be instantiated.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        // The organisation row comes first: user.entity_id references it
        public static Single<Long> insertUserWithEntity(UserSource source, CompositeUserEntity composite) {
            // andThen subscribes to the user insert only after the organisation insert completes.
            // If the organisation insert fails, no user is inserted and the Single fails with that
            // error.
            return source.insertEntity(composite.getOrganisation()).andThen(source.insertUser(composite.getUser()));
        }
    }
}
