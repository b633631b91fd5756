// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): text field for a whole number within bounds.
package oracle.ewt.lwAWT.lwText;

public class NumberTextField extends LWTextField
{
  public NumberTextField(Number value)
  {
    this(value, 0);
  }

  public NumberTextField(Number value, int columns)
  {
    this(columns);
    setNumber(value);
  }

  public NumberTextField()
  {
    this(0);
  }

  public NumberTextField(int columns)
  {
    super("", columns);
    getPeer().addKeyListener(new java.awt.event.KeyAdapter()
    {
      public void keyTyped(java.awt.event.KeyEvent e)
      {
        char c = e.getKeyChar();
        if (Character.isISOControl(c))
          return;
        String t = getText();
        int s = getPeer().getSelectionStart(), en = getPeer().getSelectionEnd();
        if (!isAllowed(t.substring(0, s) + c + t.substring(en)))
          e.consume();
      }
    });
  }

  public NumberTextField(long value, int columns)
  {
    this(columns);
    setValue(value);
  }

  /** The value; NumberFormatException when the text is no number. */
  public long getValue()
  {
    return Long.parseLong(getText().trim());
  }

  public void setValue(long value)
  {
    setText(String.valueOf(value));
  }

  /** The text as a number of the data type (Long unless set), or null when empty or no number. */
  public Number getNumber()
  {
    String t = getText().trim();
    try
    {
      if (t.length() == 0)
        return null;
      if (_type == Integer.class)
        return Integer.valueOf(t);
      if (_type == Double.class || _type == Float.class || (_decimal && t.indexOf('.') >= 0))
        return Double.valueOf(t);
      return Long.valueOf(t);
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  public void setNumber(Number n)
  {
    setText(n == null ? "" : n.toString());
  }

  public void setDataType(Class type)
  {
    _type = type;
  }

  public void setSigned(boolean b)
  {
    _signed = b;
  }

  public void setDecimal(boolean b)
  {
    _decimal = b;
  }

  public void setMaximumChars(int n)
  {
    _max = n;
  }

  /** Whether text is allowed: digits, a leading minus if signed, one point if decimal, within the length. */
  public boolean isAllowed(String text)
  {
    if (_max > 0 && text.length() > _max)
      return false;
    boolean point = false;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '-' && i == 0 && _signed)
        continue;
      if (c == '.' && _decimal && !point)
      {
        point = true;
        continue;
      }
      if (!Character.isDigit(c))
        return false;
    }
    return true;
  }

  private Class _type = Long.class;
  private boolean _signed = true, _decimal = true;
  private int _max;

  public boolean isValid(long min, long max)
  {
    try
    {
      long v = getValue();
      return v >= min && v <= max;
    }
    catch (NumberFormatException e)
    {
      return false;
    }
  }
}
