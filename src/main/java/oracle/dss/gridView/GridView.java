/*
 * Abstract Swing base for a pivot-style grid view. It builds the title, subtitle, footnote and
 * paging-control panels, and it forwards formatting, styling, sizing and selection work to the
 * managers held by its GridViewModel and GridViewController. Subclasses build the table, the
 * headers and the databody. Most setters validate their argument, log a rejected value through the
 * error handler, store the value and fire a bound property event, and many also clear caches and
 * repaint. A data-available event notifies each manager, asks for a scroll back to row 0 and
 * column 0, and the next paint carries out that scroll once. Auto-fit measures a window of rows
 * taken from the current scroll position or from a callback, and XML persistence writes only the
 * properties that differ from the d_ defaults.
 */
package oracle.dss.gridView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.pivot.PagingComponent;
import oracle.bali.ewt.selection.Cell;
import oracle.dss.dataView.AdornmentLayout;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.Titles;
import oracle.dss.dataView.managers.Formattable;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewFormatCallback;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.Range;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Subclasses supply the table, headers, databody, row and column visibility and sizing operations.
 * The model and the controller must be installed with setGridViewModel and setGridViewController
 * before the manager accessors return anything but null.
 */
public abstract class GridView extends Dataview implements UIGridView, Formattable, ViewFormatCallback, GridViewCommon
{

    /**
     * Component ids start at 5 because getComponentFromID maps 0 through 4 to the title, subtitle,
     * footnote and paging component.
     */
    public static final int DATABODY = 5;

    public static final int COL_HEADER = 6;

    public static final int ROW_HEADER = 7;

    public static final int DATA_CELL = 8;

    public static final int DATABODY_HIGHLIGHTER = 9;

    public static final int DATA_COLUMN = 10;

    public static final int DATA_ROW = 11;

    /**
     * getComponentFromID returns null for the range ids, while getNameFromID gives each of them a
     * name.
     */
    public static final int DATA_CELL_RANGE = 12;

    public static final int COL_HEADER_RANGE = 13;

    public static final int ROW_HEADER_RANGE = 14;

    public static final int DATA_COLUMN_RANGE = 15;

    public static final int DATA_ROW_RANGE = 16;

    /**
     * One past DATA_ROW_RANGE, the highest component id declared here.
     */
    protected static final int GRIDVIEW_END = 17;

    private static boolean DEBUG;

    /**
     * Localized strings for this view. setLocale reloads them, and they stay null when the bundle
     * cannot be found; getIntlGridViewString then passes null on to getIntlString.
     */
    private ResourceBundle localStrings;

    /**
     * setTruncatedNumericDataFormat accepts only these three values and rejects anything outside 0
     * to 2. getObjectNode and setXML map them to and from the matching strings below.
     */
    public static final int FILL_WITH_HASHMARKS = 0;

    public static final int TRUNCATE_WITHOUT_ELLIPSIS = 1;

    public static final int TRUNCATE_WITH_ELLIPSIS = 2;

    /**
     * XML spellings of the three truncation modes, which setXML matches case-sensitively.
     */
    public static final String fill_with_hashmarks =
        "FILL_WITH_HASHMARKS";

    public static final String truncate_without_ellipsis =
        "TRUNCATE_WITHOUT_ELLIPSIS";

    public static final String truncate_with_ellipsis =
        "TRUNCATE_WITH_ELLIPSIS";

    /**
     * Slot of the paging control inside titlePanel; setPagingControlPosition rejects any other
     * value.
     */
    public static final int PAGING_CONTROL_ABOVE_TITLES = 0;

    public static final int PAGING_CONTROL_BELOW_TITLES = 1;

    /**
     * Auto-fit scope is a bit mask: row heights 1, column widths 2, column header row heights 4
     * and row header column widths 8. ALL sets all eight low bits.
     */
    public static final int AUTOFIT_SCOPE_NONE = 0;

    public static final int AUTOFIT_SCOPE_ROW_HEIGHTS = 1;

    public static final int AUTOFIT_SCOPE_COLUMN_WIDTHS = 2;

    public static final int AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS = 4;

    public static final int AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS = 8;

    public static final int AUTOFIT_SCOPE_ALL = 255;

    /**
     * Each combination is the OR of its single bits. For example, COLWDS_ROWHTS is 2 | 1 = 3 and
     * ROWHTS_COLHDRROWHTS_ROWHDRCOLWDS is 1 | 4 | 8 = 13.
     */
    public static final int AUTOFIT_SCOPE_COLWDS_ROWHTS = 3;

    public static final int AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS = 6;

    public static final int AUTOFIT_SCOPE_COLWDS_ROWHDRCOLWDS = 10;

    public static final int AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS = 5;

    public static final int AUTOFIT_SCOPE_ROWHTS_ROWHDRCOLWDS = 9;

    public static final int AUTOFIT_SCOPE_COLHDRROWHTS_ROWHDRCOLWDS = 12;

    public static final int AUTOFIT_SCOPE_COLWDS_ROWHTS_COLHDRROWHTS= 7;

    public static final int AUTOFIT_SCOPE_COLWDS_ROWHTS_ROWHDRCOLWDS= 11;

    public static final int AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS_ROWHDRCOLWDS = 14;

    public static final int AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS_ROWHDRCOLWDS = 13;

    /**
     * XML names of the scope values; convertAutoFitScopeToInt and convertAutoFitScopeToString
     * translate between these names and the ints above.
     */
    public static final String autofit_scope_none =
            "AUTOFIT_SCOPE_NONE";

    public static final String autofit_scope_row_heights =
            "AUTOFIT_SCOPE_ROW_HEIGHTS";

    public static final String autofit_scope_column_widths =
        "AUTOFIT_SCOPE_COLUMN_WIDTHS";

    public static final String autofit_scope_column_header_row_heights =
        "AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS";

    public static final String autofit_scope_row_header_column_widths =
        "AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS";

    public static final String autofit_scope_all =
        "AUTOFIT_SCOPE_ALL";

    public static final String autofit_scope_colwds_rowhts =
            "AUTOFIT_SCOPE_COLWDS_ROWHTS";

    public static final String autofit_scope_colwds_colhdrrowhts =
        "AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS";

    public static final String autofit_scope_colwds_rowhdrcolwds =
        "AUTOFIT_SCOPE_COLWDS_ROWHDRCOLWDS";

    public static final String autofit_scope_rowhts_colhdrrowhts =
        "AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS";

    public static final String autofit_scope_rowhts_rowhdrcolwds =
        "AUTOFIT_SCOPE_ROWHTS_ROWHDRCOLWDS";

    public static final String autofit_scope_colhdrrowhts_rowhdrcolwds =
        "AUTOFIT_SCOPE_COLHDRROWHTS_ROWHDRCOLWDS";

    public static final String autofit_scope_colwds_rowhts_colhdrrowhts =
        "AUTOFIT_SCOPE_COLWDS_ROWHTS_COLHDRROWHTS";

    public static final String autofit_scope_colwds_rowhts_rowhdrcolwds =
        "AUTOFIT_SCOPE_COLWDS_ROWHTS_ROWHDRCOLWDS";

    public static final String autofit_scope_colwds_colhdrrowhts_rowhdrcolwds =
        "AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS_ROWHDRCOLWDS";

    public static final String autofit_scope_rowhts_colhdrrowhts_rowhdrcolwds =
        "AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS_ROWHDRCOLWDS";

    /**
     * Set through setGridViewModel. While it is null, most format, style and data accessors return
     * null or do nothing.
     */
    protected GridViewModel gridViewModel;

    /**
     * Supplies the selection and sizing managers; set through setGridViewController.
     */
    protected GridViewController gridViewController;

    /**
     * Field initializers, including editListener and the invisible row and column lists, have
     * already run when this body starts.
     */
    public GridView()
    {
        // Loads the grid view bundle for the component locale, or for the default locale when none
        // is set. A missing bundle is reported and leaves localStrings null.
        try
        {
            if (getLocale() != null)
                localStrings = ResourceBundle.getBundle ("oracle.dss.gridView.resource.GridViewBundle", this.getLocale());
            else
                localStrings = ResourceBundle.getBundle ("oracle.dss.gridView.resource.GridViewBundle");
        }
        catch (MissingResourceException mr) {
            getErrorHandler().error(mr, getClass().getName(),
                                    "GridView()");
            localStrings = null;
        }

        // titlePanel takes the NORTH slot and holds the paging control, title and subtitle; the
        // footnote holder goes to SOUTH at the end of the constructor.
        titlePanel = new JPanel(new BorderLayout());
        add(titlePanel, BorderLayout.NORTH);
        // The paging control starts hidden, and resetToDefault hides it again.
        pagingControl = new GridViewPagingControl(this, getGridViewModel());
        pagingControl.setVisible(false);
        title = new Title(this);
        subtitle = new Subtitle(this);
        footnote = new Footnote(this);
        // Title, subtitle, footnote and paging control are registered as subcomponents before they
        // are placed in their holder panels.
        addSubcomponent(pagingControl);
        addSubcomponent(title);
        addSubcomponent(subtitle);
        addSubcomponent(footnote);
        // Each heading component gets its own holder panel laid out with AdornmentLayout(1, 0, 0).
        titleHolder = new JPanel(new AdornmentLayout(1, 0, 0));
        titleHolder.add(title);
        subtitleHolder = new JPanel(new AdornmentLayout(1, 0, 0));
        subtitleHolder.add(subtitle);
        // The title and subtitle holders must exist before this call because positionPagingControl
        // adds them to titlePanel. BELOW matches the initial value of the pagingControlPosition
        // field.
        positionPagingControl(PAGING_CONTROL_BELOW_TITLES);
        footnoteHolder = new JPanel(new AdornmentLayout(1, 0, 0));
        footnoteHolder.add(footnote);
        
        // Start with empty image lists; setGraphicImage and setDrillImage grow them as needed.
        drillImages = new Vector();
        graphicImages = new Vector();

        add(footnoteHolder, BorderLayout.SOUTH);
    }

    public GridViewModel getGridViewModel()
    {
        return gridViewModel;
    }

    /**
     * Passes the model to Dataview first, then stores it here and fires GridViewModel with the
     * previous model as the old value.
     */
    public void setGridViewModel(GridViewModel model)
    {
        super.setModel(model);
        GridViewModel old = gridViewModel;
        gridViewModel = model;
        firePropertyChange(this, "GridViewModel", old, gridViewModel);

    }

    /**
     * Same order as setGridViewModel: Dataview gets the controller first, then the field is set
     * and GridViewController fires.
     */
    public void setGridViewController(GridViewController controller)
    {
        super.setController(controller);
        GridViewController old = gridViewController;
        gridViewController = controller;
        firePropertyChange(this, "GridViewController", old, gridViewController);
    }

    public GridViewController getGridViewController()
    {
        return gridViewController;
    }

