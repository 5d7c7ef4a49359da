// Stand-in for room-paging's LimitOffsetPagingSource (not served): pages a Room query with LIMIT/OFFSET and
// invalidates itself when one of the observed tables changes.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        // room-paging registers its observer on the first load; this stub registers it at
        // construction.
        db.invalidationTracker.addWeakObserver(observer)
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    // Like room-paging, the queries run on the database's query executor, never on the collector's thread
    // and a change written while a page was read makes the page invalid
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            val page = loadPage(params)
            db.invalidationTracker.refreshVersionsSync()
            if (invalid) LoadResult.Invalid() else page
        }

    private fun loadPage(params: LoadParams<Int>): LoadResult<Int, Value> {
        // On a refresh, room-paging reads the count and the first page in one transaction; this
        // stub runs the count and the page as separate queries.
        val total = count()
        val key = params.key ?: 0
        val offset = when (params) {
            is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
            is LoadParams.Append -> key
            is LoadParams.Refresh -> if (key >= total) maxOf(0, total - params.loadSize) else key
        }
        val limit = if (params is LoadParams.Prepend) minOf(params.loadSize, key) else params.loadSize
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset", sourceQuery.argCount
        )
        query.copyArgumentsFrom(sourceQuery)
        val rows = db.query(query).use { convertRows(it) }
        query.release()
        val next = offset + rows.size
        return LoadResult.Page(
            data = rows,
            prevKey = if (offset <= 0 || rows.isEmpty()) null else offset,
            nextKey = if (rows.isEmpty() || next >= total) null else next,
            itemsBefore = offset,
            itemsAfter = maxOf(0, total - next)
        )
    }

    private fun count(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        return db.query(query).use { if (it.moveToFirst()) it.getInt(0) else 0 }.also { query.release() }
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override val jumpingSupported: Boolean get() = true
}
