/*
 * Shows a palette of colors as a grid, where each cell of the two-dimensional model holds a Color
 * that is painted as that cell's background. Two cells are tracked by column and row index pairs,
 * where -1 means none: an armed cell under the mouse and a selected cell. Mouse enter and exit
 * events from the inner Listener move the armed cell. Focus-cell property changes become selection
 * changes, which fire the selectedColor property with the old and new colors. Because the grid's
 * selection manager is removed, paintCanvasInterior draws the selected cell as an enlarged raised
 * square. ColorAppearanceManager reads the armed indices directly to choose each cell's border.
 */
package oracle.bali.ewt.chooser.color;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.UIDefaults;

import oracle.bali.ewt.LookAndFeel;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.AbstractAppearanceManager;
import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridToolTipManager;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.AbstractBorderPainter;
import oracle.bali.ewt.painter.BorderPainter;
import oracle.bali.ewt.painter.NullPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.util.ImmInsets;
import oracle.bali.share.util.IntegerUtils;

class ColorGrid extends Grid
{
  /**
   * Fired by _setSelectedColor; either the old or the new value is null when no cell was or is
   * selected.
   */
  public static final String PROPERTY_SELECTED_COLOR = "selectedColor";

  /**
   * Resource lookup used by Tooltip; the pattern is formatted with red, green and blue as
   * arguments 0, 1 and 2.
   */
  private static final String _RESOURCE_BUNDLE = 
	                                  "oracle.bali.ewt.resource.JEWTBundle";
  private static final String _KEY_TOOLTIP = "COLORPALETTE.TOOLTIP";
  
  /**
   * Shared by both border painters: the border claims 2 pixels on each side, while the fill is
   * inset only 1 pixel.
   */
  private static final ImmInsets _SMALL_INSETS = new ImmInsets(1, 1, 1, 1);
  private static final ImmInsets _LARGE_INSETS = new ImmInsets(2, 2, 2, 2);
    
  /**
   * Default cell size in pixels, set once in the constructor.
   */
  private static final int _COLUMN_WIDTH = 16;
  private static final int _ROW_HEIGHT = 16;
  
  /**
   * Serves as both the default cell input handler and a property listener on the grid, so hover
   * and focus changes reach the same outer instance.
   */
  private class Listener 
    extends CellInputHandler
    implements PropertyChangeListener
  {
    Listener()
    {
    }

    public void mouseEntered(MouseEvent e, Grid g, int col, int row)
    {
      setArmedCell(col, row);
    }

    public void mouseExited(MouseEvent e, Grid g, int col, int row)
    {
      // Passing -1, -1 clears the armed cell, but setArmedCell still repaints the cell that was
      // armed.
      setArmedCell(-1, -1);
    }

    /**
     * Turns each focusCell change into a selection change; a null focus cell clears the selection
     * with -1, -1.
     */
    public void propertyChange(PropertyChangeEvent e)
    {
      // only care about focus cell property
      if ("focusCell".equals(e.getPropertyName()))
      {
        Cell c = ColorGrid.this.getFocusCell();
        if (c == null)
        {
          _setSelectedColor(-1, -1);
        }
        else
        {
          _setSelectedColor(c.column, c.row);
        }
      }
    }
  }
  

  /**
   * Null arguments select the default palette and leave no cell selected.
   */
  public ColorGrid()
  {
    this(null, null);
  }

