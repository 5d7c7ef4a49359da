/*
 * Abstract holder of an optional product id, created through of.
 */
package app.transport;

public abstract class ProductData {
    public abstract Integer getProductId();

    public static ProductData of(Integer productId) {
        return new AutoValueProductData(productId);
    }
}
