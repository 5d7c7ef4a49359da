package inject;

import com.zennotec.gaea.ui.feedback.FeedbackActivity;

/** Fills FeedbackActivity's fields; the activity's Hilt base casts its component to this. */
public interface FeedbackActivityInjector {
    void injectFeedbackActivity(FeedbackActivity activity);
}
