// Stand-in for the management console SDK (client.guiComponent.commandAdapter): ButtonKeyListener
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import oracle.ewt.lwAWT.AbstractButton;

/**
 * Pushes a button when its key is pressed.
 */
public class ButtonKeyListener extends KeyAdapter
{
  private int            m_key;
  private AbstractButton m_button;

  public ButtonKeyListener(int keyCode, AbstractButton button)
  {
    m_key = keyCode;
    m_button = button;
  }

  public void keyPressed(KeyEvent e)
  {
    if (e.getKeyCode() == m_key && m_button.isEnabled())
      m_button.simulatePush();
  }
}
