// Stand-in for oracle.bali.kodiak.CodeEditor of the code editor: a text pane that colors keywords,
// comments and quotes of its Language, and reports edits to AWT TextListeners.
package oracle.bali.kodiak;

import java.awt.Font;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.StyledDocument;

import oracle.bali.kodiak.lang.Language;

public class CodeEditor extends JTextPane
{
  public CodeEditor()
  {
    setFont(new Font("Monospaced", Font.PLAIN, 12));
    getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e) { _changed(); }
      public void removeUpdate(DocumentEvent e) { _changed(); }
      public void changedUpdate(DocumentEvent e) {}
    });
  }

  public Language getLanguage() { return _language; }

  public void setLanguage(Language language)
  {
    _language = language;
    _highlight();
  }

  public void addTextListener(TextListener l) { _listeners.addElement(l); }

  public void removeTextListener(TextListener l) { _listeners.removeElement(l); }

  /** The text offset of the column on the line (both from 0). */
  public int getPosition(int line, int column)
  {
    Element root = getDocument().getDefaultRootElement();
    line = Math.max(0, Math.min(line, root.getElementCount() - 1));
    Element el = root.getElement(line);
    return Math.min(el.getStartOffset() + Math.max(0, column), Math.max(el.getEndOffset() - 1, el.getStartOffset()));
  }

  public int getLineOfOffset(int offset)
  {
    return getDocument().getDefaultRootElement().getElementIndex(offset);
  }

  private void _changed()
  {
    if (_highlighting) return;
    TextEvent te = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
    Object[] ls = _listeners.toArray();
    for (int i = 0; i < ls.length; i++) ((TextListener)ls[i]).textValueChanged(te);
    SwingUtilities.invokeLater(this::_highlight);
  }

  /** Recolors the whole text: plain, then keywords, quotes and comments. */
  private void _highlight()
  {
    if (_language == null || _highlighting) return;
    _highlighting = true;
    try
    {
      StyledDocument doc = getStyledDocument();
      String text = doc.getText(0, doc.getLength());
      doc.setCharacterAttributes(0, text.length(), TextStyleMap.getStyle(TextStyleMap.PLAIN_STYLEKEY), true);
      int i = 0;
      while (i < text.length())
      {
        int end = _span(text, i, TextStyleMap.COMMENT_STYLEKEY, doc);
        if (end > i) { i = end; continue; }
        char c = text.charAt(i);
        if (_language.isKeywordCharacter(c))
        {
          int j = i;
          while (j < text.length() && _language.isKeywordCharacter(text.charAt(j))) j++;
          String word = text.substring(i, j);
          KeywordSet[] sets = _language.getKeywordSets();
          for (int k = 0; k < sets.length; k++)
            if (sets[k].contains(word, _language.isCaseSensitive()))
            {
              doc.setCharacterAttributes(i, j - i, TextStyleMap.getStyle(sets[k].getStyleKey()), true);
              break;
            }
          i = j;
        }
        else
          i++;
      }
    }
    catch (BadLocationException e)
    {
      // the text changed under us; the next change recolors it
    }
    finally
    {
      _highlighting = false;
    }
  }

  /** Colors a comment or quote starting at i; returns its end, or i if none starts there. */
  private int _span(String text, int i, String key, StyledDocument doc)
  {
    String[] single = _language.getSingleLineComments();
    for (int k = 0; k < single.length; k++)
      if (text.startsWith(single[k], i))
      {
        int end = text.indexOf('\n', i);
        return _color(doc, i, (end < 0) ? text.length() : end, TextStyleMap.COMMENT_STYLEKEY);
      }
    int end = _pair(text, i, _language.getMultiLineComments());
    if (end > i) return _color(doc, i, end, TextStyleMap.COMMENT_STYLEKEY);
    end = _pair(text, i, _language.getQuotes());
    if (end > i) return _color(doc, i, end, TextStyleMap.QUOTE_STYLEKEY);
    return i;
  }

  private static int _pair(String text, int i, String[][] pairs)
  {
    for (int k = 0; k < pairs.length; k++)
    {
      if (pairs[k].length < 2 || !text.startsWith(pairs[k][0], i)) continue;
      int close = text.indexOf(pairs[k][1], i + pairs[k][0].length());
      return (close < 0) ? text.length() : close + pairs[k][1].length();
    }
    return i;
  }

  private static int _color(StyledDocument doc, int start, int end, String key)
  {
    doc.setCharacterAttributes(start, end - start, TextStyleMap.getStyle(key), true);
    return end;
  }

  private Language _language;
  private boolean _highlighting;
  private final Vector _listeners = new Vector();
}
