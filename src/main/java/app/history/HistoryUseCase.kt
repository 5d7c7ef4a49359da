package app.history

import androidx.paging.PagingData
import app.usecase4.HistoryItemProvider
import com.zennotec.gaea.domain.GroupedListItem
import io.reactivex.Flowable
import model.User

/** The paged history of a user, grouped under day headers; the history lists get it as their HistoryItemProvider. */
interface HistoryUseCase : HistoryItemProvider {
    fun execute(user: User): Flowable<PagingData<GroupedListItem<Any>>>

    override fun getHistoryItem(user: app.onboarding.User): Flowable<PagingData<GroupedListItem<Any>>> = execute(user as User)
}
