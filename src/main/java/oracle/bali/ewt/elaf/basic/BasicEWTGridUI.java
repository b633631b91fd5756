/*
 * Supplies the basic look-and-feel behaviour for grid components: colors and borders from
 * UIDefaults at install time, a default column width and row height measured from the component's
 * font, and shared painters and appearances handed out by key through the static instantiate
 * factory. installUI places the border on the grid itself, on the enclosing JScrollPane when the
 * grid sits in a viewport, or nowhere when the parent is one of the table or pivot containers it
 * checks for. uninstallUI removes the border in the same places and clears the default painter
 * only if it is a UIResource. The cell painter is built once and shared by all grids, while each
 * appearance request builds a new object.
 */
package oracle.bali.ewt.elaf.basic;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;

import oracle.bali.ewt.LookAndFeel;
import oracle.bali.ewt.elaf.EWTGridUI;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.painter.BorderPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TruncatingTextPainter;
import oracle.bali.ewt.pivot.PivotGrid;
import oracle.bali.ewt.pivot.PivotHeader;
import oracle.bali.ewt.pivot.PivotScrollPaneView;
import oracle.bali.ewt.pivot.PivotTable;
import oracle.bali.ewt.plaf.GridFocusPainter;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.util.ImmInsets;

//-----Documentation-----------------------------------------------------------

/**
 * A basic implementation of a EWTGridUI, capable of serving as
 * a base for other look and feels.
 */
public abstract class BasicEWTGridUI extends EWTGridUI
{
  /**
   * Create and initialize a Grid UI instance.
   */
  protected BasicEWTGridUI()
  {
  }


  /**
   * Builds a new UIResourceAppearance on every call, taking only the selection colors from the
   * global UIManager defaults; foreground and background are not set here, and the shared insets
   * object is reused.
   */
  private static Appearance _getDefaultAppearance()
  {
    UIDefaults defaults = UIManager.getDefaults();
    Appearance appearance = new UIResourceAppearance();

    appearance.setSelectForeground(
      defaults.getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT));

    appearance.setSelectBackground(
      defaults.getColor(LookAndFeel.TEXT_HIGHLIGHT));

    appearance.setInsets(_sDefaultInsets);

    appearance.setVerticalJustify(0);
    appearance.setHorizontalJustify(0);

