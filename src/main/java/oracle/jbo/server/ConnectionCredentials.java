package oracle.jbo.server;

import java.util.Properties;

import javax.sql.DataSource;

/**
 * container for storing pertinent credentials information.
 *
 */
public class ConnectionCredentials
{
    public ConnectionCredentials()
    {
    }


    /**
     * These fields are public, start null and are not checked here. Callers fill and read them
     * directly, and the credentials start out not OK.
     */
    public String mjdbcURL   = null;
    public String mjdbcPassword = null;
    public String mjdbcUser = null;
    public Properties mjdbcInfo = null;

    /* Server may reset the boolean if credetials aren't good */
    public boolean  mCredentialsOK = false;

    /* Server may set into this connection factory information if it needs to validate the credentials, 
    once validated only pass the connection object back and forth*/
    public DataSource mDataSource = null;
}
