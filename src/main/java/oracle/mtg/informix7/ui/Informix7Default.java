/*
 * Displays one column default as a leaf tree node. Its label is "table:column", for example
 * "orders:amount". The constructor stores the owner, table, column and column type, and normalizes
 * the raw default text once through _processLiteralText. When the node is selected, bottomPanel
 * puts those five values into an ordered Vector. textFieldPanelOrdered then turns each pair into a
 * label and a read-only text field, in that order, on a grid.
 */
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
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;

public class Informix7Default extends Informix7SingleTreeNode implements oracle.mtg.informix7.server.ResConsts, MTGAccessibility {

	/**
	 * Static, so all instances share these strings, and each new node overwrites them.
	 */
	static String m_accessibleName;
	static String m_accessibleDescription;
	private int m_tabid = 0;
	private int m_colno = 0;
	private String m_type;
	private String m_text;
	private String m_tableOwner;
	private String m_tableName;
	private String m_columnName;
	private String m_columnType;

	public Informix7Default(String helpTopic, int id, String ownerName, String tableName,
			int colno, String columnName, String columnType, String defaultType,
			String defaultText, int parentId) {
		super(
				helpTopic,
				tableName + ":" + columnName,
				ownerName,
				id,
				parentId,
				"D",
				colno);

		this.m_tabid = id;
		this.m_colno = colno;
		this.m_tableOwner = ownerName;
		this.m_tableName = tableName;
		this.m_columnName = columnName;
		this.m_columnType = columnType;
		this.m_type = defaultType;

		// Normalized here, so bottomPanel always shows the processed form and never the raw
		// catalog text.
		m_text = _processLiteralText(defaultType, defaultText);

		m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_SYNONYM_NAME);
		m_accessibleDescription = m_res
				.getString(ResConsts.ACCESSIBILITY_SYNONYM_DESCRIPTION);
	}

	public String getIconFile() {
		return "images/constraint.gif";
	}

	public String getImageFile() {
		return "images/constraint_B.gif";
	}

	protected String getSecondLabelName() {
		return m_res.getString(oracle.mtg.plugin.ui.ResConsts.OWNER) + ":";
	}

	protected String bottomPanelLabel() {
		return m_res.getString(ResConsts.DEFAULT_DATA);
	}

	protected EwtComponent bottomPanel() {
		// A Vector keeps insertion order, so the rows always appear as owner, table, column, type,
		// default.
		Vector panelInput = new Vector();
		Informix7NameValuePair temp = new Informix7NameValuePair(m_res.getString(oracle.mtg.plugin.ui.ResConsts.OWNER)
				+ ":", m_tableOwner);
		panelInput.addElement(temp);
		temp = new Informix7NameValuePair(m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE) + ":",
				m_tableName);
		panelInput.addElement(temp);
		temp = new Informix7NameValuePair(m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_COLUMN)
				+ ":", m_columnName);
		panelInput.addElement(temp);
		temp = new Informix7NameValuePair(m_res.getString(ResConsts.TYPE) + ":", m_columnType);
		panelInput.addElement(temp);
		temp = new Informix7NameValuePair(m_res.getString(ResConsts.DEFAULT) + ":", m_text);
		panelInput.addElement(temp);

		return textFieldPanelOrdered(panelInput);
	}

	/**
	 * tempCount is the row index for each label and field pair. An empty Vector adds no rows and
	 * returns an empty container.
	 */
	private EwtComponent textFieldPanelOrdered(Vector vect) {
		String tempName = "";
		String tempValue = "";
		EwtContainer p = new EwtContainer();
		GridBagLayout gbc = new GridBagLayout();
		GridBagConstraints gbc2 = new GridBagConstraints();
		p.setLayout(gbc);
		LWLabel tempLabel;
		LWTextComponent tempField;

		int tempCount = 0;
		int tempVal = 0;
		Enumeration vEnum = vect.elements();

		while (vEnum.hasMoreElements()) {
			// the last row takes up the remaining vertical space
			if (tempCount == vect.size() - 1) {
				tempVal = 100;
			}

			Informix7NameValuePair curElement = (Informix7NameValuePair) vEnum.nextElement();
			tempName = curElement.name;
			tempValue = curElement.value;

			tempLabel = new LWLabel(tempName);
			buildConstraints(gbc2, 0, tempCount, 1, 1, 0, tempVal, 2, 11);
			gbc.setConstraints(tempLabel, gbc2);
			tempField = new LWTextField(tempValue);
			// The accessible text joins the textbox resource, the value, the label resource and
			// the name, so a screen reader hears both the value and its caption.
			AccessUtils
					.setAccessible(
							tempField,
							"aField",
							m_res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_TEXTBOX_TEXT)
									+ tempValue
									+ " "
									+ m_res
											.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_LABEL_TEXT)
									+ " " + tempName);

			// Disabled, so the field shows the value but cannot be edited.
			tempField.setEnabled(false);
			buildConstraints(gbc2, 1, tempCount, 1, 1, 100, tempVal, 2, 11);
			gbc.setConstraints(tempField, gbc2);
			p.add(tempLabel);
			p.add(tempField);
			tempCount++;
		}
		return p;
	}

	public String getAccessibleName() {
		return m_accessibleName;
	}

	public String getAccessibleDescription() {
		return m_accessibleDescription;
	}

	public boolean getNodeLabel() {
		return true;
	}

	public void popupMenu(Tree tree, TreeItem item, int x, int y) {
	}

	/**
	 * Precondition: type must be non-null, because type.equals throws NullPointerException on
	 * null. "L" returns the text, or a single space when the text is null. "N" always returns
	 * "NULL". Unmatched codes return the text unchanged, which may be null.
	 */
	String _processLiteralText(String type, String text) {

		String temp = text;

		if (type.equals("L")) {
			if (text != null) {
				return text;
			} else {
				return " ";
			}
		} else if (type.equals("N")) {
			return "NULL";
		} else if (type.equals("U")) {
			if (text != null) {
				// Keeps everything after the first space. For example, "1 abc" gives "abc". If
				// there is no space, indexOf returns -1, so substring(0) keeps the whole text. The
				// U, C, T, Z and S branches all work this way, and each has its own fallback word
				// for null text.
				return text.substring(text.indexOf(' ') + 1);
			} else {
				return "USER";
			}
		} else if (type.equals("C")) {
			if (text != null) {
				return text.substring(text.indexOf(' ') + 1);
			} else {
				return "CURRENT";
			}
		} else if (type.equals("T")) {
			if (text != null) {
				return text.substring(text.indexOf(' ') + 1);
			} else {
				return "TODAY";
			}
		} else if (type.equals("Z")) {
			if (text != null) {
				return text.substring(text.indexOf(' ') + 1);
			} else {
				return "SITENAME";
			}
		} else if (type.equals("S")) {
			if (text != null) {
				return text.substring(text.indexOf(' ') + 1);
			} else {
				return "DBSERVERNAME";
			}
		} else {
			return text;
		}
	}
}
