/*
 * Map of named integer raw values for a reading, where an unknown name reads as 0.
 */
package com.zennotec.gaea.model;

import java.util.HashMap;

public class ReadingRawData {

    private HashMap<String, Integer> _rawData = new HashMap<>();

    /**
     * Package-private, so only code in this package creates instances.
     */
    ReadingRawData() {
    }

    public int get(String name) {
        Integer value = _rawData.get(name);
        if (value != null) {
            return value;
        } else {
            return 0;
        }
    }

    public void put(String name, int value) {
        _rawData.put(name, value);
    }
}