    /**
     * The format, header style and databody style managers belong to the model, and the selection
     * and sizing managers belong to the controller. Each accessor returns null when its owner is
     * unset.
     */
    public GridViewFormatManager getGridViewFormatManager()
    {
        if (getGridViewModel() != null)
            return getGridViewModel().getGridViewFormatManager();
        return null;
    }

    /**
     * With no model installed this does nothing and fires no event; the two style manager setters
     * below behave the same way.
     */
    public void setGridViewFormatManager(GridViewFormatManager gvfm)
    {
        if( gridViewModel != null)
        {
            GridViewFormatManager old = gridViewModel.getGridViewFormatManager();
            gridViewModel.setGridViewFormatManager(gvfm);
            firePropertyChange(this, "GridViewFormatManager", old, gvfm);
        }
    }

    public GridViewSelectionManager getGridViewSelectionManager()
    {
        if (getGridViewController() != null)
            return getGridViewController().getGridViewSelectionManager();
        return null;
    }

    public GridViewSizingManager getGridViewSizingManager()
    {
        if (getGridViewController() != null)
            return getGridViewController().getGridViewSizingManager();
        return null;
    }

    public GridViewHeaderStyleManager getGridViewHeaderStyleManager()
    {
        if (getGridViewModel() != null)
            return getGridViewModel().getGridViewHeaderStyleManager();
        return null;
    }

    public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager()
    {
        if (getGridViewModel() != null)
            return getGridViewModel().getGridViewDatabodyStyleManager();
        return null;
    }


    public void setGridViewHeaderStyleManager(GridViewHeaderStyleManager gvhsm)
    {
        if( gridViewModel != null)
        {
            GridViewHeaderStyleManager old = gridViewModel.getGridViewHeaderStyleManager();
            gridViewModel.setGridViewHeaderStyleManager(gvhsm);
            firePropertyChange(this, "GridViewHeaderStyleManager", old, gvhsm);
        }
    }

    public void setGridViewDatabodyStyleManager(GridViewDatabodyStyleManager gvbsm)
    {
        if( gridViewModel != null)
        {
            GridViewDatabodyStyleManager old = gridViewModel.getGridViewDatabodyStyleManager();
            gridViewModel.setGridViewDatabodyStyleManager(gvbsm);
            firePropertyChange(this, "GridViewDatabodyStyleManager", old, gvbsm);
        }
    }


    /**
     * The header caches are cleared first so the size updates that follow measure with the new
     * header styles. Column header row heights, row heights and column widths are recomputed in
     * that order, then the view repaints and the paging control is restyled.
     */
    public void metadataStyleChanged()
    {

        getRowHeader().clearCache();
        getColumnHeader().clearCache();

        updateColumnHeaderRowHeights();
        updateRowHeights();
        updateColumnWidth();
        repaint();
        updatePagingControlStyles();
    }

    /**
     * Same sequence as metadataStyleChanged, but it clears the databody cache instead of the
     * header caches.
     */
    public void dataStyleChanged()
    {
        getDatabody().clearCache();

        updateColumnHeaderRowHeights();
        updateRowHeights();
        updateColumnWidth();
        repaint();
        updatePagingControlStyles();
    }

    public abstract void updateColumnWidth();

    /**
     * Drops the cached metadata and the cached values so both are rebuilt with the new format. It
     * neither repaints nor fires an event, and it assumes a model is set.
     */
    public void dataFormatChanged()
    {
        getGridViewModel().clearMetadataCache();
        getGridViewModel().getGridViewDataSource().clearCache();
    }

    /**
     * Reloads localStrings for the new locale, pushes the locale into the view format, then tells
     * the format manager so formatted values are rebuilt.
     */
    public void setLocale(Locale loc)
    {

        super.setLocale(loc);

        // A null locale loads the bundle for the default locale instead of failing.
        try
        {
            if (loc != null)
                localStrings = ResourceBundle.getBundle ("oracle.dss.gridView.resource.GridViewBundle", loc);
            else
                localStrings = ResourceBundle.getBundle ("oracle.dss.gridView.resource.GridViewBundle");

        }
        catch (MissingResourceException mr) {
            getErrorHandler().error(mr, getClass().getName(),
                                    GridView.m_method_setLocale);
            localStrings = null;
        }


        if(getViewFormat() != null)
            getViewFormat().setLocale(loc);

        if(getGridViewModel() != null)
        {
            if(getGridViewModel().getViewFormat() != null)
                getGridViewModel().getViewFormat().setLocale(loc);
        }

        // valueFormatChanged runs last so it sees a view format that is already switched to the
        // new locale.
        GridViewFormatManager gvfm = getGridViewFormatManager();
        if(gvfm != null)
        {
            gvfm.valueFormatChanged();
        }

    }


    /**
     * A null format is logged and ignored. Without a model the call is dropped silently.
     */
    public void setViewFormat(ViewFormat vf)
    {

        if (vf == null)
        {
            getErrorHandler().log("invalid ViewFormat",getClass().getName(),
                                  m_method_setViewFormat);
            return;
        }

        if( gridViewModel != null)
        {

            // After the format is stored, the format manager is notified and the data source cache
            // is cleared so cells are reformatted on the repaint. The event fires last, carrying
            // the previous format.
            ViewFormat old = gridViewModel.getViewFormat();
            gridViewModel.setViewFormat(vf);
            //subcomponents need to reset their view formats as well:
            getGridViewModel().getGridViewFormatManager().valueFormatChanged();
            getGridViewModel().getGridViewDataSource().clearCache();
            repaint();
            firePropertyChange(this, "ViewFormat", old, vf );

        }
    }

    public ViewFormat getViewFormat()
    {
        if( gridViewModel != null)
        {
            return (gridViewModel.getViewFormat());
        }
        return null;

    }

    /**
     * The refresh and the event both need a model, so with no model even a valid id does nothing.
     */
    public void formatChanged(int attributeId, String attributeName,
                              Object oldValue, Object newValue)
    {
        // attribute ids 0 through 34 are valid view format attributes
        if ( (attributeId >= 0 ) && (attributeId <= 34 ) )
        {

          //make your universal changes
            if(getGridViewModel() != null)
            {
              getGridViewModel().getGridViewFormatManager().valueFormatChanged();
              getGridViewModel().getGridViewDataSource().clearCache();
              repaint();

              firePropertyChange(this, attributeName, oldValue, newValue);
            }
        }
        else
        {
            // Ids outside the range are only logged; nothing is refreshed.
            getErrorHandler().log("invalid view style attribute",getClass().getName(),
                                  m_method_formatChanged);
        }

    }


    /**
     * Measures the grid table alone, so the titles, footnote and paging control are not included;
     * getPresentationWidth does the same.
     */
    public int getPresentationHeight()
    {
        return getGridViewTable().getBounds().height;

    }

    public int getPresentationWidth()
    {
        return getGridViewTable().getBounds().width;
    }

    /**
     * Looks up key in the grid view bundle through the inherited getIntlString.
     */
    protected String getIntlGridViewString(String key)
    {
        return  this.getIntlString(key,localStrings);

    }


    //////////////////////////////////////////////////////////////
    //
    //    Section:  ComponentHandle Interface Code
    //
    public ComponentHandle getSelectedObject() {

        // Delegates to the controller, so a controller must be installed.
        return (gridViewController.getSelectedObject());

    }


    /**
     * Reads the old visibility before changing it so the Visible event carries both values.
     */
    public void setVisible(boolean bool)
    {
        boolean old = isVisible();
        super.setVisible(bool);
        firePropertyChange(this, "Visible", new Boolean(old), new Boolean(bool));
    }


    public boolean isVisible()
    {
        return super.isVisible();
    }

    public abstract void setHGridVisible(boolean bool);

    public abstract boolean isHGridVisible();

    public abstract void setVGridVisible(boolean bool);

    public abstract boolean isVGridVisible();

    public abstract void setColumnHeaderVisible(boolean bool);


    public abstract boolean isColumnHeaderVisible();


    public abstract void setRowHeaderVisible(boolean bool);

    public abstract boolean isRowHeaderVisible() ;


//  This method applies the grid color to both, horizontal and vertical lines
    public void setGridColor(Color gridColor)
    {
        // A null color is logged and ignored. Without a databody nothing changes and no event
        // fires.
        if (gridColor == null)
        {
            getErrorHandler().log("invalid color",getClass().getName(),
                                  m_method_setgridcolor);
            return;
        }

        if (getDatabody() != null )
        {
            // The check compares references, so a different Color object with the same RGB value
            // still updates both painters, repaints and fires GridColor.
            Color old = getGridColor();
            if(old != gridColor)
            {
                Painter tempPainter = null;

                // A separator painter is recolored only if it is a GridlinePainter. Otherwise the
                // miss is logged and the other painter is still handled.
                tempPainter = getDatabody().getHorizontalSeparatorPainter();
                if (tempPainter != null && tempPainter instanceof GridlinePainter )
                    ((GridlinePainter)tempPainter).setColor(gridColor);
                else
                {
                     getErrorHandler().log("horizontal GridlinePainter not set",
                                   getClass().getName(), m_method_setgridcolor);

                }
                tempPainter = getDatabody().getVerticalSeparatorPainter();
                if (tempPainter != null && tempPainter instanceof GridlinePainter )
                    ((GridlinePainter)tempPainter).setColor(gridColor);
                else
                {
                     getErrorHandler().log("vertical GridlinePainter not set",
                                   getClass().getName(), m_method_setgridcolor);

                }


                repaint();

                firePropertyChange(this, "GridColor", old, gridColor);
            }
        }
    }

    /**
     * Reports the color of the horizontal painter only. Returns null when there is no databody or
     * that painter is not a GridlinePainter.
     */
    public Color getGridColor()
    {
        Color c = null;
        if (getDatabody() != null )
        {

            Painter tempPainter = null;

            tempPainter = getDatabody().getHorizontalSeparatorPainter();
            if (tempPainter != null && tempPainter instanceof GridlinePainter )
                c = ((GridlinePainter)tempPainter).getColor();
            else
                getErrorHandler().log("horizontal GridlinePainter not set",
                                  getClass().getName(), m_method_getGridColor);
        }

        return(c);

    }

//  This method sets the color for vertical lines
    public void setVGridColor(Color c)
    {

        // Unlike setGridColor, this recolors only the vertical painter and neither repaints nor
        // fires an event.
        Painter tempPainter = null;

        tempPainter = getDatabody().getVerticalSeparatorPainter();
        if (tempPainter != null && tempPainter instanceof GridlinePainter )
            ((GridlinePainter)tempPainter).setColor(c);
        else
          getErrorHandler().log("vertical GridlinePainter not set",
                                  getClass().getName(), m_method_setVGridcolor);

    }

//  This method sets the color for horizontal lines
    public void setHGridColor(Color c)
    {

        // Horizontal counterpart of setVGridColor; it also neither repaints nor fires an event.
        Painter tempPainter = null;

        tempPainter = getDatabody().getHorizontalSeparatorPainter();
        if (tempPainter != null && tempPainter instanceof GridlinePainter )
            ((GridlinePainter)tempPainter).setColor(c);
        else
          getErrorHandler().log("horizonal GridlinePainter not set",
                                  getClass().getName(), m_method_setHGridcolor);
    }

//  This method return the color for vertical lines
    public Color getVGridColor()
    {
        // Returns null when there is no databody or the vertical painter is not a GridlinePainter.
        Color c = null;
        if (getDatabody() != null )
        {

            Painter tempPainter = null;

            tempPainter = getDatabody().getVerticalSeparatorPainter();
            if (tempPainter != null && tempPainter instanceof GridlinePainter )
                c = ((GridlinePainter)tempPainter).getColor();
            else
                getErrorHandler().log("vertical GridlinePainter not set",
                                  getClass().getName(), m_method_getVGridColor);
        }

        return(c);

    }


//  This method returns the color for horizontal lines
    public Color getHGridColor()
    {
        // Returns null when there is no databody or the horizontal painter is not a
        // GridlinePainter.
        Color c = null;
        if (getDatabody() != null )
        {

            Painter tempPainter = null;

            tempPainter = getDatabody().getHorizontalSeparatorPainter();
            if (tempPainter != null && tempPainter instanceof GridlinePainter )
                c = ((GridlinePainter)tempPainter).getColor();
            else
                getErrorHandler().log("horizontal GridlinePainter not set",
                                  getClass().getName(), m_method_getHGridColor);
        }

        return(c);
    }


