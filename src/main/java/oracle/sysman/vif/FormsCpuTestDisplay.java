/*
 * Connects a FormsCpuTest task to the FormsCpuTestPanel that edits it. Saved state is the panel's
 * serialized byte array. Every call that exchanges state or validates also runs synchState, which
 * copies the three trimmed panel fields into the task. The task therefore matches the panel after
 * getState, setState and doValidation.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsCpuTestDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{

	private ClientData m_clientData;

	public FormsCpuTestDisplay()
	{
		super(new FormsCpuTest());
		// The panel is created after the super call because it keeps a reference to this display.
		super.display = new FormsCpuTestPanel(this);
	}

	public void destroy()
	{
	}

	public ValidationObject doValidation()
	{
		// Copies the current text into the task before validation runs.
		synchState();
		super.doValidation();
		FormsCpuTestPanel panel = (FormsCpuTestPanel) super.display;
		return panel.doValidation();
	}

	public ClientData getClientData()
	{
		return m_clientData;
	}

	public Object getState()
	{
		/*
		 * pick up current value data and store in
		 * underlying task
		 */
		synchState();
		FormsCpuTestPanel panel = (FormsCpuTestPanel) super.display;
		return panel.getState();
	}

	public void handleValidationProblem(Component comp)
	{
		FormsCpuTestPanel panel = (FormsCpuTestPanel) super.display;
		panel.handleValidationProblem(comp);
	}

	public void init()
	{
		FormsCpuTest task = (FormsCpuTest) super.getTask();
	}

	public boolean isExitAllowed()
	{
		return true;
	}

	public void setClientData(ClientData clientData)
	{
		m_clientData = clientData;
	}

	public void setEnabled(boolean enabled)
	{
		FormsCpuTestPanel panel = (FormsCpuTestPanel) super.display;
		panel.setEnabled(enabled);
	}

	/**
	 * The panel is filled first and then synced, so the task takes the loaded values. If the
	 * restore fails, the sync still copies whatever the fields hold.
	 */
	public boolean setState(Object obj)
	{
		boolean success = false;
		FormsCpuTestPanel panel = (FormsCpuTestPanel) super.display;
		success = panel.setState(obj);

		/*
		 * copy the panel values back into the task
		 */
		synchState();

		return success;
	}

	/**
	 * The panel getters trim their text, so the task gets values such as "80" from input " 80 ".
	 */
	private void synchState()
	{
		FormsCpuTest task = (FormsCpuTest) super.getTask();
		FormsCpuTestPanel panel = (FormsCpuTestPanel) super.display;
		task.setOccurence(panel.getOccurence());
		task.setAlertThreshold(panel.getAlertThreshold());
		task.setWarnThreshold(panel.getWarnThreshold());
	}
}
