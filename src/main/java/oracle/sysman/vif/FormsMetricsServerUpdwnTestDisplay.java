/*
 * Task display for the metrics server up/down test. It pairs a FormsMetricsServerUpdwnTest with a
 * hidden panel and forwards validation, state and enable calls to that panel. Before it validates
 * or returns state, and after it sets state, synchState gives the task the repository connect
 * string. That string comes through FormsDBManager, using the session key of the client data set
 * by setClientData.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsMetricsServerUpdwnTestDisplay 
extends VtkBaseTaskDisplay 
implements TrustedTaskInterface{


	public FormsMetricsServerUpdwnTestDisplay() {
		super(new FormsMetricsServerUpdwnTest());
		display = new FormsMetricsServerUpdwnTestPanel(this);
	}

	public void destroy() {
	}

	public ValidationObject doValidation() {
		synchState();
		super.doValidation();
		// Only the panel's result is returned.
		return ((FormsMetricsServerUpdwnTestPanel)display).doValidation();
	}

	public ClientData getClientData() {
		return m_clientData;
	}

	public Object getState() {

		synchState();
		return ((FormsMetricsServerUpdwnTestPanel)display).getState();
	}

       
	public void handleValidationProblem(Component comp) {
		((FormsMetricsServerUpdwnTestPanel)display).handleValidationProblem(comp);
	}


	public void init() {
	}

	public boolean isExitAllowed() {
		return true;
	}

	public void setClientData(ClientData clientData){
		m_clientData = clientData;
	}

	public void setEnabled(boolean state) {
		((FormsMetricsServerUpdwnTestPanel)display).setEnabled(state);
	}

	public boolean setState(Object state) {
		// The panel's answer is returned even if the sync that follows fails.
		boolean bResult = ((FormsMetricsServerUpdwnTestPanel)display).setState(state);

		synchState();
		return bResult;
	}

	/** 
	* private Method to implement state saving and retrieving
	* Some Display dependent behaviour
	* cannot be delegated to the panel, but rather
	* need access to more global scope. (Ex. Task, ClientData )
	*/
	private void synchState() {

		// Any exception, including a null client data before setClientData is called, ends the
		// sync silently, and the task keeps its previous connect string.
		FormsUpdwnTest updwnTest = (FormsMetricsServerUpdwnTest)getTask();

		try {
		// pass the repository connect string on to the task
			FormsDBManager cm = new FormsDBManager(getClientData().sessionKey);
			updwnTest.setConnectString(cm.getRepositoryConnectString());
			cm.cleanup();
			cm = null;
		} catch (Exception e) {
			return;
		}
	}

	private ClientData	m_clientData;
	
	
}