    public void setGrid3D(boolean bool)
    {

        // Requires a databody. The current state is read from the horizontal painter through
        // isGrid3D.
        if (getDatabody() != null )
        {

            boolean old = isGrid3D();
            if(old != bool)
            {

              // Both separator painters are replaced by new GridlinePainter instances, horizontal
              // first, each carrying the requested 3D flag.
              getDatabody().setHorizontalSeparatorPainter(new GridlinePainter(true,bool));
              getDatabody().setVerticalSeparatorPainter(new GridlinePainter(false,bool));

              // Row heights are recomputed only while updateHeights is true; the repaint and the
              // Grid3D event always follow.
              if(updateHeights)
                  updateRowHeights();
              repaint();
              firePropertyChange(this, "Grid3D" , new Boolean(old), new Boolean(bool));
            }
        }
    }

    /**
     * Reads the 3D flag of the horizontal painter only, and returns false when it cannot be read.
     */
    public boolean isGrid3D()
    {
        boolean bool = false;
        if (getDatabody() != null )
        {

            Painter tempPainter = null;

            tempPainter = getDatabody().getHorizontalSeparatorPainter();
            if (tempPainter != null && tempPainter instanceof GridlinePainter )
                bool = ((GridlinePainter)tempPainter).is3D();
            else
                getErrorHandler().log("horizontal GridlinePainter not set",
                                  getClass().getName(), m_method_isGrid3D);
        }

        return(bool);

    }

    public abstract void setZoomFactor(int v);


    public int getZoomFactor()
    {
        return zoomFactor;
    }


    /**
     * Stores the image only; no repaint or event follows.
     */
    public void setBackgroundImage(Image image)
    {
        this.m_backgroundImage = image;
    }

    public Image getBackgroundImage()
    {
        return this.m_backgroundImage;
    }



    public void paint(Graphics g)
    {
        // While a data-available event of type 1 is pending, painting is skipped entirely.
        if (m_stopRepaints)
        {
            return;
        }
        // In normal mode, a pending rescroll is applied once before painting. The flag is cleared
        // first, then the desired first column and first row are applied only if they lie inside
        // the data source's column and row counts.
        if (!printOrPreviewMode)
        {
            if (this.mustReScroll())
            {
                setMustReScroll(false);

                // For example, with 12 columns a desired start of 12 is ignored, while 11 puts
                // column 11 first on screen.
                if (getDesiredStartColumn() >= 0
                            && getDesiredStartColumn() < ((TwoDModel) gridViewModel.getGridViewDataSource()).getColumnCount()
                        )
                {
                    getGridViewTable().setFirstColumnOnScreen(getDesiredStartColumn());
                }
                if (getDesiredStartRow() >= 0
                        && getDesiredStartRow() < ((TwoDModel) gridViewModel.getGridViewDataSource()).getRowCount()
                   )
                {
                    getGridViewTable().setFirstRowOnScreen(getDesiredStartRow());
                }
            }
            super.paint(g);

        }
        else
        {
           
            // In print or preview mode, the snapshot taken by setPrintOrPreviewMode is drawn
            // instead of the live component.
            g.drawImage(offscreenImage,0,0, null);

        }
       
    }


    public void setPagingControlPosition(int loc)
    {
        // Only the two paging control constants are accepted. This setting fires no property
        // event.
        if (loc != PAGING_CONTROL_ABOVE_TITLES &&
                loc != PAGING_CONTROL_BELOW_TITLES)
        {
            getErrorHandler().log("incorrect paging control position",
                                  getClass().getName(),
                                  m_method_setpagingcontrolposition);
            return;
        }

        pagingControlPosition = loc;
        // titlePanel is hidden while removeAll empties it and positionPagingControl adds all three
        // children back in the new order, then it is shown again.
        titlePanel.setVisible(false);
        titlePanel.removeAll();
        positionPagingControl(loc);
        titlePanel.setVisible(true);
    }

    public int getPagingControlPosition()
    {
        return pagingControlPosition;
    }

    /**
     * BELOW stacks title, subtitle and paging control from NORTH to SOUTH. ABOVE, and any
     * unrecognized value, put the paging control on top.
     */
    protected void positionPagingControl(int loc)
    {
        switch (loc)
        {
        case PAGING_CONTROL_BELOW_TITLES:
            titlePanel.add(titleHolder, BorderLayout.NORTH);
            titlePanel.add(subtitleHolder, BorderLayout.CENTER);
            titlePanel.add(pagingControl, BorderLayout.SOUTH);
            break;
        case PAGING_CONTROL_ABOVE_TITLES:
        default:
            titlePanel.add(pagingControl, BorderLayout.NORTH);
            titlePanel.add(titleHolder, BorderLayout.CENTER);
            titlePanel.add(subtitleHolder, BorderLayout.SOUTH);
            break;
        }
    }


    /**
     * The four cell limit setters share this pattern: a negative value is logged and ignored, zero
     * is accepted, and the field and the event change only when the value differs from the current
     * one.
     */
    public void setCellMaxHeight(int h)
    {
        if (h < 0)
        {
            getErrorHandler().log("invalid cell maximum height",getClass().getName(),
                                  m_method_setcellmaxheight);
            return;
        }
        int old = getCellMaxHeight();
        if (h != old)
        {
            cellMaxHeight = h;
            firePropertyChange(this, "CellMaxHeight",
                               new Integer(old), new Integer(h));
        }
    }

    public int getCellMaxHeight()
    {
        return cellMaxHeight;
    }

    public void setCellMinHeight(int h)
    {
        if (h < 0)
        {
            getErrorHandler().log("invalid cell minimum height",getClass().getName(),
                                  m_method_setcellminheight);
            return;
        }
        int old = getCellMinHeight();
        if (h != old)
        {
            cellMinHeight = h;
            firePropertyChange(this, "CellMinHeight",
                               new Integer(old), new Integer(h));
        }
    }

    public int getCellMinHeight()
    {
        return cellMinHeight;
    }

    public void setCellMaxWidth(int w)
    {
        if (w < 0)
        {
            getErrorHandler().log("invalid cell maximum width", getClass().getName(),
                                  m_method_setcellmaxwidth);
            return;
        }
        int old = getCellMaxWidth();
        if (w != old)
        {
            cellMaxWidth = w;
            firePropertyChange(this, "CellMaxWidth",
                               new Integer(old), new Integer(w));
        }
    }

    public int getCellMaxWidth()
    {
        return cellMaxWidth;
    }

    public void setCellMinWidth(int w)
    {
        if (w < 0)
        {
            getErrorHandler().log("invalid cell minimum width", getClass().getName(),
                                  m_method_setcellminwidth);
            return;
        }
        int old = getCellMinWidth();
        if (w != old)
        {
            cellMinWidth = w;
            firePropertyChange(this, "CellMinWidth",
                               new Integer(old), new Integer(w));
        }
    }

    public int getCellMinWidth()
    {
        return cellMinWidth;
    }


    /**
     * The old state is read before super.setEnabled. The flag is then passed to the table, title,
     * subtitle and footnote, and Enabled fires even when the value did not change.
     */
    public void setEnabled(boolean b)
    {
        boolean old = isEnabled();

        super.setEnabled(b);

        getGridViewTable().setEnabled(b);
        ((Title)getTitle()).setEnabled(b);
        ((Subtitle)getSubtitle()).setEnabled(b);
        ((Footnote)getFootnote()).setEnabled(b);


        firePropertyChange(this, "Enabled", new Boolean(old), new Boolean(b));
    }


    /**
     * A negative index logs and returns 0. Any other index goes to the sizing manager, which must
     * exist.
     */
    public int getColumnWidth(int index)
    {
        if (index < 0)
        {
            getErrorHandler().log("invalid column index",getClass().getName(),
                                  m_method_getcolumnwidth);
            return 0;
        }
        else
            return getGridViewSizingManager().getColumnWidth(this, index);
    }

    public abstract void setColumnWidth(int index, int width);

    public abstract void updateRowHeights();

    public abstract void updateColumnHeaderRowHeights();


    /**
     * A negative index logs and returns 0. Any other index is answered by the sizing manager.
     */
    public int getRowHeight(int index)
    {
        if (index < 0)
        {
            getErrorHandler().log("invalid row index",getClass().getName(),
                                  m_method_getrowheight);
            return 0;
        }
        else
            return getGridViewSizingManager().getRowHeight(this, index);
    }

    public abstract void setRowHeight(int row, int height);

    public abstract void autoFit();

    /**
     * A count below 1 is logged and ignored. The count sets how many rows getAutoFitRowRange spans
     * when no callback supplies a range.
     */
    public void setAutoFitRowCount(int rowCount)
    {
        if (rowCount < 1)
        {
            getErrorHandler().log("invalid rowCount",getClass().getName(),
                                  m_method_setAutoFitRowCount);
            return;
        }
        m_iAutoFitRowCount = rowCount;
    }

    public int getAutoFitRowCount()
    {
        return m_iAutoFitRowCount;
    }


    /**
     * When set, the callback chooses the auto-fit row range and is told when a column fit ends.
     */
    public void setAutoFitRowRangeCallback(AutoFitRowRangeCallback callback)
    {
        m_autoFitRowRangeCallback = callback;
    }

    public AutoFitRowRangeCallback getAutoFitRowRangeCallback()
    {
        return m_autoFitRowRangeCallback;
    }

