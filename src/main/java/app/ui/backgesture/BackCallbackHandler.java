/*
 * Connects a BackProgressListener to the back-dispatch system of a view's window on API 33 and
 * later, and does nothing on older releases. The implementation is chosen once per handler: on API
 * 33 only the final back invocation reaches the listener, while on API 34 start, progress and
 * cancel also arrive, wrapped as androidx.activity.b_2. register does nothing while a callback is
 * held, until unregister clears it. cancelBack and commitBack both register, differing only in
 * priority.
 */
package app.ui.backgesture;

import android.os.Build;
import android.view.View;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import j$.util.Objects;

public final class BackCallbackHandler {
    /**
     * Null below API 33; every public method then does nothing, and isSupported reports false.
     */
    private final CallbackImpl compatCallback = createImpl();
    private final BackProgressListener listener;
    private final View view;

    private interface CallbackImpl {
        void register(BackProgressListener backListener, View view, boolean isSystem);
        void unregister(View view);
    }

    private static class Api33CallbackImpl implements CallbackImpl {
        private OnBackInvokedCallback callback;

        @Override
        public void unregister(View view) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            // A view not attached to a window has no dispatcher; this early return leaves the
            // callback field set, so isRegistered stays true and later register calls are skipped.
            if (dispatcher == null) {
                return;
            }

            dispatcher.unregisterOnBackInvokedCallback(this.callback);
            this.callback = null;
        }

        @Override
        public void register(BackProgressListener listener, View view, boolean isSystem) {
            // A second register while a callback is held is ignored, even one asking for another
            // priority.
            if (isRegistered()) {
                return;
            }

            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher == null) {
                return;
            }

            this.callback = createCallback(listener);
            // isSystem true uses PRIORITY_OVERLAY, which puts this callback ahead of
            // default-priority ones; false uses PRIORITY_DEFAULT.
            dispatcher.registerOnBackInvokedCallback(
                    isSystem ? OnBackInvokedDispatcher.PRIORITY_OVERLAY : OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    callback
            );
        }

        OnBackInvokedCallback createCallback(BackProgressListener listener) {
            Objects.requireNonNull(listener);
            // Below API 34 only onBackInvoked is forwarded; start, progress and cancel never reach
            // the listener.
            return listener::onBackInvoked;
        }

        boolean isRegistered() {
            return callback != null;
        }
    }

    private static class Api34CallbackImpl extends Api33CallbackImpl {

        @Override
        OnBackInvokedCallback createCallback(BackProgressListener listener) {
            return new OnBackAnimationCallback() {
                public void onBackCancelled() {
                    // Cancel, progress and start events arriving after unregister cleared the
                    // field are dropped; invocation is forwarded regardless.
                    if (!Api34CallbackImpl.this.isRegistered()) {
                        return;
                    }
                    listener.onBackCancelled();
                }

                public void onBackInvoked() {
                    listener.onBackInvoked();
                }

                public void onBackProgressed(BackEvent backEvent) {
                    if (!Api34CallbackImpl.this.isRegistered()) {
                        return;
                    }
                    listener.onBackProgressed(
                            new androidx.activity.b_2(backEvent)
                    );
                }

                public void onBackStarted(BackEvent backEvent) {
                    if (!Api34CallbackImpl.this.isRegistered()) {
                        return;
                    }
                    listener.onBackStarted(
                            new androidx.activity.b_2(backEvent)
                    );
                }
            };
        }
    }

    // Predictive back callbacks exist from API 33; progress events from API 34.
    private static CallbackImpl createImpl() {
        if (Build.VERSION.SDK_INT >= 34) {
            return new Api34CallbackImpl();
        } else if (Build.VERSION.SDK_INT >= 33) {
            return new Api33CallbackImpl();
        } else {
            return null;
        }
    }

    private void dispatchBack(boolean b) {
        CallbackImpl callbackImpl = this.compatCallback;
        if (callbackImpl != null) {
            callbackImpl.register(this.listener, this.view, b);
        }
    }

    public boolean isSupported() {
        return this.compatCallback != null;
    }

    public void cancelBack() {
        // Registers at PRIORITY_DEFAULT; it neither cancels nor unregisters anything.
        dispatchBack(false);
    }

    public void commitBack() {
        // Registers at PRIORITY_OVERLAY.
        dispatchBack(true);
    }

    public void unregisterCallback() {
        CallbackImpl callbackImpl = this.compatCallback;
        if (callbackImpl != null) {
            callbackImpl.unregister(this.view);
        }
    }

    public BackCallbackHandler(View view) {
        // The view itself must implement BackProgressListener, or this cast throws
        // ClassCastException.
        this((BackProgressListener) view, view);
    }

    public BackCallbackHandler(BackProgressListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }
}
