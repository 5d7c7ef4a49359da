package app.state

import app.pairing.PageProvider
import app.wizard.WizardPage
import com.zennotec.gaea.domain.device.entity.VersionStatus

/**
 * The pages of the pairing wizard at each step of pairing, from the wizard's page provider: the page for the device's
 * firmware before pairing starts, pairing under way (cancel only), paired (next only), failed (cancel or retry).
 */
class ViewStateFactory(private val pages: PageProvider) {

    /** Before the device answers: pairing under way. */
    fun initialState(): WizardPage = pages.middleStepPage()

    /** The device is paired and stored. */
    fun pairedState(): WizardPage = pages.firstStepPage()

    /** Before pairing starts: the page for the firmware's version status (none known yet: as for an unsupported one). */
    fun stateFor(pairingStatus: VersionStatus?): WizardPage = pages.pageFor(pairingStatus)

    /** Pairing failed: cancel or retry. */
    fun defaultState(): WizardPage = pages.retryStepPage()

    /** The device is not in pair mode: the page that asks for it. */
    fun emptyState(): WizardPage = pages.pageFor(VersionStatus.SUPPORTED)
}
