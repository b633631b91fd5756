/*
 * Lists Privilege constants in a combo box under localized labels. Each of the five constants
 * added by PersistenceUtilities.createPrivilegeComboBox maps to a COMMON.* key in the UI text
 * bundle. A single static instance is shared by every such combo box, so its locale is whatever
 * was set most recently.
 */
package oracle.dss.persistence.gui;

import java.awt.Component;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import oracle.dss.bicontext.Privilege;

class PrivilegeComboBoxRenderer extends DefaultListCellRenderer
{
  public PrivilegeComboBoxRenderer()
  {
  }

  public void setLocale(Locale locale)
  {
    this.locale = locale;
    super.setLocale(locale);
  }

  /**
   * This locale is passed to the bundle lookup. It is kept in addition to the component locale
   * that is set through the superclass.
   */
  Locale locale;

  public Component getListCellRendererComponent(JList list, Object value,
                                                int index, boolean isSelected, 
                                                boolean cellHasFocus)
  {
    // Sets the colours and a default text from the value. Anything not matched below keeps that
    // default text.
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    
    // PersistenceUtilities caches the bundle on its first load, so a locale passed in any later
    // call does not change which bundle is returned.
    ResourceBundle bundle = PersistenceUtilities.getUITextBundle(locale);

    if (value instanceof Privilege)
    {
      Privilege p = (Privilege) value;

      if (p.equals(Privilege.LIST))
      {
        setText(bundle.getString("COMMON.LIST"));
      }
      else if (p.equals(Privilege.READ))
      {
        setText(bundle.getString("COMMON.READ"));
      }
      else if (p.equals(Privilege.WRITE))
      {
        setText(bundle.getString("COMMON.WRITE"));
      }
      else if (p.equals(Privilege.ADD_FOLDER))
      {
        setText(bundle.getString("COMMON.ADDFOLDER"));
      }
      else if (p.equals(Privilege.FULL_CONTROL))
      {
        setText(bundle.getString("COMMON.FULLCONTROL"));
      }
    }
    return this;
  }
}
