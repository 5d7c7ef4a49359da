/*
 * Concrete immutable Event that the Event factory methods build. The constructor rejects a null
 * payload or a null priority with NullPointerException, while code and productData may be null.
 * equals and hashCode use code, payload, priority and productData, and equals accepts any Event
 * subclass as the other side.
 */
package app.transport;

import com.google.android.datatransport.Priority;

final class AutoValueEvent extends Event {
    private final Integer code;
    private final Object payload;
    private final Priority priority;
    private final ProductData productData;

    /**
     * Payload is checked first, so a null payload throws "Null payload" even when priority is also
     * null.
     */
    AutoValueEvent(Integer code, Object payload, Priority priority, ProductData productData, EventContext eventContext) {
        this.code = code;
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = payload;
            if (priority == null) {
                throw new NullPointerException("Null priority");
            } else {
                this.priority = priority;
                this.productData = productData;
            }
        }
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public EventContext getEventContext() {
        return null;
    }

    @Override
    public Object getPayload() {
        return this.payload;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public ProductData getProductData() {
        return this.productData;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event other = (Event)obj;
            Integer code = this.code;
            // Compares while allowing for null: two null codes match, and otherwise equals
            // decides. productData is compared the same way below.
            if (code == null ? other.getCode() == null : code.equals(other.getCode())) {
                if (this.payload.equals(other.getPayload())) {
                    if (this.priority.equals(other.getPriority())) {
                        ProductData productData = this.productData;
                        if (productData == null ? other.getProductData() == null : productData.equals(other.getProductData())) {
                            other.getEventContext();
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public int hashCode() {
        Integer code = this.code;
        // Each field's hash is XORed into the running value, which is multiplied by 1000003
        // between steps. A null code or null productData contributes 0.
        int hash = ((((((code == null ? 0 : code.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return (hash ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    public String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=" + null + "}";
    }
}
