/*
 * Holds the connection context used when a statement names none, along with the profile registry
 * shared by every such context. Every constructor hands the one static ProfileGroup to the
 * superclass, so a key from getProfileKey works with any instance. getDefaultContext builds a
 * context on the runtime's default connection the first time it is needed, unless
 * setDefaultContext has installed one first. Both of these methods synchronize on the class, so an
 * install and a lazy build cannot interleave.
 */
package sqlj.runtime.ref;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Dictionary;
import java.util.Properties;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;

/**
 * The connection context of statements that name none. The default one is the one installed,
 * or else one on the runtime's default connection.
 */
public class DefaultContext extends ConnectionContextImpl
{
	/**
	 * One group for the whole class: the static getProfileKey and getProfile read the same
	 * registry that every constructor passes up.
	 */
	private static final ProfileGroup profiles = new ProfileGroup();
	private static DefaultContext defaultContext;

	public DefaultContext(Connection conn) throws SQLException { super(profiles, conn); }
	public DefaultContext(String url, String user, String password, boolean autoCommit) throws SQLException { super(profiles, url, user, password, autoCommit); }
	public DefaultContext(String url, Properties info, boolean autoCommit) throws SQLException { super(profiles, url, info, autoCommit); }
	public DefaultContext(String url, boolean autoCommit) throws SQLException { super(profiles, url, autoCommit); }
	public DefaultContext(ConnectionContext other) throws SQLException { super(profiles, other); }

	public Dictionary getTypeMap()
	{
		return null;
	}

	public static Object getProfileKey(Loader loader, String profileName)
		throws SQLException
	{
		return profiles.getProfileKey(loader, profileName);
	}

	public static Profile getProfile(Object key)
	{
		return profiles.getProfile(key);
	}

	/**
	 * Returns the installed context, or builds one from the runtime's default connection. With no
	 * default connection it returns null and tries again on the next call.
	 */
	public static synchronized DefaultContext getDefaultContext()
	{
		if (defaultContext == null)
		{
			Connection conn = RuntimeContext.getRuntime().getDefaultConnection();
			if (conn != null)
			{
				try
				{
					defaultContext = new DefaultContext(conn);
				}
				catch (SQLException e)
				{
					// no default context until a later call succeeds
				}
			}
		}
		return defaultContext;
	}

	/**
	 * Passing null clears the cached context, so the next getDefaultContext builds a fresh one
	 * from the default connection.
	 */
	public static synchronized void setDefaultContext(DefaultContext ctx)
	{
		defaultContext = ctx;
	}
}
