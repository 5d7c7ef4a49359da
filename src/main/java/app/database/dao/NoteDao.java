package app.database.dao;

import androidx.paging.PagingSource;

import app.entity.NoteEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/** The `note` table: a user's notes, written, read and deleted (the deleted flag set). */
public interface NoteDao {
    Single<Long> insert(NoteEntity note);

    Maybe<NoteEntity> getById(long noteId);

    Completable deleteById(long noteId);

    void deleteByIds(List<Long> noteIds);

    Observable<List<NoteEntity>> observeUserNotes(long userId);

    PagingSource<Integer, NoteEntity> notesPagingSource(long userId);
}
