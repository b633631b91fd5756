/*
 * Builds a JdbcConnectionWrapper on each call, so every wrapper from this factory offers only the
 * JDBC presentation.
 */
package oracle.jdeveloper.cm;

/**
 * Creates instances of <code>ConnectionWrapper</code> that deliver
 * JDBC connections.
 **/

public class JdbcConnectionFactory
    implements ConnectionFactory {
  public ConnectionWrapper createConnection(ConnectionDescriptor
      descriptor,
      ConnectInfoPrompter prompter,
      ConnectionManager cMgr)
      throws CMException {
    // Nothing connects here; the wrapper opens its JDBC connection only when that presentation is
    // first requested.
    return new JdbcConnectionWrapper(descriptor, prompter, cMgr);
  }
}