    /**
     * Accepts zero or any value with at least one of the four scope bits set. For example, 16 has
     * none of them and is logged and ignored, while 255 keeps every bit.
     */
    public void setAutoFitScope(int scope)
    {
        int matchRows = scope & AUTOFIT_SCOPE_ROW_HEIGHTS;
        int matchCols = scope & AUTOFIT_SCOPE_COLUMN_WIDTHS;
        int matchColHdrRows = scope & AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS;
        int matchRowHdrCols = scope & AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS;

        if (matchRows > 0 || matchCols > 0 || matchColHdrRows > 0 || matchRowHdrCols > 0 || scope == 0)
            m_iAutoFitScope = scope;
        else
            getErrorHandler().log("invalid scope",getClass().getName(),
                                  m_method_setAutoFitScope);
    }


    public int getAutoFitScope()
    {
        return m_iAutoFitScope;
    }

    /**
     * Exact, case-sensitive lookup of the sixteen scope names. Any other string gives -1, and a
     * null string throws NullPointerException.
     */
    public static int convertAutoFitScopeToInt(String scope)
    {
        if(scope.equals(GridView.autofit_scope_none))
            return (GridView.AUTOFIT_SCOPE_NONE);
        else if(scope.equals(GridView.autofit_scope_row_heights))
            return (GridView.AUTOFIT_SCOPE_ROW_HEIGHTS);
        else if(scope.equals(GridView.autofit_scope_column_widths))
            return (GridView.AUTOFIT_SCOPE_COLUMN_WIDTHS);
        else if(scope.equals(GridView.autofit_scope_column_header_row_heights))
            return (GridView.AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS);
        else if(scope.equals(GridView.autofit_scope_row_header_column_widths))
            return (GridView.AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS);
        else if(scope.equals(GridView.autofit_scope_all))
            return (GridView.AUTOFIT_SCOPE_ALL);
        else if(scope.equals(GridView.autofit_scope_colwds_rowhts))
            return (GridView.AUTOFIT_SCOPE_COLWDS_ROWHTS);
        else if(scope.equals(GridView.autofit_scope_colwds_colhdrrowhts))
            return(GridView.AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS);
         else if(scope.equals(GridView.autofit_scope_colwds_rowhdrcolwds))
            return(GridView.AUTOFIT_SCOPE_COLWDS_ROWHDRCOLWDS);
         else if(scope.equals(GridView.autofit_scope_rowhts_colhdrrowhts))
            return(GridView.AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS);
        else if(scope.equals(GridView.autofit_scope_rowhts_rowhdrcolwds))
            return(GridView.AUTOFIT_SCOPE_ROWHTS_ROWHDRCOLWDS);
        else if(scope.equals(GridView.autofit_scope_colhdrrowhts_rowhdrcolwds))
            return(GridView.AUTOFIT_SCOPE_COLHDRROWHTS_ROWHDRCOLWDS);
        else if(scope.equals(GridView.autofit_scope_colwds_rowhts_colhdrrowhts))
            return(GridView.AUTOFIT_SCOPE_COLWDS_ROWHTS_COLHDRROWHTS);
        else if(scope.equals(GridView.autofit_scope_colwds_rowhts_rowhdrcolwds))
            return(GridView.AUTOFIT_SCOPE_COLWDS_ROWHTS_ROWHDRCOLWDS);
        else if(scope.equals(GridView.autofit_scope_colwds_colhdrrowhts_rowhdrcolwds))
            return(GridView.AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS_ROWHDRCOLWDS);
        else if(scope.equals(GridView.autofit_scope_rowhts_colhdrrowhts_rowhdrcolwds))
            return(GridView.AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS_ROWHDRCOLWDS);

        return(-1);
    }

    /**
     * Only the sixteen named values have cases. Any other int, 15 included, falls to the default
     * and yields the none name.
     */
    public static String convertAutoFitScopeToString(int scope)
    {
        String retVal = GridView.autofit_scope_none;
        switch(scope)
        {
            case GridView.AUTOFIT_SCOPE_NONE:
            retVal =  GridView.autofit_scope_none;
            break;
            case GridView.AUTOFIT_SCOPE_ROW_HEIGHTS:
            retVal =  GridView.autofit_scope_row_heights;
            break;
            case GridView.AUTOFIT_SCOPE_COLUMN_WIDTHS:
            retVal =  GridView.autofit_scope_column_widths;
            break;
            case GridView.AUTOFIT_SCOPE_COLWDS_ROWHTS:
            retVal =  GridView.autofit_scope_colwds_rowhts;
            break;
            case GridView.AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS:
            retVal = GridView.autofit_scope_column_header_row_heights;
            break;
            case GridView.AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS:
            retVal = GridView.autofit_scope_rowhts_colhdrrowhts;
            break;
            case GridView.AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS:
            retVal = GridView.autofit_scope_colwds_colhdrrowhts;
            break;
            case GridView.AUTOFIT_SCOPE_COLWDS_ROWHTS_COLHDRROWHTS:
            retVal = GridView.autofit_scope_colwds_rowhts_colhdrrowhts;
            break;
            case GridView.AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS:
            retVal = GridView.autofit_scope_row_header_column_widths;
            break;
            case GridView.AUTOFIT_SCOPE_ROWHTS_ROWHDRCOLWDS:
            retVal = GridView.autofit_scope_rowhts_rowhdrcolwds;
            break;
            case GridView.AUTOFIT_SCOPE_COLWDS_ROWHDRCOLWDS:
            retVal = GridView.autofit_scope_colwds_rowhdrcolwds;
            break;
            case GridView.AUTOFIT_SCOPE_COLWDS_ROWHTS_ROWHDRCOLWDS:
            retVal = GridView.autofit_scope_colwds_rowhts_rowhdrcolwds;
            break;
            case GridView.AUTOFIT_SCOPE_COLHDRROWHTS_ROWHDRCOLWDS:
            retVal = GridView.autofit_scope_colhdrrowhts_rowhdrcolwds;
            break;
            case GridView.AUTOFIT_SCOPE_ROWHTS_COLHDRROWHTS_ROWHDRCOLWDS:
            retVal = GridView.autofit_scope_rowhts_colhdrrowhts_rowhdrcolwds;
            break;
            case GridView.AUTOFIT_SCOPE_COLWDS_COLHDRROWHTS_ROWHDRCOLWDS:
            retVal =  GridView.autofit_scope_colwds_colhdrrowhts_rowhdrcolwds;
            break;
            case GridView.AUTOFIT_SCOPE_ALL:
            retVal = GridView.autofit_scope_all;
            break;
            default:
            retVal =  GridView.autofit_scope_none;
            break;

        }
        return(retVal);
    }


    public abstract void doSizing();

    public abstract void sizeColumnHeaderRowHeights();

    public abstract void sizeColumnWidths();

    public abstract void sizeRowHeaderColumnWidths();

    public abstract void sizeRowHeights();


    public abstract void setColumnVisible(int column, boolean bound);

    public abstract void setRowVisible(int row, boolean bound);

    public abstract boolean isRowVisible(int row);

    public abstract boolean isColumnVisible(int column);

    public Titles getTitle()
    {
        return title;
    }

    public Titles getSubtitle()
    {
        return subtitle;
    }

    public Titles getFootnote ()
    {
        return footnote;
    }

    /**
     * Accepts only 0 to 2. Every accepted call repaints and fires TruncatedNumericDataFormat, even
     * when the value is unchanged.
     */
    public void setTruncatedNumericDataFormat(int num)
     {
        if (num < 0 || num > 2)
        {
            getErrorHandler().log("invalid truncated numeric data format",
                                  getClass().getName(),
                                  m_method_settruncatednumericdataformat);
            return;
        }

        int old = getTruncatedNumericDataFormat();
        numericDataFormat = num;
        repaint();
        firePropertyChange(this, "TruncatedNumericDataFormat",
                           new Integer(old), new Integer(num));
    }

    public int getTruncatedNumericDataFormat()
    {
        return numericDataFormat;
    }


    public abstract GridViewDatabody getDatabody();
    public abstract GridViewTable getGridViewTable();

    public abstract GridViewHeader getColumnHeader();
    public abstract GridViewHeader getRowHeader();


    /**
     * Index 0 is valid here. The vector is padded with nulls up to index, so setting index 3 on an
     * empty list gives size 4 with slots 0 to 2 null.
     */
    public void setGraphicImage(int index, Image icon)
    {
        if (index < 0)
        {
            getErrorHandler().log("index is less than 0 ",getClass().getName(),
                                  m_method_setgraphicimage);
            return;
        }

        if(graphicImages == null)
            graphicImages = new Vector();

        if (index >= graphicImages.size())
        {
            graphicImages.setSize(index + 1);
        }

        Image oldImage = (Image) graphicImages.elementAt(index);
        graphicImages.setElementAt(icon, index);

        firePropertyChange(this, "GraphicImage", oldImage, icon);

        // After the event, column header row heights and row heights are recomputed, then the view
        // repaints.
        this.updateColumnHeaderRowHeights();
        this.updateRowHeights();

        repaint();

    }

    public Image getGraphicImage(int index)
    {

        // An index outside 0 to size - 1 is logged and returns null. A slot filled only by padding
        // also returns null.
        if(index < 0 || index >= graphicImages.size())
        {
            getErrorHandler().log("index is less than 0 or greater than the size of graphic images vector",
                                  getClass().getName(),
                                  "getGraphicImage()");
            return(null);
        }

        return( (Image) graphicImages.elementAt(index));

    }

    public int getGraphicImageCount()
    {
        // The count includes slots padded with null.
        return(graphicImages.size());
    }


    public void setDrillImage(int index, Image icon)
    {
        // Drill images start at index 1: index 0 and below are rejected, and padding leaves slot 0
        // null. Unlike setGraphicImage, no resize or repaint follows the event.
        if (index <= 0 )
        {
            getErrorHandler().log("index is less than or equal to 0 ",
                                  getClass().getName(),
                                  "setDrillImage()");
            return;
        }

        if(drillImages == null)
            drillImages = new Vector();

        if (index >= drillImages.size())
        {
            drillImages.setSize(index + 1);
        }

        Image oldImage = (Image) drillImages.elementAt(index);
        drillImages.setElementAt(icon, index);
        firePropertyChange(this, "DrillImage", oldImage, icon);

    }

    public Image getDrillImage(int index)
    {
         // Accepts 1 to size - 1; any other index is logged and returns null.
         if(index < 1 || index >= drillImages.size())
         {
            getErrorHandler().log("index is less than 1 or greater than the size of drill images vector",
                                  getClass().getName(),
                                  "getDrillImage()");
            return(null);
         }

        return( (Image) drillImages.elementAt(index));
    }

    public int getDrillImageCount()
    {
        // Counts slot 0 as well, so after setDrillImage(2, img) on an empty list the count is 3.
        return(drillImages.size());
    }



