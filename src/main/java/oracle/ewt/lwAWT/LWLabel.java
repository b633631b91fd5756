package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.painter.TextPainter;

/**
 * Lightweight label: an optional image and one line of text, aligned by getAlignment();
 * the mnemonic character is underlined. setLabelFor names the component it labels.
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
    return _text;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(getPaintContext().getPaintFont());
    int w = (_text == null || _text.length() == 0) ? 0 : fm.stringWidth(_text) + 4;
    int h = fm.getHeight() + 2;
    if (_image != null)
    {
      w += Math.max(0, _image.getWidth(null)) + 2;
      h = Math.max(h, _image.getHeight(null));
    }
    java.awt.Insets i = getInsets();
    return new Dimension(w + i.left + i.right, h + i.top + i.bottom);
  }

  protected void paintInterior(Graphics g, int x, int y, int w, int h)
  {
    if (_image != null)
    {
      int iw = Math.max(0, _image.getWidth(null));
      g.drawImage(_image, x, y + (h - _image.getHeight(null)) / 2, null);
      x += iw + 2;
      w -= iw + 2;
    }
    if (_text == null)
      return;
    g.setFont(getPaintContext().getPaintFont());
    g.setColor(getPaintContext().getPaintForeground());
    FontMetrics fm = g.getFontMetrics();
    int sw = fm.stringWidth(_text);
    int tx = x + 2;
    if (getAlignment() == TextPainter.ALIGN_CENTER)
      tx = x + (w - sw) / 2;
    else if (getAlignment() == TextPainter.ALIGN_END)
      tx = x + w - sw - 2;
    int ty = y + (h - fm.getHeight()) / 2 + fm.getAscent();
    g.drawString(_text, tx, ty);
    int m = getMnemonicIndex();
    if (m >= 0 && m < _text.length())
    {
      int mx = tx + fm.stringWidth(_text.substring(0, m));
      g.drawLine(mx, ty + 1, mx + fm.charWidth(_text.charAt(m)) - 1, ty + 1);
    }
  }

  private String _text;
  private Image _image;
  private Component _labelFor;
}
