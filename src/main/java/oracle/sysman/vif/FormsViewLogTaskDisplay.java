package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

/**
 * Synchronizes the view log panel with its task and holds the ClientData.
 */
public class FormsViewLogTaskDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{
	private ClientData m_clientData;

	public FormsViewLogTaskDisplay()
	{
		// Each display owns a fresh FormsViewLogTask and a panel that points back at this display.
		super( new FormsViewLogTask());
		super.display = new FormsViewLogTaskPanel(this);
	}
	
	public void destroy()
	{

	}

	public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject doValidation()
	{
		// Copies the panel's Oracle home into the task first, so validation sees the current
		// input.
		synchState();
        super.doValidation();
		return ((FormsViewLogTaskPanel)super.display).doValidation();
	}

	public ClientData getClientData()
	{
		return m_clientData;
	}

	/**
	 *	Method is responsible for capturing all relevant information from the 
	 *	Task UI and returning it in a byte array.
	 */
	public Object getState()
	{
		// Syncs first, so the task agrees with the state returned.
		synchState();
		return ((FormsViewLogTaskPanel)super.display).getState();
	}
    
	public void handleValidationProblem(Component component)
	{
		((FormsViewLogTaskPanel)super.display).handleValidationProblem(component);
	}

	public void init()
	{
		FormsViewLogTask task = (FormsViewLogTask) super.getTask();
	}
	
	public boolean isExitAllowed()
	{ 
		return true; 
	}
	
	public void setClientData(ClientData clientData)
	{
		m_clientData = clientData;
	}

	public void setEnabled( boolean benabled )
	{
		((FormsViewLogTaskPanel)super.display).setEnabled(benabled);
	}

	/**
	 *	Method is responsible for initializing the GUI with the information
	 *	in your task object.
	 */
	public boolean setState(Object state)
	{
		// The panel is loaded first and then copied into the task. The reverse order would push
		// the old field value into the task.
		boolean ret = ((FormsViewLogTaskPanel)super.display).setState(state);

		synchState();
        
		return ret;
	}

   	/**
   	 * Only the Oracle home is copied; the task's PID is never set from the panel.
   	 */
   	private void synchState()
    {	
		((FormsViewLogTask)super.getTask()).setOracleHome( ((FormsViewLogTaskPanel)super.display).getOracleHome());
    }
}
