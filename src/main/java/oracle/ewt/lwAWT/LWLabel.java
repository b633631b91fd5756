/*
 * A label that draws an optional image followed by its text, a line per '\n', centred vertically
 * as a block. '&' is removed from the text for sizing, drawing and paint data. The mnemonic is the
 * index that was set, else the one the text marks. While the label is in a component hierarchy, a
 * key dispatcher watches for Alt with the mnemonic letter in the label's window and moves the
 * focus to the labelled component.
 */
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

import oracle.ewt.painter.TextPainter;
import oracle.ewt.util.StringUtils;

/**
 * Lightweight label: an optional image and its text, a line per '\n', aligned by getAlignment();
 * the mnemonic character is underlined. setLabelFor names the component it labels.
 * A '&' in the text marks the mnemonic: it is not shown, and the letter after it is the
 * mnemonic unless one is set.
 */
public class LWLabel extends LWComponent
{
  public LWLabel()
  {
    this("");
  }

  public LWLabel(String text)
  {
    this(text, 0);
  }

  public LWLabel(String text, int alignment)
  {
    _text = text;
    setAlignment(alignment);
  }

  /**
   * An image label has empty text, so only the image is drawn.
   */
  public LWLabel(Image image)
  {
    this("");
    _image = image;
  }

  public String getText()
  {
    return _text;
  }

  public void setText(String text)
  {
    _text = text;
    // The preferred size depends on the text, so the layout is done again.
    revalidate();
    repaint();
  }

  public Image getImage()
  {
    return _image;
  }

  public void setImage(Image image)
  {
    _image = image;
    revalidate();
    repaint();
  }

  public void setLabelFor(Component c)
  {
    _labelFor = c;
  }

  public Component getLabelFor()
  {
    return _labelFor;
  }

  protected Object getPaintData(Object key)
  {
    // Every key gets the text without its '&' marker.
    return StringUtils.stripMnemonic(_text);
  }

  public void addNotify()
  {
    super.addNotify();
    // The dispatcher is registered only while the label is in a hierarchy; removeNotify takes it
    // off.
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(_mnemonicKey);
  }

  public void removeNotify()
  {
    KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(_mnemonicKey);
    super.removeNotify();
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(getPaintContext().getPaintFont());
    String text = StringUtils.stripMnemonic(_text);
    int w = 0;
    // Null or empty text has no lines but is still one line high. Example: two lines with a font
    // height of 15 give 15 * 2 + 2 = 32.
    String[] lines = (text == null || text.length() == 0) ? new String[0] : text.split("\n", -1);
    for (int l = 0; l < lines.length; l++)
      w = Math.max(w, fm.stringWidth(lines[l]) + 4);
    int h = fm.getHeight() * Math.max(1, lines.length) + 2;
    if (_image != null)
    {
      // The image adds its width plus a 2-pixel gap, and the height becomes at least the image
      // height.
      w += Math.max(0, _image.getWidth(null)) + 2;
      h = Math.max(h, _image.getHeight(null));
    }
    java.awt.Insets i = getInsets();
    return new Dimension(w + i.left + i.right, h + i.top + i.bottom);
  }

  /** A label is not squeezed below the size of its text and image. */
  public Dimension getMinimumSize()
  {
    return isMinimumSizeSet() ? super.getMinimumSize() : getPreferredSize();
  }

  protected void paintInterior(Graphics g, int x, int y, int w, int h)
  {
    if (_image != null)
    {
      int iw = Math.max(0, _image.getWidth(null));
      // The image is centred vertically, and the text starts 2 pixels to its right.
      g.drawImage(_image, x, y + (h - _image.getHeight(null)) / 2, null);
      x += iw + 2;
      w -= iw + 2;
    }
    if (_text == null)
      return;
    String text = StringUtils.stripMnemonic(_text);
    g.setFont(getPaintContext().getPaintFont());
    g.setColor(getPaintContext().getPaintForeground());
    FontMetrics fm = g.getFontMetrics();
    // a text of several lines ('\n' between them) is drawn line under line
    String[] lines = text.split("\n", -1);
    // The block of lines is centred in the height h; ty is the baseline of the first line.
    int ty = y + (h - fm.getHeight() * lines.length) / 2 + fm.getAscent();
    for (int l = 0; l < lines.length; l++)
      g.drawString(lines[l], _lineX(fm, lines[l], x, w), ty + l * fm.getHeight());
    int m = _mnemonic();
    if (m >= 0 && m < text.length())
    {
      // The underline is placed on the first line and used as an index into the text with '&'
      // removed; the x offset counts the characters before it.
      int mx = _lineX(fm, lines[0], x, w) + fm.stringWidth(text.substring(0, m));
      // One pixel below the baseline, as wide as the mnemonic character.
      g.drawLine(mx, ty + 1, mx + fm.charWidth(text.charAt(m)) - 1, ty + 1);
    }
  }

  /** Where a line of the text starts, by the label's alignment in the width w from x. */
  private int _lineX(FontMetrics fm, String line, int x, int w)
  {
    if (getAlignment() == TextPainter.ALIGN_CENTER)
      return x + (w - fm.stringWidth(line)) / 2;
    if (getAlignment() == TextPainter.ALIGN_END)
      return x + w - fm.stringWidth(line) - 2;
    // Start alignment keeps a 2-pixel margin, as end alignment does on the right.
    return x + 2;
  }

  /** The mnemonic set, else the one the text marks with '&'. */
  private int _mnemonic()
  {
    int m = getMnemonicIndex();
    return (m >= 0) ? m : StringUtils.getMnemonicIndex(_text);
  }

  /** Alt and the mnemonic letter, pressed in the label's window, move the focus to the labelled component. */
  private KeyEventDispatcher _mnemonicKey = new KeyEventDispatcher()
  {
    public boolean dispatchKeyEvent(KeyEvent e)
    {
      String text = StringUtils.stripMnemonic(_text);
      int m = _mnemonic();
      // Letters and digits match because their upper-case character equals their key code.
      // Returning false passes the key on; true consumes it once the focus has been requested.
      if (e.getID() != KeyEvent.KEY_PRESSED || !e.isAltDown() || _labelFor == null || text == null || !isShowing()
          || m < 0 || m >= text.length() || Character.toUpperCase(text.charAt(m)) != e.getKeyCode()
          || KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusedWindow() != SwingUtilities.getWindowAncestor(LWLabel.this))
        return false;
      _labelFor.requestFocus();
      return true;
    }
  };

  private String _text;
  private Image _image;
  private Component _labelFor;
}
