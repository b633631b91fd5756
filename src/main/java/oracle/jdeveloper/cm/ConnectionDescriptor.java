package oracle.jdeveloper.cm;

import java.util.Enumeration;
import java.util.Properties;

/**
 * This class is a specialized Properties class. Java.util.properties uses a hashtable under
 * the covers. This class stores connection related information for accessing
 * a Connection.
 */
public class ConnectionDescriptor extends Properties
{
    // Attributes stored for a connection

    public static final String    ALWAYS_PROMPT   = "AlwaysPrompt";
    public static final String    CONNECTION_NAME = "ConnectionName";
    public static final String    DEPLOY_PASSWORD = "DeployPassword";

    public static final String    URL               = "URL";
    public static final String    EXPERT_MODE       = "EXPERT_MODE";
    
    public static final String    HOSTNAME  = "HOSTNAME";
    public static final String    SID          = "SID";
    public static final String    JDBC_PORT         = "JDBC_PORT";
    
    public static final String    IIOP_PORT         = "IIOP_PORT";
    

    public static final String    JDBC_DRIVER     = "JdbcDriver";
    public static final String    ORACLE_JDBC_TYPE = "ORACLE_JDBC_TYPE";
    /**
     * Lowercase to match the standard JDBC "user" and "password" connection properties.
     */
    public static final String    PASSWORD        = "password";
    public static final String    ROLE            = "Role";
    public static final String    USERNAME        = "user";
    public static final String    CONNECTION_TYPE = "ConnectionType";
    public static final String    IIOP_LOGIN_METH = "IiopLoginMethod";
    public static final String    DEFAULT_SESSION = "DefaultSession";
    public static final String    PREFETCH = "defaultRowPrefetch";
    public static final String    REMARKS = "remarksReporting";
    public static final String    BATCH_VALUE = "defaultBatchValue";

    public static final String    LEGACY_TYPE_JDBC   = "JDBC";
    public static final String    LEGACY_TYPE_IIOP   = "IIOP";

    // Legal connection types
    public static final String    CONN_ORACLE_JSERVER = "ORACLE_JSERVER";
    /**
     * This shares the value "JDBC" with LEGACY_TYPE_JDBC and PRESENTATION_JDBC, so the string
     * alone cannot tell a connection type from a presentation type.
     */
    public static final String    CONN_ORACLE_JDBC    = "JDBC";
    public static final String    CONN_ORACLE_LITE    = "ORACLE_LITE";
    public static final String    CONN_JDBC_ODBC      = "JDBC_ODBC";
    public static final String    CONN_OTHER_JDBC     = "OTHER_JDBC";
    public static final String    CONN_FTP      = "FTP";

    public static final String    ODBC_DSN = "DSN";
    public static final String    EXTRA_PARAMS     = "EXTRA_PARAMS";

    // Legal presentation types
    public static final String    PRESENTATION_JDBC  = LEGACY_TYPE_JDBC;
    public static final String    PRESENTATION_IIOP  = LEGACY_TYPE_IIOP;
    /**
     * The FTP presentation and the FTP connection type are the same string.
     */
    public static final String    PRESENTATION_FTP  = CONN_FTP;


    //Legal string values for IiopLoginMethod
    public static final String    IIOP_NON_SSL_CREDENTIAL = "NON_SSL_CREDENTIAL";
    public static final String    IIOP_NON_SSL_LOGIN      = "NON_SSL_LOGIN";
    public static final String    IIOP_SSL_CREDENTIAL     = "SSL_CREDENTIAL";
    public static final String    IIOP_SSL_LOGIN          = "SSL_LOGIN";

    /**
     * 	Put a value into this instance of a ConnectionDescriptor with the specified key.
     *	Overriding this method garantees that all keys-values that are null are not stored.
     *
     *  @param key - property key to be used in query.
     *  @param val - Property value.
     *
     */
    public Object put( Object key, Object val)
    {
        // if the value is null or is an empty string, we do the opposite
        // of put method and we remove the attribute named key.
        if ((null == val) || ((val instanceof String) && ("".equals(val))))
        {
            // A null or empty value deletes the key instead of storing it, and the old value is
            // returned as a normal put would return it. Afterwards getProperty gives null, never
            // "". A null key still throws from the underlying Hashtable.
            Object previousValue = get(key);
            remove(key);
            val = previousValue;
        }
        else
        {
            // only add if the value is not null
            val = super.put(key, val);
        }
        return val;
    } // end-put


	public boolean equals(Object obj){
		if(this==obj)
			return true;
		if(!(obj instanceof ConnectionDescriptor))
			return false;
		ConnectionDescriptor desc=(ConnectionDescriptor)obj;
		// Equal sizes plus every key of obj mapping to an equal value here means identical
		// entries. Defaults passed to Properties are not compared.
		if(desc.size()!=size())
			return false;
		for(Enumeration e=desc.keys();e.hasMoreElements();){
			Object key=e.nextElement();
			if(!desc.get(key).equals(get(key)))
				return false;
		}
		return true;
	}
 

    /**
     * getProperty also consults defaults and returns null for values that are not Strings.
     */
    public String getConnectionName()         {  return getProperty(CONNECTION_NAME); }
    public String getConnectionType()         {  return getProperty(CONNECTION_TYPE); }
    public String getDefaultSession()         {  return getProperty(DEFAULT_SESSION); }
    public String getJdbcDriver()             {  return getProperty(JDBC_DRIVER); }
    public String getIiopLoginMethod()                 {  return getProperty(IIOP_LOGIN_METH); }
    public String getPassword()               {  return getProperty(PASSWORD); }
    public String getRole()                   {  return getProperty(ROLE); }
    public String getURL()                   {  return getProperty(URL); }
    public String getJdbcPort()                   {  return getProperty(JDBC_PORT); }
    public String getOracleJdbcType()                   {  return getProperty(ORACLE_JDBC_TYPE); }
    public String getIiopPort()                   {  return getProperty(IIOP_PORT); }
    public String getHostname()             {  return getProperty(HOSTNAME); }
    public String getSid()             {  return getProperty(SID); }

    public String getUsername()               {  return getProperty(USERNAME); }

    public boolean isExpertMode(){
	// Any stored value, even "false", turns expert mode on; only an absent key means off.
	String	str =getProperty(EXPERT_MODE);
	if(str!=null)
	  return true;
	else
	  return false;
    }
    
    public boolean isAlwaysPrompt(){
        return true;
    }

    public boolean isDeployPassword()
    {
        // Boolean.valueOf is true only for "true", ignoring case; any other text gives false.
        if (containsKey(DEPLOY_PASSWORD))
            return Boolean.valueOf(getProperty(DEPLOY_PASSWORD).toString()).booleanValue();
        else
            return false;
    }
}
