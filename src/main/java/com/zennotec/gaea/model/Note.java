/*
 * Text note tied to an entity id with a fixed timestamp. The id and the text can change after
 * construction, but the entity id and the timestamp cannot.
 */
package com.zennotec.gaea.model;

import java.util.Calendar;

public class Note {

    private long _id;
    private final long _entityId;
    private final Calendar _timestamp;
    private String _textContent;

    /**
     * Uses -1 as the id of a note that has none yet; setId can fill it in later.
     */
    public Note(long entityId, String textContent, Calendar timestamp) {
        this(-1, entityId, textContent, timestamp);
    }

    public Note(long id, long entityId, String textContent, Calendar timestamp) {
        _id = id;
        _entityId = entityId;
        _textContent = textContent;
        _timestamp = timestamp;
    }

    public long getEntityId() {
        return _entityId;
    }

    public long getId() {
        return _id;
    }

    public String getTextContent() {
        return _textContent;
    }

    public Calendar getTimestamp() {
        return _timestamp;
    }

    public void setId(long id) {
        _id = id;
    }

    public void setTextContent(String textContent) {
        _textContent = textContent;
    }
}
