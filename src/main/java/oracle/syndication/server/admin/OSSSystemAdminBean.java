/*
 * Runs stored PL/SQL routines that list, describe and cancel schedulers. The routines live in the
 * package named by OSSContextManager.ms_szOSSPackageName. Each method takes a connection from the
 * inherited m_dbConn cache, prepares a callable statement, binds its parameters, executes, and
 * reads any out value. It then closes the statement and the connection in a finally block. Any
 * SQLException, including one raised while closing, is rethrown as an OSSException with code 500
 * and the cause attached.
 */
package oracle.syndication.server.admin;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.pool.OracleConnectionCacheImpl;
import oracle.syndication.OSSException;
import oracle.syndication.gateway.OSSContextManager;

/**
 * Handles database and API level calls for System administrator
 */
public class OSSSystemAdminBean extends OSSAdminBean
{
    /**
     * Cancels a scheduler
     */
    public void cancelScheduler(int schedulerId)
      throws OSSException
    {
        // The anonymous block reads the package name from the static field on each call, so it
        // targets whatever package that field holds at that moment.
        String sql = "BEGIN " + OSSContextManager.ms_szOSSPackageName + ".cancelScheduler( ? ); " +
                     "END;";

        OracleCallableStatement ost = null;
        Connection c = null;
        try
        {
            // The cast requires m_dbConn to be an OracleConnectionCacheImpl; any other type fails
            // with a ClassCastException, which is not wrapped.
            c = ((OracleConnectionCacheImpl) m_dbConn).getConnection();
            // Holding the connection's monitor keeps prepare, execute and commit from interleaving
            // with other threads that lock the same connection object.
            synchronized (c)
            {
                ost = (OracleCallableStatement) c.prepareCall(sql);
                
                // JDBC parameter indexes start at 1, so the counter begins there.
                int i=1;
                ost.setInt(i++, schedulerId);
                ost.execute();
                // Committing explicitly keeps the cancellation from depending on the connection's
                // auto-commit setting.
                c.commit();
            }
        }
        catch (SQLException e)
        {
            throw new OSSException(500, e);
        }
        finally
        {
            try 
            {
                // The statement is closed before its connection.
                if(ost != null) ost.close();
                if(c != null)
                {
                    synchronized (c) 
                    {
                        c.close(); 
                    }
                }
            } 
            catch (SQLException e) 
            {
                throw new OSSException(500, e);
            }
        }
    }
    
    /**
     * Retrieves the description for a scheduler
     */
    public String getSchedulerInfo(int schedulerId)
      throws OSSException
    {
        // The first placeholder receives the function's return value, and the second is the
        // scheduler id.
        String sql = "BEGIN ? := " + OSSContextManager.ms_szOSSPackageName + ".getSchedulerInfo( ? ); " +
                     "END;";

        OracleCallableStatement ost = null;
        Connection c = null;
        String schedulerInfo = null;
        try
        {
            c = ((OracleConnectionCacheImpl) m_dbConn).getConnection();
            ost = (OracleCallableStatement) c.prepareCall(sql);
            
            int i=1;
            // The out parameter must be registered before execute; getString(1) below reads it and
            // yields null if the function returns NULL.
            ost.registerOutParameter(i++, Types.VARCHAR);
            ost.setInt(i++, schedulerId);

            ost.execute();
            schedulerInfo = ost.getString(1);
        }
        catch (SQLException e)
        {
            throw new OSSException(500, e);
        }
        finally
        {
            try 
            { 
                if(ost != null) ost.close();
                if(c != null) c.close();
            } 
            catch (SQLException e) 
            {
                throw new OSSException(500, e);
            }
        }
        return schedulerInfo;
    }

    /**
     * Retrieves the list of scheduler ids
     */
    public List getSchedulerList()
      throws OSSException
    {
        // If the cursor has no rows, an empty list is returned rather than null.
        ArrayList schedulerList = new ArrayList();
        // The function takes no arguments, so it is called without parentheses.
        String sql = "BEGIN ? := " + OSSContextManager.ms_szOSSPackageName + ".getSchedulerIDs; " +
                     "END;";

        OracleCallableStatement ost = null;
        Connection c = null;
        ResultSet ors = null;
        try
        {
            c = ((OracleConnectionCacheImpl) m_dbConn).getConnection();
            ost = (OracleCallableStatement) c.prepareCall(sql);
            
            int i=1;
            // -10 is the Oracle REF CURSOR type
            ost.registerOutParameter(i++, oracle.jdbc.OracleTypes.CURSOR);

            ost.execute();
            // The REF CURSOR comes back as a ResultSet, and the first column of each row is boxed
            // as an Integer; the handler relies on that element type when it casts.
            ors = ost.getCursor(1);
            while (ors.next())
                schedulerList.add(new Integer(ors.getInt(1)));
        }
        catch (SQLException e)
        {
            throw new OSSException(500, e);
        }
        finally
        {
            try 
            { 
                if(ost != null) ost.close();
                if(c != null) c.close();
            } 
            catch (SQLException e) 
            {
                throw new OSSException(500, e);
            }
        }
        return schedulerList;
    }
}