  /**
   * Throws IllegalArgumentException through setSelectedColor when a non-null selectedColor is not
   * in the palette; a null model falls back to the default palette.
   */
  public ColorGrid(
    TwoDModel model, 
    Color selectedColor)
  {
    // setup listeners
    Listener listener = new Listener();
    setDefaultInputHandler(listener);
    addPropertyChangeListener(listener);
    
    setDefaultRowHeight(_ROW_HEIGHT);
    setDefaultColumnWidth(_COLUMN_WIDTH);

    // With a NullPainter, a cell's look comes from the Appearance built by ColorAppearanceManager:
    // its background color and its border painter.
    setDefaultPainter(NullPainter.getPainter());
    setAppearanceManager(new ColorAppearanceManager(this));
    
    setHorizontalSeparatorsVisible(false);
    setVerticalSeparatorsVisible(false);
    // With no selection manager, the selection lives only in _selectedColumn and _selectedRow and
    // is drawn by paintCanvasInterior.
    setGridSelectionManager(null);
        
    setOverlayBorderVisible(false);
    setBorder(null);
    
    // These must be -1 before setColorPalette and setSelectedColor run, because _setSelectedColor
    // reads the old pair to find the old color; int fields otherwise start at 0, which would name
    // cell (0, 0).
    _selectedRow = -1;
    _selectedColumn = -1;
    _armedRow = -1;
    _armedColumn = -1;
    
    setColorPalette(model);
    setSelectedColor(selectedColor);
    // updateUI reapplies this same background.
    setBackground(getUIDefaults().getColor(LookAndFeel.CONTROL));

    setToolTipManager(new Tooltip());
  }

  /**
   * Builds the cell's bounds in canvas coordinates from the grid's column and row positions and
   * sizes; paintCell and paintCanvasInterior enlarge the result.
   */
  private Rectangle _getCellRect(
    int col, 
    int row)
  {
    Rectangle r = new Rectangle();

    r.x = getColumnPosition(col);
    r.y = getRowPosition(row);
    r.width = getColumnWidth(col);
    r.height = getRowHeight(row);

    return r;
  }

  /**
   * Casts the model entry, so a non-Color entry throws ClassCastException, while an empty cell
   * yields null.
   */
  private Color _getColor(
    int col, 
    int row)
  {
    return (Color) getModel().getData(col, row);
  }

  /**
   * Reads the old color before overwriting the indices, so the event carries both values. For
   * example, moving from (1, 1) to (3, 2) fires the color at (1, 1) as old and the color at (3, 2)
   * as new. The whole grid is repainted, because the raised square reaches outside the cell.
   */
  private void _setSelectedColor(
    int col, 
    int row)
  {
    Color oldColor = 
      (_selectedColumn != -1) && (_selectedRow != -1) 
        ? _getColor(_selectedColumn, _selectedRow)
        : null;

    _selectedColumn = col;
    _selectedRow = row;

    boolean valid = (_selectedColumn != -1) && (_selectedRow != -1);
    Color newColor = null;

    if (valid)
    {
      newColor = _getColor(_selectedColumn, _selectedRow);
      // Disarming matters because paintCanvasInterior skips the raised selection while the
      // selected and armed cells are the same cell.
      setArmedCell(-1, -1);
    }

    repaint();
    firePropertyChange(PROPERTY_SELECTED_COLOR, oldColor, newColor);
  }

  int getArmedColumn()
  {
    return _armedColumn;
  }

  int getArmedRow()
  {
    return _armedRow;
  }

  /**
   * Find the closest color in the palette to the supplied color.
   * 
   * @param requestedColor the requested color
   * @return the closest color in the palette
   */
  public Color getClosestColor(
    Color requestedColor)
  {
    // Uses this grid's current model as the palette.
    return getClosestColor(getColorPalette(), requestedColor);
  }
 
