package com.zennotec.gaea.domain.measurement.error;

/**
 * Unchecked exception that keeps the missing record's index and builds its message from it; for
 * example, index 7 gives "Record 7 does not exist".
 */
public final class RecordDoesNotExistException extends RuntimeException {
    private final int recordIndex;

    public final int getRecordIndex() {
        return this.recordIndex;
    }

    public RecordDoesNotExistException(int recordIndex) {
        super("Record " + recordIndex + " does not exist");
        this.recordIndex = recordIndex;
    }
}
