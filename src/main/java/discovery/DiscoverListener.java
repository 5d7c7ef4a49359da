package discovery;

import android.util.Log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import timber.log.Timber;

/**
 * The log tree that the application plants: every Timber call is written to the slf4j logger that
 * logback-android configures, so that the log files it keeps hold what the app logged.
 */
public class DiscoverListener extends Timber.Tree {
    private final Logger logger = LoggerFactory.getLogger("gaea");

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        String line = tag == null ? message : tag + ": " + message;
        switch (priority) {
            case Log.VERBOSE:
                logger.trace(line, t);
                break;
            case Log.DEBUG:
                logger.debug(line, t);
                break;
            case Log.INFO:
                logger.info(line, t);
                break;
            case Log.WARN:
                logger.warn(line, t);
                break;
            default:
                logger.error(line, t);
                break;
        }
    }
}
