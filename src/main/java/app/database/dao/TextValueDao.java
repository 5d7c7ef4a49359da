package app.database.dao;

public interface TextValueDao {
}
