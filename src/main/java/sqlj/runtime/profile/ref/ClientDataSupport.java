/*
 * Lets code on a connection store, replace and drop per-client values by key.
 */
package sqlj.runtime.profile.ref;

/**
 * A connection that keeps values for its clients under their own keys.
 */
public interface ClientDataSupport
{
	public Object getClientData(Object key);

	public Object setClientData(Object key, Object value);

	public Object removeClientData(Object key);
}
