/*
 * Finds the old name case-insensitively and swaps in the new one only where it stands alone; text
 * around and between matches is copied as it was.
 */
package oracle.mtg.migrationServer;

/**
 * Replaces a name in a text (a rule's variable by a column, a token by its Oracle form). Only
 * whole names are replaced: "qty" in "@qty > 0" but not in "qty2".
 */
public class StringTextReplace
{
  public String replaceString(String text, String oldName, String newName)
  {
    // A null text or an empty old name returns the text unchanged; an empty name would otherwise
    // match at the same index without end.
    if (text == null || oldName == null || oldName.length() == 0)
      return text;
    StringBuffer sb = new StringBuffer();
    String lower = text.toLowerCase();
    String key = oldName.toLowerCase();
    int from = 0;
    int at;
    while ((at = lower.indexOf(key, from)) >= 0)
    {
      int end = at + key.length();
      // A match counts as whole when the characters just outside it are not name characters,
      // unless the old name's own edge is not one: "@qty" is replaced even in "x@qty". A partial
      // match keeps the text's own case.
      boolean whole = (at == 0 || !_namePart(text.charAt(at - 1)) || !_namePart(oldName.charAt(0)))
                      && (end == text.length() || !_namePart(text.charAt(end))
                          || !_namePart(oldName.charAt(oldName.length() - 1)));
      sb.append(text.substring(from, at)).append(whole ? newName : text.substring(at, end));
      from = end;
    }
    return sb.append(text.substring(from)).toString();
  }

  private static boolean _namePart(char c)
  {
    return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#';
  }
}