  /**
   * Find the closest color in the palette to the supplied color.
   * 
   * @param palette the set of available colors
   * @param requestedColor the requested color
   * @return the closest color in the palette
   */
  public static Color getClosestColor(
    TwoDModel palette,
    Color requestedColor)
  {
    // The loops below scan column by column, and stop early only on an exact match.
    int colors = palette.getColumnCount();
    int rows = palette.getRowCount();
    
    // Alpha is ignored; only the red, green and blue components enter the distance, and a null
    // requestedColor throws NullPointerException here.
    int r = requestedColor.getRed();
    int g = requestedColor.getGreen();
    int b = requestedColor.getBlue();
  
    Color closestColor = null;
    int minDistance = Integer.MAX_VALUE;
    for (int i = 0; i < colors; i++)
    {
      for (int j = 0; j < rows; j++)
      {
        Color color = (Color)palette.getData(i, j);
        if (color != null)
        {
          int dr = (r - color.getRed());
          int dg = (g - color.getGreen());
          int db = (b - color.getBlue());

          // Squared RGB distance, at most 3 * 255 * 255 = 195075, so it cannot overflow. For
          // example, a request of (250, 0, 0) gives 25 against (255, 0, 0) and 2116 against (204,
          // 0, 0), so (255, 0, 0) wins. The strict less-than keeps the first-scanned cell on ties.
          int d = dr*dr + dg*dg + db*db;
          if (d == 0)
          {
            return color;
          }
          else if (d < minDistance)
          {
            minDistance = d;
            closestColor = color;
          }
        }
      }
    }
    // Null when the palette has no non-null cells, including an empty palette.
    return  closestColor;
  }


  /**
   * The palette is the grid's model itself, so palette edits and grid edits are the same data.
   */
  public TwoDModel getColorPalette()
  {
    return getModel();
  }

  /**
   * Builds a new model over the shared static array on each call.
   */
  public static TwoDModel getDefaultColorPalette()
  {
    return new ArrayTwoDModel(_sDefaultColors);
  }

  /**
   * Reads the model at call time, so it reflects any change made by replaceSelectedColor.
   */
  public Color getSelectedColor()
  {
    if ((_selectedColumn != -1) && (_selectedRow != -1))
    {
      return _getColor(_selectedColumn, _selectedRow);
    }
    return null;
  }

  int getSelectedColumn()
  {
    return _selectedColumn;
  }

  int getSelectedRow()
  {
    return _selectedRow;
  }

  /**
   * Selected cell (3, 1) and armed cell (3, 1) draw nothing here, because paintCell handles that
   * cell. Otherwise a 16-by-16 cell at (32, 16) becomes the rectangle (30, 14, 20, 20). That
   * rectangle is filled with the cell color and edged white on the top and left and in the dark
   * intensity color on the bottom and right.
   */
  public void paintCanvasInterior(
    Graphics g)
  {
    super.paintCanvasInterior(g);
  
    // The selection is drawn here as a single raised color cell,
    // since the grid has no selection manager.
    boolean valid = (_selectedColumn != -1) && (_selectedRow != -1);

    // no selection or armed cell is selected so 
    // return without drawing
    if (!valid || ((_selectedColumn == _armedColumn) && (_selectedRow == _armedRow)))
    {
      return;
    }
    
    // Drawing is skipped when the enlarged rectangle lies wholly outside the area being repainted.
    Rectangle clipRect = g.getClipBounds();
    
    Rectangle r = _getCellRect(_selectedColumn, _selectedRow);
    r.x -= 2;
    r.y -= 2;
    r.width += 4;
    r.height += 4;

    // don't bother drawing if we're out of the clipping range
    if (!clipRect.intersects(r))
    {
      return;
    }

    // get color of the cell
    Color bg = _getColor(_selectedColumn, _selectedRow);
    
    // get the foreground color from the context
    PaintContext context = getPaintContext();
    UIDefaults uiDefaults = context.getPaintUIDefaults();   
    Color fg = uiDefaults.getColor(LookAndFeel.DARK_INTENSITY);

    // fill connecting cells with cell color
    g.setColor(bg);

    // draw selection
    g.fillRect(r.x, r.y, r.width, r.height);
        
    // The white edges stop 2 pixels short of the far corner, so they don't overlap the dark edges
    // drawn next.
    g.setColor(Color.white);
    g.drawLine(r.x, r.y, r.x, r.y + r.height - 2);
    g.drawLine(r.x, r.y, r.x + r.width - 2, r.y);

    g.setColor(fg);
    g.drawLine(r.x + 1, r.y + r.height - 1, r.x + r.width - 1, r.y + r.height - 1);
    g.drawLine(r.x + r.width - 1, r.y + 1, r.x + r.width - 1, r.y + r.height - 1);
  }
  
