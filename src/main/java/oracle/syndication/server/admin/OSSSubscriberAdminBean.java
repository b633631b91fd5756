/*
 * Runs subscriber administration operations against the database, each as one anonymous PL/SQL
 * block that calls into the package named by OSSContextManager.ms_szOSSPackageName. Each database
 * method takes its own connection from the inherited m_dbConn cache, binds its arguments by
 * position, and closes the statement and connection in finally. Write methods hold a lock on the
 * connection object and commit at once. Read methods instead receive a REF CURSOR as out parameter
 * 1 and copy its columns into Java objects. Database errors become OSSException 500, apart from a
 * few mapped error codes.
 */
package oracle.syndication.server.admin;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.pool.OracleConnectionCacheImpl;
import oracle.syndication.OSSException;
import oracle.syndication.gateway.OSSContextManager;

public class OSSSubscriberAdminBean
    extends
    OSSAdminBean
{
    /**
     * Links one content provider to a subscriber in its own transaction. Any SQLException,
     * including one from the commit, is rethrown as OSSException 500 with no special error codes.
     */
    public void addProviderToSubscriber
       (String szSubscriberID, String szContentProviderID)
       throws
       OSSException
    {
        // With package name P this builds BEGIN P.addProviderToSubscriber( ?, ? ); END; where
        // parameter 1 is the subscriber and parameter 2 the provider.
        String szCallableStmt = new StringBuffer ().append ("BEGIN ").append (
                                              OSSContextManager
                                                 .ms_szOSSPackageName)
           .append (".addProviderToSubscriber( ?, ? ); ").append ("END;")
           .toString ();

        Connection conn = null;
        OracleCallableStatement ocstmt = null;

        try
        {
            conn = ((OracleConnectionCacheImpl)m_dbConn).getConnection ();

            // The lock covers prepare, execute and commit, so other code that synchronizes on the
            // same connection object cannot interleave with this call. The close below takes the
            // same lock.
            synchronized (conn)
            {
                ocstmt = (OracleCallableStatement)conn.prepareCall (szCallableStmt);

                ((OraclePreparedStatement)ocstmt).setString (1, szSubscriberID);
                ((OraclePreparedStatement)ocstmt).setString (2, szContentProviderID);

                ((OraclePreparedStatement)ocstmt).execute ();
                conn.commit ();
            }
        }
        catch (SQLException se)
        {
            throw new OSSException (
               500,
               se);
        }
        finally
        {
            // A SQLException while closing is also turned into OSSException 500. Because it is
            // thrown from finally, it replaces any exception already leaving the try block.
            try
            {
                if (ocstmt != null)
                    ocstmt.close ();

                if (conn != null)
                {
                    synchronized (conn)
                    {
                        conn.close ();
                    }
                }
            }
            catch (SQLException se)
            {
                throw new OSSException (
                   500,
                   se);
            }
        }
    }


    /**
     * Calls addProviderToSubscriber once per element, and each call commits on its own: if the
     * third ID fails, the first two stay linked and the rest are not tried. An empty list does
     * nothing. Elements must be Strings, or the cast throws ClassCastException.
     */
    public void addProvidersToSubscriber
       (String szSubscriberID, List cpList)
       throws
       OSSException
    {
        // Accept a list of content provider IDs
        Iterator iter = cpList.iterator ();

        while (iter.hasNext ())
        {
            String szCpId = (String)iter.next ();

            addProviderToSubscriber (szSubscriberID, szCpId);
        }
    }


    /**
     * Creates a subscriber profile; a null default URL is stored as N/A, while the other three
     * values are bound as given.
     */
    public void addSubscriber
       (String szSubscriberID, String szDesc, String szEmail,
        String szDefaultURL)
       throws
       OSSException
    {
        String szCallableStmt = new StringBuffer ().append ("BEGIN ").append (
                                              OSSContextManager
                                                 .ms_szOSSPackageName)
           .append (".createSubscriberProfile( ?, ?, ?, ? ); ").append (
              "END;").toString ();
        OracleCallableStatement ocstmt = null;
        Connection conn = null;

        try
        {
            conn = ((OracleConnectionCacheImpl)m_dbConn).getConnection ();

            synchronized (conn)
            {
                ocstmt = (OracleCallableStatement)conn.prepareCall (szCallableStmt);

                ((OraclePreparedStatement)ocstmt).setString (1, szSubscriberID);
                ((OraclePreparedStatement)ocstmt).setString (2, szDesc);
                ((OraclePreparedStatement)ocstmt).setString (3, szEmail);

                if (szDefaultURL != null)
                    ((OraclePreparedStatement)ocstmt).setString (4, szDefaultURL);
                else
                    ((OraclePreparedStatement)ocstmt).setString (4, "N/A");

                ((OraclePreparedStatement)ocstmt).execute ();
                conn.commit ();
            }
        }
        catch (SQLException se)
        {
            // The database error code OSS_SUBSCRIBER_ALREADY_EXIST maps to OSSException 711, which
            // sets a duplicate ID apart from other failures; those get 500.
            if (se.getErrorCode () == OSS_SUBSCRIBER_ALREADY_EXIST)
                throw new OSSException (
                   711,
                   se);
            else
                throw new OSSException (
                   500,
                   se);
        }
        finally
        {
            try
            {
                if (ocstmt != null)
                    ocstmt.close ();

                if (conn != null)
                {
                    synchronized (conn)
                    {
                        conn.close ();
                    }
                }
            }
            catch (SQLException se)
            {
                throw new OSSException (
                   500,
                   se);
            }
        }
    }


    /**
     * Returns the provider IDs linked to a subscriber, one per cursor row, taken from column 1.
     * Unlike the write methods, it takes no lock and does not commit.
     */
    public List getProviderIDList
       (String szSubscriberID)
       throws
       OSSException
    {
        String szCallableStmt = new StringBuffer ().append ("BEGIN ? := ")
           .append (OSSContextManager.ms_szOSSPackageName).append (
              ".getCPListById( ? ); ").append ("END;").toString ();
        List cpIDList = new ArrayList ();

        Connection conn = null;
        OracleCallableStatement ocstmt = null;
        ResultSet rs = null;

        try
        {
            conn = ((OracleConnectionCacheImpl)m_dbConn).getConnection ();
            ocstmt = (OracleCallableStatement)conn.prepareCall (szCallableStmt);

            // The function result is the REF CURSOR bound as parameter 1, so the subscriber ID is
            // parameter 2; getCursor(1) reads the cursor after execute.
            ocstmt.registerOutParameter (1, oracle.jdbc.OracleTypes.CURSOR);
            ((OraclePreparedStatement)ocstmt).setString (2, szSubscriberID);

            ((OraclePreparedStatement)ocstmt).execute ();

            rs = ocstmt.getCursor (1);

            // An empty cursor throws OSSException 713 instead of returning an empty list. That
            // exception is not a SQLException, so it passes the catch below and leaves after
            // finally closes the resources.
            if (rs.next ())
            {
                do
                {
                    cpIDList.add (rs.getString (1));
                }
                while (rs.next ());
            }
            else
                throw new OSSException (
                   713);
        }
        catch (SQLException se)
        {
            throw new OSSException (
               500,
               se);
        }
        finally
        {
            try
            {
                if (rs != null)
                    rs.close ();

                if (ocstmt != null)
                    ocstmt.close ();

                if (conn != null)
                    conn.close ();
            }
            catch (SQLException se)
            {
                throw new OSSException (
                   500,
                   se);
            }
        }

        return cpIDList;
    }


    /**
     * Lists every subscriber ID from column 1 of the cursor. Unlike getProviderIDList, no rows
     * yields an empty list rather than an exception.
     */
    public List getSubscriberIDList ()
       throws
       OSSException
    {
        ArrayList listOfSubscriber = new ArrayList ();

        OracleCallableStatement ocstmt = null;
        ResultSet rs = null;
        Connection conn = null;

        String szCallableStmt = new StringBuffer ().append ("BEGIN ? := ")
           .append (OSSContextManager.ms_szOSSPackageName).append (
              ".getSubscriberIDList; ").append ("END;").toString ();

        try
        {
            conn = ((OracleConnectionCacheImpl)m_dbConn).getConnection ();

            // A null connection from the cache is reported as OSSException 500 with a message,
            // before prepareCall is reached.
            if (conn == null)
                throw new OSSException (
                   500,
                   "Cannot establish JDBC connection");

            ocstmt = (OracleCallableStatement)conn.prepareCall (szCallableStmt);

            ocstmt.registerOutParameter (1, oracle.jdbc.OracleTypes.CURSOR);
            ((OraclePreparedStatement)ocstmt).execute ();

            rs = ocstmt.getCursor (1);

            while (rs.next ())
            {
                listOfSubscriber.add (rs.getString (1));
            }
        }
        catch (SQLException se)
        {
            throw new OSSException (
               500,
               se);
        }
        finally
        {
            try
            {
                if (ocstmt != null)
                    ocstmt.close ();

                if (conn != null)
                    conn.close ();
            }
            catch (SQLException se)
            {
                throw new OSSException (
                   500,
                   se);
            }
        }

        return listOfSubscriber;
    }


    /**
     * Never returns null: a missing subscriber throws OSSException 713, and only the first cursor
     * row is read.
     */
    public OSSSubscriberProfile getSubscriberProfile
       (String szSubscriberID)
       throws
       OSSException
    {
        String szCallableStmt = new StringBuffer ().append ("BEGIN ? := ")
           .append (OSSContextManager.ms_szOSSPackageName).append (
              ".getSubscriberProfile( ? ); ").append ("END;").toString ();
        OracleCallableStatement ocstmt = null;
        ResultSet rs = null;

        Connection conn = null;
        OSSSubscriberProfile profile = null;

        try
        {
            conn = ((OracleConnectionCacheImpl)m_dbConn).getConnection ();

            ocstmt = (OracleCallableStatement)conn.prepareCall (szCallableStmt);

            ocstmt.registerOutParameter (1, oracle.jdbc.OracleTypes.CURSOR);
            ((OraclePreparedStatement)ocstmt).setString (2, szSubscriberID);
            ((OraclePreparedStatement)ocstmt).execute ();

            rs = ocstmt.getCursor (1);

            if (rs.next ())
            {
                profile = new OSSSubscriberProfile ();

                // The ID comes from the argument, not the cursor. Columns 1 to 3 are description,
                // email and default URL, in that order.
                profile.setSBID (szSubscriberID);
                profile.setDescription (rs.getString (1));
                profile.setEmail (rs.getString (2));
                profile.setDefaultURL (rs.getString (3));
            }
            else
                throw new OSSException (
                   713);
        }
        catch (SQLException se)
        {
            // Prints the stack trace before wrapping it; no other method here does so.
            se.printStackTrace ();
            throw new OSSException (
               500,
               se);
        }
        finally
        {
            try
            {
                if (rs != null)
                    rs.close ();

                if (ocstmt != null)
                    ocstmt.close ();

                if (conn != null)
                    conn.close ();
            }
            catch (SQLException se)
            {
                throw new OSSException (
                   500,
                   se);
            }
        }

        return profile;
    }


    /**
     * Unlinks one provider from a subscriber, as addProviderToSubscriber links one: same parameter
     * order, lock, commit and plain 500 error mapping.
     */
    public void removeProviderToSubscriber
       (String szSubscriberID, String szContentProviderID)
       throws
       OSSException
    {
        String szCallableStmt = new StringBuffer ().append ("BEGIN ").append (
                                              OSSContextManager
                                                 .ms_szOSSPackageName)
           .append (".removeProviderToSubscriber( ?, ? ); ").append (
              "END;").toString ();
        Connection conn = null;
        OracleCallableStatement ocstmt = null;

        try
        {
            conn = ((OracleConnectionCacheImpl)m_dbConn).getConnection ();

            synchronized (conn)
            {
                ocstmt = (OracleCallableStatement)conn.prepareCall (szCallableStmt);

                ((OraclePreparedStatement)ocstmt).setString (1, szSubscriberID);
                ((OraclePreparedStatement)ocstmt).setString (2, szContentProviderID);

                ((OraclePreparedStatement)ocstmt).execute ();
                conn.commit ();
            }
        }
        catch (SQLException se)
        {
            throw new OSSException (
               500,
               se);
        }
        finally
        {
            try
            {
                if (ocstmt != null)
                    ocstmt.close ();

                if (conn != null)
                {
                    synchronized (conn)
                    {
                        conn.close ();
                    }
                }
            }
            catch (SQLException se)
            {
                throw new OSSException (
                   500,
                   se);
            }
        }
    }


    /**
     * Deletes a subscriber by ID in its own committed call, holding the connection lock as the
     * other writes do.
     */
    public void removeSubscriber (String szSubscriberID)
       throws
       OSSException
    {
        String szCallableStmt = new StringBuffer ().append ("BEGIN ").append (
                                              OSSContextManager
                                                 .ms_szOSSPackageName)
           .append (".removeSubscriber( ? ); ").append ("END;").toString ();
        OracleCallableStatement ocstmt = null;
        Connection conn = null;

        try
        {
            conn = ((OracleConnectionCacheImpl)m_dbConn).getConnection ();

            synchronized (conn)
            {
                ocstmt = (OracleCallableStatement)conn.prepareCall (szCallableStmt);

                ((OraclePreparedStatement)ocstmt).setString (1, szSubscriberID);

                ((OraclePreparedStatement)ocstmt).execute ();
                conn.commit ();
            }
        }
        catch (SQLException se)
        {
            // OSS_SUBSCRIBER_NOT_FOUND maps to OSSException 712; every other database error
            // becomes 500.
            if (se.getErrorCode () == OSS_SUBSCRIBER_NOT_FOUND)
                throw new OSSException (
                   712,
                   se);
            else
                throw new OSSException (
                   500,
                   se);
        }
        finally
        {
            try
            {
                if (ocstmt != null)
                    ocstmt.close ();

                if (conn != null)
                {
                    synchronized (conn)
                    {
                        conn.close ();
                    }
                }
            }
            catch (SQLException se)
            {
                throw new OSSException (
                   500,
                   se);
            }
        }
    }
}
