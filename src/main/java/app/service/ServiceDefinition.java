package app.service;

import java.util.Map;

import app.state.ResultState;

/** The characteristics one mode serves: each Characteristic with its short id or full UUID. */
public interface ServiceDefinition {
    ResultState getProfile();

    Map getUuids();
}
