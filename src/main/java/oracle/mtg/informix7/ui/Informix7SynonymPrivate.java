/*
 * Shows one private synonym as a tree node whose bottom panel lists the synonym's data as
 * read-only label/value rows. The constructor stores the synonym fields, bottomPanel picks which
 * rows to show and in what order, and textFieldPanelOrdered lays those rows out in a grid. The row
 * set depends on whether the base table id is zero: zero gives server, database, name and owner,
 * while any other value gives name, owner and decoded type. The accessible strings are static, so
 * every instance shares what the most recent constructor loaded.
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

public class Informix7SynonymPrivate extends Informix7SingleTreeNode
        implements oracle.mtg.informix7.server.ResConsts, MTGAccessibility {
        /**
         * Static and shared by all instances; each constructor reloads them from m_res, and
         * getAccessibleName and getAccessibleDescription read them back.
         */
        static String m_accessibleName;
	static String m_accessibleDescription;

	private String	m_synonymType;
	/**
	 * Zero selects the four rows about a remote object in bottomPanel; any other value selects the
	 * three rows about the local base object.
	 */
	private int		m_synonymBaseTableId;
	private String	m_remoteServername;
	private String	m_remoteDbname;
	private String	m_baseObjectOwner;
	private String	m_baseObjectName;
	private String	m_baseObjectType;

	public Informix7SynonymPrivate(String na1, int i, String na2, String na3, String na4, int j, String na5, String na6, String na7, String na8, String na9, int pi) {
		// The first three strings, the id i and the parent id pi go to the superclass with the
		// fixed tag "PRS", the same tag Informix7SynonymsPrivate passes for its collection node.
		super(na1, na2, na3, i, pi, "PRS");
		m_synonymType = na4;
		m_synonymBaseTableId = j;
		m_remoteServername = na5;
		m_remoteDbname = na6;
		m_baseObjectOwner = na7;
		m_baseObjectName = na8;
		m_baseObjectType = na9;
		m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_SYNONYM_NAME);
		m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_SYNONYM_DESCRIPTION);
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

   protected String bottomPanelLabel() {
      return m_res.getString(ResConsts.SYNONYM_DATA);
   }

   protected EwtComponent bottomPanel() {
     Vector pv = new Vector();
     
     // For example, an id of 7 yields three rows (name, owner, type), while 0 yields four rows:
     // the server name and then the database name, both labelled from the DATABASE resource,
     // followed by name and owner.
     if (m_synonymBaseTableId != 0) {
     pv.addElement(new Informix7NameValuePair(m_res.getString(oracle.mtg.plugin.ui.ResConsts.NAME) + ":", getBaseObjectName()));
     pv.addElement(new oracle.mtg.informix7.ui.Informix7NameValuePair(m_res.getString(oracle.mtg.plugin.ui.ResConsts.OWNER) + ":", getBaseObjectOwner()));
     pv.addElement(new oracle.mtg.informix7.ui.Informix7NameValuePair(m_res.getString(oracle.mtg.plugin.ui.ResConsts.TYPE_DATA) + ":", getBaseObjectType()));
     }else{
       pv.addElement(new Informix7NameValuePair(m_res.getString(oracle.mtg.plugin.server.ResConsts.DATABASE) + ":", m_remoteServername));
       pv.addElement(new Informix7NameValuePair(m_res.getString(oracle.mtg.plugin.server.ResConsts.DATABASE) + ":", m_remoteDbname));
       pv.addElement(new Informix7NameValuePair(m_res.getString(oracle.mtg.plugin.ui.ResConsts.NAME) + ":", getBaseObjectName()));
       pv.addElement(new Informix7NameValuePair(m_res.getString(oracle.mtg.plugin.ui.ResConsts.OWNER) + ":", getBaseObjectOwner()));
		}


      return textFieldPanelOrdered(pv);
	}

   /**
    * Places each pair in the Vector's order as one grid row, with the label in column 0 and a
    * disabled text field in column 1; an empty Vector returns an empty container.
    */
   private EwtComponent textFieldPanelOrdered(Vector pv) {
      String s = "";
      EwtContainer p = new EwtContainer(); 
      
      GridBagLayout grid = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();
      
      int row = 0;
      int y = 0;
      
      p.setLayout(grid);
      for (Enumeration e = pv.elements(); e.hasMoreElements();) {
         // row counts the pairs already placed, so this fires just before the last pair. With four
         // pairs, y becomes 100 at row 3 and is passed for both cells of that row, while earlier
         // rows get 0.
         if (row == pv.size()-1)
            y = 100;
         Informix7NameValuePair	nvp = (Informix7NameValuePair)e.nextElement();
         s = nvp.name;
         LWLabel label = new LWLabel(s);
         buildConstraints(constraints, 0, row, 1, 1, 0, y,
                          GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
         // GridBagLayout.setConstraints stores a copy, so the single constraints object can be
         // refilled for the next cell.
         grid.setConstraints(label, constraints);
         
         LWTextComponent field = new LWTextField(nvp.value);
			// The accessible text is the textbox resource text, the value, a space, the label
			// resource text, a space, and then the label name, so assistive tools announce both
			// the value and its label.
			AccessUtils.setAccessible(field,"aField",
				(new StringBuilder()).append((new StringBuilder()).append((new StringBuilder()).append((new StringBuilder()).append((new StringBuilder()).append(m_res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_TEXTBOX_TEXT)).append(nvp.value).toString()).append(" ").toString()).append(m_res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_LABEL_TEXT)).toString()).append(" ").toString()).append(s).toString()
			);
			field.setEnabled(false);
			
         // Same row and fill as the label, but column 1 and 100 where the label passed 0.
         buildConstraints(constraints, 1, row, 1, 1, 100, y,
                          GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
         grid.setConstraints(field, constraints);
         
         p.add(label);
         p.add(field);
         row++;
      }
      return (EwtComponent)p;
      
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

   private String getBaseObjectName() {
      return m_baseObjectName;
   }

   private String getBaseObjectOwner() {
      return m_baseObjectOwner;
   }

   private String getBaseObjectType() {
      // Maps the one-letter type code to display text, and any other code gives Unknown.
      // m_baseObjectType must be non-null, since equals is called on it; this is reached only when
      // the base table id is nonzero.
      if (m_baseObjectType.equals("T")) {
         return "Table";
      } else if (m_baseObjectType.equals("V")) {
         return "View";
      } else if (m_baseObjectType.equals("S")) {
         return "Public Synonyn";
      } else if (m_baseObjectType.equals("P")) {
         return "Private Synonyn";
      } else {
         return "Unknown";
      }
   }
}
