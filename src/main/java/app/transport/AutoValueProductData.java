/*
 * Immutable ProductData that holds an optional product id and equals any ProductData with the same
 * id.
 */
package app.transport;

final class AutoValueProductData extends ProductData {
    private final Integer productId;

    AutoValueProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public Integer getProductId() {
        return this.productId;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProductData) {
            Integer productId = this.productId;
            Integer otherProductId = ((ProductData) obj).getProductId();
            // Two null ids are equal, and a null id never equals a non-null one.
            return productId == null ? otherProductId == null : productId.equals(otherProductId);
        }
        return false;
    }

    public int hashCode() {
        Integer productId = this.productId;
        // For example, id 5 gives 5 ^ 1000003 = 1000006, and a null id gives 0 ^ 1000003 =
        // 1000003.
        return (productId == null ? 0 : productId.hashCode()) ^ 1000003;
    }

    public String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
