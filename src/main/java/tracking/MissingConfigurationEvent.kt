package tracking

import app.analytics.AnalyticsEvent
import com.zennotec.gaea.domain.analytics.TypedAnalyticsParameter

/** Logged when a sensor's configuration kept elsewhere is newer than the one on the phone. */
class MissingConfigurationEvent(private val userId: Long, private val remoteCount: Int, private val localCount: Int) : AnalyticsEvent {
    override fun getName(): String = "missing_configuration"

    override fun getParameters(): List<Any> = listOf(
        TypedAnalyticsParameter.stringParameter("user_id", userId.toString()),
        TypedAnalyticsParameter.stringParameter("remote_count", remoteCount.toString()),
        TypedAnalyticsParameter.stringParameter("local_count", localCount.toString()),
    )
}
