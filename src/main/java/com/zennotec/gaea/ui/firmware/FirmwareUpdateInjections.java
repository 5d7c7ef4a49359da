package com.zennotec.gaea.ui.firmware;

/** Sets the older firmware screen's injected presenter (its field is protected), as dagger.android's injector would. */
public final class FirmwareUpdateInjections {
    private FirmwareUpdateInjections() {
    }

    public static void injectPresenter(FirmwareUpdateActivity activity, FirmwareUpdatePresenter presenter) {
        activity.presenter = presenter;
    }
}
