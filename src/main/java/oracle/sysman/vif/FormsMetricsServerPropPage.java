/*
 * Builds a read-only general property page for a Forms metrics server node from the node's
 * instance data. onCreatePage gathers the name, the version, each whitespace-separated token of
 * the parameter string and the process id as labels. It pairs them with localized prompts and
 * hands both arrays to FormsGuiHelper, which lays them out in a panel that fills the page. The
 * cleanup, initializePage and updateObject hooks are empty, so the page never writes anything
 * back.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.adminObj.client.GuiException;

/**
 * Property Page about Forms MetricsServer
 * 
 * 
 */

public class FormsMetricsServerPropPage extends FormsPropPageBase {

	// constructor
	public FormsMetricsServerPropPage(FormsClientObject clientObj) {
		// construct base class
		super(clientObj);

		// The title is the GENERAL message from the shared bundle.
		super.setTitle(FormsServices.getMsgBundle().getMessage(
				FormsMsgID.GENERAL, false));
	}


	protected void cleanup() {
	}

	protected void initializePage() {
	}

	protected void onCreatePage() {

		// The node data must be a FormsBaseInstanceData, or this cast throws ClassCastException.
		FormsBaseInstanceData instData = (FormsBaseInstanceData) getNode()
				.data();
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		EwtContainer infoPanel;
		infoPanel = new EwtContainer();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.insets = new Insets(30, 40, 30, 20);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		add(infoPanel, c);

		// first set of prompt/input
		Vector promptVector = new Vector();
		Vector inputVector = new Vector();
		// Running row count; the prompts chosen below depend on it.
		int recs = 0;

		// label
		promptVector
				.addElement(FormsServices
						.getMsgBundle()
						.getMessage(FormsMsgID.MS_NAME_PROMPT, false) + ": ");
		inputVector.addElement(new Label(instData.label));
		++recs;

		//version
		promptVector.addElement(FormsServices.getMsgBundle().getMessage(
						FormsMsgID.VERSION_PROMPT, false)
						+ ": ");
		inputVector.addElement(new Label(instData.version));
		++recs;

		// parse out params to populate param summary
		StringTokenizer st = new StringTokenizer(instData.param, " \t\n", false);
		String token;

		// display basic parameters
		while (st.hasMoreTokens()) {
			token = st.nextToken();
			inputVector.addElement(new Label(token));
			++recs;
		}

		// port 1
		if (recs >= 3) {
			promptVector.addElement(FormsServices.getMsgBundle().getMessage(
					FormsMsgID.MS_PORT1_PROMPT, false)
					+ ": ");
		}

		// port 2
		if (recs >= 4) {
			promptVector.addElement(FormsServices.getMsgBundle().getMessage(
					FormsMsgID.MS_PORT2_PROMPT, false)
					+ ": ");
		}

		// maximum number of clients
		if (recs >= 5) {
			promptVector.addElement(FormsServices.getMsgBundle().getMessage(
					FormsMsgID.MS_MAXCLIENT_NUM_PROMPT, false)
					+ ": ");
		}

		// trace level
		if (recs >= 6) {
			promptVector.addElement(FormsServices.getMsgBundle().getMessage(
					FormsMsgID.MS_TRACE_LEVEL_PROMPT, false)
					+ ": ");
		}

		// pid
		promptVector.addElement("pid: ");
		// A zero or negative pid shows "None".
		if (instData.pid > 0)
			inputVector.addElement(new Label(Long.toString(instData.pid)));
		else
			inputVector.addElement(new Label("None"));
		++recs;

		// Sized after the pid row, so with two tokens each array holds 5 entries, and every row
		// gets alignment value 1.
		int[] alignInfo = new int[recs];
		for (int i = 0; i < recs; i++)
			alignInfo[i] = 1;
		String[] promptStrings = new String[recs];
		Component[] inputComponents = new Component[recs];
		promptVector.copyInto(promptStrings);
		inputVector.copyInto(inputComponents);

		// create the gui
		FormsGuiHelper.createPromptInputs(infoPanel, 0, recs, promptStrings,
				inputComponents, alignInfo, null);

		// validate
		validate();
	}

	protected void updateObject() throws GuiException {
	}

}
