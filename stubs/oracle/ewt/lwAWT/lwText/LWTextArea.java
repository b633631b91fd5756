// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): multi-line text area with scroll bars.
package oracle.ewt.lwAWT.lwText;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class LWTextArea extends LWTextComponent
{
  public LWTextArea()
  {
    this("", 0, 0);
  }

  public LWTextArea(String text)
  {
    this(text, 0, 0);
  }

  public LWTextArea(int rows, int columns)
  {
    this("", rows, columns);
  }

  public LWTextArea(String text, int rows, int columns)
  {
    this(new JTextArea(text, rows, columns));
  }

  private LWTextArea(JTextArea peer)
  {
    super(peer, peer);
  }

  private JTextArea _area()
  {
    return (JTextArea)getPeer();
  }

  public void append(String s)
  {
    _area().append(s);
  }

  public void insert(String s, int pos)
  {
    _area().insert(s, pos);
  }

  public void replaceRange(String s, int start, int end)
  {
    _area().replaceRange(s, start, end);
  }

  public int getRows()
  {
    return _area().getRows();
  }

  public void setRows(int rows)
  {
    _area().setRows(rows);
    revalidate();
  }

  public int getColumns()
  {
    return _area().getColumns();
  }

  public void setColumns(int columns)
  {
    _area().setColumns(columns);
    revalidate();
  }

  /** Wraps lines with the wrapper (at words); null does not wrap. */
  public void setTextWrapper(oracle.ewt.textWrapper.TextWrapper wrapper)
  {
    setLineWrap(wrapper != null);
  }

  public void setLineWrap(boolean b)
  {
    _area().setLineWrap(b);
    _area().setWrapStyleWord(b);
  }
}
