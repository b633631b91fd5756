package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.util.Enumeration;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.item.ImageItem;
import oracle.bali.jle.tool.SelectionEvent;
import oracle.bali.jle.tool.SelectionListener;
import oracle.bali.jle.tool.SelectionTool;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageUtils;

/**
 * Layout of EPItems. Its selection listener recolors items and turns clicks on an expand image
 * into expand/collapse toggles.
 */
public class EPLayout
 extends GraphicalLayout
{
  /**
   * Set in the constructor. The inner listener passes it to EPItem.setSelectedState.
   */
  EPLayout _this = null;

  // Identifiers for the four label ScriptLabels on an item.
  public static final int  UPPER_LEFT = 0;
  public static final int  UPPER_RIGHT = 1;
  public static final int  LOWER_LEFT = 2;
  public static final int  LOWER_RIGHT = 3;
  /**
   * Size of the script arrays here and in EPItem. Ids must be below this value.
   */
  static final int  NUM_SCRIPTS = 4;

  // Vertical and horizontal space between adjacent non-image elements.
  private Dimension _scriptWhiteSpace = new Dimension(4,4);

  // Fonts for the four labels on each item.
  private final int _defaultScriptFontSize = 10;

  private Font _scriptFont = new Font("SansSerif", Font.PLAIN,
                                      _defaultScriptFontSize);
  /**
   * Stays at the default size whatever the zoom. Used for measuring script height and by reset.
   */
  private final Font _unzoomedScriptFont =
     new Font(_scriptFont.getName(), _scriptFont.getStyle(),
                     _defaultScriptFontSize);

  // Color for the four labels on each item.
  private Color _scriptColors [];
  private Color _changedItemColor = Color.yellow;
  private boolean _showChanges = true;
  private  Image _expandImage = null;
  private  Image _collapseImage = null;

  private Listener _listener = null;

  public EPLayout(GraphicalScrollBox scrollBox)
  {
    super(scrollBox);
    _listener = new Listener();
    _this = this;
    ((SelectionTool)getBoundsTool()).addSelectionListener(_listener);
    // The open image is shown on collapsed items and the closed image on expanded ones.
    _expandImage = UIManager.getImage("Tree.openImage");
    ImageUtils.loadImage(_expandImage);
    _collapseImage = UIManager.getImage("Tree.closedImage");
    ImageUtils.loadImage(_collapseImage);
  }

  public Color getChangedItemColor()
  {
    return _changedItemColor;
  }

  public Image getCollapseImage()
  {
    return _collapseImage;
  }

  // Returns the default point size of the font used for scripts.
  public int getDefScriptFontSize()
  {
    return _defaultScriptFontSize;
  }

  // Returns the unzoomed font used for scripts.
  public Font getDefaultScriptFont()
  {
    return _unzoomedScriptFont;
  }


  public Image getExpandImage()
  {
    return _expandImage;
  }

  // Returns the color for one of the four scripts of an item.
  public Color getScriptColor(int schemaId)
  {
    // Null when the id is at or above NUM_SCRIPTS or when no color has been set.
    if (schemaId >= NUM_SCRIPTS)
      return null;
    if (_scriptColors == null)
      return null;
    return _scriptColors[schemaId];
  }

  // Returns the font used on scripts.
  public Font getScriptFont()
  {
    return _scriptFont;
  }

  // Returns the vertical and horizontal space between adjacent
  // non-image elements.
  public Dimension getScriptWhiteSpace()
  {
    return _scriptWhiteSpace;
  }

  public boolean getShowChanges()
  {
    return _showChanges;
  }

  public void reset()
  {
    super.reset();
    setScriptFont(_unzoomedScriptFont);
  }

  public void setChangedItemColor(Color color)
  {
    _changedItemColor = color;
  }

  public void setFontZoom(double fontZoom)
  {
    super.setFontZoom(fontZoom);
    String fname = _scriptFont.getName();
    int fstyle = _scriptFont.getStyle();
    // The size truncates: zoom 1.5 gives 15, and zoom 1.25 gives 12.5, which becomes 12.
    _scriptFont = new Font(fname, fstyle,
                         (int)((double) _defaultScriptFontSize*fontZoom));
  }

  //Assigns the color used to draw the given script of an item.
  public void setScriptColor(Color c, int schemaId)
  {
    if (schemaId >= NUM_SCRIPTS)
      return;
    // Allocated on first assignment. Unset entries stay null.
    if (_scriptColors == null)
      _scriptColors = new Color[NUM_SCRIPTS];
    _scriptColors[schemaId] = c;
  }

  // Assigns the font used on all scripts.
  public void setScriptFont(Font f)
  {
    _scriptFont  = f;
  }

  // Assigns the vertical and horizontal space between adjacent
  // non-image elements.
  public void setScriptWhiteSpace(Dimension d)
  {
    _scriptWhiteSpace = d;
  }

  public void setShowChanges(boolean showChanges)
  {
    _showChanges = showChanges;
  }

  /**
   * Every item is cast to EPItem, so this layout must hold only EPItems.
   */
  protected void zoomItems()
  {
    Enumeration items = getItemVector().elements();
    while (items.hasMoreElements())
    {
      EPItem item = (EPItem)items.nextElement();
      item.zoom(getFont(), _scriptFont);
    }
  }

  class Listener
    implements SelectionListener
  {
    Listener()
    {
    }

    public void itemDeleted(SelectionEvent se)
    {
    }

    public void itemDeleting(SelectionEvent se)
    {
    }

    public void  itemDeselected(SelectionEvent se)
    {
      LayoutItem li = (LayoutItem) se.getItem();
      if (!(li instanceof GItem)) return;
      ((EPItem)li).setSelectedState(_this, false);
    }

    public void itemDeselecting(SelectionEvent se)
    {
    }

    public void  itemSelected(SelectionEvent se)
    {
      LayoutItem li = (LayoutItem) se.getItem();
      if (!(li instanceof GItem)) return;
      ((EPItem)li).setSelectedState(_this, true);
    }

    /**
     * Only the expand image is a selectable ImageItem inside an EPItem, so any ImageItem here is
     * read as an expand click on its parent item.
     */
    public void itemSelecting(SelectionEvent se)
    {
      LayoutItem li = (LayoutItem) se.getItem();
      if (li instanceof ImageItem)
      {
        // A click on the expand image: cancel the selection and
        // toggle the expansion of the parent item instead.
        ((Cancelable)se).cancel();
        GItem item = (GItem)((ImageItem)li).getItemParent();
        // toggle expansion of the item's children
        item.setExpandChildren(!(item.getExpandChildren()));
        // Marks expansion as user driven before relaying out with the new state.
        setManualExpansion(true);
        relayout();
        return;
      }


    }
  }

}
