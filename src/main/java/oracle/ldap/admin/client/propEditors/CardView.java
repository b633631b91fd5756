package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorFactory;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.common.AdminBorderPanel;
import oracle.ldap.admin.client.common.AdminCheckboxGroup;
import oracle.ldap.admin.client.common.AdminLabel;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.client.common.AdminRadioButton;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/** 
 * This editor lets the user pick from a list of names, and display the editor
 * for the requested item.
 */

public class CardView extends AdminBorderPanel
    implements IEditor, AdminPropertyChangeListener, ItemListener {

  /**
   * m_checkboxes, m_labels and m_editors are indexed in parallel with m_objList.
   */
  IAdminProp m_ap;              // Actual property
  AdminCheckboxGroup m_checkGroup;        // Radio group for the cards
  AdminRadioButton[] m_checkboxes;  // Checkbox controlling each card
  CardLayout    m_cardLayout;   // Card layout
  AdminPanel      m_radioPanel;   // Radios
  AdminPanel      m_cardPanel = new AdminPanel();    // Card panel
  IAdminProp[]  m_objList;      // Current card list
  String[]      m_labels;       // Display names of cards
  IEditor[]     m_editors;	// the nested editors.
  EditorOwner   m_owner;	// the editor owner.
  int 	    	m_level;	// the tab level.

  /**
   * Create a card view. This gets notified of any card list changes made to the 
   * base object.
   */

  public CardView(IAdminProp ap, EditorOwner owner) {
    // m_ap must be set before init, which reads the card list from it.
    m_ap = ap;
    AdminUtil.addAdminPropertyChangeListener(ap, this);
    init(owner);
  }

  /**
   * Creates a card view that gets information from its containing object.
   * @param ap Property object.
   * @param owner Owning EditorOwner
   */

  public static Component createCardView(IAdminProp ap, EditorOwner owner) {
    Component c = new CardView(ap, owner);
    return c;
  }

  /**
   * When our property information changes, update ourselves as necessary.
   */

  public void adminPropertyChange(AdminPropertyChangeEvent apce) {
    // A card list change rebuilds the view only when it comes from the base property; the same id
    // from a card object is ignored. Id 282001422 only lays the view out again.
    while (true) {
      switch(apce.getPropId()) {
        case 272696422:
        if (apce.getSource() == m_ap) {
          // removeAll only detaches the two panels, so shutdown still reaches the nested editors
          // through m_cardPanel. Passing false keeps the base listener, so later list changes
          // still arrive. shutdown also drops the listeners on the old cards before init replaces
          // m_objList.
          removeAll();		// Clear all the cards
          shutdown(false);		// Shutdown, don't remove the property listener.
          init(m_owner);			// Repopulate.
          AdminUtil.fixup(this);	// Need to fixup ourselves
        }
        break;
        case 282001422:
        AdminUtil.fixup(this);	// Need to fixup ourselves
        break;
      }
      if (!apce.hasMoreElements()) return;
      apce = (AdminPropertyChangeEvent)apce.nextElement();
    }
  }

  /**
   * Initialize ourselves.
   */

  void init(EditorOwner owner) {
    // If the list can't be read or is null, init returns before any layout is set up.
    m_owner  = owner;
       
    try {
      // Get the sub-item list
      m_objList = (IAdminProp[])m_ap.getProp(272696422);
    } catch(PropertyException ex ) {
      debugMessageLn("Couldn't get object list " + ex);
      return;
    }	

    if (m_objList == null) {
      debugMessageLn("No card object list!!");
      return;
    }

    setLayout(new BorderLayout());

    // Make the radio panel

    m_radioPanel = new AdminPanel();
    m_radioPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    String s;
    try {
      s = (String)m_ap.getProp(1115239);
    } catch(PropertyException ex) {
      debugMessageLn("Couldn't get PR_CARD_LABEL " + ex);
      // Fallback label used when the property can't be read.
      s = "View As: ";
    }

    m_radioPanel.add(new AdminLabel(s));

    // Make radio group
    
    m_checkGroup = new AdminCheckboxGroup();

    // Make the card panel

    m_cardPanel = new AdminPanel();
    m_cardPanel.setLayout(m_cardLayout = new CardLayout());

    // The arrays are sized to the full list. Entries stay null for items skipped for lack of an
    // editor or a display name, so indexes still match m_objList.
    m_checkboxes = new AdminRadioButton[m_objList.length];
    m_labels = new String[m_objList.length];
    m_editors = new IEditor[m_objList.length];
    

    for(int ix=0; ix < m_objList.length; ++ix) {


      // Create the sub-editor

      Component c;
      try {
        c = EditorFactory.getEditor(m_objList[ix], m_owner);
        if (c == null) continue;
      } catch(Exception ex) { continue;}

      try {
        m_labels[ix] = (String)m_objList[ix].getProp(1114113);
      } catch(PropertyException ex) {
        debugMessageLn("Couldn't get PR_DISPLAY_NAME " + ex);
        continue;
      }

      // Add and they are inserted into cards
      m_cardPanel.add(m_labels[ix], c);
      // The card panel holds the component as returned, maybe inside a scroll box. m_editors holds
      // the component with the scroll box removed.
      m_editors[ix] = (IEditor)AdminUtil.removeScrollBox(c);
      // Listen for changes on the card object
      m_objList[ix].addAdminPropertyChangeListener(this);
      
      // Only the radio for index 0 starts selected.
      m_checkboxes[ix] = new AdminRadioButton(m_labels[ix], m_checkGroup, ix == 0);
      m_checkboxes[ix].addItemListener(this);
      m_radioPanel.add(m_checkboxes[ix]);
    }

    // Add and lay everything out
    add("North", m_radioPanel);
    add("Center", m_cardPanel);
    try {
      String gbTitle;
      // A group box border is added only when a title is present.
      if ((gbTitle = (String)m_ap.getProp(1115240)) == null) return;
      setGroupBoxBorder(gbTitle, 2);
    }
    catch(PropertyException ex) {
      AdminProp.sUnexpectedException(ex);
    }
  }

  /**
   * Handle changes in state of the toggles.
   * @param ie ItemEvent 
   */

  public void itemStateChanged(ItemEvent ie) {
    // The selected radio is matched by identity, so null entries never match. The card is shown
    // under the label it was added with, and it gets the last toolbar level.
    AdminRadioButton cb = (AdminRadioButton)m_checkGroup.getSelectedCheckbox();
    for(int ix=0; ix < m_checkboxes.length; ++ix) {
      if (m_checkboxes[ix] == cb) {
        // Found it--select card
        // Also make sure all editors are using a compatible toolbar
	m_cardLayout.show(m_cardPanel, m_labels[ix]);
	m_editors[ix].setupToolbar(m_level);
        return;
      }
    }
  }

  // Debugging output

  void debugMessageLn(String str) {
    System.out.println(str);	
  }

  // Let our client poke us

  public boolean displayObject(Object object) {
    // Does the containing object match?
    if (getObject() == object) return true;

    // Otherwise, try everything in the component list.

    Component[] comps = m_cardPanel.getComponents();
    // The view's own object is checked first, then each card's editor. On a match, the view
    // switches cards only if that card's radio is off.
    for(int ix = 0; ix < comps.length; ++ix) {
      Component c = AdminUtil.removeScrollBox(comps[ix]);
      if (c instanceof IEditor) {
        try {
	  IEditor ed = (IEditor)c;
          if (ed.displayObject(object)) {
	    // Found it; now select it.
	    for(int i2=0; i2 < m_editors.length; ++i2) {
	      if (m_editors[i2] == ed) {
	        // Found correct editor; is it already showing?
		if (m_checkboxes[i2].getState()==false) {
		  // Show its card, set up its toolbar and select its radio.
		  m_cardLayout.show(m_cardPanel, m_labels[i2]);
		  m_editors[i2].setupToolbar(m_level);
		  m_checkboxes[i2].setState(true);
		  m_checkGroup.setSelectedCheckbox(m_checkboxes[i2]);
		}
	      }
	    }
	    
	    // done.
	    return true;
	  }
	} catch(ClassCastException cce) {
	  AdminProp.sUnexpectedException(cce);
	}
      }
    }
    return false;
  }

  // IEditor interface

  // Help for our card as a whole is created from the object we show.
  public Object getHelpObject() {
    return getObject();
  }

  // Basic object
  public Object getObject() {
    return m_ap;
  }

  // Don't know how to set the object (it isn't settable, but we have to
  // handle this properly.)
  public boolean setObject(Object o) {
    return false;
  }

  // Toolbar editor type
  public int getEditorType() {
    return 4194304;
  }

  // Pass messages to all the editors
  public void setupToolbar(int level) {
    m_level = level;
    Component[] comps = m_cardPanel.getComponents();
    for(int ix = 0; ix < comps.length; ++ix) {
      Component c = AdminUtil.removeScrollBox(comps[ix]);
      if (c instanceof IEditor) {
        try {
	  IEditor ed = (IEditor)c;
	  ed.setupToolbar(level);
	} catch(ClassCastException cce) {
	  AdminProp.sUnexpectedException(cce);
	}
      }
    }
  }

  // Pass messages to all the editors
  public boolean isModified(StringBuffer modified) {
    // The loop stops at the first modified editor, so later editors don't add to modified.
    Component[] comps = m_cardPanel.getComponents();
    for(int ix = 0; ix < comps.length; ++ix) {
      Component c = AdminUtil.removeScrollBox(comps[ix]);
      if (c instanceof IEditor) {
        try {
	  IEditor ed = (IEditor)c;
	  // Short circuit this!
	  if (ed.isModified(modified)) return true;
	} catch(ClassCastException cce) {
	  AdminProp.sUnexpectedException(cce);
	}
      }
    }
    return false;
  }

  // Pass messages to all the editors
  public void revert() {
    Component[] comps = m_cardPanel.getComponents();
    for(int ix = 0; ix < comps.length; ++ix) {
      Component c = AdminUtil.removeScrollBox(comps[ix]);
      if (c instanceof IEditor) {
        try {
	  IEditor ed = (IEditor)c;
	  ed.revert();
	} catch(ClassCastException cce) {
	  AdminProp.sUnexpectedException(cce);
	}
      }
    }
  }

  // Pass messages to all the editors
  public boolean commit() {
    Component[] comps = m_cardPanel.getComponents();
    boolean retval = true;
    // Every editor gets a commit even after one fails. The result is false if any commit failed.
    for(int ix = 0; ix < comps.length; ++ix) {
      Component c = AdminUtil.removeScrollBox(comps[ix]);
      if (c instanceof IEditor) {
        try {
	  IEditor ed = (IEditor)c;
	  if (!ed.commit()) retval=false;
	} catch(ClassCastException cce) {
	  AdminProp.sUnexpectedException(cce);
	}
      }
    }
    return retval;
  }

  // Pass messages to all the editors
  public void update() {
    Component[] comps = m_cardPanel.getComponents();
    for(int ix = 0; ix < comps.length; ++ix) {
      Component c = AdminUtil.removeScrollBox(comps[ix]);
      if (c instanceof IEditor) {
        try {
	  IEditor ed = (IEditor)c;
	  ed.update();
	} catch(ClassCastException cce) {
	  AdminProp.sUnexpectedException(cce);
	}
      }
    }
  }

  // Get the list...
  public IAdminProp[] getCommandList() {
    // Stays null when no card holds an editor.
    IAdminProp[] cmds=null;
    Component[] comps = m_cardPanel.getComponents();
    for(int ix = 0; ix < comps.length; ++ix) {
      Component c = AdminUtil.removeScrollBox(comps[ix]);
      if (c instanceof IEditor) {
        try {
	  IEditor ed = (IEditor)c;
	  cmds = AdminUtil.mergeCmdList(cmds, ed.getCommandList());
	} catch(ClassCastException cce) {
	  AdminProp.sUnexpectedException(cce);
	}
      }
    }
    return cmds;
  }

  // Pass messages to all the editors
  public void shutdown() {
    shutdown(true);
  }

  /**
   * Shutdown; the underlying method can be told to not shutdown the 
   * handler for property modifications (needed when re-initializing)
   * @param shutdownList Pass true to also remove the property change
   * listener from the base property
   */
  public void shutdown(boolean shutdownList) {
    // Rebuilds pass false so the view keeps hearing about card list changes.
    if (shutdownList) {
      AdminUtil.removeAdminPropertyChangeListener(m_ap, this);
    }
    Component[] comps = m_cardPanel.getComponents();
    for(int ix = 0; comps != null && ix < comps.length; ++ix) {
      Component c = AdminUtil.removeScrollBox(comps[ix]);
      if (c instanceof IEditor) {
        try {
	  IEditor ed = (IEditor)c;
	  ed.shutdown();
	} catch(ClassCastException cce) {
	  AdminProp.sUnexpectedException(cce);
	}
      }
    }
    shutdownObjList();
  }

  /**
   * Remove ourselves from the property list listeners.
   */

  public void shutdownObjList() {
    // m_objList is null when init could not read the list.
    if (m_objList == null) return;
    for(int ix=0; ix < m_objList.length; ++ix) {
      AdminUtil.removeAdminPropertyChangeListener(m_objList[ix], this);
    }
  }

  public IAdminProp properties() {
    return null;
  }

  /**
   * Test property giving four cards, used by main.
   */
  static class testCardView extends AdminProp {

    static class testCard extends AdminProp {
      String m_name;
      public testCard(String s) {
        m_name = s;
      }

      public void registerMessages() {
        super.registerMessages();
	registerProp(1048577, "Name", "This is a name.");
      }

      public Object getProp(int id) throws PropertyException {
        switch(id) {
          case 1048577: return m_name;
          // Each card's display name becomes its radio label and card name.
          case 1114113: return "Card " + m_name;
        }
        return super.getProp(id);
      }
    }

    public testCardView() {
      // no implementation
    }
    
    public Object getProp(int id) throws PropertyException {
      switch(id) {
        case 1114113: return "Test Case";
	case 2031768: return "Card View";
	case 3080204: 
	  return new Integer(4194304);
	case 1115240: return "Test Card View";
	case 1115239: return "View Editors As: ";
	case 272696422: {
	  IAdminProp tprop[] = {
	    new testCard("One"),
	    new testCard("Two"),
	    new testCard("Three"),
	    new testCard("Four")
	  };
	  return tprop;
	}
      }
      return super.getProp(id);
    }
  }

  public static void main(String[] args) {
    // Opens the test view standalone with no owner.
    oracle.ldap.admin.client.AdminUtil.editStandalone(new testCardView(),null,null);
  }
}
