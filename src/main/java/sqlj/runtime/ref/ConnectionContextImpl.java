/*
 * Ties a JDBC connection to the profiles of a context class. getConnectedProfile connects each
 * profile once, on its first request by key, and keeps it until close. close marks the context
 * closed, closes every connected profile, then closes the connection if asked to. Both methods are
 * synchronized on the context, so a profile is never connected twice or after close. The URL
 * constructors open the connection through DriverManager and set auto-commit before use.
 */
package sqlj.runtime.ref;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.ExecutionContext;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.ConnectedProfile;

/**
 * A connection context over a JDBC connection: the profiles of its class, connected on first use,
 * and one execution context.
 */
public abstract class ConnectionContextImpl implements ConnectionContext
{
	private Connection m_conn;
	private ProfileGroup m_profiles;
	private ExecutionContext m_execCtx = new ExecutionContext();
	/**
	 * Maps each profile key to its ConnectedProfile; filled lazily and cleared on close.
	 */
	private Hashtable m_connected = new Hashtable();
	private boolean m_isClosed;

	protected ConnectionContextImpl(ProfileGroup profiles, Connection conn)
		throws SQLException
	{
		// Checked before any field is set. The constructor that takes another context also arrives
		// here with null when that context is null.
		if (conn == null)
			RuntimeRefErrors.raise_NULL_CONN_CTX();
		m_profiles = profiles;
		m_conn = conn;
	}

	protected ConnectionContextImpl(ProfileGroup profiles, String url, String user, String password, boolean autoCommit)
		throws SQLException
	{
		this(profiles, autoCommit(DriverManager.getConnection(url, user, password), autoCommit));
	}

	protected ConnectionContextImpl(ProfileGroup profiles, String url, Properties info, boolean autoCommit)
		throws SQLException
	{
		this(profiles, autoCommit(DriverManager.getConnection(url, info), autoCommit));
	}

	protected ConnectionContextImpl(ProfileGroup profiles, String url, boolean autoCommit)
		throws SQLException
	{
		this(profiles, autoCommit(DriverManager.getConnection(url), autoCommit));
	}

	/**
	 * Shares the connection of another context.
	 */
	protected ConnectionContextImpl(ProfileGroup profiles, ConnectionContext other)
		throws SQLException
	{
		this(profiles, other == null ? null : other.getConnection());
	}

	private static Connection autoCommit(Connection conn, boolean autoCommit)
		throws SQLException
	{
		// Set on the fresh connection before the context keeps it, so the first statement sees the
		// requested mode.
		conn.setAutoCommit(autoCommit);
		return conn;
	}

	public synchronized ConnectedProfile getConnectedProfile(Object profileKey)
		throws SQLException
	{
		// SQLSTATE 08003 marks the connection as not open.
		if (m_isClosed)
			throw new SQLException("connection context is closed", "08003");
		ConnectedProfile profile = (ConnectedProfile)m_connected.get(profileKey);
		if (profile == null)
		{
			// On first use, the profile picks its connected form for this context: a customization
			// or the JDBC chain.
			profile = m_profiles.getProfile(profileKey).getConnectedProfile(this);
			m_connected.put(profileKey, profile);
		}
		return profile;
	}

	public Connection getConnection()
	{
		return m_conn;
	}

	public ExecutionContext getExecutionContext()
	{
		return m_execCtx;
	}

	public boolean isClosed()
	{
		return m_isClosed;
	}

	public void close()
		throws SQLException
	{
		close(CLOSE_CONNECTION);
	}

	public synchronized void close(boolean closeConnection)
		throws SQLException
	{
		if (m_isClosed)
			return;
		// Set first, so a repeated close returns early and getConnectedProfile refuses new work.
		m_isClosed = true;
		for (Enumeration e = m_connected.elements(); e.hasMoreElements();)
			((ConnectedProfile)e.nextElement()).close();
		m_connected.clear();
		// With closeConnection false, a connection shared with another context stays open.
		if (closeConnection)
			m_conn.close();
	}

	/**
	 * Properties from a resource beside klass, or else from the file of that name; null when
	 * neither can be read.
	 */
	public static Properties loadProps(Class klass, String name)
	{
		// The resource is looked up relative to klass; a null klass goes straight to the file.
		InputStream in = klass == null ? null : klass.getResourceAsStream(name);
		try
		{
			// The fallback treats name as a file path, resolved against the working directory when
			// it is relative.
			if (in == null)
				in = new FileInputStream(name);
			try
			{
				Properties props = new Properties();
				props.load(in);
				return props;
			}
			finally
			{
				// The stream is closed whether or not load succeeds.
				in.close();
			}
		}
		catch (IOException e)
		{
			// A missing file or a read failure yields null rather than an exception.
			return null;
		}
	}
}