  /**
   * Unarmed cells take the normal Grid path unless ignoreArmedCell is set. Otherwise the region is
   * grown to start 3 pixels before the cell and end 2 pixels after it, then repainted at once. For
   * example, a 16-pixel cell at x=32 repaints x=29 with width 21, which covers the raised
   * selection square (30 to 49) so that it is fully redrawn or erased.
   */
  void paintCell(
    int col, 
    int row,
    boolean ignoreArmedCell)
  {
    boolean arm = (_armedColumn == col) && (_armedRow == row);

    if (!ignoreArmedCell && !arm)
    {
      super.paintCell(col, row);
    }
    else
    {
      Rectangle r = _getCellRect(col, row);
      
      r.x -= 2;
      r.y -= 2;
      r.width += 4;
      r.height += 4;

      r.x--;
      r.y--;
      r.width++;
      r.height++;

      paintImmediateCanvas(r.x, r.y, r.width, r.height);
    }
  }

  /**
   * Writes the new color into the model at the selected cell and repaints the enlarged area around
   * it. Nothing happens when no cell is selected, and no property event is fired here.
   */
  void replaceSelectedColor(
    Color newColor)
  {
    boolean valid = (_selectedColumn != -1) && (_selectedRow != -1);

    if (valid)
    {
      TwoDModel model = getModel();
      model.setData(_selectedColumn, _selectedRow, newColor);
      paintCell(_selectedColumn, _selectedRow, true);
    }
  }

  /**
   * The new indices are stored before any repaint, because the appearance manager reads them while
   * the cells are painted.
   */
  void setArmedCell(
    int col,
    int row)
  {
    int oldArmedColumn = _armedColumn;
    int oldArmedRow = _armedRow;

    _armedColumn = col;
    _armedRow = row;
    
    // When the old armed cell is also the selected one, the widened repaint lets
    // paintCanvasInterior draw the raised selection that arming had suppressed.
    paintCell(oldArmedColumn, oldArmedRow, 
      (oldArmedColumn == _selectedColumn) && (oldArmedRow == _selectedRow));

    // Repaints the newly armed cell through the widened path, since it now counts as armed.
    paintCell(_armedColumn, _armedRow, false);
  }

  /**
   * A null palette means the default palette. Passing the current model is a no-op. Otherwise the
   * preferred row and column counts are set to the model's size so the whole palette shows, and
   * the selected and armed indices are kept as they are.
   */
  public void setColorPalette(
    TwoDModel colorPalette)
  {
    if (colorPalette == null)
    {
      colorPalette = getDefaultColorPalette();
    }

    if (getModel() != colorPalette)
    {
      setModel(colorPalette);

      setPreferredRowsOnScreen(getRowCount());
      setPreferredColumnsOnScreen(getColumnCount());

      revalidate();
      repaint();
    }
  }

  /**
   * Matches with Color.equals, which is exact, and scans every cell without stopping. When a color
   * appears more than once, as white does in the default palette, the last match in
   * column-then-row order is selected.
   */
  public void setSelectedColor(
    Color color)
  {
    // find color, if it exists
    boolean found = false;
    int col = -1;
    int row = -1;

    if (color != null)
    {
      int colCount = getColumnCount();
      int rowCount = getRowCount();

      for (int i = 0; i < colCount; i++)
      {
        for (int j = 0; j < rowCount; j++)
        {
          Color guess = _getColor(i, j);

          // An empty cell never matches, because equals with a null argument returns false.
          if (color.equals(guess))
          {
            found = true;
            col = i;
            row = j;
          }
        }
      }
    }
    else
    {
      // no color requested to be selected, so deselect everything
      found = true;
    }

    if (found)
    {
      _setSelectedColor(col, row);
    }
    else
    {
      // Throws before any state changes, so the previous selection stays in place.
      throw new IllegalArgumentException("Color not found " + color);
    }
  }
  
