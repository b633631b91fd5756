/*
 * A combo box offering line widths 1 through 6, stored as the strings "1" to "6". CellRenderer
 * draws each row as an image named after its width. Filter repaints the image's magenta pixels in
 * m_cellColor before the image is shown. getLineWidth and setLineWidth convert between a width and
 * the zero-based list index, so index i holds width i + 1.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.RGBImageFilter;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import oracle.bali.ewt.graphics.ImageUtils;

/**
 * The LineWidth class is for internal use only.
 */
public class LineWidth extends JComboBox
{
  private ResourceBundle rBundle;

  public LineWidth() {
    updateResourceBundle(null);

    // The cell colour starts as the combo's own background until setCellColor replaces it.
    m_cellColor  = getBackground();
    m_background = m_cellColor;

    for(int i=1;i<7;i++)
      {
	// Items are decimal strings, so CellRenderer has to parse each one back to an int to choose
	// its image.
	addItem((new Integer(i)).toString());
      }
    
    setMaximumRowCount(6);

    setRenderer(new CellRenderer(this));

    setPreferredSize(new Dimension(110,25));
    setMinimumSize ( getPreferredSize() );
    setMaximumSize ( getPreferredSize() );
  }

  /**
   * Updates the ResourceBundle that is used by this combo box.
   */
  private void updateResourceBundle(Locale locale) {

    if (locale != null) {
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", locale);
    } else {
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
    }
  }

  private Icon _getColorIcon(Image image) {
    // The shared filter reads m_cellColor on every call, so a setCellColor takes effect the next
    // time a row is painted.
    _filter.setColor();
    Image newImage = _createFilteredImage(image, _filter);
    return new ImageIcon(newImage);
  }

  private static Image _createFilteredImage(Image image, ImageFilter filter) {
    FilteredImageSource prod = new FilteredImageSource(image.getSource(), filter);
    return Toolkit.getDefaultToolkit().createImage(prod);
  }


  
    public void setLocale(Locale locale) {
      super.setLocale(locale);
      updateResourceBundle(locale);
    }

  public int getLineWidth() 
  {
    // Index 2 returns width 3; with nothing selected getSelectedIndex gives -1, so this returns 0.
    return getSelectedIndex() +1;
  }

  public void setLineWidth(int lineWidth) 
  {
    // Width 4 selects index 3. Zero selects width 1, a negative width leaves the selection as it
    // is, and a width above 6 makes JComboBox throw IllegalArgumentException.
    if (lineWidth > 0)
    {
      setSelectedIndex(lineWidth-1);
    }
    else if (lineWidth == 0)
    {
      setSelectedIndex(0);
    }
  }
  
  public void setCellColor(Color cellColor)
  {
    m_cellColor = cellColor;
  }

  private Filter _filter = new Filter();
  
  /**
   * An inner class, so setColor can read the enclosing combo's m_cellColor directly.
   */
  private class Filter extends RGBImageFilter
  {
      private int _color;
      
      private final int _sCOLOR;
      public Filter()
      {
        _sCOLOR = new Color(255, 0, 255).getRGB(); // magenta is replaced by the cell color
        super.canFilterIndexColorModel = true;
      }
      
      public void setColor()
      {
        Color c = m_cellColor;
        // A null cell colour becomes 0, which is fully transparent in ARGB.
        _color =  c == null ? 0 : c.getRGB();
      }
      
      public int filterRGB(int x, int y, int rgb)
      {
        // The match includes alpha, so only fully opaque magenta pixels are replaced.
        return rgb == _sCOLOR ? _color : rgb;
      }
    }

    protected Color m_cellColor;
    protected Color m_background;    

    static class CellRenderer extends JLabel implements ListCellRenderer {

      public CellRenderer(LineWidth lineWidthObj)
      {
        owner = lineWidthObj;
        setOpaque(true);
      }

      public Component getListCellRendererComponent( JList list, Object value, int index,
                                                     boolean isSelected, boolean cellHasFocus ) {

	if (isSelected)
	  setBackground(Color.blue);
	else
	  setBackground(Color.white);

        // Each value must be one of the numeric item strings; anything else throws
        // NumberFormatException.
        int lineWidth = new Integer((String)value).intValue();
	String txtLabel = "";
	setText(txtLabel);
	String imageResource = "images/Line" + lineWidth + ".gif";

	// Value "3" loads "images/Line3.gif", resolved against the LineWidth class, which is looked up
	// once and cached in lineWidthClass.
	setIcon(owner._getColorIcon(ImageUtils.getImageResource((LineWidth.lineWidthClass != null) ? LineWidth.lineWidthClass : (LineWidth.lineWidthClass = LineWidth.loadClass("oracle.dss.gridView.gui.LineWidth")), imageResource)));
        // Width is fixed at 100 pixels while the label's own height is kept.
        setMinimumSize (new Dimension(100, getMinimumSize().height) );
        setPreferredSize (new Dimension(100, getPreferredSize().height) );
        setMaximumSize (new Dimension(100, getMaximumSize().height) );

	return this;
      }
      private LineWidth owner;
    }

    static Class lineWidthClass;
    static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // only hit this if there's a programming mistake or installation problem.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
