// Stand-in for oracle.bali.kodiak.lang.Language of the code editor: the lexical rules a code
// editor colors text by (keywords, comments, quotes).
package oracle.bali.kodiak.lang;

import oracle.bali.kodiak.KeywordSet;

public abstract class Language
{
  /** Splits newline-separated text into its lines (a trailing newline adds no empty entry). */
  public static String[] parseToArray(String text)
  {
    if (text.endsWith("\n")) text = text.substring(0, text.length() - 1);
    return text.isEmpty() ? new String[0] : text.split("\n", -1);
  }

  public boolean isCaseSensitive() { return true; }

  public boolean isKeywordCharacter(char c) { return Character.isLetterOrDigit(c) || c == '_'; }

  public KeywordSet[] getKeywordSets() { return new KeywordSet[0]; }

  public String[] getSingleLineComments() { return new String[0]; }

  /** Pairs of opening and closing delimiters. */
  public String[][] getMultiLineComments() { return new String[0][]; }

  public String[][] getQuotes() { return new String[0][]; }
}
