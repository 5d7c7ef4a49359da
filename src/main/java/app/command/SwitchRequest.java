package app.command;

import app.bluetooth.ModeIdKt;
import app.onboarding.User;
import app.state.ResultState;

/** Switches the device to a mode: the mode id written to the Switch characteristic. */
public final class SwitchRequest implements CommandData {
    private final ResultState mode;
    private final User user;

    public SwitchRequest(ResultState mode, User user) {
        this.mode = mode;
        this.user = user;
    }

    @Override
    public byte[] getBytes() {
        return new byte[]{ModeIdKt.modeIdOf(mode)};
    }
}
