/*
 * The read-only interface painters draw from; the painters here read its foreground, font, state
 * bits, keyed data, alignment, reading direction and image observer.
 */
package oracle.bali.ewt.painter;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.ImageObserver;
import java.util.Locale;

import javax.swing.UIDefaults;

import oracle.bali.share.collection.StringKey;

/**
 * What a Painter reads while painting: colors, font, state bits (1 disabled, 2 selected,
 * 4 inactive, 8 armed, 0x10 rollover, 0x40 focused), alignment and keyed data.
 */
public interface PaintContext
{
  /**
   * State values are bits and combine with OR: selected and focused together give 0x42.
   */
  public static final int STATE_DISABLED = 1;
  public static final int STATE_SELECTED = 2;
  public static final int STATE_INACTIVE = 4;
  public static final int STATE_ARMED    = 8;
  public static final int STATE_ROLLOVER = 0x10;
  public static final int STATE_FOCUSED  = 0x40;

  /**
   * Default data keys of TextPainter and ImagePainter.
   */
  public static final Object LABEL_KEY = new StringKey("LABEL_KEY");
  public static final Object IMAGE_KEY = new StringKey("IMAGE_KEY");

  public Color getPaintBackground();
  public Color getPaintForeground();
  public Font getPaintFont();
  public FontMetrics getFontMetrics(Font font);
  public Locale getPaintLocale();
  public int getPaintState();
  public Object getPaintData(Object key);
  public int getReadingDirection();
  /**
   * Fraction of the free space placed before the content: ImagePainter and TextPainter multiply
   * the leftover space by it, so 0 aligns to the start, 0.5 centers and 1 aligns to the end.
   */
  public float getInteriorAlignmentX();
  public float getInteriorAlignmentY();
  public ImageObserver getImageObserver();
  public Color getSurroundingColor();
  public UIDefaults getPaintUIDefaults();
}