  /**
   * After the look-and-feel refresh, reapplies the border, overlay and control background settings
   * made in the constructor.
   */
  public void updateUI()
  {
    super.updateUI();
    
    setOverlayBorderVisible(false);
    setBorder(null);
    setBackground(getUIDefaults().getColor(LookAndFeel.CONTROL));
  }

  /**
   * Returns one shared Appearance that is refilled on every call, so a caller must use it before
   * asking for the next cell. The two border painters are created on first use and then reused.
   */
  private static class ColorAppearanceManager extends AbstractAppearanceManager
  {
    private final ColorGrid colorGrid;
    
    private BorderPainter _armedBorderPainter;
    private BorderPainter _normalBorderPainter;

    private Appearance _appearance;

    ColorAppearanceManager(ColorGrid colorGrid)
    {
      this.colorGrid = colorGrid;
    }

    private BorderPainter _getArmedBorderPainter()
    {
      if (_armedBorderPainter == null)
      {
        _armedBorderPainter = new ArmedBorderPainter(this);
      }
      return _armedBorderPainter;
    }

    private BorderPainter _getNormalBorderPainter()
    {
      if (_normalBorderPainter == null)
      {
        _normalBorderPainter = new NormalBorderPainter(this);
      }
      return _normalBorderPainter;
    }
    
    public Appearance getCellPaintingAppearance(
      int col, 
      int row)
    {
      if (_appearance == null)
      {
        _appearance = new Appearance();
      }

      // The background is the cell's own color, which is null for an empty cell.
      _appearance.setBackground(colorGrid._getColor(col, row));

      // The border choice follows the grid's armed indices at paint time, which is why
      // setArmedCell stores them before repainting.
      if ((col == colorGrid._armedColumn) && (row == colorGrid._armedRow))
      {
        _appearance.setBorderPainter(_getArmedBorderPainter());
      }
      else
      {
        _appearance.setBorderPainter(_getNormalBorderPainter());
      }

      return _appearance;
    }
    
    /**
     * Reports the same insets as the normal border but draws no edges. It only drops four
     * single-pixel dots in the grid background color, one pixel in from each corner. For example,
     * x=0 with width 20 places the dots at x=1 and x=18.
     */
    private static class ArmedBorderPainter extends AbstractBorderPainter
    {
      private final ColorAppearanceManager manager;

      ArmedBorderPainter(ColorAppearanceManager manager)
      {
        this.manager = manager;
      }

      protected ImmInsets getOwnFillInsets(
        PaintContext ctx)
      {
        return _SMALL_INSETS;
      }

      protected ImmInsets getOwnInsets(
        PaintContext ctx)
      {
        return _LARGE_INSETS;
      }

      protected boolean isBorderTransparent(
        PaintContext ctx)
      {
        return true;
      }

      protected void paintBorder(
        PaintContext ctx,
        Graphics       g,
        int            x,
        int            y,
        int            width,
        int            height)
      {
        // get the foreground color from the context
        PaintContext context = ctx;
        UIDefaults uiDefaults = context.getPaintUIDefaults();   
        Color fg = uiDefaults.getColor(LookAndFeel.NORMAL_INTENSITY);
        
        Color bg = manager.colorGrid.getBackground();

        g.setColor(bg);

        // After the decrement, x2 and y2 are the last pixel column and row inside the rectangle.
        int x2 = x+width; int y2=y+height; 
 
        // round off the corners with the background color
        x2--; y2--;
        g.drawLine(x+1, y+1, x+1, y+1);
        g.drawLine(x2-1, y+1, x2-1, y+1);
        g.drawLine(x2-1, y2-1, x2-1, y2-1);
        g.drawLine(x+1, y2-1, x+1, y2-1);
      }
    } // end of class ColorAppearanceManager.ArmedBorderPainter

    /**
     * Draws a one-pixel bevel: white along the top and left, the dark intensity color along the
     * bottom and right, and the normal intensity color at the two joining corners. When the UI
     * defaults lack those entries, black and light gray are used instead.
     */
    private static class NormalBorderPainter extends AbstractBorderPainter
    {
      private final ColorAppearanceManager manager;
      
