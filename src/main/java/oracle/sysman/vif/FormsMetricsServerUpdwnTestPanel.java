/*
 * Hidden panel behind the up/down test display. It accepts any state, reports a null state and
 * returns a fresh ValidationObject, so the test has no options for the user to set.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.vtx.VtxGBPanel;

class FormsMetricsServerUpdwnTestPanel extends VtxGBPanel {

	public FormsMetricsServerUpdwnTestPanel(VtkBaseTaskDisplay td) {
		myTaskDisplay = td;
		setVisible(false);
	}

	public ValidationObject doValidation() {
		return new ValidationObject();
	}

	public Object getState() {
		return null;
	}

	public void handleValidationProblem(Component c) {
	}

	public void setEnabled(boolean state) {
	}

	public boolean setState(Object state) {
		return true;
	}

	private VtkBaseTaskDisplay	myTaskDisplay;
}
