/*
 * Adds no behaviour of its own, so statements pass through CachedStatementProfile unchanged.
 */
package sqlj.runtime.profile.ref;

import sqlj.runtime.profile.ConnectedProfile;

/**
 * The layer for untyped selects (role UNTYPED_SELECT); they run as the queries they are.
 */
public class UntypedSelectProfile extends CachedStatementProfile
{
	public UntypedSelectProfile(ConnectedProfile profile)
	{
		super(profile);
	}
}
