package device.discovery;

import io.reactivex.Flowable;

import app.onboarding.User;

/** What the user's observed sensors' advertisements tell: the notifications of app/measurement5, one per change. */
public interface DeviceStream {
    Flowable observe(User user);
}
