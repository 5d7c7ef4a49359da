/*
 * Abstract event carrying a code, context, payload, priority and product data. Its static
 * factories build AutoValueEvent instances.
 */
package app.transport;

import com.google.android.datatransport.Priority;

public abstract class Event {
    public abstract Integer getCode();

    public abstract EventContext getEventContext();

    public abstract Object getPayload();

    public abstract Priority getPriority();

    public abstract ProductData getProductData();

    /**
     * All three factories pass a null code and a null context. They differ only in priority,
     * DEFAULT or HIGHEST, and in whether productData is set. A null payload makes each one throw
     * NullPointerException.
     */
    public static Event ofData(Object payload) {
        return new AutoValueEvent(null, payload, Priority.DEFAULT, null, null);
    }

    public static Event ofDataWithProduct(Object payload, ProductData productData) {
        return new AutoValueEvent(null, payload, Priority.DEFAULT, productData, null);
    }

    public static Event ofUrgentData(Object payload) {
        return new AutoValueEvent(null, payload, Priority.HIGHEST, null, null);
    }
}
