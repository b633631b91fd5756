/*
 * Plugs Oracle-specific statement handling into the SQLJ profile runtime. acceptsConnection
 * decides whether a JDBC connection is an Oracle one. getProfile builds a statement cache whose
 * cached profile comes from getCachedProfile, which reads the connection's database metadata to
 * pick type closures, wraps them in an OraProfile, and stacks untyped-select,
 * parameter-registration and transaction-control layers around it. The profile data, version,
 * native-SQL flag and cache size are fixed at construction and read by the inner cache class,
 * getCachedProfile and toString. The nested OraClientDataSupport adapts connections that implement
 * the oracle.jdbc.driver client-data interface to the SQLJ one.
 */
package oracle.sqlj.runtime;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.profile.ConnectedProfile;
import sqlj.runtime.profile.Customization;
import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;
import sqlj.runtime.profile.ref.CachedStatementProfile;
import sqlj.runtime.profile.ref.ClientDataSupport;
import sqlj.runtime.profile.ref.ParamRegProfile;
import sqlj.runtime.profile.ref.StatementCacheCustomization;
import sqlj.runtime.profile.ref.TransactionControlProfile;
import sqlj.runtime.profile.ref.UntypedSelectProfile;

/**
 * Instances hold only the four construction values, so one customization can serve many
 * connections; each call builds its profile from the connection it is given.
 */
public class OraCustomization implements Customization, OraConsts {
  //////////////////////////////////////////////////////////////////////
  // OraStatementCache
  //////////////////////////////////////////////////////////////////////
  // output:  Profile
  // extends: StatementCacheCustomization
  //////////////////////////////////////////////////////////////////////
  private class OraStatementCache extends StatementCacheCustomization {
    //////////////////////////////////////////////////////////////////////
    // OraStatementCache(cacheSize):
    //////////////////////////////////////////////////////////////////////
    OraStatementCache( int cacheSize) {
      super( cacheSize);
    }

    //////////////////////////////////////////////////////////////////////
    // createCachedStatementProfile():
    //////////////////////////////////////////////////////////////////////
    // output:  CachedStatementProfile
    //////////////////////////////////////////////////////////////////////
    protected CachedStatementProfile createCachedStatementProfile(
                             ClientDataSupport clientTable,
                             ConnectionContext cctx, Profile replacement)
                    throws SQLException {
      // clientTable and replacement are ignored; the profile is always built from the enclosing
      // customization's m_oraCustomData, so every cache made by one customization yields profiles
      // for the same stored data.
      return getCachedProfile( cctx, m_oraCustomData);
    }

    //////////////////////////////////////////////////////////////////////
    // getClientDataSupport( ):
    //////////////////////////////////////////////////////////////////////
    // input:   Connection
    // output:  ClientDataSupport (null if not supported)
    //////////////////////////////////////////////////////////////////////
    protected ClientDataSupport
    getClientDataSupport( java.sql.Connection       conn) {
      // A connection that already implements the SQLJ ClientDataSupport is returned unchanged; one
      // implementing only the oracle.jdbc.driver variant is wrapped in an adapter that forwards
      // each call.
      if (conn instanceof ClientDataSupport)
        return (ClientDataSupport)conn;
      else if (conn instanceof oracle.jdbc.driver.ClientDataSupport)
        return new OraClientDataSupport( conn);
      // Null marks a connection that offers neither client-data interface.
      return null;
    }
  }

  //////////////////////////////////////////////////////////////////////
  // Data member(s)
  //////////////////////////////////////////////////////////////////////
  private OraProfileData m_oraCustomData;
  /**
   * Version number reported by getVersion and toString.
   */
  private int            m_version;
  /**
   * Passed to every OraProfile built by getCachedProfile.
   */
  private boolean        m_isNativeSQL;
  /**
   * Size handed to each new OraStatementCache in getProfile.
   */
  private int            m_cacheSize;
  static final long serialVersionUID = 5740130550701849285L;

  //////////////////////////////////////////////////////////////////////
  // OraCustomization(info, version, isNativeSQL, cacheSize):
  //////////////////////////////////////////////////////////////////////
  // output:  OraCustomization
  //////////////////////////////////////////////////////////////////////
  public OraCustomization( OraProfileData info, int version,
                           boolean isNativeSQL, int cacheSize) {
    m_oraCustomData = info;
    m_version       = version;
    m_isNativeSQL   = isNativeSQL;
    m_cacheSize     = cacheSize;
  }

  public boolean isNativeSQL() { return m_isNativeSQL; }
  public int  getCacheSize() { return m_cacheSize; }

  //////////////////////////////////////////////////////////////////////
  // getVersion( ):
  //////////////////////////////////////////////////////////////////////
  // output:  int
  //////////////////////////////////////////////////////////////////////
  public int getVersion ()
  { return m_version; }

