package oracle.ds.registry;

import oracle.ds.DSException;
import oracle.ds.context.ConnectionContext;

/**
 * The DSAdministrator interface defines service registry administration
 * operations.<br>
 */
public interface DSAdministrator
{
 /**
  * Implementations return release identification strings. This interface fixes no format for them.
  */
 String getBuild();
 
 String getRelStatus();
 
 String getRelVersion();
 
 String getRelYear();

 /**
  * Returns a handle to the ConnectionContext in use by this DSAdministrator.<br>
  * 
  * @return the ConnectionContext
  */
	public ConnectionContext getConnectionContext() throws DSException;

	/**
	 * Returns a handle to the DSRegistry.<br>
	 * 
	 * @return the DService registry.
	 * @exception DSException
	 *                if no valid registry can be returned.
	 */
	public DSRegistry getServiceRegistry() throws DSException;
}
