package monitor

import com.zennotec.gaea.ui.measurement.service.MonitorService

/** What the service component does for MonitorService: hands it its model, notification sink and analytics. */
interface MonitorServiceInjector {
    fun injectInto(service: MonitorService)
}
