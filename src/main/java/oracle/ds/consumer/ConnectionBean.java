/*
 * Holds the driver class name, URL and login for one DSE connection and opens it when asked.
 * Callers set all four properties, then call connect and use getConnection. isConnected reports
 * whether a connection is held, and close releases it.
 */
package oracle.ds.consumer;

import oracle.ds.DSException;
import oracle.ds.driver.DSConnection;
import oracle.ds.driver.DSDriverManager;

public class ConnectionBean 
{
	private DSConnection m_conn         = null;
	private String       m_szDriver     = null;
	private String       m_szURL        = null;
	private String       m_szUsername   = null;
	private String       m_szPassword   = null;
	
	
	public ConnectionBean()
	{}
		
	public void close()
		throws DSException
	{
		// Calling close when not connected does nothing, so repeated closes are allowed.
		if(m_conn != null)
		{
			m_conn.close();
			m_conn = null;
		}
	}
	
	public void connect()
		throws DSException, ClassNotFoundException, Exception
	{
		DSConnection conn = null;
		DSDriverManager.registerDriver(getDriver());
		conn = DSDriverManager.getConnection(getUrl());
		conn.connect(getUsername(), getPassword());
		// m_conn is assigned only after registration, creation and login all succeed, so a failed
		// connect keeps the earlier value.
		m_conn = conn;
	}

	public DSConnection getConnection()
	{
		return m_conn;
	}
	 
	public String getDriver()
	{
		return m_szDriver;
	}
	
	public String getPassword()
	{
		return m_szPassword;
	}
	
	public String getUrl()
	{
		return m_szURL;
	}
	
	public String getUsername()
	{
		return m_szUsername;
	}
	
	public boolean isConnected()
	{
		return m_conn != null;
	}
	
	public void setDriver(String szDriver)
	{
		m_szDriver = szDriver;
	}
	
	public void setPassword(String szPassword)
	{
		m_szPassword = szPassword;
	}
	
	public void setUrl(String szURL)
	{
		m_szURL = szURL;
	}
	
	public void setUsername(String szUsername)
	{
		m_szUsername = szUsername;
	}
}
