// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): string helpers; a mnemonic is marked by '&' ("&&" is a literal '&').
package oracle.ewt.util;

public class StringUtils
{
  public static String stripMnemonic(String s)
  {
    if (s == null)
      return null;
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '&' && i + 1 < s.length())
        c = s.charAt(++i);
      b.append(c);
    }
    return b.toString();
  }

  /** Index of the mnemonic character in the stripped string, or -1. */
  public static int getMnemonicIndex(String s)
  {
    if (s == null)
      return -1;
    for (int i = 0, n = 0; i < s.length(); i++, n++)
    {
      if (s.charAt(i) == '&' && i + 1 < s.length())
      {
        if (s.charAt(i + 1) != '&')
          return n;
        i++;
      }
    }
    return -1;
  }
}
