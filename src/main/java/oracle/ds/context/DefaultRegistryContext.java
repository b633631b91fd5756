/*
 * Consumer context that also holds a database connection and properties.
 */
package oracle.ds.context;

import java.sql.Connection;

import oracle.ds.DSException;
import oracle.ds.utils.DSProperties;

public class DefaultRegistryContext extends DefaultConsumerContext
  implements RegistryContext
{

  protected Connection m_conn;

  protected DSProperties m_props;

  public DefaultRegistryContext()
  {
    m_conn = null;
    m_props = null;
  }

  public Connection getDBConnection()
  {
    return m_conn;
  }

  public DSProperties getProperties()
  {
    return m_props;
  }

  /**
   * Both values are stored before the consumer and base init run, so they are already set when
   * DefaultContext.init hands this object to the publishers.
   */
  void init(Connection conn, DSProperties props)
    throws DSException
  {
    setDBConnection(conn);
    setProperties(props);
    super.init(conn, props);
  }

  public void setDBConnection(Connection conn)
  {
    m_conn = conn;
  }

  public void setProperties(DSProperties props)
  {
    m_props = props;
  }
}
