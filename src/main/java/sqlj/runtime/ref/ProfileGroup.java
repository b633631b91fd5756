/*
 * Registers the profiles of a connection context class and gives each one an Integer key equal to
 * its index in the list. getProfileKey loads a profile only the first time a loader and name pair
 * is seen, and getProfile turns the key back into that profile. Both methods synchronize on the
 * group, so the list and the key table always grow together.
 */
package sqlj.runtime.ref;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import sqlj.runtime.error.ProfileErrors;
import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;

/**
 * The profiles of one connection context class; a profile's key is its position here, and a
 * profile name loaded again through the same loader gives the same key.
 */
public class ProfileGroup
{
	private Vector m_profiles = new Vector();
	private Hashtable m_keys = new Hashtable();

	public synchronized Object getProfileKey(Loader loader, String profileName)
		throws SQLException
	{
		// The lookup key is a two-element Vector. Vector equality and hashing compare elements, so
		// a new Vector with the same loader and name finds the earlier entry.
		Vector id = new Vector();
		id.addElement(loader);
		id.addElement(profileName);
		Object key = m_keys.get(id);
		if (key == null)
		{
			Profile profile;
			try
			{
				profile = Profile.instantiate(loader, profileName);
			}
			catch (IOException e)
			{
				throw new SQLException(ProfileErrors.CANT_INSTANTIATE_PROFILE_text(profileName) + ": " + e);
			}
			catch (ClassNotFoundException e)
			{
				throw new SQLException(ProfileErrors.CANT_INSTANTIATE_PROFILE_text(profileName) + ": " + e.getMessage());
			}
			// The key is taken before the add, so the first profile gets 0 and the second gets 1.
			// A failed load throws before this point and adds nothing.
			key = Integer.valueOf(m_profiles.size());
			m_profiles.addElement(profile);
			m_keys.put(id, key);
		}
		return key;
	}

	public synchronized Profile getProfile(Object key)
	{
		// The key must be an Integer returned by getProfileKey of this same group.
		return (Profile)m_profiles.elementAt(((Integer)key).intValue());
	}
}
