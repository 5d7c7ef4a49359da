package navigation;

import request.SubmitRequest;

/** A screen that goes on with a request, or shows that it is loading. */
public interface RequestNavigationEvent {
    void submitRequest(SubmitRequest request);

    void showLoading();
}
