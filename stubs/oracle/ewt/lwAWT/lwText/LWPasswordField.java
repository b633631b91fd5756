// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): text field that echoes a mask character.
package oracle.ewt.lwAWT.lwText;

import javax.swing.JPasswordField;

public class LWPasswordField extends LWTextField
{
  public LWPasswordField()
  {
    this("", 0);
  }

  public LWPasswordField(String text)
  {
    this(text, 0);
  }

  public LWPasswordField(int columns)
  {
    this("", columns);
  }

  public LWPasswordField(String text, int columns)
  {
    super(new JPasswordField(text, columns));
  }

  public void setEchoChar(char c)
  {
    ((JPasswordField)getPeer()).setEchoChar(c);
  }

  public char getEchoChar()
  {
    return ((JPasswordField)getPeer()).getEchoChar();
  }
}