    public void modelDataAvailable(DataAvailableEvent dae)
    {
        // event type 1: data is still being prepared, so hold off repainting
        if (dae.getType() == 1)
        {
            m_stopRepaints = true;
        }
        else
        {

            // Any other event type turns painting back on and tells each existing manager, the
            // rollover text manager included, that the data source changed.
            m_stopRepaints = false;


            if (getGridViewSizingManager() != null)
                getGridViewSizingManager().dataSourceChanged();

            if (getGridViewFormatManager() != null)
                getGridViewFormatManager().dataSourceChanged();

            if (getGridViewHeaderStyleManager() != null)
                getGridViewHeaderStyleManager().dataSourceChanged();

            if (getGridViewDatabodyStyleManager() != null)
                getGridViewDatabodyStyleManager().dataSourceChanged();

            if (getGridViewSelectionManager() != null)
                getGridViewSelectionManager().dataSourceChanged();

            if (getRolloverTextManager() != null)
                getRolloverTextManager().dataSourceChanged();


            // The view goes back to row 0 and column 0. mustReScroll is set before the base class
            // handles the event, so the next paint applies this scroll.
            setDesiredStartColumn(0);
            setDesiredStartRow(0);
            setMustReScroll(true);

            super.modelDataAvailable(dae);
        }

    }

    /**
     * Only the part of h above the icon is zoomed, and the icon height is added back unscaled. For
     * h 40 and icon 16 the result is 16 plus scaleByZoom(24, z).
     */
    protected int scaleExcludingIcon(int h, int z, int iconHeight)
    {
        return (iconHeight + DataviewUtils.scaleByZoom((h - iconHeight), z));
    }


    public boolean isCellEditingAllowed() {
        return (cellEditingAllowed);
    }

    public abstract void setCellEditingAllowed(boolean allowEdits);

    public int autoFitColumnWidth(int column)
    {
        // The column index must lie within the data source's column count; an out-of-range index
        // logs and returns -1.
        if (column < 0
                || column >= ((TwoDModel) getGridViewModel().getGridViewDataSource()).
                getColumnCount())
        {
            getErrorHandler().log("invalid column index",getClass().getName(),
                                  m_method_autoFitColumnWidth);
            return -1;
        }
        else
        {
            int width = -1;
            // The row window comes from getAutoFitRowRange, which may call the callback's
            // startAutoFit. With 0 rows the window is 0 to -1, so end is below begin and the
            // method logs and returns -1.
            Range r = getAutoFitRowRange();
            int startRow = r.begin;
            int endRow = r.end;
            if (endRow < startRow)
            {
                getErrorHandler().log("invalid row range",getClass().getName(),
                                      m_method_autoFitColumnWidth);
                return width;
            }

            // The width is measured over the row window for this one column, so widths[0] is the
            // result. endAutoFit runs before the width is stored as the preferred width.
            int[] widths = calcAutoFitColumnWidths(column, column, startRow, endRow);
            if (getAutoFitRowRangeCallback() != null)
               getAutoFitRowRangeCallback().endAutoFit();

            getGridViewSizingManager().setPreferredColumnWidth(this, column, widths[0]);
            return widths[0];
        }
    }

    public int autoFitRowHeight(int row)
    {
        // The row index must be within the row count. The height is measured for that row alone
        // and stored as the sizing manager's preferred height.
        if (row < 0
                || row >= ((TwoDModel)getGridViewModel().
                           getGridViewDataSource()).getRowCount())
        {
            getErrorHandler().log("invalid row index",getClass().getName(),
                                  m_method_autoFitRowHeight);
            return -1;
        }
        else
        {
            int[] heights = calcAutoFitRowHeights(row, row);

            getGridViewSizingManager().setPreferredRowHeight(this, row, heights[0]);
            return heights[0];
        }
    }

    /**
     * Listeners are registered on the current model, so without a model this does nothing, and a
     * model set later does not get them.
     */
    public void addGridViewDataListener(GridViewDataListener l)
    {
        if (gridViewModel != null)
            gridViewModel.addGridViewDataListener(l);

    }

    public void removeGridViewDataListener(GridViewDataListener l)
    {
        if (gridViewModel != null)
            gridViewModel.removeGridViewDataListener(l);
    }


    public JScrollPane getScrollPane()
    {
        return scrollBox;
    }


    public void resetToDefault()
    {
        // Resets at level 2.
        this.resetToDefault(2);
    }


    /**
     * This operation resets the specified object back to its
     * default state.
     * @param reset 0 (does nothing), 1 (also resets style and format
     * bundles, the view format and sizing) or 2
     */

    public void resetToDefault(int reset)
    {
        // An argument outside 0 to 2 is logged. An argument of 0 is also logged and returns before
        // the base class reset runs.
        if( reset < 0 || reset > 2)
        {
            getErrorHandler().log("invalid reset argument",getClass().getName(),
                                  "resetToDefault(int reset)");
            return;
        }
        else
        {
            if(reset == 0)
            {
                getErrorHandler().log("attempt to reset to default with argument of RESET_NONE",
                                      getClass().getName(),
                                      "resetToDefault(int reset)");
                return;

            }

            super.resetToDefault(reset);


            // Level 1 also clears the UI and style bundles of the three model managers, installs a
            // ViewFormat built from the localized "#.00" key and resets sizing. All four managers
            // must exist.
            if(reset == 1)
            {
                getGridViewDatabodyStyleManager().setUIBundle(this, null);
                getGridViewDatabodyStyleManager().setBundles(this, null);


                getGridViewHeaderStyleManager().setUIBundle(this, null);
                getGridViewHeaderStyleManager().setBundles(this, null);

                getGridViewFormatManager().setUIBundle(this, null);
                getGridViewFormatManager().setBundles(this, null);
                setViewFormat(new ViewFormat(getIntlGridViewString("#.00") , 0));

                getGridViewSizingManager().reset(this);

            }

            // Both levels reset the three headings, hide the paging control and drop all graphic
            // and drill images.
            title.resetToDefault();
            subtitle.resetToDefault();
            footnote.resetToDefault();
            pagingControl.setVisible(false);

            drillImages = new Vector();
            graphicImages = new Vector();


            // Defaults are reapplied through the public setters, so each setter's validation,
            // repaint and property events run as for any other call.
            setAutoFitRowCount(d_autoFitRowCount);
            setAutoFitScope(d_autoFitScope);
            setDrillingEnabled(d_drillingEnabled);
            setHGridVisible(d_hGridVisible);
            setVGridVisible(d_vGridVisible);
            setZoomFactor(d_zoomFactor);
            setCellEditingAllowed(d_cellEditingAllowed);
            setVisible(d_visible);
            setGridColor(new Color(d_gridColor));
            setGrid3D(d_grid3D);
            setPagingControlPosition(d_pagingControlPosition);
            setCellMaxHeight(d_cellMaxHeight);
            setCellMinHeight(d_cellMinHeight);
            setCellMaxWidth(d_cellMaxWidth);
            setCellMinWidth(d_cellMinWidth);
            setManualRowSizingEnabled(d_manualRowSizingEnabled);
            setManualColumnSizingEnabled(d_manualColumnSizingEnabled);
            setEnabled(d_enabled);
            setTruncatedNumericDataFormat(d_truncatedNumericDataFormat);
            setStartRow(d_startRow);
            setStartColumn(d_startColumn);
            setCornerComponentColor(new Color(d_cornerComponentColor));
            setSwapAllowed(false);
            setColumnHeaderVisible(true);
            setRowHeaderVisible(true);


            // Each hidden row and column is shown again before the lists are replaced, so the
            // indexes are still there during the loops; each element must be an Integer.
            for(int i = 0; i < invisibleColumn.size(); i++)
            {
                setColumnVisible(((Integer)invisibleColumn.elementAt(i)).intValue(),true);

            }

            for(int j = 0; j < invisibleRow.size(); j++)
            {
                setRowVisible(((Integer)invisibleRow.elementAt(j)).intValue(),true);
            }

            invisibleColumn = new Vector();
            invisibleRow = new Vector();

        }
    }



    public int convertComponentTypeToInteger(String componentType)
    {
       // Dataview's own component types are tried first, and the three grid strings are checked
       // only when Dataview answers -1.
       int retval = super.convertComponentTypeToInteger(componentType);
       if(retval != -1)
       {
           return(retval);
       }

       if(componentType.equals(GridView.databody))
          return(GridView.DATABODY);
       else if(componentType.equals(GridView.col_header))
          return(GridView.COL_HEADER);
       else if(componentType.equals(GridView.row_header))
          return(GridView.ROW_HEADER);
       else
          return(-1);

    }

    public String convertComponentTypeToString(int componentType)
    {
        // Dataview's names come first, and the grid ids are tried only when it returns null;
        // unknown ids give null.
        String retval = super.convertComponentTypeToString(componentType);
        if(retval != null)
            return(retval);

        switch(componentType)
        {
            case GridView.DATABODY:
                 retval = GridView.databody;
                 break;
            case GridView.COL_HEADER:
                 retval = GridView.col_header;
                 break;
            case GridView.ROW_HEADER:
                 retval = GridView.row_header;
                 break;
            default:
                 retval = null;
                 break;
        }

        return(retval);
    }


    public abstract void setCornerComponentColor(Color c);

    public abstract Color getCornerComponentColor();

    public abstract void setManualRowSizingEnabled(boolean b);

    public boolean isManualRowSizingEnabled()
    {
        // Starts false, matching d_manualRowSizingEnabled.
        return(m_bManualRowSizingEnabled);
    }

    public abstract void setManualColumnSizingEnabled(boolean b);

    public boolean isManualColumnSizingEnabled()
    {
        return(m_bManualColumnSizingEnabled);
    }


    public void setSwapAllowed(boolean allowSwap)
    {
        // Takes effect only when both the table and the paging component exist, and then sets the
        // flag on both. The old value reported is the table's.
        if ( (getGridViewTable() != null) && (getPagingControl().getPagingComponent() != null ))
        {
            boolean isSwapAllowed = getGridViewTable().isSwapAllowed();
            getGridViewTable().setSwapAllowed(allowSwap);
            ((PagingComponent) getPagingControl().getPagingComponent()).setSwapAllowed(allowSwap);
            firePropertyChange(this, "SwapAllowed", new Boolean(isSwapAllowed), new Boolean(allowSwap));
        }
    }


    public boolean isSwapAllowed()
    {
        boolean isSwapAllowed = false;
        if (getGridViewTable() != null )
            isSwapAllowed = getGridViewTable().isSwapAllowed();
        return(isSwapAllowed);
    }


    protected boolean mustReScroll()
    {
        // Set true by modelDataAvailable and cleared by paint the first time it applies the
        // desired start row and column.
        return (m_bMustReScroll);
    }


    protected void setMustReScroll(boolean bool)
    {
        m_bMustReScroll = bool;
    }


