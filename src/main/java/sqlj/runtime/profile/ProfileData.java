/*
 * Valid indexes for getEntryInfo run from 0 to size() minus 1, and getProfile leads back to the
 * owning profile.
 */
package sqlj.runtime.profile;

import java.io.Serializable;

/**
 * The statements of a profile, by index from 0.
 */
public abstract class ProfileData implements Serializable
{
	public abstract Profile getProfile();

	public abstract EntryInfo getEntryInfo(int index);

	public abstract int size();

	public abstract String getSourceFile();
}
