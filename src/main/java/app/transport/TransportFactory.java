/*
 * Declares how an EventSender is made from a name, a payload type, an Encoding and a Transformer.
 */
package app.transport;

public interface TransportFactory {
    public EventSender createSender(String name, Class payloadType, Encoding encoding, Transformer transformer);
}
