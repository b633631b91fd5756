/*
 * One call builds the wrapper for a descriptor; the prompter and manager are passed in for the
 * factory to use, and failures surface as CMException.
 */
package oracle.jdeveloper.cm;

/**
 * Creates the <code>ConnectionWrapper</code> for a connection type; the
 * connection type names its factory class.
 */
public interface ConnectionFactory
{
  public ConnectionWrapper createConnection(ConnectionDescriptor descriptor,
                                            ConnectInfoPrompter prompter,
                                            ConnectionManager manager)
    throws CMException;
}
