/*
 * Fills in the descriptor it receives; failure to obtain the information is reported as
 * CMException.
 */
package oracle.jdeveloper.cm;

/**
 * Asks the user for the connect information (user name, password ...)
 * that a connection descriptor is missing.
 */
public interface ConnectInfoPrompter
{
  public void promptUser(ConnectionDescriptor descriptor) throws CMException;
}
