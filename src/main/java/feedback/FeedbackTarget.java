package feedback;

import androidx.fragment.app.FragmentActivity;

import navigation.MessageNavigationEvent;

/** A screen that shows a sensor's status as feedback: the status bar's message is shown through it. */
public interface FeedbackTarget extends MessageNavigationEvent {
    void showFeedback(String event, String data, Integer gain, int defaultLabel);

    FragmentActivity getActivity();

    default void clearFeedback() {
        DefaultImpls.clearFeedback(this);
    }

    @Override
    default void showMessage(String title, String message, Integer iconRes, int defaultLabel) {
        showFeedback(title, message, iconRes, defaultLabel);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** A toast or the picker goes by itself: nothing stays to clear. */
        public static void clearFeedback(FeedbackTarget target) {
        }
    }
}
