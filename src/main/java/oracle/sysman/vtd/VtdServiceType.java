/*
 * Base of service types. Subclasses supply the labels, the credentials panel and the test for
 * required fields. This class keeps track of completeness from text events and commits the panel's
 * values into a service's connect information.
 */
package oracle.sysman.vtd;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.net.URL;

/**
 * A type of service the data gatherer collects from (database, OLAP services, ...): its labels,
 * icons and the credentials page of the logon dialog. The page reports each text change; the
 * dialog's OK is allowed once all required fields are entered.
 */
public abstract class VtdServiceType extends WindowAdapter implements TextListener
{
  private String  m_type;
  private String  m_helpTopic;
  private String  m_title;
  private boolean m_complete;

  protected VtdServiceType(String type, String helpTopic, String title)
  {
    m_type = type;
    m_helpTopic = helpTopic;
    m_title = title;
  }

  public String getType()
  {
    return m_type;
  }

  public String getHelpTopic()
  {
    return m_helpTopic;
  }

  public String getTitle()
  {
    return m_title;
  }

  public abstract String getLabel();

  public abstract String getPluralLabel();

  public abstract Object getCredentialsPanel(VtdService service);

  protected abstract boolean getCredentialsValues(VtdService service);

  public abstract boolean allRequiredFieldsEntered();

  /**
   * Takes the page's values into the service's connect information when all required fields
   * are entered.
   */
  public boolean commitCredentials(VtdService service)
  {
    // When a required field is empty, this returns false and leaves the stored credentials
    // untouched.
    if (!allRequiredFieldsEntered())
      return false;
    // The list is emptied first because setCredential only appends, so a repeated commit would
    // otherwise stack values.
    service.getConnectInfo().clearCredentials();
    return getCredentialsValues(service);
  }

  public boolean isComplete()
  {
    return m_complete;
  }

  public void textValueChanged(TextEvent e)
  {
    // Recomputed on every change, so isComplete stays false until the first text event.
    m_complete = allRequiredFieldsEntered();
  }

  // an icon from the class path, or null
  protected Image getIcon(String path)
  {
    // The path is resolved relative to the subclass's package unless it starts with a slash.
    URL url = getClass().getResource(path);
    return url == null ? null : Toolkit.getDefaultToolkit().getImage(url);
  }
}
