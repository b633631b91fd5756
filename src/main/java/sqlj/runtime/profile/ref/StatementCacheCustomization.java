/*
 * A customization that accepts every connection and leaves building the connected profile to a
 * subclass. The subclass is handed the connection's ClientDataSupport when the connection
 * implements it, or null otherwise.
 */
package sqlj.runtime.profile.ref;

import java.sql.Connection;
import java.sql.SQLException;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.profile.ConnectedProfile;
import sqlj.runtime.profile.Customization;
import sqlj.runtime.profile.Profile;

/**
 * A customization whose connected profiles are made by a subclass for each connection context,
 * with the connection's client data when the connection keeps any.
 */
public abstract class StatementCacheCustomization implements Customization
{
	/**
	 * Only read back through getCacheSize here.
	 */
	private int m_cacheSize;

	public StatementCacheCustomization(int cacheSize)
	{
		m_cacheSize = cacheSize;
	}

	public int getCacheSize()
	{
		return m_cacheSize;
	}

	public boolean acceptsConnection(Connection conn)
	{
		// Always true, so DefaultProfile's loop never tries a customization registered after this
		// one.
		return true;
	}

	public ConnectedProfile getProfile(ConnectionContext cctx, Profile profile)
		throws SQLException
	{
		return createCachedStatementProfile(getClientDataSupport(cctx.getConnection()), cctx, profile);
	}

	protected abstract CachedStatementProfile createCachedStatementProfile(ClientDataSupport clientTable,
		ConnectionContext cctx, Profile profile) throws SQLException;

	protected ClientDataSupport getClientDataSupport(Connection conn)
	{
		// Null when the connection does not implement ClientDataSupport, so
		// createCachedStatementProfile may receive null.
		return conn instanceof ClientDataSupport ? (ClientDataSupport)conn : null;
	}
}
