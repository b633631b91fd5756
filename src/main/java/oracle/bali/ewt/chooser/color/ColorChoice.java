package oracle.bali.ewt.chooser.color;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.RGBImageFilter;

import javax.swing.DefaultButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.util.MenuUtils;

/**
 * This button lets the user choose a color from a palette. The
 * color choice button can display either an image or a label.
 * <p>
 * When the color choice button displays an image, the image is
 * a predefined button image with a glyph that represents
 * the current color.
 * <p>
 * <code>
 * <b>Class:</b>ColorChoice
 * <b>Property type:</b>Color
 * <br><b>Property Name: </b>selectedColor
 * <br><b>Property Constant: </b>ColorChoice.PROPERTY_SELECTED_COLOR
 * </code>
 */
public class ColorChoice extends JButton
{

  public static final String PROPERTY_SELECTED_COLOR = "selectedColor";


  private static final String _RESOURCE_FILE = "oracle.bali.ewt.resource.JEWTBundle";

  /** the color in the default image that is replaced by the selected color */
  private static Color _sCOLOR;
  private static Image _sColorImage;

  private static final long _VISIBLE_MILLIS = 400L;

  static Class colorChoiceClass;

  
  /** the image */
  private Image _image;

  /**
   * The color in the image that is replaced by the selected color.
   */
  private Color _colorToChange;

  /**
   * The filter that replaces the color to change with the selected color.
   */
  private Filter _filter;

  private ColorGrid _grid;
  private GridListener _gridListener;
  private long _popMillis;
  private boolean _dragging;
  private ColorPopup _popup;



  /**
   * @constructor
   */
  public ColorChoice()
  {

    super();
    _init(null, // strLabel
          null, // icon
          null, // colorPalette
          null); // selectedColor
  }


  /**
   * @constructor
   */
  public ColorChoice(
    String strLabel)
  {

    super();
    _init(strLabel, // strLabel
          null, // icon
          null, // colorPalette
          null); // selectedColor
  }


  /**
   * @constructor
   */
  public ColorChoice(
    String        strLabel,
    TwoDModel colorPalette,
    Color    selectedColor)
  {

    super();
    _init(strLabel, // strLabel
          null, // icon
          colorPalette, // colorPalette
          selectedColor); // selectedColor
  }


  /**
   * @constructor
   */
  public ColorChoice(
    Icon    icon)
  {

    super();
    _init(null,  // strLabel,
          icon,
          null, // colorPalette
          null); // selectedColor
  }


  /**
   * constructor. This button's image is <b>icon</b>.
   * <p>
   * If <b>icon</b> is null, the default color image is used.
   */
  public ColorChoice(
    Icon    icon,
    TwoDModel colorPalette,
    Color    selectedColor)
  {

    super();
    _init(null,  // strLabel,
          icon,
          colorPalette, // colorPalette
          selectedColor); // selectedColor
  }


  private void _clearImage()
  {

    _image         = null;
    _colorToChange = null;
    _filter        = null;
  }


  private static Image _createFilteredImage(Image image, ImageFilter filter)
  {

    FilteredImageSource source = new FilteredImageSource(image.getSource(), filter);
    return Toolkit.getDefaultToolkit().createImage(source);
  }


  private static Image _getColorImage() {

    if (_sColorImage == null)
    {
      // The image is loaded once and shared by all instances. The class lookup is cached in
      // colorChoiceClass.
      _sColorImage = ImageUtils.getImageResource((colorChoiceClass != null) ? colorChoiceClass : (colorChoiceClass  = loadClass("oracle.bali.ewt.chooser.color.ColorChoice")),
                                                 "images/color.gif");
      _sCOLOR = new Color(100, 100, 100);

    }

    return _sColorImage;
  }


  ColorGrid _getGrid()
  {

    if (_grid == null)
    {
      _grid = new ColorGrid();
      _gridListener = new GridListener(this);
      _grid.addMouseListener(_gridListener);
    }

    return _grid;
  }


