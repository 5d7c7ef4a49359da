/*
 * Declares how a FlowRequest is turned into a Flowable stream.
 */
package app.controllers;

import io.reactivex.Flowable;

import app.provider.FlowRequest;

public interface FlowProvider {
    Flowable createFlow(FlowRequest flowRequest);
}
