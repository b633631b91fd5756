/*
 * Builds the general search page: a choice of database services and a name field that starts as
 * "*". A service passed in is selected, matched without regard to case, and appended when absent.
 */
package oracle.sysman.vtz.vtzf;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.TextField;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vtz.VtzApp;

/**
 * General page of the search: the database searched and the object name pattern (* and ? are
 * wild, several names separated by commas).
 */
public class VtzfGenComponent
{
  private EwtContainer m_panel = new EwtContainer(new BorderLayout());
  private Choice       m_service = new Choice();
  private TextField    m_name = new TextField("*", 30);

  public VtzfGenComponent(VtzfApp app, String service)
  {
    String[] services = VtzApp.getServices();
    // A null service list leaves the choice empty.
    for (int i = 0; services != null && i < services.length; i++)
      m_service.add(services[i]);
    if (service != null)
    {
      // Matching ignores case, so an existing entry that differs only in case is selected rather
      // than a duplicate being added.
      if (indexOf(service) < 0)
        m_service.add(service);
      // After the append, indexOf finds the new last entry, so the index is never -1 here.
      m_service.select(indexOf(service));
    }
    EwtContainer fields = new EwtContainer(new GridLayout(2, 2));
    fields.add(new LWLabel(VtzfBase.getMessageBundle().getMessage("9708", false)));
    fields.add(m_service);
    fields.add(new LWLabel(VtzfBase.getMessageBundle().getMessage("9709", false)));
    fields.add(m_name);
    m_panel.add(fields, BorderLayout.NORTH);
  }

  private int indexOf(String service)
  {
    for (int i = 0; i < m_service.getItemCount(); i++)
      if (m_service.getItem(i).equalsIgnoreCase(service))
        return i;
    return -1;
  }

  public EwtContainer getComponent()
  {
    return m_panel;
  }

  public String getService()
  {
    // Null when the choice has no entries, as when no services exist and none was passed in.
    return m_service.getSelectedItem();
  }

  public String getTextfield()
  {
    return m_name.getText();
  }

  public void setTextfield(String text)
  {
    m_name.setText(text);
  }

  public void enableTextfield(boolean enable)
  {
    m_name.setEnabled(enable);
  }

  public void onSetFocus()
  {
    m_name.requestFocus();
  }

  public void destroy()
  {
    m_panel.removeAll();
  }
}
