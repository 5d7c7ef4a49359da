package model;

import java.util.UUID;

/** The base medium a custom medium was calibrated from: its global id. */
public interface ModelIdentifierResult {
    UUID getId();
}
