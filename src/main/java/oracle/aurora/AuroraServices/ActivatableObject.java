/*
 * Declares the single hook that an activatable server object implements.
 */
package oracle.aurora.AuroraServices;

/**
 * A server object the session ORB activates on demand: it hands back the
 * CORBA object (a tie or the servant itself) that serves its requests.
 */
public interface ActivatableObject {
  org.omg.CORBA.Object _initializeAuroraObject();
}