  //////////////////////////////////////////////////////////////////////
  // acceptsConnection( ):
  //////////////////////////////////////////////////////////////////////
  // input:   Connection
  // output:  boolean
  //////////////////////////////////////////////////////////////////////
  public boolean
  acceptsConnection( java.sql.Connection conn) {
    try {
      // Classes are resolved through the profile's own loader, so the checks compare against the
      // Oracle classes visible to that profile.
      Loader loader = m_oraCustomData.getProfileData().getProfile().
                                                   getLoader();
      // The newer oracle.jdbc interface is tried first, then the older oracle.jdbc.driver class; a
      // match on either accepts the connection.
      if (loader.loadClass( "oracle.jdbc.OracleConnection").isAssignableFrom( conn.getClass())) {
        return true;
      } else if (loader.loadClass( "oracle.jdbc.driver.OracleConnection").isAssignableFrom( conn.getClass())) {
        return true;
      } else {
        // Oracle driver by name: check whether its statements are Oracle statements
        String name = conn.getMetaData().getDriverName();
        // A connection of neither class is still accepted when its driver name starts with "Oracle
        // JDBC" and a statement it creates is an Oracle statement.
        if (name.startsWith("Oracle JDBC"))
        {
          java.sql.Statement st = null;
          try {
            // The statement is opened only to test its class; the finally block closes it on every
            // path, including the early returns.
            st = conn.createStatement();
            if (loader.loadClass( "oracle.jdbc.OracleStatement").isAssignableFrom( st.getClass())) {
              return true;
            } else if (loader.loadClass( "oracle.jdbc.driver.OracleStatement").isAssignableFrom( st.getClass())) {
              return true;
            } else {
              return false;
            }
          } finally {
            if (st != null) {
              st.close();
            }
          }
        } else {
          return false;
        }
      }
    } catch (ClassNotFoundException e) {
      // A missing Oracle class, or any SQLException while probing or closing, means the connection
      // is not accepted rather than an error for the caller.
      return false;
    } catch (SQLException e) {
      return false;
    }
  }

  //////////////////////////////////////////////////////////////////////
  // getProfile( ):
  //////////////////////////////////////////////////////////////////////
  // output:  ConnectedProfile
  //////////////////////////////////////////////////////////////////////
  public ConnectedProfile
  getProfile( ConnectionContext cctx, Profile profile) throws SQLException {
    // A new OraStatementCache sized from m_cacheSize is made on each call, and the work is
    // delegated to its inherited getProfile.
    OraStatementCache cache = new OraStatementCache( m_cacheSize);
    return cache.getProfile( cctx, profile);
  }

  //////////////////////////////////////////////////////////////////////
  // OraClientDataSupport
  //////////////////////////////////////////////////////////////////////
  // input: oracle.jdbc.driver.ClientDataSupport connection
  // output: ClientDataSupport
  //////////////////////////////////////////////////////////////////////
  static class OraClientDataSupport implements ClientDataSupport {
    /**
     * The cast in the constructor throws ClassCastException for other connections;
     * getClientDataSupport only calls it after an instanceof check.
     */
    oracle.jdbc.driver.ClientDataSupport m_conn;
    OraClientDataSupport( java.sql.Connection d)
    { m_conn = (oracle.jdbc.driver.ClientDataSupport)d; }
    /**
     * Each method forwards unchanged to the wrapped connection, so values and return results are
     * whatever the driver gives.
     */
    public Object getClientData( Object key)
    { return m_conn.getClientData( key); }
    public Object setClientData( Object key, Object value)
    { return m_conn.setClientData( key, value); }
    public Object removeClientData( Object key)
    { return m_conn.removeClientData( key); }
  }

  //////////////////////////////////////////////////////////////////////
  // getProfile( ):
  //////////////////////////////////////////////////////////////////////
  // output:  ConnectedProfile
  //////////////////////////////////////////////////////////////////////
  public ConnectedProfile
  getProfile( ConnectionContext cctx, OraProfileData dbInfo)
                          throws SQLException
  {
    // Skips the statement cache and the stored m_oraCustomData, building a profile straight from
    // the given data.
    return getCachedProfile( cctx, dbInfo);
  }

  public CachedStatementProfile
  getCachedProfile( ConnectionContext cctx, OraProfileData profInfo)
                    throws SQLException {
    java.sql.Connection conn = cctx.getConnection();
    DatabaseMetaData dbMetadata = conn.getMetaData();
    // Type closures come from the live connection's metadata, so the same profile data can get
    // different closures on different databases.
    OraTypeClosure[] typeSet =
      OraClosureFactory.FACTORY.getTypeClosures( dbMetadata);
    // Instantiate OraProfile
    OraProfile ora_profile = new OraProfile( cctx, profInfo, typeSet,
                                            isNativeSQL());
    // Each wrapper takes the previous one, so TransactionControlProfile is outermost and
    // OraProfile innermost.
    UntypedSelectProfile selectProf = new UntypedSelectProfile(ora_profile);
    ParamRegProfile      regProf    = new ParamRegProfile(selectProf);
    return               new TransactionControlProfile(regProf);
  }

  //////////////////////////////////////////////////////////////////////
  // Debugging...
  //////////////////////////////////////////////////////////////////////
  public String toString() {
    // With version 2, cache size 5 and native SQL off this yields: OracleCustomization {
    // version=2; cache size 5; native SQL disabled }.
    return new StringBuffer()
       .append( "OracleCustomization { ")
       .append( "version=").append( getVersion())
       .append( "; cache size ").append( getCacheSize())
       .append( "; native SQL ")
       .append( (isNativeSQL() ? "enabled" : "disabled"))
       .append( " }").toString();
  }
}
