/*
 * Serializable so it can be stored with a profile. getProfile turns a profile into the
 * ConnectedProfile used for a given connection context.
 */
package sqlj.runtime.profile;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

import sqlj.runtime.ConnectionContext;

/**
 * A vendor's way of running a profile, kept in the profile; used for the connections it accepts.
 */
public interface Customization extends Serializable
{
	public boolean acceptsConnection(Connection conn);

	public ConnectedProfile getProfile(ConnectionContext connCtx, Profile profile)
		throws SQLException;
}
