/*
 * Holds a source identifier string. The two-argument form builds it from a prefix, the metadata
 * provider id and the persistent id, and keeps both parts; the one-argument form leaves them null.
 * toString returns the id.
 */
package oracle.express.olapi.data;

import oracle.olapi.data.cursor.SourceIdentifier;

public class SimpleSourceIdentifier implements SourceIdentifier
{
	private static final String _ID_SEPARATOR = ".";
	private static final String _HIDDEN_PREFIX = "Hidden";
	private String _id;
	private String _metadataProviderId;
	private String _persistentId;
	
	public SimpleSourceIdentifier(String id)
	{
		_id = id;
	}

	public SimpleSourceIdentifier(String metadataProviderId, String persistentId)
	{
		// Parts are joined with dots, e.g. provider "MP" and persistent id "X" give "Hidden.MP.X".
		_id = new StringBuffer(_HIDDEN_PREFIX).append(_ID_SEPARATOR).append(metadataProviderId).append(_ID_SEPARATOR).append(persistentId).toString();
		_metadataProviderId = metadataProviderId;
		_persistentId = persistentId;
	}

	public final String getID()
	{
		return _id;
	}
	
	public final String getMetadataProviderID()
	{
		return _metadataProviderId;
	}

	public final String getPersistentID()
	{
		return _persistentId;
	}

	public final String toString()
	{
		return getID();
	}
}
