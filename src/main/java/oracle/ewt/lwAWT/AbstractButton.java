/*
 * Wraps a Swing button that fills this component and mirrors the label, image, mnemonic, enabled
 * state, tooltip and focus onto it. Clicks on the Swing button are re-sent to this component's own
 * action listeners, with this component as source and getActionCommand as command. Item listeners,
 * by contrast, are registered on the Swing button directly. Labels are stored raw and shown with
 * the mnemonic marker removed.
 */
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;

import oracle.ewt.util.StringUtils;

/**
 * Base of the toolkit's buttons: one Swing button inside, whose actions and item changes are
 * passed on with this component as the source. A '&' in the label marks the mnemonic: the
 * button shows the label without it and takes the letter after it as its mnemonic.
 */
public abstract class AbstractButton extends LWComponent
{
  protected AbstractButton(javax.swing.AbstractButton peer)
  {
    _peer = peer;
    _showLabel(peer.getText());
    setLayout(new BorderLayout());
    add(peer, BorderLayout.CENTER);
    peer.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Keeps the original modifiers but replaces the source and command, so listeners see the
        // wrapper, not the Swing button.
        processActionEvent(new ActionEvent(AbstractButton.this, ActionEvent.ACTION_PERFORMED,
                                           getActionCommand(), e.getModifiers()));
      }
    });
  }

  protected javax.swing.AbstractButton getPeer()
  {
    return _peer;
  }

  protected void processActionEvent(ActionEvent e)
  {
    // getListeners returns a fresh array, so a listener may add or remove others while being
    // notified.
    for (ActionListener l : _listeners.getListeners(ActionListener.class))
      l.actionPerformed(e);
  }

  public void addActionListener(ActionListener l)
  {
    _listeners.add(ActionListener.class, l);
  }

  public void removeActionListener(ActionListener l)
  {
    _listeners.remove(ActionListener.class, l);
  }

  public void addItemListener(ItemListener l)
  {
    // Events reaching these listeners have the Swing button as their source; LWCheckbox overrides
    // this to change it.
    _peer.addItemListener(l);
  }

  public void removeItemListener(ItemListener l)
  {
    _peer.removeItemListener(l);
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _showLabel(label);
  }

  private void _showLabel(String label)
  {
    _label = label;
    // The Swing button shows the stripped text, while getLabel and the default action command keep
    // the raw label.
    _peer.setText(StringUtils.stripMnemonic(label));
    int m = StringUtils.getMnemonicIndex(label);
    // A found index applies to the stripped text. When there is none, the mnemonic is cleared both
    // here and on the Swing button.
    if (m >= 0)
      setMnemonicIndex(m);
    else
    {
      super.setMnemonicIndex(-1);
      _peer.setMnemonic(0);
      _peer.setDisplayedMnemonicIndex(-1);
    }
  }

  public void setImage(Image image)
  {
    _peer.setIcon(image == null ? null : new ImageIcon(image));
  }

  public String getActionCommand()
  {
    return (_command != null) ? _command : getLabel();
  }

  public void setActionCommand(String command)
  {
    _command = command;
  }

  public void setMnemonicIndex(int index)
  {
    super.setMnemonicIndex(index);
    String s = _peer.getText();
    // An index outside the shown text updates only the inherited value. For the text "Open" and
    // index 0, the key becomes 'O' and the first letter is underlined.
    if (s != null && index >= 0 && index < s.length())
    {
      _peer.setMnemonic(Character.toUpperCase(s.charAt(index)));
      _peer.setDisplayedMnemonicIndex(index);
    }
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _peer.setEnabled(enabled);
  }

  public void setToolTipValue(Object value)
  {
    super.setToolTipValue(value);
    // The tooltip is copied to the Swing button because it covers this component and receives the
    // mouse.
    _peer.setToolTipText(getToolTipText());
  }

  public void requestFocus()
  {
    // Focus goes to the Swing button, which is what handles the keys.
    _peer.requestFocus();
  }

  /** Underlines the first c in the label (any case) as the mnemonic. */
  public void setMnemonicChar(char c)
  {
    String s = _peer.getText();
    if (s != null)
      setMnemonicIndex(s.toUpperCase().indexOf(Character.toUpperCase(c)));
  }

  /** Acts as if the user pressed the button. */
  public void simulatePush()
  {
    if (isEnabled())
      _peer.doClick(0);
  }

  private javax.swing.event.EventListenerList _listeners = new javax.swing.event.EventListenerList();
  private javax.swing.AbstractButton _peer;
  private String _label, _command;
}