      NormalBorderPainter(ColorAppearanceManager manager)
      {
        this.manager = manager;
      }

      protected ImmInsets getOwnFillInsets(
        PaintContext ctx)
      {
        return _SMALL_INSETS;
      }

      protected ImmInsets getOwnInsets(
        PaintContext ctx)
      {
        return _LARGE_INSETS;
      }

      protected boolean isBorderTransparent(
        PaintContext ctx)
      {
        return true;
      }

      protected void paintBorder(
        PaintContext ctx,
        Graphics       g,
        int            x,
        int            y,
        int            width,
        int            height)
      {
        UIDefaults uiDefaults = ctx.getPaintUIDefaults(); 
        
        Color dark = uiDefaults.getColor(LookAndFeel.DARK_INTENSITY);
        Color normal = uiDefaults.getColor(LookAndFeel.NORMAL_INTENSITY);
        
        if(dark == null)
          dark = Color.black;
        if(normal == null)
          normal = Color.lightGray;
        

        // For x=0 and width 16, x2 is 15, so the top white line runs from 1 to 14, leaving the
        // corners to the other colors.
        int x2 = x + width - 1;
        int y2 = y + height - 1;
        
        g.setColor(Color.white);
        g.drawLine(x+1, y,x2-1, y);
        g.drawLine(x, y+1, x, y2-1);
        g.drawLine(x+1, y+1, x+1, y+1);
        
        g.setColor(dark);
        g.drawLine(x+2, y2, x2-1, y2);
        g.drawLine(x2, y+2, x2, y2-1);
        
        g.setColor(normal);
        g.drawLine(x+1, y2, x+1, y2-1);
        g.drawLine(x2, y+1, x2-1, y+1);
        g.drawLine(x2-1, y2-1, x2-1, y2-1);
  
      }
    } // end of class ColorAppearanceManager.NormalBorderPainter
  } // end of class ColorAppearanceManager
  
  private class Tooltip implements GridToolTipManager
  {
    Tooltip()
    {
    }
    
    /**
     * An empty cell has no tooltip. Otherwise the localized pattern is formatted with the cell's
     * red, green and blue as integers, with the bundle looked up on each call in the grid's
     * locale.
     */
    public String getCellToolTipValue(
        Grid grid, 
        int column, 
        int row)
    {
        Color color = (Color) grid.getModel().getData(column, row);
          if (color == null)
          {
            return null;
          }
          
          ResourceBundle bundle = 
            ResourceBundle.getBundle(_RESOURCE_BUNDLE, grid.getLocale());
          String pattern = bundle.getString(_KEY_TOOLTIP);
          
          MessageFormat fmt = new MessageFormat(pattern);
              
          return fmt.format(new Object[] 
                  { IntegerUtils.getInteger(color.getRed()), 
                    IntegerUtils.getInteger(color.getGreen()),
                    IntegerUtils.getInteger(color.getBlue()) });
    }
  }    

  /**
   * The armed cell, or -1 for none; ColorAppearanceManager reads these directly.
   */
  private int _armedColumn;
  private int _armedRow;

  /**
   * A selection exists only when both values are not -1; every reader checks both.
   */
  private int _selectedColumn;
  private int _selectedRow;

