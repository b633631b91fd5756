// Stand-in for oracle.bali.share.nls.StringUtils of the Swing toolkit: '&' mnemonic markers
// ("&&" is a literal ampersand).
package oracle.bali.share.nls;

public final class StringUtils
{
  /** Index of the marker before the mnemonic character, or -1. */
  public static int getMnemonicIndex(String text)
  {
    if (text == null) return -1;
    for (int i = 0; i < text.length() - 1; i++)
    {
      if (text.charAt(i) == '&')
      {
        if (text.charAt(i + 1) != '&') return i;
        i++;
      }
    }
    return -1;
  }

  public static String stripMnemonic(String text)
  {
    if (text == null || text.indexOf('&') < 0) return text;
    StringBuffer b = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '&' && i + 1 < text.length()) c = text.charAt(++i);
      else if (c == '&') continue;
      b.append(c);
    }
    return b.toString();
  }

  private StringUtils() {}
}
