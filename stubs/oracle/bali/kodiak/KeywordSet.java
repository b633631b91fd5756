// Stand-in for oracle.bali.kodiak.KeywordSet of the code editor: words shown in one style.
package oracle.bali.kodiak;

import java.util.HashSet;

public class KeywordSet
{
  public KeywordSet(String[] words, String styleKey)
  {
    _style = styleKey;
    for (int i = 0; i < words.length; i++) _words.add(words[i]);
  }

  public String getStyleKey() { return _style; }

  /** Whether the word is in the set (ignoring case unless caseSensitive). */
  public boolean contains(String word, boolean caseSensitive)
  {
    if (_words.contains(word)) return true;
    if (caseSensitive) return false;
    if (_lower == null)
    {
      _lower = new HashSet();
      for (Object w : _words) _lower.add(((String)w).toLowerCase());
    }
    return _lower.contains(word.toLowerCase());
  }

  private final String _style;
  private final HashSet _words = new HashSet();
  private HashSet _lower;
}