    protected void firePropertyChange(Object source, String propertyName,
                                   Object oldValue, Object newValue)
    {
        // Events go through boundSupport and are dropped while it is null. The source argument is
        // not passed on.
        if(boundSupport != null)
            boundSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    protected void copyGrid(GridViewDatabody gvDatabody,
                            GridViewDatabody gvDatabodyCopy)
       {
           GridViewUtils.copyDatabodyStyleProperties(gvDatabody, gvDatabodyCopy);
       }

    /**
     * Callers here pass equal start and end bounds and read only index 0 of the result.
     */
    abstract protected int[] calcAutoFitColumnWidths(int startColumn,
            int endColumn, int startRow, int endRow);

    abstract protected int[] calcAutoFitRowHeights(int startRow, int endRow);




    protected void setPrintOrPreviewMode(boolean m)
    {
        Graphics g2 = null;

        // Entering the mode paints the current view into offscreenImage while printOrPreviewMode
        // is still false, so paint takes the live path. The flag is set only after the snapshot
        // exists.
        if (m)
        {
           Dimension d = getSize();
           // An existing snapshot image is reused as is, so its size stays that of the first
           // capture. createImage needs a displayable component.
           if(offscreenImage == null)
                offscreenImage = createImage(d.width, d.height);
           Graphics offscreenGraphics = offscreenImage.getGraphics();
           offscreenGraphics.setClip(0, 0, d.width, d.height);
           paint(offscreenGraphics);
           printOrPreviewMode = m;


        }
        else
        {
           // Leaving the mode discards the snapshot so the next entry captures a fresh one.
           printOrPreviewMode = m;
           if(g2 != null)
               g2.dispose();
           offscreenImage = null;

        }
       
    }

    public boolean isPrintOrPreviewMode()
    {
        return(printOrPreviewMode);
    }


    protected void setDesiredStartRow(int row)
    {
        // A negative row is logged and the previous value is kept. paint separately ignores values
        // past the row count.
        if (row < 0)
        {
            getErrorHandler().log("invalid start row",getClass().getName(),
                                  m_method_setdesiredstartrow);
            return;
        }

        m_lDesiredStartRow = row;
    }


    protected int getDesiredStartRow()
    {
        return (m_lDesiredStartRow);
    }


    protected void setDesiredStartColumn(int column)
    {
         // A negative column is logged and the previous value is kept. paint ignores values past
         // the column count.
         if (column < 0)
         {
            getErrorHandler().log("invalid start column",getClass().getName(),
                                  m_method_setdesiredstartcolumn);
            return;
         }

         m_lDesiredStartColumn = column;
     }

     protected int getDesiredStartColumn()
     {
        return (m_lDesiredStartColumn);
     }

    public static String toHexString(int color)

    {
        // The alpha byte is masked off, and Integer.toHexString drops leading zeros. So 0xff336699
        // gives "#336699" and 0xff0000ff gives "#ff".
        String hr = Integer.toHexString(color & 0x00FFFFFF); //Mask off the alpha byte

        StringBuffer strbuff = new StringBuffer("#");
        strbuff.append(hr);

        return(strbuff.toString());


    }

    public static int hexStringToInt(String color_str)
    {
        // Expects a leading '#' and parses the rest as hex, so "#ff" gives 255, which new Color
        // turns into opaque blue. parseInt throws NumberFormatException on text that is not hex.
        String int_str = color_str.substring(1);

        return(Integer.parseInt(int_str, 16));

    }


    protected Object getComponentFromID(int id)
    {
        Object component = null;
        // Ids 0 to 2 give the title, subtitle and footnote, and both 3 and 4 give the paging
        // component. DATA_CELL builds a new Cell(0, 0) on each call. The range, highlighter, row
        // and column ids yield null, as does any unknown id.
        switch(id)
        {
            case DATA_CELL_RANGE:
                component = null;
            break;
            case COL_HEADER_RANGE:
                component = null;
            break;
            case ROW_HEADER_RANGE:
                component = null;
            break;
            case 0:
                component = getTitle();
            break;
            case 1:
                component = getSubtitle();
            break;
            case 2:
                component = getFootnote();
            break;
            case 3:
                component = getPagingControl().getPagingComponent(); // PagingComponent which is dataview subcomponent
            break;
            case 4:
                component = getPagingControl().getPagingComponent();
            break;
            case DATA_CELL:
                component = new Cell(0,0);
            break;
            case DATABODY:
                component = getDatabody();
            break;
            case COL_HEADER:
                component = getColumnHeader();
            break;
            case ROW_HEADER:
                component = getRowHeader();
            break;
            case DATABODY_HIGHLIGHTER:
                component = null;
            break;
            case DATA_COLUMN:
                component = null;
            break;
            case DATA_ROW:
                component = null;
            break;

        }
        return(component);
    }

    protected String getNameFromID(int id)
    {
        // Dataview's names are tried first. The switch covers all twelve grid ids from 5 to 16 and
        // leaves any other id null.
        String retVal = super.getNameFromID(id);

        if(retVal != null)
            return(retVal);

        switch(id)
        {
            case DATABODY:
                retVal = "Databody";
            break;
            case COL_HEADER:
                retVal = "ColumnHeader";
            break;
            case ROW_HEADER:
                retVal = "RowHeader";
            break;
            case DATA_CELL:
                retVal = "DataCell";
            break;
            case DATABODY_HIGHLIGHTER:
                retVal = "DatabodyHighlighter";
            break;
            case DATA_CELL_RANGE:
                retVal = "DataCellRange";
            break;
            case COL_HEADER_RANGE:
                retVal = "ColumnHeaderRange";
            break;
            case ROW_HEADER_RANGE:
                retVal = "RowHeaderRange";
            break;
            case DATA_COLUMN_RANGE:
                retVal = "DataColumnRange";
            break;
            case DATA_ROW_RANGE:
                retVal = "DataRowRange";
            break;
            case DATA_COLUMN:
                retVal = "DataColumn";
            break;
            case DATA_ROW:
                retVal = "DataRow";
            break;
        }

        return(retVal);
    }



    protected Range getAutoFitRowRange()
    {
        Range r = null;
        // The window starts at the first row on screen, or at 0 when there is no table or the
        // table reports a negative row.
        int startRow = 0;

        if (getGridViewTable() != null)
            startRow = getGridViewTable().getFirstRowOnScreen();

        if (startRow < 0)
            startRow = 0;

        int rowCount = ((TwoDModel)getGridViewModel().
                        getGridViewDataSource()).getRowCount();

        // Each end of a callback range is clamped to 0 to rowCount - 1, and the range is returned
        // without further shifting. A null range is logged and the default window is used instead.
        if(getAutoFitRowRangeCallback() != null) {
            r = getAutoFitRowRangeCallback().startAutoFit(startRow);
            if (r != null)
            {
                if (r.begin < 0)
                    r.begin = 0;
                if (r.end > rowCount-1)
                    r.end = rowCount-1;
                return r;
            }
            else
                getErrorHandler().log("null RowRange",getClass().getName(),
                                      m_method_getAutoFitRowRange);
        }

        // The default window covers getAutoFitRowCount rows starting at the start row.
        if (r == null) {
            r = new Range();
            r.begin = startRow;
            r.end   = r.begin + getAutoFitRowCount() - 1;
        }

        // A window that runs past the last row is shifted back by the overflow. With 50 rows,
        // start 40 and count 20, end 59 overflows by 10, giving rows 30 to 49. With 10 rows and
        // start 5, begin would go negative, so it becomes 0 and the range is 0 to 9.
        if (r.end > rowCount-1) {
            int delta = r.end - (rowCount-1);
            r.end = rowCount-1;
            if (r.begin - delta < 0)
                r.begin =0;
            else
                r.begin -= delta;
        }

        return r;
    }


    protected boolean isAnythingAutoFit()
    {
        // True when any of the four scope bits is set, so ALL gives true and NONE gives false.
        if (((this.getAutoFitScope() & AUTOFIT_SCOPE_ROW_HEIGHTS) > 0) ||
                ((this.getAutoFitScope() & AUTOFIT_SCOPE_COLUMN_WIDTHS) > 0) ||
                ((this.getAutoFitScope() & AUTOFIT_SCOPE_COLUMN_HEADER_ROW_HEIGHTS) > 0) ||
                ((this.getAutoFitScope() & AUTOFIT_SCOPE_ROW_HEADER_COLUMN_WIDTHS) > 0))
            return true;

        return false;

    }



    /**
     * Some capability flags are stored by Dataview and others in this class's own fields.
     */
    protected void setDataUnformattedSupported(boolean bool)
    {
        super.setDataUnformattedSupported(bool);
    }

    protected void setDataRatioSupported(boolean bool)
    {
        this.m_dataRatioSupported = bool;
    }

    public boolean isDataRatioSupported()
    {
        return(this.m_dataRatioSupported);
    }

    protected void setDataImageSupported(boolean bool)
    {
        this.m_dataImageSupported = bool;
    }

    public boolean isDataImageSupported()
    {
       return(this.m_dataImageSupported);
    }

    protected void setMetadataLongLabelSupported(boolean bool)
    {
        super.setMetadataLongLabelSupported(bool);
    }

    protected void setMetadataShortLabelSupported(boolean bool)
    {
        super.setMetadataShortLabelSupported(bool);
    }

    protected void setMetadataDrillSupported(boolean bool)
    {
        this.m_metaDrillSupported = bool;
    }

    public boolean isMetadataDrillSupported()
    {
        return(this.m_metaDrillSupported);
    }

    protected void setMetadataImageSupported(boolean bool)
    {
        this.m_metaImageSupported = bool;
    }

    public boolean isMetadataImageSupported()
    {
        return(this.m_metaImageSupported);
    }

    protected void setLayerMetaShortLabelSupported(boolean bool)
    {
        super.setLayerMetaShortLabelSupported(bool);
    }

    protected void setLayerMetaLongLabelSupported(boolean bool)
    {
        super.setLayerMetaLongLabelSupported(bool);
    }


    /**
     * Retrieve the XML node for this object.
     *
     * @param defaultValues if true, then include default values.
     */
    protected ObjectNode getObjectNode(ObjectNode node, boolean defaultValues )
    {
        super.getObjectNode(node,defaultValues);
        // A property is written only when defaultValues is true or its value differs from its d_
        // default. A node built with false therefore holds only the changed settings.
        if(defaultValues || getStartRow() != this.d_startRow)
            node.addProperty(a_startRow, getStartRow());

        if(defaultValues || getStartColumn() != this.d_startColumn)
            node.addProperty(a_startColumn, getStartColumn());

        if(defaultValues || getAutoFitRowCount() != this.d_autoFitRowCount)
            node.addProperty(a_autoFitRowCount, getAutoFitRowCount());

        // The scope is written as its name; for example, 3 becomes "AUTOFIT_SCOPE_COLWDS_ROWHTS".
        if(defaultValues || getAutoFitScope() != this.d_autoFitScope)
            node.addProperty(a_autoFitScope, GridView.convertAutoFitScopeToString(getAutoFitScope()));


        boolean df = isDrillingEnabled();
        if(defaultValues || df != this.d_drillingEnabled)
            node.addProperty(a_drillingEnabled, df);

        if(defaultValues || isHGridVisible() != this.d_hGridVisible)
            node.addProperty(a_hGridVisible, isHGridVisible());

        if(defaultValues || isVGridVisible() != this.d_vGridVisible)
            node.addProperty(a_vGridVisible, isVGridVisible());

        if(defaultValues || getZoomFactor() != this.d_zoomFactor)
            node.addProperty(GridView.a_zoomFactor, getZoomFactor());

        // A null corner color is never written. Colors are stored as toHexString text, and getRGB
        // of an opaque color includes the 0xff alpha that the d_ color defaults also carry, so the
        // comparison matches.
        if((this.getCornerComponentColor() != null) &&
                (defaultValues || getCornerComponentColor().getRGB() != this.d_cornerComponentColor))
            node.addProperty(GridView.a_cornerComponentColor, toHexString(getCornerComponentColor().getRGB()));

        if(defaultValues || isCellEditingAllowed() != this.d_cellEditingAllowed)
            node.addProperty(GridView.a_cellEditingAllowed, isCellEditingAllowed());

        // swapAllowed has no d_ default, so it is written only when it is true or when defaults
        // are requested.
        if(defaultValues || isSwapAllowed())
            node.addProperty("swapAllowed", isSwapAllowed());

        if(defaultValues || isVisible() != this.d_visible)
            node.addProperty(GridView.a_visible, isVisible());

        if(defaultValues || this.getGridColor().getRGB() != this.d_gridColor)
            node.addProperty(GridView.a_gridColor, toHexString(getGridColor().getRGB()));


        if(defaultValues || isGrid3D() != this.d_grid3D)
            node.addProperty(GridView.a_grid3D, isGrid3D());

        // The paging position and the truncation mode are written as constant names, not as ints.
        if(defaultValues || this.getPagingControlPosition() != this.d_pagingControlPosition)
        {
            int pcp = getPagingControlPosition();
            if(pcp == GridView.PAGING_CONTROL_ABOVE_TITLES)
               node.addProperty(GridView.a_pagingControlPosition, GridView.above_title);
            else if(pcp == GridView.PAGING_CONTROL_BELOW_TITLES)
               node.addProperty(GridView.a_pagingControlPosition, GridView.below_title);
        }

        if(defaultValues || this.getCellMaxHeight() != this.d_cellMaxHeight)
            node.addProperty(GridView.a_cellMaxHeight, getCellMaxHeight());

        if(defaultValues || this.getCellMinHeight() != this.d_cellMinHeight)
            node.addProperty(GridView.a_cellMinHeight, getCellMinHeight());

        if(defaultValues || this.getCellMaxWidth() != this.d_cellMaxWidth)
            node.addProperty(GridView.a_cellMaxWidth, getCellMaxWidth());

        if(defaultValues || this.getCellMinWidth() != this.d_cellMinWidth)
            node.addProperty(GridView.a_cellMinWidth, getCellMinWidth());

       	if(defaultValues ||  isManualRowSizingEnabled() != this.d_manualRowSizingEnabled)
            node.addProperty(GridView.a_manualRowSizingEnabled, isManualRowSizingEnabled());

       	if(defaultValues || this.isManualColumnSizingEnabled() != this.d_manualColumnSizingEnabled)
            node.addProperty(GridView.a_manualColumnSizingEnabled, isManualColumnSizingEnabled());

        if(defaultValues || this.isEnabled() != this.d_enabled)
            node.addProperty(GridView.a_enabled, isEnabled());

        if(defaultValues || this.getTruncatedNumericDataFormat() != this.d_truncatedNumericDataFormat)
        {
            int tndf = this.getTruncatedNumericDataFormat();
            if(tndf == GridView.FILL_WITH_HASHMARKS)
                node.addProperty(GridView.a_truncatedNumericDataFormat, GridView.fill_with_hashmarks);
            else if(tndf == GridView.TRUNCATE_WITHOUT_ELLIPSIS)
                node.addProperty(GridView.a_truncatedNumericDataFormat, GridView.truncate_without_ellipsis);
            else if(tndf == GridView.TRUNCATE_WITH_ELLIPSIS)
                node.addProperty(GridView.a_truncatedNumericDataFormat, GridView.truncate_with_ellipsis);
        }

        if(defaultValues || isColumnHeaderVisible() != d_columnHeaderVisible)
            node.addProperty(GridView.a_columnHeaderVisible, isColumnHeaderVisible());

        if(defaultValues || isRowHeaderVisible() != d_rowHeaderVisible)
            node.addProperty(GridView.a_rowHeaderVisible, isRowHeaderVisible());

        return(node);

    }


    /**
     * Set a XML node for this object. The keys are the a_ constants of this class.
     *
     * @param node the XML node
     */

    protected void setXML(ObjectNode node)
    {
        // A property is read only if present and then passed to the normal setter, so an invalid
        // value is rejected and logged just as in a direct call.
        super.setXML(node);

        PropertyNode prop = node.getProperty(GridView.a_startRow);
        if (prop != null) {
            setStartRow(prop.getValueAsInteger());
        }

        prop = node.getProperty(GridView.a_startColumn);
        if (prop != null) {
            setStartColumn(prop.getValueAsInteger());
        }

        prop = node.getProperty(GridView.a_autoFitRowCount);
        if (prop != null) {
            setAutoFitRowCount(prop.getValueAsInteger());
        }

        // The scope arrives as a name and is converted with convertAutoFitScopeToInt.
        prop = node.getProperty(GridView.a_autoFitScope);
        if (prop != null) {
            setAutoFitScope(GridView.convertAutoFitScopeToInt(prop.getValueAsString()));
        }

        prop = node.getProperty(GridView.a_drillingEnabled);
        if (prop != null) {
            setDrillingEnabled(prop.getValueAsBoolean());
        }

        prop = node.getProperty(GridView.a_hGridVisible);
        if (prop != null) {
            setHGridVisible(prop.getValueAsBoolean());
        }

        prop = node.getProperty(GridView.a_vGridVisible);
        if (prop != null) {
            setVGridVisible(prop.getValueAsBoolean());
        }

        prop = node.getProperty(GridView.a_zoomFactor);
        if (prop != null) {
            setZoomFactor(prop.getValueAsInteger());
        }

        // Colors come back through hexStringToInt and new Color(int), which gives an opaque color.
        prop = node.getProperty(GridView.a_cornerComponentColor);
        if (prop != null) {
            Color color =
                    new Color(GridView.hexStringToInt(prop.getValueAsString()));
            setCornerComponentColor(color);
        }

        prop = node.getProperty(GridView.a_cellEditingAllowed);
        if (prop != null) {
            setCellEditingAllowed(prop.getValueAsBoolean());
        }

        prop = node.getProperty("swapAllowed");
        if (prop != null) {
            setSwapAllowed(prop.getValueAsBoolean());
        }

        prop = node.getProperty(GridView.a_visible);
        if (prop != null) {
            setVisible(prop.getValueAsBoolean());
        }

        prop = node.getProperty(GridView.a_grid3D);
        if (prop != null) {
            setGrid3D(prop.getValueAsBoolean());
        }

        prop = node.getProperty(GridView.a_pagingControlPosition);
        if (prop != null) {
            // An unrecognized paging position or truncation string leaves the current setting
            // unchanged.
            String pcp = prop.getValueAsString();
            if(pcp.equals(GridView.above_title))
               setPagingControlPosition(GridView.PAGING_CONTROL_ABOVE_TITLES);
            else if(pcp.equals(GridView.below_title))
               setPagingControlPosition(GridView.PAGING_CONTROL_BELOW_TITLES);
        }

        prop = node.getProperty(GridView.a_cellMaxHeight);
        if (prop != null) {
           this.setCellMaxHeight(prop.getValueAsInteger());
        }

        prop = node.getProperty(GridView.a_cellMinHeight);
        if (prop != null) {
           this.setCellMinHeight(prop.getValueAsInteger());
        }

        prop = node.getProperty(GridView.a_cellMaxWidth);
        if (prop != null) {
           this.setCellMaxWidth(prop.getValueAsInteger());
        }

        prop = node.getProperty(GridView.a_cellMinWidth);
        if (prop != null) {
           this.setCellMinWidth(prop.getValueAsInteger());
        }

	prop = node.getProperty(GridView.a_manualRowSizingEnabled);
        if (prop != null) {
           this.setManualRowSizingEnabled(prop.getValueAsBoolean());
        }

	prop = node.getProperty(GridView.a_manualColumnSizingEnabled);
        if (prop != null) {
           this.setManualColumnSizingEnabled(prop.getValueAsBoolean());
        }

        prop = node.getProperty(GridView.a_truncatedNumericDataFormat);
        if (prop != null) {
            String tndf = prop.getValueAsString();
            if(tndf.equals(GridView.fill_with_hashmarks))
                setTruncatedNumericDataFormat(GridView.FILL_WITH_HASHMARKS);
            else if(tndf.equals(GridView.truncate_without_ellipsis))
                setTruncatedNumericDataFormat(GridView.TRUNCATE_WITHOUT_ELLIPSIS);
            else if(tndf.equals(GridView.truncate_with_ellipsis))
                setTruncatedNumericDataFormat(GridView.TRUNCATE_WITH_ELLIPSIS);
        }

        prop = node.getProperty(GridView.a_enabled);
        if (prop != null) {
            this.setEnabled(prop.getValueAsBoolean());
        }

        prop = node.getProperty(GridView.a_gridColor);
        if (prop != null) {

            Color c = new Color(GridView.hexStringToInt(prop.getValueAsString()));
            this.setGridColor(c);
        }

        prop = node.getProperty(GridView.a_columnHeaderVisible);
        if (prop != null) {
            setColumnHeaderVisible(prop.getValueAsBoolean());
        }

        prop = node.getProperty(GridView.a_rowHeaderVisible);
        if (prop != null) {
            setRowHeaderVisible(prop.getValueAsBoolean());
        }

    }


    // hides each column (or row) whose index appears in the space separated list
    protected void setRowOrColumnVisible(boolean isColumn,String values)
    {
       if(values == null)
           return;

       // tempStr1 holds the text not yet consumed. Each pass takes its first token, then keeps the
       // text from the first space on. For " 3 7" the passes hide 3, then 7, then getNextNumber
       // returns null and the loop ends.
       String tempStr = "";
       String tempStr1 = values;
       boolean scanning = true;
       while(scanning)
       {
           tempStr = getNextNumber(tempStr1);

           if(tempStr == null)
           {
               scanning = false;
               continue;
           }


           String temp = tempStr1.trim();

           int index = temp.indexOf(" ");
           if(index == -1)
               tempStr1 = "";
           else
              tempStr1 =  temp.substring(index, temp.length());


           if(isColumn)
           {
              // Each token is parsed with new Integer, which throws NumberFormatException for text
              // that is not an int, and is then unboxed for the abstract visibility setter.
              setColumnVisible(new Integer(tempStr),false);

           }
           else
           {
              setRowVisible(new Integer(tempStr), false);

           }

       }

    }


    /**
     * Returns the text before the first space of the trimmed input, the whole trimmed input when
     * it has no space, or null when it is blank. Only the space character separates tokens.
     */
    private  String getNextNumber(String str)
    {

        String temp = null;
        String temp2 = str.trim();
        int index = temp2.indexOf(" ");
        if(index == -1)
        {
            if(temp2.length() == 0)
                return(null);
            else
                index = temp2.length();
        }


        temp = temp2.substring(0,index);
        return(temp.trim());
    }

    public abstract ViewFormat getComponentViewFormat(ComponentHandle ch);

    public abstract ViewStyle getComponentViewStyle(ComponentHandle ch);

    public abstract void applyViewFormat(ComponentHandle ch, ViewFormat vf);

    public abstract void applyViewStyle(ComponentHandle ch, ViewStyle vs);


    /**
     * Created by a field initializer with this view, so it exists before the constructor body
     * runs.
     */
    protected  GridViewEdit editListener = new GridViewEdit(this);


    /**
     * The initial values of the cell limits, auto-fit and manual sizing fields match the d_
     * defaults that resetToDefault restores.
     */
    protected boolean cellEditingAllowed = false;
    protected int cellMaxHeight = 32767;
    protected int cellMinHeight = 1;
    protected int cellMaxWidth = 32767;
    protected int cellMinWidth = 1;
    protected int m_iAutoFitRowCount = 20;
    protected AutoFitRowRangeCallback m_autoFitRowRangeCallback;
    protected int m_iAutoFitScope = AUTOFIT_SCOPE_ALL;

    protected boolean m_bManualRowSizingEnabled = false;
    protected boolean m_bManualColumnSizingEnabled = true;

    protected int zoomFactor = Dataview.DEFAULT_ZOOM_FACTOR;
    protected boolean drillingEnabled = true;
    protected boolean printOrPreviewMode = false;
    /**
     * setGrid3D checks this before it recomputes row heights.
     */
    protected boolean updateHeights = true;

    /**
     * Starts true, so the first paint applies the desired start, which is 0 for both row and
     * column until set.
     */
    protected boolean m_bMustReScroll = true;
    protected int m_lDesiredStartColumn;
    protected int m_lDesiredStartRow;
    protected int numericDataFormat = GridView.FILL_WITH_HASHMARKS;

    protected Title title;
    protected Subtitle subtitle;
    protected Footnote footnote;

    protected JPanel titlePanel;
    protected JPanel titleHolder;
    protected JPanel subtitleHolder;
    protected JPanel footnoteHolder;
    /**
     * Set when print or preview mode is entered and cleared when it is left; paint draws it while
     * that mode is on.
     */
    protected Image offscreenImage;

    protected int pagingControlPosition = PAGING_CONTROL_BELOW_TITLES;

    protected JScrollPane scrollBox;
    protected Vector drillImages;
    protected Vector graphicImages;
    protected Image m_backgroundImage;


    protected boolean m_dataRatioSupported = false;
    protected boolean m_dataImageSupported = false;
    protected boolean m_metaDrillSupported = false;
    protected boolean m_metaImageSupported = false;
    protected boolean m_metaLonglabelSupported = false;

    /**
     * Indexes of hidden columns and rows, held as Integer elements. resetToDefault shows each one
     * again and then replaces both lists.
     */
    protected Vector invisibleColumn = new Vector();
    protected Vector invisibleRow = new Vector();


    /**
     * XML attribute names
     */

    public static final String a_autoFitRowCount = "autoFitRowCount";
    /**
     * getObjectNode writes these names and setXML reads them; swapAllowed uses the literal
     * "swapAllowed" instead of a constant.
     */
    public static final String a_autoFitScope = "autoFitScope";
    public static final String a_drillingEnabled = "drillingEnabled";
    public static final String a_hGridVisible = "hGridVisible";
    public static final String a_vGridVisible = "vGridVisible";
    public static final String a_zoomFactor = "zoomFactor";
    public static final String a_cornerComponentColor = "cornerComponentColor";
    public static final String a_cellEditingAllowed = "cellEditingAllowed";
    public static final String a_visible = "visible";
    public static final String a_gridColor = "gridColor";
    public static final String a_grid3D = "grid3D";
    public static final String a_pagingControlPosition = "pagingControlPosition";
    public static final String a_cellMaxHeight = "cellMaxHeight";
    public static final String a_cellMinHeight = "cellMinHeight" ;
    public static final String a_cellMaxWidth = "cellMaxWidth" ;
    public static final String a_cellMinWidth = "cellMinWidth" ;
    public static final String a_enabled = "enabled";
    public static final String a_startRow = "startRow";
    public static final String a_startColumn = "startColumn";
    public static final String a_truncatedNumericDataFormat ="truncatedNumericDataFormat";
    public static final String a_manualRowSizingEnabled ="manualRowSizingEnabled";
    public static final String a_manualColumnSizingEnabled ="manualColumnSizingEnabled";
    public static final String a_columnHeaderVisible ="columnHeaderVisible";
    public static final String a_rowHeaderVisible ="rowHeaderVisible";

    /**
     * getObjectNode compares against these defaults to decide what to write, and resetToDefault
     * applies them.
     */
    public static final boolean d_manualRowSizingEnabled = false;
    public static final boolean d_manualColumnSizingEnabled = true;

    public static final boolean d_drillingEnabled = true;
    public static final int d_autoFitRowCount = 20;
    public static final int d_autoFitScope = AUTOFIT_SCOPE_ALL;
    public static final int d_startRow = 0;
    public static final int d_startColumn = 0;
    public static final boolean d_hGridVisible = true;
    public static final boolean d_vGridVisible = true;
    public static final int d_zoomFactor = 100;
    /**
     * ARGB int that resetToDefault passes to new Color(int), which ignores the top byte and makes
     * the color opaque.
     */
    public static final int d_cornerComponentColor = 0xffcccccc;
    public static final boolean d_cellEditingAllowed = false;
    public static final boolean d_visible = true;
    public static final int d_gridColor = 0xffcccccc;
    public static final boolean d_grid3D = false;
    public static final int d_pagingControlPosition = PAGING_CONTROL_BELOW_TITLES;
    public static final int d_cellMaxHeight = 32767;
    public static final int d_cellMinHeight = 1;
    public static final int d_cellMaxWidth = 32767;
    public static final int d_cellMinWidth = 1;
    public static final boolean d_enabled = true;
    public static final int d_truncatedNumericDataFormat = GridView.FILL_WITH_HASHMARKS;
    public static final boolean d_columnHeaderVisible = true;
    public static final boolean d_rowHeaderVisible = true;


     /**
     * Component name definitions
     */

    public static final String COL_HEADER_NAME = "ColumnHeader";
    public static final String ROW_HEADER_NAME = "RowHeader";
    public static final String DATA_CELL_NAME = "DataCell";
    public static final String DATA_CELL_RANGE_NAME = "DataCellRange";
    public static final String DATABODY_HIGHLIGHTER_NAME = "DatabodyHighlighter";
    public static final String DATA_ROW_NAME = "DataRow";
    public static final String DATA_COLUMN_NAME = "DataColumn";
    public static final String COL_HEADER_RANGE_NAME = "ColumnHeaderRange";
    public static final String ROW_HEADER_RANGE_NAME = "RowHeaderRange";
    public static final String DATABODY_NAME = "Databody";
    public static final String DATA_COLUMN_RANGE_NAME = "DataColumnRange";
    public static final String DATA_ROW_RANGE_NAME = "DataRowRange";
    public static final String INVISIBLE_COLUMNS_NAME = "InvisibleColumns";
    public static final String INVISIBLE_ROWS_NAME = "InvisibleRows";
    public static final String DATABODY_VIEW_STYLE_NAME = "DatabodyViewStyle";
    public static final String SIZING_MANAGER_NAME = "SizingManager";


    /**
     * Common method parameter strings
     */

    public static final String above_title = "PAGING_CONTROL_ABOVE_TITLES";
    /**
     * Values stored in XML for PAGING_CONTROL_ABOVE_TITLES and PAGING_CONTROL_BELOW_TITLES.
     */
    public static final String below_title = "PAGING_CONTROL_BELOW_TITLES";

    /**
     * Component type strings understood by convertComponentTypeToInteger and
     * convertComponentTypeToString.
     */
    public static final String col_header = "COL_HEADER";
    public static final String row_header = "ROW_HEADER";
    public static final String databody = "DATABODY";

    /**
     * Method labels passed to the error handler as the location of each logged problem.
     */
    private static final String m_method_setgridcolor                    =
        "setGridColor (Color color)";
    private static final String m_method_setVGridcolor                   =
        "setVGridColor (Color color)";
    private static final String m_method_setHGridcolor                   =
        "setHGridColor (Color color)";
    private static final String m_method_getGridColor                    =
        "getGridColor()";
    private static final String m_method_getVGridColor                   =
        "getVGridColor()";
    private static final String m_method_getHGridColor                   =
        "getHGridColor()";
    private static final String m_method_isGrid3D                        =
        "isGrid3D()";
    private static final String m_method_setpagingcontrolposition        =
        "setPagingControlPosition (int loc)";
    private static final String m_method_setcellmaxheight                =
        "setCellMaxHeight (int height)";
    private static final String m_method_setcellmaxwidth                 =
        "setCellMaxWidth (int width)";
    private static final String m_method_setcellminheight                =
        "setCellMinHeight (int height)";
    private static final String m_method_setcellminwidth                 =
        "setCellMinWidth (int width)";
    private static final String m_method_setgraphicimage                 =
        "setGraphicImage (int index, Image image)";
    private static final String m_method_settruncatednumericdataformat   =
        "setTruncatedNumericDataFormat (int format)";
    private static final String m_method_setdesiredstartrow              =
        "setDesiredStartRow (int row)";
    private static final String m_method_setdesiredstartcolumn           =
        "setDesiredStartColumn (int column)";
    private static final String m_method_getcolumnwidth                  =
        "getColumnWidth(int index)";
    private static final String m_method_getrowheight                    =
        "getRowHeight(int index)";
    private static final String m_method_formatChanged                   =
        "formatChanged(int attributeId, String attributeName, Object oldValue, Object newValue)";
    private static final String m_method_autoFitColumnWidth              =
        "autoFitColumnWidth(int column)";
    private static final String m_method_autoFitRowHeight                =
        "autoFitRowHeight(int row)";
    private static final String m_method_setAutoFitRowCount              =
        "setAutoFitRowCount(int rowCount)";
    private static final String m_method_getAutoFitRowRange              =
        "getAutoFitRowRange()";
    private static final String m_method_setAutoFitScope                 =
        "setAutoFitScope(int scope)";
    private static final String m_method_setLocale                      =
                 "setLocale (Locale loc)";
    private static final String m_method_GridView                       =
                 "GridView()";

    private static final String m_method_setViewFormat                       =
                 "setViewFormat(ViewFormat vf)";


}
