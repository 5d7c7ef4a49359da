package model;

/** What a button panel's status line shows. */
public interface StatusItem {
    String getLabel();
}
