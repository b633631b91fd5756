package oracle.jbo.server;

/** A source of messages sent to entities through EntityImpl.OnMessage. */
public interface JboMessageObject {
}