  private void _init(
    String      strLabel,
    Icon     icon,
    TwoDModel    colorPalette,
    Color  selectedColor)
  {

    // the model reports armed/pressed while the drop down is shown
    setModel(new Model(this));

    
    // remove registered keyboard actions; this button does the actions itself
    unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false));
    // Both the press and release Enter bindings are removed so they do not also fire the button's
    // action.
    unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true));

    setColorPalette(colorPalette);
	setSelectedColor(selectedColor); // before setImage(), so the filter gets the selected color

    
    if (strLabel != null)
    {
      setLabel(strLabel);
    }
    else if (icon != null)
    {
      setIcon(icon);
    }
    else
    {
      // _getColorImage() runs before _sCOLOR is read, because Java evaluates arguments left to
      // right. _sCOLOR is null until the first call, so swapping this order would pass a null
      // color to change.
      setImage(_getColorImage(), _sCOLOR);
    }

    ButtonListen listen = new ButtonListen(this);
    addMouseListener(listen);
    addMouseMotionListener(listen);
    addKeyListener(listen);

    // The button starts disabled when the palette is empty, whatever the enabled state was before.
    setEnabled(isEnabled() && _isDropDownAllowed());
  }


  private boolean _isDropDownAllowed()
  {

    TwoDModel palette = _getGrid().getModel();
    // A drop-down needs at least one column and one row.
    return ((palette.getColumnCount() > 0) && (palette.getRowCount() > 0));
  }


  private boolean _isDropDownVisible()
  {

    return (_popup == null)
           ? false
           : _popup.isVisible();
  }


  private void _setDropDownVisible(
    boolean shown)
  {

    // A request matching the current state is a no-op. This also keeps a hide request from
    // dereferencing a null _popup, since a null popup counts as hidden.
    if (_isDropDownVisible() == shown)
    {
      return;
    }


    Component button = this;

    ColorGrid grid = _getGrid();
    if (shown)
    {
      // Showing is refused while the palette has no rows or no columns.
      if (!_isDropDownAllowed())
      {
        return;
      }

      grid.setForeground(getForeground());
      grid.setBackground(getBackground());

      if (_popup == null)
      {
        _popup = new ColorPopup(this);
      }
      _popup.updatePanel();

      // The show time is recorded for the release suppression in processMouseReleased.
      _popMillis = System.currentTimeMillis();
      _dragging = false;
      // The popup is placed directly below the button.
      MenuUtils.showPopupMenu(_popup, button, 0, button.getHeight());
    }
    else
    {
      // if we are just removing the popup, remove the armed row/column
      _getGrid().setArmedCell(-1, -1);
      _popup.setVisible(false);
      // The popup is discarded and rebuilt on the next show. The single grid belongs to the button
      // and is added again to each new popup, and add() moves it out of any previous parent.
      _popup = null;
    }

    repaint();

  } // _setDropDownVisible


  private void _setIcons(
    Image        image,
    ImageFilter  filter)
  {

    Image filteredImage = _createFilteredImage(image, filter);
    // This calls super.setIcon, not this.setIcon. The override would call _clearImage() and drop
    // the image and filter that updateImage() depends on.
    super.setIcon(new ImageIcon(filteredImage));
    // The disabled icon is derived from the filtered image, so it also shows the selected color.
    Image disabledImage = ImageUtils.createDisabledImage(filteredImage);
    super.setDisabledIcon(new ImageIcon(disabledImage));
  }


  private void _setSelectedColor(Color oldColor, Color newColor)
  {

    _getGrid().setSelectedColor(newColor);
    updateImage();
    // The new value reported is the one read back from the grid after it was set.
    firePropertyChange(PROPERTY_SELECTED_COLOR, oldColor, getSelectedColor());
  }

  static Class loadClass(String str) {
    try {
      return Class.forName(str);
    } catch (ClassNotFoundException x){
      // A missing class is rethrown as an Error rather than a checked exception.
      throw new NoClassDefFoundError(x.getMessage());
    }
  }


  /**
   * Get the palette's closest color to <b>color</b>.
   *
   */
  public Color getClosestColor(
    Color color)
  {

    return _getGrid().getClosestColor(color);
  }


  /**
   * @return the color palette model
   */
  public TwoDModel getColorPalette()
  {

    return _getGrid().getColorPalette();
  }


  /**
   * return the color that should be changed to the color selected by the user.
   */
  public Color getColorToChange()
  {

    return _colorToChange;
  }


  /**
   * returns the image of this button
   */
  public Image getImage()
  {

    return _image;
  }


  /**
   *
   * @return the selected color
   */
  public Color getSelectedColor()
  {

    return _getGrid().getSelectedColor();
  }


  void internalkeyPressed(
    KeyEvent e)
  {

    if (!isEnabled())
    {
      return;
    }

    int keyCode = e.getKeyCode();

    TwoDModel colorPalette = getColorPalette();
    int colCount = colorPalette.getColumnCount();
    int rowCount = colorPalette.getRowCount();

    int curCol;
    int curRow;
    // While the popup is hidden, navigation starts from the selected cell. While it is shown, it
    // starts from the armed cell. -1 in either means none.
    if (!_isDropDownVisible())
    {
      curCol = _getGrid().getSelectedColumn();
      curRow = _getGrid().getSelectedRow();
    }
    else
    {
      curCol = _getGrid().getArmedColumn();
      curRow = _getGrid().getArmedRow();
    }

    boolean wasVisible = _isDropDownVisible();
    boolean doConsume = false;
    switch (keyCode)
    {
      case KeyEvent.VK_UP :

        // Alt+Up and Alt+Down toggle the popup instead of moving.
        if ((e.getModifiers() & KeyEvent.ALT_MASK) != 0)
        {
          _setDropDownVisible(!_isDropDownVisible());
          doConsume = true;
        }
        else
        {
          if ((curCol != -1) && (curRow != -1))
          {
            // Movement wraps around. With 4 rows, Up from row 0 goes to row 3.
            if (curRow == 0)
            {
              curRow = rowCount - 1;
            }
            else
            {
              --curRow;
            }
          }
          else
          {
            // there is no currently selected item, so select the last item
            curCol = colCount - 1;
            curRow = rowCount - 1;
          }
        }

        break;

      case KeyEvent.VK_LEFT :
        if ((curCol != -1) && (curRow != -1))
        {
          if (curCol == 0)
          {
            curCol = colCount - 1;
          }
          else
          {
            --curCol;
          }
        }
        else
        {
          // there is no currently selected item, so select the last item
          curCol = colCount - 1;
          curRow = rowCount - 1;
        }

        break;

      case KeyEvent.VK_DOWN :
        if ((e.getModifiers() & KeyEvent.ALT_MASK) != 0)
        {
          _setDropDownVisible(!_isDropDownVisible());
          doConsume = true;
        }
        else
        {
          if ((curCol != -1) && (curRow != -1))
          {
            if (curRow < rowCount - 1)
            {
              ++curRow;
            }
            else
            {
              curRow = 0;
            }
          }
          else
          {
            // there is no currently selected item, so select the first item
            curCol = 0;
            curRow = 0;
          }
        }

        break;

      case KeyEvent.VK_RIGHT :
        if ((curCol != -1) && (curRow != -1))
        {
          if (curCol < colCount - 1)
          {
            ++curCol;
          }
          else
          {
            curCol = 0;
          }
        }
        else
        {
          // there is no currently selected item, so select the first item
          curCol = 0;
          curRow = 0;
        }

        break;

      case KeyEvent.VK_HOME :
        curCol = 0;
        curRow = 0;
        break;

      case KeyEvent.VK_END :
        // always select the last item
        curCol = colCount - 1;
        curRow = rowCount - 1;
        break;

      case KeyEvent.VK_PAGE_UP :
        if ((curCol != -1) && (curRow != -1))
        {
          if (curRow == 0)
          {
            curRow = rowCount - 1;
          }
          else
          {
            --curRow;
          }
        }
        else
        {
          // there is no currently selected item, so select the last item
          curCol = colCount - 1;
          curRow = rowCount - 1;
        }

        break;

      case KeyEvent.VK_PAGE_DOWN :
        if ((curCol != -1) && (curRow != -1))
        {
          if (curRow < rowCount - 1)
          {
            ++curRow;
          }
          else
          {
            curRow = 0;
          }
        }
        else
        {
          // there is no currently selected item, so select the first item
          curCol = 0;
          curRow = 0;
        }

        break;

      case KeyEvent.VK_ESCAPE :
        if (_isDropDownVisible())
        {
          _setDropDownVisible(false);
          doConsume = true;
          repaint();
        }
        break;

      case KeyEvent.VK_SPACE :
        if (!_isDropDownVisible())
        {
          _setDropDownVisible(true);
          doConsume = true;
        }
        break;

      case KeyEvent.VK_ENTER :
        if (_isDropDownVisible())
        {
          _setDropDownVisible(false);
          // The popup closes first, and that clears the armed cell. curCol and curRow were
          // captured beforehand, so the cell the user armed is still applied.
          if ((curCol != -1) && (curRow != -1))
          {
            Color selectedColor =
              (Color)colorPalette.getData(curCol, curRow);
            setSelectedColor(selectedColor);
          }
          doConsume = true;
          repaint();
        }
        break;

      default :
        // Other keys are neither consumed nor cause a grid repaint.
        return;
    }

    // The cell is armed only while the popup is open, so after Enter or Escape nothing is armed.
    if (_isDropDownVisible() && ((curCol != -1) && (curRow != -1)))
    {
      _getGrid().setArmedCell(curCol, curRow);
      doConsume = true;
    }
    else if (!wasVisible && !doConsume && (keyCode != KeyEvent.VK_ESCAPE)
             && (keyCode != KeyEvent.VK_ENTER) && (curCol != -1) && (curRow != -1))
    {
      setSelectedColor((Color)colorPalette.getData(curCol, curRow));
      doConsume = true;
    }

    _getGrid().repaint();

    if (doConsume)
    {
      e.consume();
    }
  }


  void processMouseDrag(
    MouseEvent e) 
  {

    if (!_isDropDownVisible())
    {
      return;
    }

    ColorGrid grid = _getGrid();
    Point eSource = ((Component)e.getSource()).getLocationOnScreen();
    Point eGrid = grid.getLocationOnScreen();
    // This maps the event from source coordinates to grid coordinates through screen positions.
    // For example, a source at screen y 50, a grid at screen y 80 and an event y of 40 give a grid
    // y of 10.
    int x = e.getX() + eSource.x - eGrid.x;
    int y = e.getY() + eSource.y - eGrid.y;
    Dimension gridSize = grid.getSize();
    // Until a drag has entered the grid, drags outside its bounds (edges inclusive) are ignored.
    // After that, every drag is forwarded, so the armed cell follows the mouse and becomes -1,-1
    // off the grid.
    if (!_dragging && ((x < 0) || (x > gridSize.width)
                       || (y < 0) || (y > gridSize.height)))
    {
      return;
    }

    Point gridMouse = grid.getLocationOnScreen();
    // The event is translated in place because fakeMouseDragged reads grid coordinates straight
    // from it.
    e.translatePoint(eSource.x - gridMouse.x, eSource.y - gridMouse.y);
    _gridListener.fakeMouseDragged(e);
    _dragging = true;
    e.consume();

  } // processMouseDrag


  void processMouseReleased(
    MouseEvent e)
  {

    long popDiff = System.currentTimeMillis() - _popMillis;

    // The release from the press that opened the popup arrives within 400 ms of _popMillis. It is
    // swallowed so it neither picks a cell nor closes the popup. _dragging is left unchanged on
    // this path.
    if (popDiff < _VISIBLE_MILLIS)
    {
      e.consume();
      return;
    }

    if (_dragging) 
    {
      // This uses the button's own screen location, which matches the source because ButtonListen
      // is registered on this button.
      Point eSource = getLocationOnScreen();
      Point gridMouse = _getGrid().getLocationOnScreen();

      e.translatePoint(eSource.x - gridMouse.x, eSource.y - gridMouse.y);
      _gridListener.mouseReleased(e);
      e.consume();
    }

    _dragging = false;

  } // processMouseReleased


  public void removeNotify()
  {

    // when this button is removed from a frame, we should close the popup to free resources
    _setDropDownVisible(false);

    super.removeNotify();
  }


  /**
   * Set the color palette model
   *
   * @param colorPalette New value.
   */
  public void setColorPalette(TwoDModel colorPalette)
  {

    _getGrid().setColorPalette(colorPalette);
  }


  /**
   * overriden to clear the image
   */
  public void setDisabledIcon(
    Icon icon) 
  {
    
    super.setDisabledIcon(icon);
    // Once a caller supplies an icon, _image is null and updateImage() no longer replaces it.
    _clearImage();
  }


  /**
   * overriden to clear the image
   */
  public void setIcon(
    Icon icon)
  {
    
    super.setIcon(icon);

    _clearImage();
  }


  /**
   * Sets the <b>image</b> on this button and the color that is set in the
   * <b>colorToChange</b>.
   *
   * @param image New value.
   */
  public void setImage(
    Image    image,
    Color colorToChange)
  {

    // The check is by identity, so passing the same image again with a different color to change
    // does nothing. After this block runs, _image is never null.
    if (_image != image)
    {
      if (image == null)
      {
        image = _getColorImage();
        colorToChange = _sCOLOR;
      }

      _image = image;
      _colorToChange = colorToChange;
      _filter = new Filter(this, colorToChange);

      // apply the current selected color to the new filter
      _filter.setColor(getSelectedColor());
      _setIcons(_image, _filter);
    }
  }


  /**
   * Sets whether no color (null, transparent) may be selected.
   */
  public void setTransparentAllowed(boolean allowed)
  {
    _transparentAllowed = allowed;
  }

  public boolean isTransparentAllowed()
  {
    return _transparentAllowed;
  }

  private boolean _transparentAllowed = true;

  /**
   * Set the selected color.
   *
   * @param selectedColor new value.
   */
  public void setSelectedColor(Color selectedColor)
  {
    // null is "transparent", refused unless allowed
    if (selectedColor == null && !_transparentAllowed)
      return;

    _setSelectedColor(getSelectedColor(), selectedColor);
  }


  /**
   * This updates the image (the button displays the image), using the current selected color.
   * The image pixels with the color to change get the selected color.
   * <p>
   * This method is called whenever the selected color changes, which changes the button's image
   * as well.
   * <p>
   * This method does nothing if the button does not have an image.
   */
  void updateImage() 
  {

    Color selectedColor = getSelectedColor();
    // _filter is null whenever _image is null, so this check must come before _filter is used.
    if (getImage() == null)
    {
      return;
    }

    _filter.setColor(selectedColor);
    _setIcons(getImage(), _filter);
  }


  public void updateUI() 
  {

    super.updateUI();
    _getGrid().updateUI();
    if (_popup != null)
    {
      _popup.updateUI();
    }
  }

  
  //
  // inner classes
  //


  private static class Model extends DefaultButtonModel
  {
    private final ColorChoice colorChoice;
    
    Model(ColorChoice colorChoice) {
      this.colorChoice = colorChoice;
    }

    // note this keeps the button pressed while the popup is shown

    public boolean isArmed()
    {
      return colorChoice._isDropDownVisible();
    }


    public boolean isPressed()
    {
      return colorChoice._isDropDownVisible();
    }
  }


  private static class GridListener extends MouseAdapter {
    
    private final ColorChoice colorChoice;
    
    GridListener(ColorChoice colorChoice) {
      this.colorChoice = colorChoice;
    }

    
    // e must contain the point as it would be on grid
    public void fakeMouseDragged(MouseEvent e)
    {
      ColorGrid grid = colorChoice._getGrid();
      int transForRow = grid.getRowAt(e.getY());
      int transForCol = grid.getColumnAt(e.getX());

      grid.setArmedCell(transForCol, transForRow);

      // consume the event if the mouse is over the grid
      if ((transForRow != -1) && (transForCol != -1))
      {
        // The event is consumed only when the mouse is over a cell.
        e.consume();
      }
    }


    public void mouseReleased(
      MouseEvent e)
    {
      
      // The release is consumed even when it is ignored below.
      e.consume();

      if (!SwingUtilities.isLeftMouseButton(e)) {
        return;
      }
      
      Grid grid = colorChoice._getGrid();
      int transForRow = grid.getRowAt(e.getY());
      int transForCol = grid.getColumnAt(e.getX());

      if ((transForRow == -1) || (transForCol == -1))
      {
        return;
      }

      Color oldColor = colorChoice.getSelectedColor();
      Color selectedColor =
        (Color)colorChoice.getColorPalette().getData(transForCol, transForRow);
      // A null old value makes firePropertyChange fire even when the same color is picked again.
      colorChoice._setSelectedColor(null, selectedColor);

      colorChoice.requestFocus();
      colorChoice.repaint();
      // Focus returns to the button so keyboard navigation keeps working after a mouse pick.
      colorChoice._setDropDownVisible(false);
    }
  }


  private static class ColorPopup extends JPopupMenu {
    
    private final ColorChoice colorChoice;
    
    private JPanel _panel;

    
   /**
    * @constructor
    */
   public ColorPopup(ColorChoice colorChoice)
    {
      super();

      this.colorChoice = colorChoice;

      setLayout(new BorderLayout());

      _panel = new JPanel();

      _panel.setLayout(new BorderLayout(0, 3));
      add("Center", colorChoice._getGrid());
      add("South", _panel);

      setBorderPainted(true);
      setBorder(LineBorder.createBlackLineBorder());
    }


    protected void firePopupMenuCanceled() 
    {
      
      super.firePopupMenuCanceled();

      // This clears the highlight however the popup was dismissed, including clicks elsewhere.
      colorChoice._getGrid().setArmedCell(-1, -1);
      colorChoice.repaint();
    }


    protected void firePopupMenuWillBecomeInvisible() 
    {

      super.firePopupMenuWillBecomeInvisible();

      colorChoice._getGrid().setArmedCell(-1, -1);
      colorChoice.repaint();
    }


    /**
     * Return the preferred size of this popup, enlarged by 3 pixels in
     * each direction.
     *
     * @return the enlarged preferred size of this popup
     */
    public Dimension getPreferredSize()
    {

      // The net growth is 3 pixels per dimension. For example, 100x60 becomes 103x63.
      Dimension size = super.getPreferredSize();
      ++size.width;
      ++size.height;
      size.width += 2;
      size.height += 2;
      return size;
    }


    public void updatePanel() 
    {
      
      // nothing to update
    }

  } // ColorPopup


  private static class ButtonListen extends MouseAdapter implements MouseMotionListener, KeyListener
  {
     
    private final ColorChoice colorChoice;
    
    ButtonListen(ColorChoice colorChoice)
    {

      this.colorChoice = colorChoice;
    }

    
    // KeyListener keyPressed; if the key was not processed by the button, and the button
    // has focus, handle some more keys

    public void keyPressed(KeyEvent e) 
    {

      colorChoice.internalkeyPressed(e);
    }


    public void keyReleased(KeyEvent e) 
    {
    }


    public void keyTyped(KeyEvent e) 
    {
    }


    public void mouseDragged(MouseEvent e) 
    {

      colorChoice.processMouseDrag(e);
    };


    public void mouseMoved(MouseEvent e)
    {

      // do nothing
    } 


    public void mousePressed(MouseEvent e) 
    {
      
      if (!colorChoice.isEnabled())
      {
        return;
      }
      
      if  (!SwingUtilities.isLeftMouseButton(e)) 
      {
        return;
      }

      Dimension size = ((Component)e.getSource()).getSize();
      int mouseX = e.getX();
      int mouseY = e.getY();

      // ignore presses outside the button
      if ((mouseX < 0) || (mouseX > size.width)
           || (mouseY < 0) || (mouseY > size.height))
       {
         return;
       } 
     

      e.consume();
      // Each press toggles the popup, so pressing the button again closes it.
      colorChoice._setDropDownVisible(!colorChoice._isDropDownVisible());
      colorChoice.requestFocus();
    }


    public void mouseReleased(MouseEvent e)
    {
      colorChoice.processMouseReleased(e);
    }
    
  }


  private static class Filter extends RGBImageFilter {
    
    private final ColorChoice colorChoice;
    
    private int _color;
    private int _colorToChange;

    
    /**
     * Constructor.
     *
     * @param colorToChange The color that should be replaced by the new color.
     */
    public Filter(ColorChoice colorChoice, Color colorToChange)
    {

      this.colorChoice = colorChoice;
      
      // With a null color to change, only pixels whose ARGB value is 0 are replaced.
      _colorToChange = (colorToChange == null) ? 0 : colorToChange.getRGB();
      // With an IndexColorModel image, such as the GIF loaded by _getColorImage(), filterRGB runs
      // once per palette entry with x and y of -1 rather than once per pixel. That is fine here
      // because x and y are never read.
      canFilterIndexColorModel = true;
    }


    /**
     * Filter pixel color.
     * This is called for every pixel in the image.
     *
     * @param x           X location of the pixel.
     * @param y           Y location of the pixel.
     * @param pixelValue  Pixel value.
     * @return The pixel color (the color to paint).
     */
    public int filterRGB(int x, int y, int pixelValue)
    {

      // This compares the full ARGB value, alpha included. For example, new Color(100, 100,
      // 100).getRGB() is 0xFF646464, so only fully opaque pixels of that gray are replaced.
      if (pixelValue == _colorToChange)
      {
        return _color;
      }
      
      return pixelValue;
    }


    /**
     * Set the color to be substituted.
     *
     * @param color  Color that will replace the color to change.
     */
    public void setColor(Color color)
    {

      // A null selected color becomes 0, so matching pixels are painted fully transparent.
      _color = (color == null) ? 0 : color.getRGB();
    }

  }

} // ColorChoice