    return appearance;
  }


  private static Painter _getDefaultPainter()
  {
    // Created lazily on first request and then kept in a static field, so every grid that asks for
    // the default cell painter gets the same instance.
    if (_sDefaultPainter == null)
    {
      // A truncating label painter, wrapped in GridDisablingPainter.
      Painter painter = new TruncatingTextPainter(
        PaintContext.LABEL_KEY, false); 

      _sDefaultPainter = new GridDisablingPainter(painter);
    }

    return _sDefaultPainter;
  }


  /**
   * Width of the eight digit characters in the component's font; for example, if each digit
   * measures 7 pixels the default column is 56 pixels wide. Returns 0 when no font is set.
   */
  public int getDefaultColumnWidth(JComponent component)
  {
    Font font = component.getFont();

    return (font != null)? component.getFontMetrics(font).stringWidth("12345678")
                        : 0;
  }


  /**
   * For example, a font height of 15 gives a default row height of 21. Returns 0 when no font is
   * set.
   */
  public int getDefaultRowHeight(JComponent component)
  {
    Font font = component.getFont();
    if (font != null)
    {
      FontMetrics fm = component.getFontMetrics(font);

      // Font height plus top and bottom padding
      return fm.getHeight() + 3 + 3;
    }

    // Do not know what font to use, so just return 0.
    return 0;
  }


  /**
   * No overlay border painter by default; subclasses may override this to return one.
   */
  public BorderPainter getOverlayBorderPainter(JComponent c)
  {
    return null;
  }


  public void installUI(JComponent component)
  {
    javax.swing.LookAndFeel.installColors(
      component,
      "EWTGrid.background",
      "EWTGrid.foreground");

    // Install the border on the grid, or on the enclosing scroll pane
    // when the grid sits in a viewport
    Component parent = component.getParent();
    // The grid gets "EWTGrid.border" when it has no parent or its parent is none of these types. A
    // JViewport parent moves the border to the enclosing JScrollPane, if there is one. The other
    // listed parents get no border from here at all.
    if ((parent == null) ||
        !((parent instanceof SpreadTable) ||
          (parent instanceof JViewport) ||
          (parent instanceof PivotGrid) ||
          (parent instanceof PivotTable) ||
          (parent instanceof PivotHeader) ||
          (parent instanceof PivotScrollPaneView)))
    {
      javax.swing.LookAndFeel.installBorder(component, "EWTGrid.border");
    }
    else if (parent instanceof JViewport)
    {
      Container grandParent = parent.getParent();
      if (grandParent instanceof JScrollPane)
        javax.swing.LookAndFeel.installBorder((JScrollPane) grandParent,
                                              "EWTGrid.scrollPaneBorder");
    }

    // The cast assumes a Grid; any other component throws ClassCastException after the colors and
    // border have already been installed.
    Grid g = (Grid) component;
    g.setAlignmentX(Component.LEFT_ALIGNMENT);
    g.setAlignmentY(Component.CENTER_ALIGNMENT);
    g.setOpaque(true);

    // Separator painters come from GridSeparator and are set on every install.
    g.setVerticalSeparatorPainter(GridSeparator.getVerticalSeparator());
    g.setHorizontalSeparatorPainter(GridSeparator.getHorizontalSeparator());
  }


  /**
   * UIDefaults factory that maps a key to its value; d and className are not consulted, and
   * unknown keys yield null. The appearance and the check and radio painters are new objects on
   * each call, while the cell painter is the cached shared one.
   */
  public static Object instantiate(
    UIDefaults d,
    Object      key,
    String      className
  )
  {
    Object result = null;

    if ("Grid.DefaultCellPainter".equals(key))
    {
      result = _getDefaultPainter();
    }
    else if ("Grid.DefaultAppearance".equals(key))
    {
      result = _getDefaultAppearance();
    }
    else if ("Grid.focusPainter".equals(key))
    {
      result = GridFocusPainter.getBorderPainter();
    }
    else if ("Grid.checkPainter".equals(key))
    {
      result = new GridImageSetPainter("checkboxSet");
    }
    else if ("Grid.radioPainter".equals(key))
    {
      result = new GridImageSetPainter("radioButtonSet");
    }

    return result;
  }


  public void uninstallUI(JComponent component)
  {
    Grid g = (Grid) component;

    // Swing's uninstallBorder clears the border only when it is a UIResource, so a border set by
    // the application stays.
    javax.swing.LookAndFeel.uninstallBorder(component);

    Component parent = component.getParent();
    // Mirrors the viewport case of installUI, removing the border from the enclosing JScrollPane.
    if ((parent != null) &&
        (parent instanceof JViewport))
    {
      Container grandParent = parent.getParent();
      if (grandParent instanceof JScrollPane)
      {
        javax.swing.LookAndFeel.uninstallBorder((JScrollPane) grandParent);
      }
    }

    // Remove the painters if they are UIResources
    Painter painter = g.getDefaultPainter();
    // Only a look-and-feel supplied painter is cleared, so a painter the application set itself
    // survives a look-and-feel switch.
    if (painter instanceof UIResource)
    {
      g.setDefaultPainter(null);
    }
  }


  /**
   * Shared default cell painter, null until _getDefaultPainter first runs.
   */
  private static Painter _sDefaultPainter;
  /**
   * Insets handed to every default grid appearance.
   */
  private static final ImmInsets _sDefaultInsets =
    new ImmInsets(3, 3, 3, 1);
}