  /**
   * Fourteen arrays of 16 colors, used by getDefaultColorPalette, with some entries repeated.
   */
  private static final Color[][] _sDefaultColors = new Color[][] {
   { new Color( 153, 0, 51),
     new Color( 255, 51, 102),
     new Color( 204, 0, 51),
     new Color( 255, 0, 51),
     new Color( 255, 0, 51),
     new Color( 255, 153, 153),
     new Color( 204, 51, 102),
     new Color( 255, 204, 255),
     new Color( 204, 51, 153),
     new Color( 153, 51, 102),
     new Color( 153, 51, 102),
     new Color( 102, 0, 51),
     new Color( 204, 51, 153),
     new Color( 255, 153, 204),
     new Color( 255, 102, 204),
     new Color( 255, 153, 255) },
   { new Color( 255, 102, 153),
     new Color( 204, 0, 102),
     new Color( 255, 0, 102),
     new Color( 255, 51, 153),
     new Color( 255, 0, 153),
     new Color( 255, 51, 204),
     new Color( 255, 0, 204),
     new Color( 255, 102, 255),
     new Color( 255, 51, 255),
     new Color( 255, 0, 255),
     new Color( 204, 0, 153),
     new Color( 153, 0, 102),
     new Color( 204, 102, 204),
     new Color( 204, 51, 204),
     new Color( 204, 153, 255),
     new Color( 204, 102, 255) },
   { new Color( 204, 51, 255),
     new Color( 153, 51, 153),
     new Color( 204, 0, 204),
     new Color( 204, 0, 255),
     new Color( 153, 0, 204),
     new Color( 153, 0, 153),
     new Color( 204, 153, 204),
     new Color( 153, 102, 153),
     new Color( 102, 51, 102),
     new Color( 102, 0, 153),
     new Color( 153, 51, 204),
     new Color( 102, 0, 102),
     new Color( 153, 0, 255),
     new Color( 153, 51, 255),
     new Color( 153, 102, 204),
     new Color( 51, 0, 51) },
   { new Color( 102, 51, 153),
 new Color( 102, 150, 204),
 new Color( 102, 0, 204),
 new Color( 153, 102, 255),
 new Color( 51, 0, 102),
 new Color( 102, 0, 255),
 new Color( 102, 51, 255),
 new Color( 204, 204, 255),
 new Color( 153, 153, 255),
 new Color( 153, 153, 204),
 new Color( 102, 102, 204),
 new Color( 102, 102, 255),
 new Color( 102, 102, 153),
 new Color( 51, 51, 102),
 new Color( 51, 51, 153),
 new Color( 51, 0, 153) },
   { new Color( 51, 0, 204),
 new Color( 51, 0, 255),
 new Color( 51, 51, 255),
 new Color( 51, 51, 204),
 new Color( 0, 102, 255),
 new Color( 0, 102, 255),
 new Color( 51, 102, 255),
 new Color( 51, 102, 204),
 new Color( 0, 0, 102),
 new Color( 0, 0, 51),
 new Color( 0, 0, 255),
 new Color( 0, 0, 153),
 new Color( 0, 51, 204),
 new Color( 0, 0, 204),
 new Color( 51, 102, 153),
 new Color( 0, 102, 204) },
   { new Color( 153, 204, 255),
 new Color( 102, 153, 255),
 new Color( 0, 51, 102),
 new Color( 102, 153, 204),
 new Color( 0, 102, 153),
 new Color( 51, 153, 204),
 new Color( 0, 153, 204),
 new Color( 102, 204, 255),
 new Color( 51, 153, 255),
 new Color( 0, 51, 153),
 new Color( 0, 153, 255),
 new Color( 51, 204, 255),
 new Color( 0, 204, 255),
 new Color( 153, 255, 255),
 new Color( 102, 255, 255),
 new Color( 51, 255, 255) },
   { new Color( 0, 255, 255),
 new Color( 0, 204, 204),
 new Color( 0, 153, 153),
 new Color( 102, 153, 153),
 new Color( 153, 204, 204),
 new Color( 204, 255, 255),
 new Color( 51, 204, 204),
 new Color( 102, 204, 204),
 new Color( 51, 153, 153),
 new Color( 51, 102, 102),
 new Color( 0, 102, 102),
 new Color( 0, 51, 51),
 new Color( 0, 255, 204),
 new Color( 51, 255, 204),
 new Color( 51, 204, 153),
 new Color( 0, 204, 153) },
   { new Color( 102, 255, 204),
 new Color( 153, 255, 204),
 new Color( 0, 255, 153),
 new Color( 51, 153, 102),
 new Color( 0, 102, 51),
 new Color( 51, 102, 51),
 new Color( 102, 153, 102),
 new Color( 102, 204, 102),
 new Color( 153, 204, 153),
 new Color( 102, 255, 102),
 new Color( 51, 153, 51),
 new Color( 153, 204, 153),
 new Color( 102, 255, 153),
 new Color( 51, 255, 153),
 new Color( 51, 204, 102),
 new Color( 0, 204, 102) },
   { new Color( 102, 204, 153),
 new Color( 0, 153, 102),
 new Color( 0, 153, 51),
 new Color( 153, 204, 153),
 new Color( 0, 204, 102),
 new Color( 204, 255, 204),
 new Color( 204, 255, 153),
 new Color( 153, 255, 102),
 new Color( 153, 255, 51),
 new Color( 0, 255, 51),
 new Color( 51, 255, 51),
 new Color( 0, 204, 51),
 new Color( 51, 204, 51),
 new Color( 102, 204, 51),
 new Color( 0, 255, 0),
 new Color( 102, 204, 51) },
   { new Color( 0, 102, 0),
 new Color( 0, 51, 0),
 new Color( 0, 153, 0),
 new Color( 51, 255, 0),
 new Color( 102, 255, 0),
 new Color( 153, 255, 0),
 new Color( 102, 204, 0),
 new Color( 0, 204, 0),
 new Color( 51, 204, 0),
 new Color( 51, 153, 0),
 new Color( 153, 204, 102),
 new Color( 102, 153, 51),
 new Color( 153, 204, 51),
 new Color( 51, 102, 0),
 new Color( 102, 153, 0),
 new Color( 153, 204, 0) },
   { new Color( 204, 255, 102),
 new Color( 204, 255, 51),
 new Color( 204, 255, 0),
 new Color( 153, 153, 0),
 new Color( 204, 204, 0),
 new Color( 204, 204, 51),
 new Color( 51, 51, 0),
 new Color( 102, 102, 0),
 new Color( 153, 153, 51),
 new Color( 204, 204, 102),
 new Color( 102, 102, 51),
 new Color( 153, 153, 102),
 new Color( 204, 204, 153),
 new Color( 255, 255, 204),
 new Color( 255, 255, 153),
 new Color( 255, 255, 102) },
   { new Color( 255, 255, 51),
 new Color( 255, 255, 0),
 new Color( 255, 204, 0),
 new Color( 255, 204, 102),
 new Color( 255, 204, 51),
 new Color( 204, 153, 51),
 new Color( 153, 102, 0),
 new Color( 204, 153, 0),
 new Color( 255, 153, 0),
 new Color( 204, 102, 0),
 new Color( 153, 51, 0),
 new Color( 204, 102, 51),
 new Color( 102, 51, 0),
 new Color( 255, 153, 102),
 new Color( 255, 102, 51),
 new Color( 255, 153, 51) },
   { new Color( 255, 102, 0),
 new Color( 204, 51, 0),
 new Color( 153, 102, 51),
 new Color( 51, 0, 0),
 new Color( 102, 51, 51),
 new Color( 153, 102, 102),
 new Color( 204, 153, 153),
 new Color( 153, 51, 51),
 new Color( 204, 102, 102),
 new Color( 255, 204, 204),
 new Color( 204, 51, 51),
 new Color( 204, 51, 51),
 new Color( 255, 102, 102),
 new Color( 102, 0, 0),
 new Color( 153, 0, 0),
 new Color( 204, 0, 0) },
   { new Color( 255, 0, 0),
 new Color( 255, 51, 0),
 new Color( 204, 153, 102),
 new Color( 255, 204, 153),
 new Color( 255, 255, 255),
 new Color( 204, 204, 204),
 new Color( 153, 153, 153),
 new Color( 102, 102, 102),
 new Color( 51, 51, 51),
 new Color( 0, 0, 0),
 new Color( 255, 255, 255),
 new Color( 255, 255, 255),
 new Color( 255, 255, 255),
 new Color( 255, 255, 255),
 new Color( 255, 255, 255),
 new Color( 255, 255, 255) } };
}
