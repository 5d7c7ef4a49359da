/*
 * Turns the repository's connection status stream into a stream of navigation handlers, with one
 * new handler for each status emitted. createFlow turns the status source into a Flowable that
 * keeps only the latest value under backpressure. It then maps each Status through
 * createController, which picks the handler class from the status. A fresh handler is built on
 * every emission and shares no state with the provider.
 */
package app.controllers;

import io.reactivex.Flowable;

import repository.StateRepository;

import app.callback.ServiceListener;

import app.controller.actions.CloseAction;
import app.controller.actions.HomeAction;

import app.provider.FlowRequest;

import io.reactivex.BackpressureStrategy;

import kotlin.NoWhenBranchMatchedException;

import state.Status;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationEvent;
import navigation.NavigationEventHandler;

public final class ModelFlowProvider implements FlowProvider {
    private final StateRepository repository;

    public ModelFlowProvider(StateRepository stateRepository) {
        Intrinsics.checkNotNullParameter(stateRepository, "repository");
        this.repository = stateRepository;
    }

    @Override
    public Flowable createFlow(FlowRequest flowRequest) {
        Intrinsics.checkNotNullParameter(flowRequest, "request");
        // With LATEST, older statuses are dropped while the subscriber lags, so only the newest
        // one is mapped.
        Flowable flowable = this.repository.observeStatus().toFlowable(BackpressureStrategy.LATEST);
        Function1 createController = status -> createController((Status) status);
        Flowable mapped = flowable.map(o -> applyMapping(createController, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Connected yields ConnectedHandler, Disconnected yields CloseAction and Connecting yields
     * HomeAction. Any other Status throws NoWhenBranchMatchedException, and because this runs
     * inside map, that ends the Flowable with an error.
     */
    private static final NavigationEventHandler createController(Status status) {
        Intrinsics.checkNotNullParameter(status, "it");
        NavigationEventHandler navigationEventHandler;
        if (Intrinsics.areEqual(status, Status.Connected.INSTANCE)) {
            navigationEventHandler = new ConnectedHandler();
        } else if (Intrinsics.areEqual(status, Status.Disconnected.INSTANCE)) {
            navigationEventHandler = new CloseAction();
        } else if (Intrinsics.areEqual(status, Status.Connecting.INSTANCE)) {
            navigationEventHandler = new HomeAction();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return navigationEventHandler;
    }

    /**
     * Applies the function to the emitted object and casts the result to NavigationEventHandler.
     */
    private static final NavigationEventHandler applyMapping(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (NavigationEventHandler) function.invoke(obj);
    }

    // Handler for the connected state; it takes no action on the controller
    public static final class ConnectedHandler implements NavigationEventHandler {
        ConnectedHandler() {
        }

        @Override
        public void triggerEvent(NavigationEvent event) {
            // The event is cast to ServiceListener, so any other kind of event throws
            // ClassCastException here.
            handleController((ServiceListener) event);
        }

        public void handleController(ServiceListener controller) {
            Intrinsics.checkNotNullParameter(controller, "controller");
        }
    }
}
