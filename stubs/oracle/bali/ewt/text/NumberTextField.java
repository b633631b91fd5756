// Stand-in for oracle.bali.ewt.text.NumberTextField of the Swing toolkit: a text field that takes
// only numbers of its data type.
package oracle.bali.ewt.text;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class NumberTextField extends JTextField
{
  public NumberTextField()
  {
    this(0);
  }

  public NumberTextField(int columns)
  {
    super(columns);
    setDocument(new _NumberDocument());
    setHorizontalAlignment(RIGHT);
  }

  /** Integer.class (the default), Long, Float or Double. */
  public void setDataType(Class type) { _type = type; }

  public Class getDataType() { return _type; }

  public void setSigned(boolean signed) { _signed = signed; }

  public boolean isSigned() { return _signed; }

  /** The number typed, or null when the text is empty or incomplete. */
  public Number getNumber()
  {
    return _parse(getText().trim());
  }

  public void setNumber(Number n)
  {
    setText((n == null) ? "" : n.toString());
  }

  private Number _parse(String s)
  {
    try
    {
      if (s.length() == 0) return null;
      if (_type == Float.class) return Float.valueOf(s);
      if (_type == Double.class) return Double.valueOf(s);
      if (_type == Long.class) return Long.valueOf(s);
      return Integer.valueOf(s);
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  private boolean _acceptable(String s)
  {
    if (s.length() == 0 || (_signed && s.equals("-")))
      return true;
    if (!_signed && s.startsWith("-"))
      return false;
    if ((_type == Float.class || _type == Double.class) && (s.equals(".") || s.equals("-.")))
      return true;
    return _parse(s) != null;
  }

  private class _NumberDocument extends PlainDocument
  {
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
    {
      String now = getText(0, getLength());
      String next = now.substring(0, offs) + str + now.substring(offs);
      if (_acceptable(next.trim()))
        super.insertString(offs, str, a);
      else
        java.awt.Toolkit.getDefaultToolkit().beep();
    }
  }

  private Class _type = Integer.class;
  private boolean _signed = true;
}
