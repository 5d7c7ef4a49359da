/*
 * Notification carrying a local and a new configuration count, plus a shared formatter that
 * implementations use for describe().
 */
package app.measurement5;

public interface PulseConfigurationStatus extends Notification {

    int getLocalCount();

    int getNewCount();

    abstract class PulseConfigurationStatusText {

        public static String formatChangeMessage(PulseConfigurationStatus status) {

            // The text ends with the MacAddress after a blank line.
            return " Config changed. New count: " + status.getNewCount() + " \n\t Local count: " + status.getLocalCount() + "\n\n " + status.getMacAddress();
        }
    }
}
