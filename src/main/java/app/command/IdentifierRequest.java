package app.command;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.onboarding.User;

/**
 * Pairing: the owner's identifier written to the Pair characteristic, the entity the user's devices are saved under
 * (u64, User.getCreatedAt as model.User answers it) and the time count (u32).
 */
public final class IdentifierRequest implements CommandData {
    private final User user;
    private final long timeCount;

    public IdentifierRequest(User user, long timeCount) {
        this.user = user;
        this.timeCount = timeCount;
    }

    @Override
    public byte[] getBytes() {
        return ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putLong(user.getCreatedAt()).putInt((int) timeCount).array();
    }
}
