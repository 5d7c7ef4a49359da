/*
 * Declares how a FlowRequest is turned into a Flowable stream.
 */
package app.controllers;

import F7.Flowable;

import app.provider.FlowRequest;

public interface FlowProvider {
    Flowable createFlow(FlowRequest flowRequest);
}
