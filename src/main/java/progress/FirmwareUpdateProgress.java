package progress;

/** What a running firmware update reports: a message, and the share written so far when it is writing. */
public abstract class FirmwareUpdateProgress {
    private FirmwareUpdateProgress() {
    }

    public static final class Status extends FirmwareUpdateProgress {
        private final String text;
        private final Integer percent;

        public Status(String text, Integer percent) {
            this.text = text;
            this.percent = percent;
        }

        public String getText() {
            return text;
        }

        public Integer getPercent() {
            return percent;
        }

        @Override
        public String toString() {
            return "Status(text=" + text + ", percent=" + percent + ")";
        }
    }
}
