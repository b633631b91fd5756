/*
 * Listener-specific instance data, adding nothing to FormsBaseInstanceData.
 */
package oracle.sysman.vif;

public class FormsListenerInstanceData extends FormsBaseInstanceData
{

	public FormsListenerInstanceData()
	{
		super();
	}

}
