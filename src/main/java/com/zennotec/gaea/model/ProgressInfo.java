/*
 * Mutable pair of a total count and the progress made toward it.
 */
package com.zennotec.gaea.model;

public class ProgressInfo {
    public int total;
    public int progress;

    public ProgressInfo(int total, int progress) {
        this.total = total;
        this.progress = progress;
    }
}
