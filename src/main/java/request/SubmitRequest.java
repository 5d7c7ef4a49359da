package request;

/** A request that a screen hands on to the next destination. */
public interface SubmitRequest {
}
