package app.database.dao;

import F7.y_2;

import app.entity.OrganisationEntity;
import app.entity.UserEntity;

import composite.CompositeUserEntity;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.database.h_2;
import app.database.o_2;

import p.d_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDao implements UserSource {
    private final RoomDatabase database;
    private final h_2 userInsertAdapter;
    private final h_2 entityInsertAdapter;

    public UserDao(RoomDatabase database) {
        this.database = database;
        userInsertAdapter = new h_2(database) {
            @Override
            protected String e() {
                return "INSERT OR REPLACE INTO `user` (`_id`,`user_name`,`entity_id`) VALUES (?,?,?)";
            }
            @Override
            protected void i(t0.k_2 statement, Object entity) {
                bindEntity(statement, (UserEntity) entity);
            }
            protected void bindEntity(t0.k_2 statement, UserEntity user) {
                statement.E(1, user.getId());
                if (user.getUserName() == null) {
                    statement.e0(2);
                } else {
                    statement.n(2, user.getUserName());
                }
                statement.E(3, user.getEntityId());
            }
        };
        entityInsertAdapter = new h_2(database) {
            @Override
            protected String e() {
                return "INSERT OR IGNORE INTO `entity` (`_id`) VALUES (?)";
            }
            @Override
            protected void i(t0.k_2 statement, Object entity) {
                bindEntity(statement, (OrganisationEntity) entity);
            }
            protected void bindEntity(t0.k_2 statement, OrganisationEntity organisation) {
                statement.E(1, organisation.getId());
            }
        };
    }

    @Override
    public F7.k_2 getUserById(long userId) {
        final o_2 query = o_2.d("SELECT * FROM user WHERE _id = ? LIMIT 1", 1);
        query.E(1, userId);
        return F7.k_2.A(new Callable<CompositeUserEntity>() {
            @Override
            public CompositeUserEntity call() {
                database.e();
                CompositeUserEntity result = null;
                try {
                    final Cursor cursor = r0.b_2.b(database, query, true, null);
                    try {
                        final int idCol = r0.a_2.e(cursor, "_id");
                        final int userNameCol = r0.a_2.e(cursor, "user_name");
                        final int entityIdCol = r0.a_2.e(cursor, "entity_id");
                        d_2 entityMap = new d_2();
                        while (cursor.moveToNext()) {
                            long entityId = cursor.getLong(entityIdCol);
                            entityMap.m(entityId, null);
                        }
                        cursor.moveToPosition(-1);
                        fillExistingEntities(entityMap);
                        if (cursor.moveToFirst()) {
                            long id = cursor.getLong(idCol);
                            String name = cursor.isNull(userNameCol) ? null : cursor.getString(userNameCol);
                            long entityId = cursor.getLong(entityIdCol);
                            UserEntity user = new UserEntity(id, name, entityId);
                            OrganisationEntity entity = (OrganisationEntity) entityMap.f(cursor.getLong(entityIdCol));
                            result = new CompositeUserEntity(user, entity);
                        }
                        database.E();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.i();
                }
                return result;
            }

            @Override
            protected void finalize() {
                query.z();
            }
        });
    }

    @Override
    public F7.a_2 insertEntity(final OrganisationEntity entity) {
        return F7.a_2.t(new Callable<Void>() {
            @Override
            public Void call() {
                database.e();
                try {
                    entityInsertAdapter.j(entity);
                    database.E();
                } finally {
                    database.i();
                }
                return null;
            }
        });
    }

    @Override
    public y_2 insertUser(final UserEntity user) {
        return y_2.H(new Callable<Long>() {
            @Override
            public Long call() {
                database.e();
                try {
                    long result = userInsertAdapter.l(user);
                    database.E();
                    return result;
                } finally {
                    database.i();
                }
            }
        });
    }

    @Override
    public y_2 insertUserWithEntity(CompositeUserEntity composite) {
        return UserSource.DefaultImpls.insertUserWithEntity(this, composite);
    }

    public static List noEntities() {
        return Collections.emptyList();
    }

    private void fillExistingEntities(
            final d_2 sparseMap) {
        if (sparseMap.k()) {
            return;
        }
        // Check entity existence
        if (sparseMap.q() > 999) {
            // query in chunks of 999 items and return
            r0.d_2.a(sparseMap, false, map -> fillEntityMapUnit((d_2) map));
            return;
        }
        final StringBuilder stringBuilder = r0.e_2.b();
        stringBuilder.append("SELECT `_id` FROM `entity` WHERE `_id` IN (");
        final int mapCount = sparseMap.q();
        r0.e_2.a(stringBuilder, mapCount);
        stringBuilder.append(")");
        final String sql = stringBuilder.toString();
        final o_2 query = o_2.d(sql, mapCount);
        int argsIndex = 1;
        for (int i = 0; i < sparseMap.q(); i++) {
            query.E(argsIndex, sparseMap.l(i));
            argsIndex++;
        }
        final Cursor cursor = r0.b_2.b(database, query, false, null);
        try {
            final int _idIndex = r0.a_2.d(cursor, "_id");
            if (_idIndex == -1) {
                return;
            }

            while (cursor.moveToNext()) {
                final long _tmpKey = cursor.getLong(_idIndex);
                if (sparseMap.d(_tmpKey)) {
                    final long _tmp;
                    _tmp = cursor.getLong(0);
                    sparseMap.m(_tmpKey, new OrganisationEntity(_tmp));
                }
            }
        } finally {
            cursor.close();
        }
    }
    private i8.j_2 fillEntityMapUnit(
            final d_2 _map) {
        fillExistingEntities(_map);
        return i8.j_2.a;
    }
}
