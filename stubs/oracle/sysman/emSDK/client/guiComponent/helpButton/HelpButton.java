// Stand-in for the management console SDK (client.guiComponent.helpButton): HelpButton
package oracle.sysman.emSDK.client.guiComponent.helpButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Button that opens the help topic set on it.
 */
public class HelpButton extends PushButton implements ActionListener
{
  private String m_book;
  private String m_topic;

  public HelpButton()
  {
    super("Help");
    addActionListener(this);
  }

  public void setHelpBook(String book)
  {
    m_book = book;
  }

  public void setHelpTopic(String topic)
  {
    m_topic = topic;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (m_topic != null)
      WebApplication.showHelpTopic(m_book, m_topic);
  }
}
