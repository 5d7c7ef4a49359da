/*
 * Holds a title and text, set once at construction and exposed through getters.
 */
package com.zennotec.gaea.model;

public class AcknowledgementEntry {
    private String _text;
    private String _title;

    /**
     * The first argument becomes the title, the second the text.
     */
    public AcknowledgementEntry(String version, String copyright) {
        this._title = version;
        this._text = copyright;
    }

    public String getText() {
        return this._text;
    }

    public String getTitle() {
        return this._title;
    }
}
