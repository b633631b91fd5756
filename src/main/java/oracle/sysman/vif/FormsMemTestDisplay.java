/*
 * Console display for the memory test. It builds the test task and its panel, and forwards
 * validation, state and enable calls to the panel. synchState copies the occurrence and both
 * thresholds from the panel onto the task before validation, before state is read and after state
 * is restored.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsMemTestDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{
	private ClientData m_clientData;

	public FormsMemTestDisplay()
	{
		super(new FormsMemTest());

		display = new FormsMemTestPanel(this);
	}

	//######################
	// BaseTaskDisplay
	//######################

	public void destroy()
	{
	}

	public ValidationObject doValidation()
	{
		synchState();
		super.doValidation();
		return ((FormsMemTestPanel)display).doValidation();
	}

	public ClientData getClientData()
	{
		return m_clientData;
	}

	public Object getState()
	{
		synchState();
		return ((FormsMemTestPanel)display).getState();
	}

	public void handleValidationProblem(Component c)
	{
		((FormsMemTestPanel)display).handleValidationProblem(c);
	}

	public void init()
	{
		FormsMemTest mTest = (FormsMemTest)getTask();
	}

	public boolean isExitAllowed()
	{
		return true;
	}

	public void setClientData(ClientData cd)
	{
		m_clientData = cd;
	}

	public void setEnabled(boolean b)
	{
		((FormsMemTestPanel)display).setEnabled(b);
	}

	public boolean setState(Object state)
	{
		// The panel is restored first so that synchState copies the restored values, not the
		// earlier ones, onto the task.
		boolean showStared = ((FormsMemTestPanel)display).setState(state);
		synchState();
		return showStared;
	}

	private void synchState()
	{
		// Each panel value overwrites the matching task field as returned, null included, since
		// the task setters make no checks.
		FormsMemTest mTest = (FormsMemTest)getTask();

		mTest.setOccurence(((FormsMemTestPanel)display).getOccurence());
		mTest.setAlertThreshold(((FormsMemTestPanel)display).getAlertThreshold());
		mTest.setWarnThreshold(((FormsMemTestPanel)display).getWarnThreshold());
	}
}
