package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import io.reactivex.Flowable
import java.time.LocalDate

/** A day header of the history: the day and the live number of measurements taken on it. */
class CountViewModel(val date: LocalDate, countSource: Flowable<out Number>) {
    val count: LiveData<Int> = LiveDataReactiveStreams.fromPublisher(countSource.map { it.toInt() })
}
