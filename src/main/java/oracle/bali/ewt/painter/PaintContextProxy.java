/*
 * Fetches the target context again on every forwarded call, so the target may change between
 * calls.
 */
package oracle.bali.ewt.painter;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.ImageObserver;
import java.util.Locale;

import javax.swing.UIDefaults;

/**
 * A PaintContext forwarding every call to the context getPaintContext returns; subclasses
 * override the calls they change.
 */
public abstract class PaintContextProxy implements PaintContext
{
  /**
   * Called by every getter below and must not return null, or each of them throws.
   */
  protected abstract PaintContext getPaintContext();

  public Color getPaintBackground() { return getPaintContext().getPaintBackground(); }
  public Color getPaintForeground() { return getPaintContext().getPaintForeground(); }
  public Font getPaintFont() { return getPaintContext().getPaintFont(); }
  public FontMetrics getFontMetrics(Font font) { return getPaintContext().getFontMetrics(font); }
  public Locale getPaintLocale() { return getPaintContext().getPaintLocale(); }
  public int getPaintState() { return getPaintContext().getPaintState(); }
  /**
   * Example: a subclass overriding only getPaintData can give a painter a different label while
   * colors, font and state still come from the wrapped context.
   */
  public Object getPaintData(Object key) { return getPaintContext().getPaintData(key); }
  public int getReadingDirection() { return getPaintContext().getReadingDirection(); }
  public float getInteriorAlignmentX() { return getPaintContext().getInteriorAlignmentX(); }
  public float getInteriorAlignmentY() { return getPaintContext().getInteriorAlignmentY(); }
  public ImageObserver getImageObserver() { return getPaintContext().getImageObserver(); }
  public Color getSurroundingColor() { return getPaintContext().getSurroundingColor(); }
  public UIDefaults getPaintUIDefaults() { return getPaintContext().getPaintUIDefaults(); }
}
