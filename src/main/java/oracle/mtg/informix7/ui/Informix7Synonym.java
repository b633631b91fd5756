package oracle.mtg.informix7.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;

public class Informix7Synonym extends Informix7SingleTreeNode implements oracle.mtg.informix7.server.ResConsts, MTGAccessibility {

	/* constructor */
	public Informix7Synonym(String altLabel, int id, String name, String owner, String synonymType, int baseTableObjectId,
			String remoteServer, String remoteDatabase, String baseTableOwner, String baseTableName, String baseTableType, int dbId) {
		// The arguments shift position: altLabel becomes the node name, name becomes the label,
		// and owner becomes the alternate label. The object type is fixed to "S", and the index id
		// defaults to the object id.
		super(altLabel, name, owner, id, dbId, "S");
		/*
		 * set the synonym specific data needed to know if the synonym is remote or
		 * local, neither or both
		 */
		m_synonymType = synonymType;
		m_synonymBaseTableId = baseTableObjectId;
		m_remoteServername = remoteServer;
		m_remoteDbname = remoteDatabase;
		m_baseObjectOwner = baseTableOwner;
		m_baseObjectName = baseTableName;
		m_baseObjectType = baseTableType;
		// These fields are static, so every new synonym node reassigns the values shared by all
		// instances.
		m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_SYNONYM_NAME);
		m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_SYNONYM_DESCRIPTION);
	}

	public boolean getNodeLabel() {
		return true;
	}

	public String getIconFile() {
		return "images/role.gif";
	}

	public String getImageFile() {
		return "images/role_B.gif";
	}

	protected String getSecondLabelName() {
		return m_res.getString(oracle.mtg.plugin.ui.ResConsts.OWNER) + ":";
	}

	/**
	 * Override the default behavior to always display the synonym string header
	 * 
	 */
	protected String bottomPanelLabel() {
		return m_res.getString(ResConsts.SYNONYM_DATA);
	}

	protected EwtComponent bottomPanel() {
		// setup the message to display a remote or local synonym
		Vector synonymValues = new Vector();
		// A nonzero base table id means a local synonym, so the base object is shown. An id of 0
		// means a remote synonym, so server and database details are shown instead, without a type
		// row.
		if (m_synonymBaseTableId != 0) {
			// local - report pertinent data
			synonymValues.addElement(new Informix7NameValuePair(m_res.getString(oracle.mtg.plugin.ui.ResConsts.NAME) + ":",
					this.getBaseObjectName()));
			synonymValues.addElement(new Informix7NameValuePair(m_res.getString(oracle.mtg.plugin.ui.ResConsts.OWNER) + ":",
					this.getBaseObjectOwner()));
			synonymValues.addElement(new Informix7NameValuePair(m_res.getString(oracle.mtg.plugin.ui.ResConsts.TYPE_DATA) + ":",
					this.getBaseObjectType()));
		} else {
			// report remote synonym
			synonymValues.addElement(new Informix7NameValuePair(m_res.getString(oracle.mtg.plugin.server.ResConsts.DATABASE) + ":",
					m_remoteServername));
			synonymValues.addElement(new Informix7NameValuePair(m_res.getString(oracle.mtg.plugin.server.ResConsts.DATABASE) + ":",
					m_remoteDbname));
			synonymValues.addElement(new Informix7NameValuePair(m_res.getString(oracle.mtg.plugin.ui.ResConsts.NAME) + ":",
					this.getBaseObjectName()));
			synonymValues.addElement(new Informix7NameValuePair(m_res.getString(oracle.mtg.plugin.ui.ResConsts.OWNER) + ":",
					this.getBaseObjectOwner()));
		}
		return textFieldPanelOrdered(synonymValues);
	}

	/**
	 * Display even the available name value pairs on top of each other
	 * 
	 * @param synonymValues
	 * @return EwtComponent which defines the layout for the window.
	 */
	private EwtComponent textFieldPanelOrdered(Vector synonymValues) {
		EwtContainer textAreaBox = new EwtContainer();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		// build the container
		textAreaBox.setLayout(layout);
		String accessibleNameText = "";
		// create the LWTextComponents that will display the names and values of
		// the things for this node.
		Enumeration nameValue = synonymValues.elements();
		int rowCounter = 0;
		int weightY = 0;
		while (nameValue.hasMoreElements()) {
			// set weightY to 100 on the last element to make sure they are
			// justified at the top of the display
			if (rowCounter == (synonymValues.size() - 1)) {
				weightY = 100;
			}
			Informix7NameValuePair pair = (Informix7NameValuePair) nameValue.nextElement();
			String label = pair.name;
			LWLabel myLabel = new LWLabel(label);
			// The label column has no horizontal weight, so the value column at weight 100 takes
			// all extra width.
			buildConstraints(constraints, 0, rowCounter, 1, 1, 0, weightY, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
			layout.setConstraints(myLabel, constraints);
			LWTextComponent myField = new LWTextField(pair.value);
			accessibleNameText = m_res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_TEXTBOX_TEXT) + pair.value + " "
					+ m_res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_LABEL_TEXT) + " " + label;
			// set the accessibility on the text field
			AccessUtils.setAccessible(myField, "aField", accessibleNameText);
			// The fields only display values and accept no input.
			myField.setEnabled(false);
			buildConstraints(constraints, 1, rowCounter, 1, 1, 100, weightY, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
			layout.setConstraints(myField, constraints);
			// add the label and value to the panel
			textAreaBox.add(myLabel);
			textAreaBox.add(myField);
			rowCounter++;
		}
		return textAreaBox;
	}

	public String getAccessibleName() {
		return m_accessibleName;
	}

	public String getAccessibleDescription() {
		return m_accessibleDescription;
	}

	private String getBaseObjectName() {
		return m_baseObjectName;
	}

	private String getBaseObjectOwner() {
		return m_baseObjectOwner;
	}

	/**
	 * Translate the type to a readable string for display.
	 * 
	 * @return name of the object type
	 */
	private String getBaseObjectType() {
		// Maps the one-letter codes T, V, S and P. Any other code shows "Unknown". A null type
		// throws NullPointerException before any comparison is made.
		if (m_baseObjectType.equals("T")) {
			return "Table";
		}
		if (m_baseObjectType.equals("V")) {
			return "View";
		}
		if (m_baseObjectType.equals("S")) {
			return "Public Synonyn";
		}
		if (m_baseObjectType.equals("P")) {
			return "Private Synonyn";
		}
		return "Unknown";
	}

	static String m_accessibleName;

	static String m_accessibleDescription;

	private String m_synonymType;

	private int m_synonymBaseTableId;

	private String m_remoteServername;

	private String m_remoteDbname;

	private String m_baseObjectOwner;

	private String m_baseObjectName;

	private String m_baseObjectType;
}
