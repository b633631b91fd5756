// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): display filter showing each character as the echo character.
package oracle.ewt.lwAWT.lwText.displayFilter;

public class CharEchoFilter
{
  public CharEchoFilter(char echo)
  {
    _echo = echo;
  }

  public String filter(String text)
  {
    char[] c = new char[text == null ? 0 : text.length()];
    java.util.Arrays.fill(c, _echo);
    return new String(c);
  }

  public char getEchoChar()
  {
    return _echo;
  }

  private char _echo;
}
