/*
 * Base context that also records a consumer name, taken at init from the database user of the
 * connection.
 */
package oracle.ds.context;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.ds.DSException;
import oracle.ds.engine.DSEngineException;
import oracle.ds.utils.DSProperties;

class DefaultConsumerContext extends DefaultContext
  implements ConsumerContext
{

  protected String m_szConsumer;

  protected DefaultConsumerContext()
  {
    m_szConsumer = null;
  }

  public String getConsumer()
  {
    return m_szConsumer;
  }

  void init(Connection conn, DSProperties props)
    throws DSException
  {
    // If the user name lookup fails, the error is wrapped and DefaultContext.init never runs, so
    // the log and warning publishers stay unset.
    try
    {
      String szUserName = conn.getMetaData().getUserName();
      setConsumer(szUserName);
    }
    catch(SQLException e)
    {
      throw new DSEngineException(99, e);
    }
    super.init(conn, props);
  }

  public void setConsumer(String szConsumer)
  {
    m_szConsumer = szConsumer;
  }
}
