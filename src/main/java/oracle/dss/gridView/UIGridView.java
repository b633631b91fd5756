package oracle.dss.gridView;

import java.awt.Color;
import java.awt.Image;
import java.util.Locale;

import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.Model;
import oracle.dss.dataView.PagingControl;
import oracle.dss.dataView.Titles;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.UIDataview;

/**
 * UIGridView defines the UI attributes of the GridView.
 */
public interface UIGridView extends GridViewCommon, GridViewAttribute, UIDataview
{
  /**
   * Gets the locale used by this GridView.
   * @return the locale used by this GridView
   */
  public Locale getLocale();

  /**
   * Sets the background image that the GridView should paint.
   * @param backgroundImage the image to be set
   */
  public void setBackgroundImage(Image backgroundImage);

  /**
   * Gets the background image that this GridView paints.
   * @return the background image painted by the GridView
   */
  public Image getBackgroundImage();

  /**
   * Gets the footnote attached to this GridView.
   * @return the footnote associated with this GridView.
   */
  public Titles getFootnote();

  /**
   * Sets whether the GridView draws 3D gridlines.
   * @param grid3D specifies whether to draw the gridlines in 3D style
   */
  public void setGrid3D(boolean grid3D);

  /**
   * Gets whether this GridView draws 3D grid lines.
   * @return true if this GridView draws 3D gridlines
   */
  public boolean isGrid3D();

  /**
   * Sets the color used to draw grid lines.
   * This is a convenience method that sets the same color for the
   * vertical and horizontal grid lines.
   * @param gridColor the color to draw the grid lines with
   * @see #setVGridColor
   * @see #setHGridColor
   */
  public void setGridColor(Color gridColor);

  /**
   * Gets the grid color. When the vertical and horizontal are different,
   * this method will always return the grid color of the vertical grid.
   * @return the current background color for the grid lines
   */
  public Color getGridColor();

  /**
   * Sets the color used to draw vertical grid lines.
   * @param gridColor the color to draw the vertical grid lines with
   */
  public void setVGridColor(Color gridColor);

  /**
   * Sets the color used to draw horizontal grid lines.
   * @param gridColor the color to draw the horizontal grid lines with
   */
  public void setHGridColor(Color gridColor);

  /**
   * Gets the color of the vertical grid lines. If the vertical grid
   * color has not been set, the return the grid color.
   * @return the color of the vertical grid lines
   */
  public Color getVGridColor();

  /**
   * Gets the color of the horizontal grid lines. If the horizontal grid
   * color has not been set, the return the grid color.
   * @return the color of the horizontal grid lines
   */
  public Color getHGridColor();

  /**
   * Gets the sub-title attached to this GridView.
   * @return the subtitle associated with this GridView
   */
  public Titles getSubtitle();

  /**
   * Gets the title attached to this GridView.
   * @return the title associated with this GridView
   */
  public Titles getTitle();

  /**
   * Set the setting that controls whether the horizontal gridlines
   * are visible.
   * @param hGridVisible the boolean value to set
   */
  public void setHGridVisible(boolean hGridVisible);

  /**
   * Indicates whether horizontal gridlines are visible.
   * @return boolean indicating whether horizontal gridlines are visible
   */
  public boolean isHGridVisible();

  /**
   * Set the setting that controls whether the vertical gridlines
   * are visible.
   * @param vGridVisible the boolean value to set
   */
  public void setVGridVisible(boolean vGridVisible);

  /**
   * Indicates whether vertical gridlines are visible.
   * @return boolean indicating whether vertical gridlines are visible
   */
  public boolean isVGridVisible();

  /**
   * Sets the TokenSubstitution instance which provides a token to string
   * text mechanism so that in the Title or Footnote the tokens can be
   * automatically replaced at run-time by their corresponding strings.
   * @param ts the TokenSubstitution instance
   * @see  #getTokenSubstitution
   */
  public void setTokenSubstitution(TokenSubstitution ts);

  /**
   * Gets the TokenSubstitution instance which provides a token to string
   * text mechanism so that in the Title or Footnote the tokens can be
   * automatically replaced at run-time by their corresponding strings.
   * @return ts the TokenSubstitution instance
   * @see  #setTokenSubstitution
   */
  public TokenSubstitution getTokenSubstitution();


  /**
   * The databody and the two headers are the grid's separately styled parts. The row and column
   * headers share the GridViewHeader type.
   */
  public GridViewDatabody getDatabody();

  public GridViewHeader getColumnHeader();

  public GridViewHeader getRowHeader();

  public PagingControl getPagingControl();

  /**
   * The visibility setting should be reported back by isColumnHeaderVisible. Row header visibility
   * follows the same pairing.
   */
  public void setColumnHeaderVisible(boolean vis);

  public boolean isColumnHeaderVisible();

  public void setRowHeaderVisible(boolean vis);

  public boolean isRowHeaderVisible();

  /**
   * Style managers are separate for headers and databody, so each kind of cell can be styled on
   * its own. The format manager covers formatting.
   */
  public GridViewHeaderStyleManager getGridViewHeaderStyleManager();
  public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager();
  public GridViewFormatManager getGridViewFormatManager();
  public Model getModel();
}
