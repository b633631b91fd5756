/*
 * A combo box with ten entries, "0" to "9", where the selected index is the style code itself.
 * Code 0 is drawn as the localized text "None" and has no icon. Codes 1 to 4 load width images,
 * and codes 5 to 9 load dot, dash, dash-dot, dash-dot-dot and double-line images. Every icon
 * passes through Filter, which paints magenta pixels in the owner's m_cellColor. Accessible names
 * come from the same resource bundle that setLocale reloads.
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
 * The LineWidthIncludingNone class is for internal use only.
 */
class LineWidthIncludingNone extends JComboBox
{
  private ResourceBundle rBundle;
  public LineWidthIncludingNone() {

    // The renderer reads "None" and the accessible names from rBundle, so the bundle must exist
    // before the first row is painted.
    updateResourceBundle(null);
    m_cellColor  = getBackground();
    m_background = m_cellColor;

    // Unlike LineWidth, there is no offset: index 0 means no line.
    for(int i=0;i<=9;i++)
      {
	addItem((new Integer(i)).toString());
      }

    setRenderer(new CellRenderer(this));

    setPreferredSize(new Dimension(115,25));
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
    // Returns -1 when nothing is selected.
    return getSelectedIndex();
  }

  public void setLineWidth(int lineWidth) 
  {
    // The value goes straight to the index: -1 clears the selection, and anything outside -1 to 9
    // makes JComboBox throw IllegalArgumentException.
    setSelectedIndex(lineWidth);
  }
  
  public void setCellColor(Color cellColor)
  {
    m_cellColor = cellColor;
  }

  /**
   * Filter is a static nested class, so it is handed this combo explicitly in order to read
   * m_cellColor.
   */
  private Filter _filter = new Filter(this);

  static class Filter extends RGBImageFilter
  {
      private int _color;
      
      private final int _sCOLOR;

      private LineWidthIncludingNone owner;
      public Filter(LineWidthIncludingNone lineWidthObj)
      {
        owner = lineWidthObj;
        _sCOLOR = new Color(255, 0, 255).getRGB(); // magenta is replaced by the cell color
        super.canFilterIndexColorModel = true;
      }
      
      public void setColor()
      {
        Color c = owner.m_cellColor;
        _color =  c == null ? 0 : c.getRGB();
      }
      
      public int filterRGB(int x, int y, int rgb)
      {
        return rgb == _sCOLOR ? _color : rgb;
      }
    }

    protected Color m_cellColor;
    protected Color m_background;    

    static class CellRenderer extends JLabel implements ListCellRenderer {

      public CellRenderer(LineWidthIncludingNone lineWidthObj)
      {
        owner = lineWidthObj;
        setOpaque(true);
      }

      public Component getListCellRendererComponent( JList list, Object value, int index,
                                                     boolean isSelected, boolean cellHasFocus ) {

        // A value that cannot be parsed, such as null, leaves 0, so that row is drawn as "None".
        int lineWidth = 0;
        try{
          lineWidth = new Integer((String)value).intValue();
        }
        catch (Exception e)
        {
        }
	if (isSelected)
	  setBackground(Color.blue);
	else
	  setBackground(Color.white);

	String txtLabel = "";
	String imageResource = "images/Line" + lineWidth + ".gif";
        // Codes 5 to 9 replace the numbered file name, so only codes 1 to 4 use
        // "images/LineN.gif"; for example 3 gives "images/Line3.gif".
        if (lineWidth == 5)
          imageResource = "images/dot.gif";
        else if (lineWidth == 6)
          imageResource = "images/dash.gif";
        else if (lineWidth == 7)
          imageResource = "images/dashDot.gif";
        else if (lineWidth == 8)
          imageResource = "images/dashDotDot.gif";
        else if (lineWidth == 9)
          imageResource = "images/double.gif";
	// One label renders every row, so text and icon are reset first; otherwise a previous row's
	// icon could stay on a "None" row.
	setText(txtLabel);
        setIcon(null);
        if (lineWidth == 0)
        {
	  setText(owner.rBundle.getString("None"));
        }
        else
        {
	  setIcon(owner._getColorIcon(ImageUtils.getImageResource((LineWidthIncludingNone.lineWidthIncludingNoneClass != null) ? LineWidthIncludingNone.lineWidthIncludingNoneClass : (LineWidthIncludingNone.lineWidthIncludingNoneClass = LineWidthIncludingNone.loadClass("oracle.dss.gridView.gui.LineWidthIncludingNone")), imageResource)));
        }

	// Only codes 0 to 5 are mapped to bundle keys here; code 5 uses "LineWidthDottedLine".
	if(lineWidth == 0)
        {
          getAccessibleContext().setAccessibleName(owner.rBundle.getString("LineWidthNone"));
        }
        else if(lineWidth == 5){
          getAccessibleContext().setAccessibleName(owner.rBundle.getString("LineWidthDottedLine"));
        }
        else{
        switch(lineWidth){
        case 1: getAccessibleContext().setAccessibleName(owner.rBundle.getString("LineWidth1"));
                break;
        case 2: getAccessibleContext().setAccessibleName(owner.rBundle.getString("LineWidth2"));
                break;
        case 3: getAccessibleContext().setAccessibleName(owner.rBundle.getString("LineWidth3"));
                break;
        case 4: getAccessibleContext().setAccessibleName(owner.rBundle.getString("LineWidth4"));
                break;        }
        }
        // A fixed width of 115 pixels matches the combo's own preferred width.
        setMinimumSize (new Dimension(115, getMinimumSize().height));
        setPreferredSize (new Dimension(115, getPreferredSize().height) );
        setMaximumSize (new Dimension(115, getMaximumSize().height) );
	return this;
      }
      private LineWidthIncludingNone owner;
    }

    /**
     * Cached after the first loadClass call; a missing class surfaces as NoClassDefFoundError.
     */
    static Class lineWidthIncludingNoneClass;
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
