/*
 * Connection context built at once from a JDBC connection and properties, running the registry,
 * consumer and base init chain in its constructor.
 */
package oracle.ds.context;

import java.sql.Connection;

import oracle.ds.DSException;
import oracle.ds.utils.DSProperties;

public class DefaultConnectionContext extends DefaultRegistryContext
  implements ConnectionContext
{

  public DefaultConnectionContext(Connection conn, DSProperties props)
    throws DSException
  {
    init(conn, props);
  }

  void init(Connection conn, DSProperties props)
    throws DSException
  {
    super.init(conn, props);
  }
}
