// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): lightweight text component over a Swing
// text component; its text changes, keys and focus come to this component's listeners.
package oracle.ewt.lwAWT.lwText;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import oracle.ewt.lwAWT.LWComponent;

public class LWTextComponent extends LWComponent
{
  protected LWTextComponent(JTextComponent peer, Component view)
  {
    setLayout(new BorderLayout());
    setPeer(peer, view);
  }

  /** Puts a new Swing text component (shown in view) in place, keeping text and state. */
  protected void setPeer(JTextComponent peer, Component view)
  {
    if (_peer != null)
    {
      peer.setText(_peer.getText());
      peer.setEditable(_peer.isEditable());
      peer.setEnabled(_peer.isEnabled());
      _peer.getDocument().removeDocumentListener(_docListener);
      _peer.removeKeyListener(_keyListener);
      _peer.removeFocusListener(_focusListener);
      remove(_view);
    }
    _peer = peer;
    _view = view;
    add(view, BorderLayout.CENTER);
    peer.getDocument().addDocumentListener(_docListener);
    peer.addKeyListener(_keyListener);
    peer.addFocusListener(_focusListener);
    revalidate();
  }

  private DocumentListener _docListener = new DocumentListener()
  {
    public void insertUpdate(DocumentEvent e)
    {
      _changed();
    }

    public void removeUpdate(DocumentEvent e)
    {
      _changed();
    }

    public void changedUpdate(DocumentEvent e)
    {
    }
  };

  private KeyListener _keyListener = new KeyListener()
  {
    public void keyTyped(KeyEvent e)
    {
      _key(e);
    }

    public void keyPressed(KeyEvent e)
    {
      _key(e);
    }

    public void keyReleased(KeyEvent e)
    {
      _key(e);
    }
  };

  private FocusListener _focusListener = new FocusListener()
  {
    public void focusGained(FocusEvent e)
    {
      processFocusEvent(new FocusEvent(LWTextComponent.this, e.getID(), e.isTemporary()));
    }

    public void focusLost(FocusEvent e)
    {
      processFocusEvent(new FocusEvent(LWTextComponent.this, e.getID(), e.isTemporary()));
    }
  };

  private void _changed()
  {
    if (_settingText == 0)
      processTextEvent(new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED));
  }

  private void _key(KeyEvent e)
  {
    KeyEvent k = new KeyEvent(this, e.getID(), e.getWhen(), e.getModifiers(), e.getKeyCode(), e.getKeyChar(),
                              e.getKeyLocation());
    processKeyEvent(k);
    if (k.isConsumed())
      e.consume();
  }

  protected JTextComponent getPeer()
  {
    return _peer;
  }

  protected void processTextEvent(TextEvent e)
  {
    for (TextListener l : _textListeners.getListeners(TextListener.class))
      l.textValueChanged(e);
  }

  public void addTextListener(TextListener l)
  {
    _textListeners.add(TextListener.class, l);
  }

  public void removeTextListener(TextListener l)
  {
    _textListeners.remove(TextListener.class, l);
  }

  public String getText()
  {
    return _peer.getText();
  }

  public int getTextLength()
  {
    return _peer.getDocument().getLength();
  }

  /** Sets the text; text listeners hear one change. */
  public void setText(String text)
  {
    _settingText++;
    try
    {
      _peer.setText(text);
    }
    finally
    {
      _settingText--;
    }
    processTextEvent(new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED));
  }

  /** Whether content may be pasted: editable and offering text. */
  public boolean isOKToPaste(java.awt.datatransfer.Transferable content)
  {
    return isEditable() && content.isDataFlavorSupported(java.awt.datatransfer.DataFlavor.stringFlavor);
  }

  public void paste()
  {
    java.awt.datatransfer.Transferable t =
      java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().getContents(this);
    if (t != null && isOKToPaste(t))
      _peer.paste();
  }

  public void copy()
  {
    _peer.copy();
  }

  public void cut()
  {
    _peer.cut();
  }

  public boolean isEditable()
  {
    return _peer.isEditable();
  }

  public void setEditable(boolean b)
  {
    _peer.setEditable(b);
  }

  public void setEnabled(boolean b)
  {
    super.setEnabled(b);
    _peer.setEnabled(b);
  }

  public void selectAll()
  {
    _peer.selectAll();
  }

  public void select(int start, int end)
  {
    _peer.select(start, end);
  }

  public int getSelectionStart()
  {
    return _peer.getSelectionStart();
  }

  public int getSelectionEnd()
  {
    return _peer.getSelectionEnd();
  }

  public void setSelectionStart(int i)
  {
    _peer.setSelectionStart(i);
  }

  public void setSelectionEnd(int i)
  {
    _peer.setSelectionEnd(i);
  }

  public String getSelectedText()
  {
    return _peer.getSelectedText();
  }

  public int getCaretPosition()
  {
    return _peer.getCaretPosition();
  }

  public void setCaretPosition(int i)
  {
    _peer.setCaretPosition(i);
  }

  public void requestFocus()
  {
    _peer.requestFocus();
  }

  public void setToolTipValue(Object value)
  {
    super.setToolTipValue(value);
    _peer.setToolTipText(getToolTipText());
  }

  private JTextComponent _peer;
  private Component _view;
  private int _settingText;
  private javax.swing.event.EventListenerList _textListeners = new javax.swing.event.EventListenerList();
}
