// Stand-in for oracle.bali.kodiak.TextStyleMap of the code editor: the text styles of syntax
// classes, by key.
package oracle.bali.kodiak;

import java.awt.Color;
import java.util.HashMap;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class TextStyleMap
{
  public static final String PLAIN_STYLEKEY = "plain";
  public static final String KEYWORD_STYLEKEY = "keyword";
  public static final String COMMENT_STYLEKEY = "comment";
  public static final String QUOTE_STYLEKEY = "quote";

  public static SimpleAttributeSet getStyle(String key)
  {
    SimpleAttributeSet s = (SimpleAttributeSet)_sStyles.get(key);
    return (s == null) ? (SimpleAttributeSet)_sStyles.get(PLAIN_STYLEKEY) : s;
  }

  private static void _put(String key, Color c, boolean bold)
  {
    SimpleAttributeSet s = new SimpleAttributeSet();
    StyleConstants.setForeground(s, c);
    StyleConstants.setBold(s, bold);
    _sStyles.put(key, s);
  }

  private static final HashMap _sStyles = new HashMap();
  static
  {
    _put(PLAIN_STYLEKEY, Color.black, false);
    _put(KEYWORD_STYLEKEY, new Color(0, 0, 160), true);
    _put(COMMENT_STYLEKEY, new Color(0, 128, 0), false);
    _put(QUOTE_STYLEKEY, new Color(160, 0, 0), false);
  }
}
