/*
 * Builds connection URL strings from a ConnectionDescriptor: getUrl picks the IIOP or JDBC form by
 * presentation type. The JDBC path returns the descriptor's stored URL when it has one, or else
 * assembles a URL from properties chosen by connection type. Oracle drivers other than thin get a
 * TCP DESCRIPTION string from _namedHostToConnString, which namedHostToConnString also offers for
 * "host:port:sid" input.
 */
package oracle.jdeveloper.cm;

/**
 * Utility Class to encapsulate Connection Manager requirements
 *
 */
public class CMUtils
{

  private static final String ORALCE_URL_PREFIX = "jdbc:oracle:";
  private static final String OLITE_URL_PREFIX = "jdbc:polite:";
  private static final String ODBC_URL_PREFIX = "jdbc:odbc:";

  public static String getUrl ( String connType, ConnectionDescriptor desc)
    throws CMException
  {
      
    // connType must not be null; any value other than the IIOP or JDBC presentation constants
    // raises CMException.
    if (connType.equals (ConnectionDescriptor.PRESENTATION_IIOP))
    {
      return _getIiopUrl(desc);
    }
    else if (connType.equals (ConnectionDescriptor.PRESENTATION_JDBC))
    {
      return  _getJdbcUrl(desc);
    }
    else
    {
      throw new CMException("getUrl() for connection type "+connType+" is not supported.");
    }
  }
    
    private static String _getIiopUrl (ConnectionDescriptor desc)
    {
        return "sess_iiop://" // built-in session iiop
          + desc.getHostname() + ":"
          + desc.getIiopPort() + ":"
          + desc.getSid();
    }
    
    private static String _getJdbcUrl ( ConnectionDescriptor desc)
    throws CMException
  {
    String url = desc.getURL();
    // A URL is assembled from parts only when the stored one is null or empty, and the connection
    // type must then be set; if it matches none of the branches below, the null or empty URL is
    // returned as is.
    if (url == null || url.length() < 1)
    {
      // the URL is empty, so we need to construct it from the 
      // different attributes
        
      if (desc.getProperty (ConnectionDescriptor.CONNECTION_TYPE).equals
          (ConnectionDescriptor.CONN_JDBC_ODBC))
      {
        // The ODBC and Lite branches both read the DSN property and differ only in prefix, e.g.
        // DSN "sales" gives "jdbc:odbc:sales".
        String dsn = desc.getProperty (ConnectionDescriptor.ODBC_DSN);
        if (null == dsn)
          throw new CMException("Datasource Name cannot be null");
        return ODBC_URL_PREFIX + dsn;
      }
      else if (desc.getProperty (ConnectionDescriptor.CONNECTION_TYPE).equals
          (ConnectionDescriptor.CONN_ORACLE_LITE))
      {
        String dsn = desc.getProperty (ConnectionDescriptor.ODBC_DSN);
        if (null == dsn)
          throw new CMException("Datasource Name cannot be null");
        return OLITE_URL_PREFIX + dsn;
      }
      else if (desc.getProperty (ConnectionDescriptor.CONNECTION_TYPE).equals
               (ConnectionDescriptor.CONN_ORACLE_JDBC) || 
               desc.getProperty (ConnectionDescriptor.CONNECTION_TYPE).equals
                (ConnectionDescriptor.CONN_ORACLE_JSERVER))
      {

        String dt =  
          desc.getProperty(ConnectionDescriptor.ORACLE_JDBC_TYPE);
                              
        String host = 
          desc.getProperty(ConnectionDescriptor.HOSTNAME);
                  
        String port =
          desc.getProperty(ConnectionDescriptor.JDBC_PORT);
                  
        String sid = 
          desc.getProperty(ConnectionDescriptor.SID);
        
        String jdbcurl = null;
          
        if ( host == null )
          throw new CMException ("Hostname cannot be null");
        if ( port == null )
          throw new CMException ("Port cannot be null");
        if ( dt == null )
          throw new CMException ("Driver type cannot be null");
        if ( sid == null )
          throw new CMException ("SID cannot be null");
          
        // The thin driver uses the colon form, e.g. "jdbc:oracle:thin:@dbhost:1521:orcl"; any
        // other driver type gets the full DESCRIPTION string after "@".
        if (dt.equals("thin"))
        {
          jdbcurl = ORALCE_URL_PREFIX + dt +":@"+host+":"+port+":"+sid;
        }
        else
        {
          jdbcurl=ORALCE_URL_PREFIX + dt+":@"+_namedHostToConnString (host, port, sid);
        }
            
        return jdbcurl;
          
      }
    }
    return url;
  }
  
  public static String namedHostToConnString (String  tempString )
  {
      // 
      //  This routine will take a common named-method format (i.e. "host:port:sid") 
      //  and return the corresponding named-adapters string.
      //
      //  For example: "dbhost:1521:orcl" => 
      //               "(DESCRIPTION=
      //                 (ADDRESS_LIST=
      //                  (ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1521)))
      //                 (CONNECT_DATA=(SID=orcl)))"
      //
      
      int colon1= tempString.indexOf(':');
      // Needs at least two colons: with fewer, a -1 index reaches substring and it throws
      // StringIndexOutOfBoundsException. Everything after the second colon, including further
      // colons, becomes the SID.
      int colon2= tempString.indexOf(':',colon1 + 1);
      
      String hostname = tempString.substring(0, colon1);
      String port     = tempString.substring(colon1+1, colon2);
      String sid      = tempString.substring(colon2+1);

      return _namedHostToConnString (hostname, port, sid);
  }
  
  private static String _namedHostToConnString(String hostname, String port, String sid) 
  {
    // Any null part yields null rather than a partial string.
    if ((hostname == null) || (port == null) || (sid == null))
      return null;

    return "(DESCRIPTION="+
        "(ADDRESS_LIST="+
        "(ADDRESS=(PROTOCOL=TCP)(HOST="+hostname+")(PORT="+port+")))"+
        "(CONNECT_DATA=(SID="+sid+")))";
  }
}
