package pairing.event

import navigation.NavigationEventHandler

/** The pairing screen's side of the pairing wizard's events. */
interface PairingNavigation {
    /** The device is paired: go on. */
    fun onPaired()

    /** The person cancelled pairing. */
    fun onPairingCancelled()

    /** The person left the paired page without going on. */
    fun onPendingCancelled()
}

class PostPairingEvent : NavigationEventHandler<PairingNavigation> {
    override fun applyTo(controller: PairingNavigation) = controller.onPaired()
}

class CancelPairingEvent : NavigationEventHandler<PairingNavigation> {
    override fun applyTo(controller: PairingNavigation) = controller.onPairingCancelled()
}

class CancelPendingEvent : NavigationEventHandler<PairingNavigation> {
    override fun applyTo(controller: PairingNavigation) = controller.onPendingCancelled()
}
