package app.database.dao;

public interface NoteMediaDao {
}
