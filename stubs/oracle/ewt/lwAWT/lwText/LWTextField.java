// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): one-line text field; Enter fires action events. Without a column
// count it is at least DEFAULT_COLUMNS wide; a column is as wide as an AWT text field's, the width of '0'.
package oracle.ewt.lwAWT.lwText;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

public class LWTextField extends LWTextComponent
{
  public LWTextField()
  {
    this("", 0);
  }

  public LWTextField(String text)
  {
    this(text, 0);
  }

  public LWTextField(int columns)
  {
    this("", columns);
  }

  public LWTextField(String text, int columns)
  {
    this(new JTextField(text, columns));
  }

  protected LWTextField(JTextField peer)
  {
    super(peer, peer);
    peer.addActionListener(_enter);
  }

  /** (Called from the super constructor before the fields are set: _enter is then null.) */
  protected void setPeer(javax.swing.text.JTextComponent peer, java.awt.Component view)
  {
    if (getPeer() != null && _enter != null)
      ((JTextField)getPeer()).removeActionListener(_enter);
    super.setPeer(peer, view);
    if (_enter != null)
      ((JTextField)peer).addActionListener(_enter);
  }

  /** Shows each character as the filter's echo character (null: as typed). */
  public void setDisplayStringFilter(oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter filter)
  {
    if (!(getPeer() instanceof javax.swing.JPasswordField))
    {
      javax.swing.JPasswordField p = new javax.swing.JPasswordField(getColumns());
      setPeer(p, p);
    }
    ((javax.swing.JPasswordField)getPeer()).setEchoChar(filter == null ? (char)0 : filter.getEchoChar());
  }

  private ActionListener _enter = new ActionListener()
  {
    public void actionPerformed(ActionEvent e)
    {
      ActionEvent a = new ActionEvent(LWTextField.this, ActionEvent.ACTION_PERFORMED, getText());
      for (ActionListener l : _actionListeners.getListeners(ActionListener.class))
        l.actionPerformed(a);
    }
  };

  public void addActionListener(ActionListener l)
  {
    _actionListeners.add(ActionListener.class, l);
  }

  public void removeActionListener(ActionListener l)
  {
    _actionListeners.remove(ActionListener.class, l);
  }

  public int getColumns()
  {
    return ((JTextField)getPeer()).getColumns();
  }

  public void setColumns(int columns)
  {
    ((JTextField)getPeer()).setColumns(columns);
    revalidate();
  }

  public java.awt.Dimension getPreferredSize()
  {
    java.awt.Dimension d = super.getPreferredSize();
    if (!isPreferredSizeSet())
    {
      JTextField f = (JTextField)getPeer();
      java.awt.Insets i = f.getInsets();
      if (getColumns() == 0)
        d.width = Math.max(d.width, DEFAULT_COLUMNS * f.getFontMetrics(f.getFont()).charWidth('m') + i.left + i.right);
      else
        d.width = getColumns() * f.getFontMetrics(f.getFont()).charWidth('0') + i.left + i.right;
    }
    return d;
  }

  static final int DEFAULT_COLUMNS = 15;

  private javax.swing.event.EventListenerList _actionListeners = new javax.swing.event.EventListenerList();
}
