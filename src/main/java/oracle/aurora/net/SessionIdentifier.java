package oracle.aurora.net;

/** Identifies a database session across the network. */
public interface SessionIdentifier {
}
