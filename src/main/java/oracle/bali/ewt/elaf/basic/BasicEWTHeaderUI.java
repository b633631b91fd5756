/*
 * Basic look-and-feel behaviour for Header components. installUI sets the colors from UIDefaults,
 * opacity and alignment, and switches off selected drawing. The static instantiate factory serves
 * the default item painter and appearance for the two keys declared in EWTHeaderUI. uninstallUI
 * clears whichever of the header's four painters are UIResources. Border painters are left to
 * subclasses through the abstract contract.
 */
package oracle.bali.ewt.elaf.basic;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;

import oracle.bali.ewt.LookAndFeel;
import oracle.bali.ewt.elaf.EWTHeaderUI;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TruncatingTextPainter;
import oracle.bali.ewt.plaf.DisablingPainter;
import oracle.bali.ewt.util.ImmInsets;

//-----Documentation-----------------------------------------------------------

/**
 * A basic implementation of a EWTHeaderUI, capable of serving as
 * a base for other look and feels.
 */
public abstract class BasicEWTHeaderUI extends EWTHeaderUI
{
  /**
   * Create and initialize a Header UI instance.
   */
  protected BasicEWTHeaderUI()
  {
  }


  /**
   * Builds a new appearance on every call, with control colors for normal text and highlight
   * colors for selection, all read from the global UIManager defaults.
   */
  private static Appearance _getDefaultAppearance()
  {
    Appearance appearance = new UIResourceAppearance();
    UIDefaults defaults = UIManager.getDefaults();

    appearance.setForeground(defaults.getColor(LookAndFeel.CONTROL_TEXT));
    appearance.setBackground(defaults.getColor(LookAndFeel.CONTROL));
    appearance.setSelectForeground(
      defaults.getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT));

    appearance.setSelectBackground(
      defaults.getColor(LookAndFeel.TEXT_HIGHLIGHT));

    appearance.setVerticalJustify(0);
    appearance.setHorizontalJustify(0);
    appearance.setInsets(_ITEM_INSETS);

    return appearance;
  }


  /**
   * Created once and cached statically, so all headers share one DisablingPainter that wraps a
   * truncating label painter.
   */
  private static Painter _getDefaultPainter()
  {
    if (_sDefaultPainter == null)
    {
      TruncatingTextPainter tp = new TruncatingTextPainter(PaintContext.LABEL_KEY,
                                                           false); 

      _sDefaultPainter = new DisablingPainter(tp);
    }

    return _sDefaultPainter;
  }


  public void installUI(JComponent component)
  {
    javax.swing.LookAndFeel.installColors(
      component,
      "EWTHeader.background",
      "EWTHeader.foreground");

    // The cast assumes a Header; any other component throws ClassCastException after the colors
    // have been installed.
    Header header = (Header) component;
    header.setOpaque(true);

    // Item selection is not drawn by default.
    header.setDrawSelected(false);

    // Default Alignment
    header.setAlignmentX(Component.LEFT_ALIGNMENT);
    header.setAlignmentY(Component.CENTER_ALIGNMENT);
  }


  /**
   * Answers only the DEFAULT_PAINTER and DEFAULT_APPEARANCE keys inherited from EWTHeaderUI and
   * returns null for any other key; uid and str are not used.
   */
  public static Object instantiate(
    UIDefaults uid,
    Object      key,
    String      str
  )
  {
    Object result = null;

    if (DEFAULT_PAINTER.equals(key))
    {
      result = _getDefaultPainter();
    }
    else if (DEFAULT_APPEARANCE.equals(key))
    {
      result = _getDefaultAppearance();
    }

    return result;
  }


  public void uninstallUI(JComponent component)
  {
    Header header = (Header) component;

    // Remove the painters if they are UIResources
    Painter painter = header.getHeaderItemBorderPainter();
    // Each of the four painters is checked separately, so painters the application set itself are
    // kept while look-and-feel ones are cleared.
    if (painter instanceof UIResource)
    {
      header.setHeaderItemBorderPainter(null);
    }
    painter = header.getFirstItemBorderPainter();
    if (painter instanceof UIResource)
    {
      header.setFirstItemBorderPainter(null);
    }
    painter = header.getLastItemBorderPainter();
    if (painter instanceof UIResource)
    {
      header.setLastItemBorderPainter(null);
    }
    painter = header.getDefaultPainter();
    if (painter instanceof UIResource)
    {
      header.setDefaultPainter(null);
    }
  }


  /**
   * Insets shared by every default header appearance.
   */
  private static final ImmInsets _ITEM_INSETS = new ImmInsets(2, 2, 1, 1);
  /**
   * Shared default item painter, null until first requested.
   */
  private static Painter _sDefaultPainter;
}
