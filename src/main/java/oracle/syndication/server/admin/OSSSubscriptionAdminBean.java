/*
 * Runs subscription admin operations through stored code in the package named by
 * OSSContextManager.ms_szOSSPackageName. Each method takes its own connection from m_dbConn, runs
 * one anonymous PL/SQL block, and closes the statement and connection in finally, even on failure.
 * SQL errors become OSSException: a known not-found code maps to 406, and anything else maps to
 * 500 with the SQLException attached.
 */
package oracle.syndication.server.admin;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.pool.OracleConnectionCacheImpl;
import oracle.syndication.OSSException;
import oracle.syndication.gateway.OSSContextManager;

public class OSSSubscriptionAdminBean extends OSSAdminBean
{

  /**
   * Binds subscriptionID as the only parameter of removeSubscription and commits right after
   * execute. The error code OSS_SUBSCRIPTION_NOT_FOUND maps to 406.
   */
  public void cancelSubscription(String subscriberID, String subscriptionID)
    throws OSSException
  {
    String stmt = (new StringBuffer()).append("BEGIN ").append(OSSContextManager.ms_szOSSPackageName).append(".removeSubscription( ? ); ").append("END;").toString();
    Connection conn = null;
    OracleCallableStatement ostmt = null;
    try
    {
      conn = ((OracleConnectionCacheImpl)m_dbConn).getConnection();
      ostmt = (OracleCallableStatement)conn.prepareCall(stmt);
      ((OraclePreparedStatement)ostmt).setString(1, subscriptionID);
      ((OraclePreparedStatement)ostmt).execute();
      conn.commit();
    }
    catch(SQLException sexe)
    {
      if(sexe.getErrorCode() == OSSAdminBean.OSS_SUBSCRIPTION_NOT_FOUND)
        throw new OSSException(406);
      else
        throw new OSSException(500, sexe);
    }
    finally
    {
      try
      {
        if(ostmt != null)
          ostmt.close();
        if(conn != null)
          conn.close();
      }
      catch(SQLException sexe)
      {
        throw new OSSException(500, sexe);
      }
    }
  }

  /**
   * The procedure returns a cursor in parameter 2 and a CLOB in parameter 3. Only the first cursor
   * row is read, and only its columns 2 to 5. An empty cursor or SQL_DATA_NOT_FOUND gives
   * OSSException(406).
   */
  public OSSSubscriptionInfo getSubscription(String subscriberID, String subscriptionID)
    throws OSSException
  {
    OSSSubscriptionInfo sinfo = new OSSSubscriptionInfo();
    Object additionalChannels = null;
    String stmt = (new StringBuffer()).append("BEGIN ").append(OSSContextManager.ms_szOSSPackageName).append(".getSubscription( ?, ?, ? ); ").append("END;").toString();
    Connection conn = null;
    OracleCallableStatement ostmt = null;
    ResultSet rs = null;
    try
    {
      conn = ((OracleConnectionCacheImpl)m_dbConn).getConnection();
      // The connection is locked while the call runs and its results are read, and again while it
      // closes. Other code synchronizing on the same connection object cannot interleave with
      // either step.
      synchronized(conn)
      {
        ostmt = (OracleCallableStatement)conn.prepareCall(stmt);
        ((OraclePreparedStatement)ostmt).setString(1, subscriptionID);
        ostmt.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
        ostmt.registerOutParameter(3, java.sql.Types.CLOB);
        ((OraclePreparedStatement)ostmt).execute();
        rs = ostmt.getCursor(2);
        ostmt.getCLOB(3);
        if(rs.next())
        {
          // Both IDs are copied from the arguments, not read from the row.
          sinfo.setSubscriberID(subscriberID);
          sinfo.setSubscriptionID(subscriptionID);
          String tmpStr = rs.getString(2);
          if(tmpStr != null)
            sinfo.setCurState(tmpStr);
          Date tmpDate = rs.getDate(3);
          if(tmpDate != null)
            sinfo.setExpirationDate(tmpDate);
          tmpStr = rs.getString(4);
          if(tmpStr != null)
            sinfo.setExpirationPrio(tmpStr);
          int tint = rs.getInt(5);
          // getInt returns 0 for SQL NULL, so a null quantity sets 0, while a negative value is
          // skipped and the quantity stays 0.
          if(tint >= 0)
            sinfo.setQuantityRemain(tint);
          return sinfo;
        } else
        {
          // This exception is not a SQLException, so it bypasses the catch, and finally still
          // closes the cursor, statement and connection.
          throw new OSSException(406);
        }
      }
    }
    catch(SQLException sexe)
    {
      if(sexe.getErrorCode() == OSSAdminBean.SQL_DATA_NOT_FOUND)
        throw new OSSException(406);
      else
        throw new OSSException(500, sexe);
    }
    finally
    {
      try
      {
        if(rs != null)
          rs.close();
        if(ostmt != null)
          ostmt.close();
        if(conn != null)
        {
          synchronized(conn)
          {
            conn.close();
          }
        }
      }
      catch(SQLException sexe)
      {
        throw new OSSException(500, sexe);
      }
    }
  }

  /**
   * Calls the getSubscriptionIds function, whose cursor result is out parameter 1, with the
   * subscriber ID as parameter 2. Column 1 of each row is added in cursor order, so no rows gives
   * an empty list, and every SQL error maps to 500.
   */
  public List getSubscriptionIDs(String subscriberID)
    throws OSSException
  {
    ArrayList strlist = new ArrayList();
    String stmt = (new StringBuffer()).append("BEGIN ? := ").append(OSSContextManager.ms_szOSSPackageName).append(".getSubscriptionIds( ? ); ").append("END;").toString();
    OracleCallableStatement ostmt = null;
    Connection conn = null;
    try
    {
      conn = ((OracleConnectionCacheImpl)m_dbConn).getConnection();
      ostmt = (OracleCallableStatement)conn.prepareCall(stmt);
      ostmt.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
      ((OraclePreparedStatement)ostmt).setString(2, subscriberID);
      ((OraclePreparedStatement)ostmt).execute();
      ResultSet rs = ostmt.getCursor(1);
      while(rs.next()) 
        strlist.add(rs.getString(1));
    }
    catch(SQLException sexe)
    {
      throw new OSSException(500, sexe);
    }
    finally
    {
      try
      {
        if(ostmt != null)
          ostmt.close();
        if(conn != null)
          conn.close();
      }
      catch(SQLException sexe)
      {
        throw new OSSException(500, sexe);
      }
    }
    return strlist;
  }
}
