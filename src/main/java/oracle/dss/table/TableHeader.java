/*
 * Base for the table's row and column headers: it pairs each header item with a cell model value,
 * works out a display style for each item, and hit-tests the drill and graphic icons for the input
 * handler. The constructor builds a default style from look-and-feel defaults, and init(Table)
 * must then connect the owning table, the style cache, the painter, the selection manager and the
 * input handler before painting. Style edits arrive through setViewStyle or the styleChanged
 * callback and become a bit set of changed attributes. updateForPropSet turns that set into a
 * cache flush, an optional height recalculation and a repaint. Painting refreshes each item's
 * appearance from getStyle, which caches metadata styles by key.
 */
package oracle.dss.table;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;
import java.beans.BeanInfo;
import java.text.MessageFormat;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.UIManager;

import oracle.bali.ewt.LookAndFeel;
import oracle.bali.ewt.elaf.oracle.OracleEWTPivotHeaderUI;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.AppearanceManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.OneDModelListener;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.dataView.managers.ViewStyleCallback;
import oracle.dss.gridView.GridViewHeader;
import oracle.dss.gridView.GridViewStyle;
import oracle.dss.util.DataComponentInfo;

/**
 * Subclasses supply the edge, depth, index and row and column counts. The orientation passed to
 * the constructor decides whether size-related style changes recompute column-header row heights
 * or table row heights.
 */
public abstract class TableHeader extends Header
        implements GridViewHeader, ViewStyleCallback

{
    /**
     * Owning table, null until init runs, so code that reaches the table's error handler, images
     * or models needs init first.
     */
    protected Table table;
    /**
     * Set only inside resetToDefault, so that getDefaultAppearance rebuilds the style instead of
     * returning the existing one.
     */
    private boolean resetToDef = false;
    /**
     * Appearance manager that hands out per-item styles from getStyle; created in init.
     */
    protected HeaderAppMgr ham;
    /**
     * Style every item starts from and the fallback when the style manager returns none; this
     * header registers as its callback, so edits reach styleChanged.
     */
    protected GridViewStyle defaultViewStyle;
    private Image blankImage;

    /**
     * Lookup key for the metadata style cache; getStyle stores info.clone() as the key rather than
     * this instance.
     */
    protected transient DataComponentInfo info = new DataComponentInfo(0, 0);

    protected TableTips tips;
    /**
     * setViewStyle clears this while it swaps styles; when false, updateForPropSet skips height
     * recalculation but still flushes the cache and repaints.
     */
    protected boolean updateHeights = true;
    /**
     * True between a non-left press on headerItem and the following release.
     */
    protected boolean armed = false;
    /**
     * Index of the item drawn pressed when armed is true; -1 means no item.
     */
    protected int headerItem = -1;
    private ResourceBundle rBundle;
    private static final boolean DEBUG = false;

    // a transient cache of header appearances is used to cache row & column
    // headers' MetadataStyles for rendering.  the DataComponentInfo factory object
    // is used purely for the cache storage (as a key).
    private transient Hashtable metadataCache;

    /**
     * Its only real work is routing cell appearance lookups to getStyle; the row argument is
     * ignored and both listener getters return null.
     */
    private class HeaderAppMgr implements AppearanceManager {
        public HeaderAppMgr(Table table) {
        }

        public void updateUI() { }

        public Appearance getCellPaintingAppearance(int i) { return getCellPaintingAppearance(i, 0); }

        public Appearance getCellPaintingAppearance(int i, int row) {
            return (Appearance)TableHeader.this.getStyle(i);
        }

        public void setGrid(Grid gr) { }

        public TwoDModelListener getTwoDModelListener() { return null; }

        public OneDModelListener getOneDModelListener() { return null; }

        public GridViewStyle getDefaultStyle() { return (GridViewStyle)defaultViewStyle; }
    } // class HeaderAppMgr

    ////////////////////////////////////////////////////////////////////////
    // TableHeader

    public TableHeader(OneDModel model, int orientation) {
        super(model, orientation);
        // This runs before init, so the style is first built with a null table and only gets its
        // view in init.
        defaultViewStyle = (GridViewStyle)getDefaultAppearance();
        // Registering the callback routes later attribute edits on this style to styleChanged.
        defaultViewStyle.setViewStyleCallback(this);
    }

    // called by table, not via constructor
    public void init(Table table) {
        this.table = table;
        // The resource bundle follows the table's locale; a null locale falls back to the default
        // bundle.
        updateResourceBundle(this.table.getLocale());
        // The cache must exist before getStyle runs, and paint calls getStyle for every item.
        metadataCache = new Hashtable();
        setPainter(new HeaderPainter(this));
        setKeepHeaderCellsVisible(true);
        ham = new HeaderAppMgr(table);
        setHeaderSelectionManager(new GeneralHeaderSelectionManager(2));
        setItemInputHandler(new TableHeaderInputHandler(this.table));
        // Completes the default style built in the constructor, which had no table yet.
        defaultViewStyle.setView(this.table);
    }

    /**
     * The painter is stored as the header's default painter, which getHeaderPainter later casts
     * back to HeaderPainter.
     */
    public void setPainter(Painter painter) {
        setDefaultPainter(painter);
    }

    public Painter getPainter() {
        return getDefaultPainter();
    }

    public GridViewStyle getGridViewStyle() {
        return (GridViewStyle)getViewStyle();
    }

    public ViewStyle getViewStyle() { return defaultViewStyle; }

    /**
     * A null style is logged and ignored, and the current style stays in place.
     */
    public void setViewStyle(ViewStyle newViewStyle){
        if(newViewStyle == null) {
            ((Table)table).getErrorHandler().log("invalid ViewStyle", this.getClass().getName(), "setViewStyle");
            return;
        }
        // Heights stay fixed while the replacement is wired up; the single updateForPropSet below
        // decides whether they change.
        updateHeights = false;
        GridViewStyle old = defaultViewStyle;
        // The incoming style is wrapped in a new GridViewStyle, which is then bound to this table
        // and to this header as callback.
        defaultViewStyle = new GridViewStyle((ViewStyle)newViewStyle);
        defaultViewStyle.setView(table);
        defaultViewStyle.setViewStyleCallback(this);
        updateHeights = true;
        // Only attributes that differ between the old and new style are flagged, so heights are
        // recalculated only if a size-related one changed.
        BitSet bs = ViewStyle.createDifferencesBitSet(old, defaultViewStyle);
        updateForPropSet(bs);
        // Listeners receive the old and new style objects under the property name ViewStyle.
        table.firePropertyChange(this, "ViewStyle", old, defaultViewStyle);
    }

    //inherited VSCallback method
    public void styleChanged(int attr, String propERTY, Object oldValue, Object newValue){
        // Attribute ids must lie in 0..34 inclusive; anything else, such as -1 or 35, is logged
        // and dropped without firing a change.
        if ((attr<0||attr>34)) {
            ((Table)table).getErrorHandler().log("invalid view style attribute", this.getClass().getName(), "styleChanged(int attributeId, String attributeName, Object oldValue, Object newValue)");
            return;
        }
        // A one-bit set for the changed attribute goes through the same update path as a full
        // style swap.
        BitSet bs = ViewStyle.createDifferencesBitSet(attr);
        updateForPropSet(bs);
        table.firePropertyChange(this, propERTY, oldValue, newValue);
    }

    protected void updateForPropSet(BitSet bs){
        // This runs before the null check, so even a null set flushes the metadata styles and the
        // local cache.
        propSet();

        if(bs==null) {
            ((Table)table).getErrorHandler().log("invalid bit set", this.getClass().getName(), "updateforPropset (BitSet bs)");
            return;
        }
        // recalculate the header heights when a size-affecting attribute changed
        if (bs.get(1) ||
                bs.get(3) ||
                bs.get(4) ||
                bs.get(5) ||
                bs.get(6) ||
                bs.get(8) ||
                bs.get(7) ||
                bs.get(16) ||
                bs.get(18) ) {
            // Example: an edit that sets bit 4 on a horizontal header recalculates column-header
            // row heights, while a vertical header recalculates table row heights; neither happens
            // while setViewStyle holds updateHeights false.
            if(updateHeights) {
                if (isHorizontal()) {
                    table.updateColumnHeaderRowHeights();
                } else {
                    table.updateRowHeights();
                }
            }
        }
        // Every non-null set repaints, whether or not heights changed.
        table.repaint();
    }

    /**
     * Hit test for the drill icon, whose box starts at the style's left and top insets, with both
     * edges inclusive. Example: insets left 2 and top 3 with a 9x9 icon accept x 2..11 and y
     * 3..12. A negative item is logged and returns false; with drilling disabled the image is null
     * and the result is false.
     */
    protected boolean isDrill(int item, int xx, int yy) {
        if (item < 0) { ((Table)table).getErrorHandler().log("invalid index", this.getClass().getName(), "isDrill(int index, int x, int y)"); return false; }
        boolean flag = false;
        Image img = getDrillImage(item);
        // the blank image stands for a member without a drill action
        if(img == blankImage) {
            // The check compares by identity, so drill state 0, which gets the shared blank image,
            // is never a hit even though that image has a size.
            return flag;
        }
        if(img != null) {
            int width = img.getWidth(this);
            int height = img.getHeight(this);
            ImmInsets insets = getStyle(item).getInsets();
            boolean flag1 = xx >= insets.left && xx <= width+insets.left;
            boolean flag2 = yy >= insets.top && yy <= height+insets.top;
            flag = flag1 && flag2;
        }
        return flag;
    }

    /**
     * Hit test for the graphic icon drawn after the drill icon; the drill icon's width plus one
     * pixel, plus the left inset, sets where the graphic starts. Example: a 9-wide drill icon,
     * left inset 2 and a 16x16 graphic give x 12..28 and y 0..16. Without a graphic image the
     * result is false.
     */
    protected boolean isDrillOut(int item, int xx, int yy) {
        if (item < 0) { ((Table)table).getErrorHandler().log("invalid index", this.getClass().getName(), "isDrillOut(int index, int x, int y)"); return false; }
        boolean flag = false;
        Image imgDrill = getDrillImage(item);
        Image imgGrahphic = getGraphicImage(item);
        int drillWidth = 0;
        int drillHeight = 0;
        // With no drill image, as when drilling is disabled, the graphic's box starts right at the
        // left inset.
        if(imgDrill != null) {
            drillWidth = imgDrill.getWidth(this) + 1;
            drillHeight = imgDrill.getHeight(this) + 1;
        }
        ImmInsets insets = getStyle(item).getInsets();
        int drillOutWidth = drillWidth+insets.left;
        int drillOutHeight = drillHeight+insets.top;
        if(imgGrahphic != null) {
            int width = imgGrahphic.getWidth(this);
            int height = imgGrahphic.getHeight(this);
            boolean flag1 = xx >= drillOutWidth  && xx <= drillOutWidth+width;
            boolean flag2 = yy >= 0  && yy <= height;
            flag = flag1 && flag2;
        }
        return flag;
    }

    public BeanInfo getBeanInfo() {
        return null;
    }

    public abstract int getColumnCount();

    public abstract int getRowCount();

    /**
     * Keeping header cells visible is fixed on; the setter only repaints and its argument is
     * ignored.
     */
    public void setKeepHeaderCellsVisible(boolean flag) { repaint(); }
    public boolean isKeepHeaderCellsVisible() { return true; }
    public abstract int getID();

    /**
     * Get the program id of this component  For internal use only. */
    public abstract String getComponentName();

    /**
     * Check whether this is a horizontal header.  If not then this is a vertical header
     * @return true is this is hozontal header
     */
    public boolean isHorizontal() {
        return getOrientation() == javax.swing.SwingConstants.HORIZONTAL;
    }

    /**
     * Clears the Metadata cache used to provide headers with
     * their label text and style.  (For internal calls only!).
     *
     */
    public void clearCache() {
        // Does nothing before init has created the cache.
        if (metadataCache != null) {
            metadataCache.clear();
        }
    }

    Image getBlankImage () {
        // The blank image is built on first request and then shared.
        if (blankImage == null) {
            createBlankImage();
        }
        return blankImage;
    }

    private HeaderPainter _getHeaderPainter() {
        return (HeaderPainter)getDefaultPainter();
    }

    /**
     * Tells the header style manager that metadata styles changed, then empties the local cache so
     * the next getStyle asks the manager again.
     */
    protected void propSet() {
        table.getTableModel().getGridViewHeaderStyleManager().metadataStyleChanged();
        clearCache();
    }

    public Appearance getDefaultAppearance() {
        // Returns the existing default style unless none exists yet or resetToDefault forced a
        // rebuild.
        if (defaultViewStyle!=null && (!resetToDef))
            return defaultViewStyle;
        String ACNAME = "Header";
        String DNAME = "DefaultAppearance";
        // The base appearance comes from the Swing UIManager key Header.DefaultAppearance, with
        // foreground and background taken from the look-and-feel control text and control colors.
        Appearance def = (Appearance)UIManager.get(ACNAME + "." + DNAME);
        defaultViewStyle = new GridViewStyle(table, def);
        defaultViewStyle.setForeground(UIManager.getColor(LookAndFeel.CONTROL_TEXT));
        defaultViewStyle.setBackground(UIManager.getColor(LookAndFeel.CONTROL));
        // Horizontal and vertical headers get different horizontal justification codes; vertical
        // justification is the same for both.
        if(isHorizontal()) {
            defaultViewStyle.setHorizontalJustify(3);
        } else {
            defaultViewStyle.setHorizontalJustify(1);
        }
        defaultViewStyle.setVerticalJustify(1);
        // Clearing the used bits after the setters leaves the new style with none of its
        // attributes marked as used.
        defaultViewStyle.clearUsedBits();
        return defaultViewStyle;
    }

    protected Image getGraphicImage(int item) {

        // The cell's graphic icon index selects one of the table's graphic images; a negative
        // index, or one at or past getGraphicImageCount (such as index 3 with 3 images), yields
        // null.
        TableHeaderCell count = (TableHeaderCell)getModel().getData(item);
        int graphicIconIndex = count.getGraphicIconIndex();
        if(graphicIconIndex < 0) {
            return null;
        }
        if(graphicIconIndex < table.getGraphicImageCount()) {
            return table.getGraphicImage(graphicIconIndex);
        }
        return null;
    }

    protected Image getDrillImage(int item) {
        // table.isDrillingEnabled overrides all
        if(!table.isDrillingEnabled()) {
            return null;
        }
        // The blank image is created before the lookup so that state 0 can return it.
        if (blankImage==null) {
            createBlankImage();
        }
        TableHeaderCell count = (TableHeaderCell)getModel().getData(item);
        int drillState = count.getDrillState();
        // State 0 maps to the blank image and any other state to the table's drill image for that
        // state; the input and accessibility code treat 1 as drillable and 2 as collapsible.
        switch(drillState) {
            case 0:
                return blankImage;
            default:
                return table.getDrillImage(drillState);
        }
    }

    protected abstract int getEdge();

    protected abstract int getDepth(int layer, int context);

    protected abstract int getIndex(int layer, int context);

    protected HeaderPainter getHeaderPainter() {
        return (HeaderPainter)getDefaultPainter();
    }

    /**
     * Records which item is pressed; the input handler arms it on a non-left press and disarms it
     * on release.
     */
    protected void setItemPaintState(boolean isPressed, int i) {
        headerItem = i;
        armed = isPressed;
    }

    /**
     * Adds flag 2 to the paint state only for the armed item. Example: a state of 1 for the
     * pressed item becomes 3, while any other item keeps 1.
     */
    protected int getItemPaintState(int i, int item) {
        if (item == headerItem && armed == true) {
            i |= 2;
        }
        return i;
    }

    /**
     * These icons come from a UI delegate created for this header on each call, not from the
     * table's drill images.
     */
    Image getDrillImage() {
        return ((OracleEWTPivotHeaderUI)OracleEWTPivotHeaderUI.createUI(this)).
                getDrillImage(this);
    }
    Image getDrilledImage() {
        return ((OracleEWTPivotHeaderUI)OracleEWTPivotHeaderUI.createUI(this)).
                getDrilledImage(this);
    }
    /**
     * On a cache hit the stored style is used. On a miss the table's header style manager supplies
     * this item's metadata style, defaultViewStyle is used when it returns none, and the result is
     * stored under a clone of info. Zoom scaling and reading direction are applied on every call,
     * including cache hits.
     */
    GridViewStyle getStyle(int i) {
        GridViewStyle style = (GridViewStyle)metadataCache.get(info);
        if (style == null) {
            style = table.getGridViewHeaderStyleManager().getMetadataStyle(table.getTableModel(), getModel().getData(i), defaultViewStyle, getEdge(), i, 0);
            if (style == null)
                style = defaultViewStyle;
            metadataCache.put(info.clone(), style);
        }

        // At any zoom other than the default, the style is rescaled from its font and the scaled
        // object is returned instead of the cached one.
        if (table.getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR) {
            style = (GridViewStyle)style.scaleStyle(style.getFont());
        }

        style.setReadingDirection(getReadingDirectionForLocale(table.getLocale()));
        return style;
    } 

    /**
     * Pushes each item's current style into the header; an item whose lookup throws
     * NullPointerException keeps its old appearance and the loop goes on.
     */
    public void refreshHeaderStyle() {
        for (int i = 0; i < getItemCount(); i++) {
            try { setItemAppearance(i, getStyle(i)); } catch (NullPointerException e) { }
        }
    }

    public void paint(Graphics g) {
        // A null Graphics is logged and nothing is drawn.
        if(g == null) {
            ((Table)table).getErrorHandler().log("invalid graphics object", this.getClass().getName(), "paint (Graphics g)");
            return;
        }
        // sets style based on metatda mgr
        for (int i = 0; i < getItemCount(); i++) {
            try { setItemAppearance(i, getStyle(i)); } catch (NullPointerException e) { }
        }
        // Item appearances are set before the superclass draws, so it paints with the current
        // styles.
        super.paint(g);
    }

    protected void scrollItemIntoView(int position) {
        super.scrollItemIntoView(position);
    }

    protected void resetCursor() { }

    /**
     * The blank image takes the larger width and the larger height of drill images 1 and 2, so it
     * fills the same space as either icon; for example, 9x9 and 11x7 give 11x9. Its pixel array is
     * left at zero. Both drill images must exist, since their sizes are read directly.
     */
    private void createBlankImage() {
        Image img1 = null;
        img1 = table.getDrillImage(1);
        int drillWidth = img1.getWidth(null);
        int drillHeight = img1.getHeight(null);
        Image img2 = null;
        img2 = table.getDrillImage(2);
        int collapseWidth = img2.getWidth(null);
        int collapseHeight = img2.getHeight(null);
        if (collapseWidth > drillWidth) drillWidth = collapseWidth;
        if (collapseHeight > drillHeight) drillHeight = collapseHeight;
        int pixels[] = new int [drillWidth*drillHeight];
        MemoryImageSource imgSrc = new MemoryImageSource (drillWidth, drillHeight, pixels, 0, drillWidth);
        blankImage = createImage(imgSrc);
    }

    /**
     * Rebuilds the default style from look-and-feel defaults: the flag forces getDefaultAppearance
     * past its stored style, the new style is bound to the table and callback, and propSet flushes
     * cached metadata styles. The flag is cleared last, so later calls reuse the rebuilt style.
     */
    protected void resetToDefault() {
        resetToDef = true;
        defaultViewStyle = (GridViewStyle)getDefaultAppearance();
        defaultViewStyle.setView(table);
        defaultViewStyle.setViewStyleCallback(this);
        propSet();
        resetToDef = false;
    }
    private static final String m_method_styleChanged = "styleChanged(int attributeId, String attributeName, Object oldValue, Object newValue)";
    private static final String m_method_updateforpropset = "updateforPropset (BitSet bs)";
    private static final String m_method_paint = "paint (Graphics g)";
    private static final String m_method_isdrillout = "isDrillOut(int index, int x, int y)";
    private static final String m_method_isdrill = "isDrill(int index, int x, int y)";

    /**
     * The bundle supplies the accessible-name patterns that TableAccessibleHeader formats.
     */
    private void updateResourceBundle(Locale l) {
        if (l != null) {
            rBundle = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle", l);
        } else {
            rBundle = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle");  
        }  

    }

    /**
     * return the Reading Direction property for a Locale.
     * For ar, he, iw, it's right-to-left
     * Otherwise, it's left-to-right
     *
     * @param locale - a Locale.
     * @return 1 for left-to-right or 2 for right-to-left.
     */
    private int getReadingDirectionForLocale(Locale locale) {

        // A null locale falls back to the JVM default locale.
        if (locale == null)
            locale = Locale.getDefault(); 
        String aLang = locale.getLanguage();
        if (aLang.equals("ar") || aLang.equals("he") || aLang.equals("iw")) { 
            return 2; 
        } else {
            return 1;
        }

    }


    // ------- accessibility ---
    protected AccessibleHeader createAccessibleHeader() {
        // The table-specific accessible header is returned so that item names include graphic and
        // drill information.
        return new TableAccessibleHeader(this);
    } 

    /**
     * Builds accessible item names from the cell's label text plus phrases from the header's
     * resource bundle.
     */
    public static class TableAccessibleHeader extends Header.AccessibleHeader {

        private TableHeader tableHeader;

        public TableAccessibleHeader (TableHeader TableHeader) {

            super(TableHeader);
            tableHeader =  TableHeader;
            this.tableHeader = TableHeader;


        }


        /**
         * Cells of this table use their formatted label, cast to String, as the name; other values
         * fall back to the superclass.
         */
        protected String getAccessibleName(int item, Object val) {
            String name = null;
            name = (val instanceof TableHeaderCell) ? 
                (String)((TableHeaderCell)val).getData() :
                super.getAccessibleName(item, val);
            return name;
        }
        public String getAccessibleName(int item) {
            Object val = ((Header)tableHeader).getModel().getData(item);

            String  name = getAccessibleName(item, val);


            // The graphic phrase is applied first and the drill phrase wraps the result, so when
            // both apply the drill pattern receives text that already names the graphic.
            Image image  = tableHeader.getGraphicImage(item);

            // append graphic string if there is graphic image
            if(image != null) {
                name = MessageFormat.format(tableHeader.rBundle.getString("Graphic Image"), new String[] { name });
            }
            // append drillable or  collapsable if it is drillable or collabsable
            if (val instanceof TableHeaderCell) {
                // State 1 adds the drillable phrase and state 2 the collapsable phrase; other
                // states leave the name unchanged.
                switch  (((TableHeaderCell)val).getDrillState()) {
                    case  1:  
                        name = MessageFormat.format(tableHeader.rBundle.getString("is drillable"), new String[] { name }); 
                        break; 
                    case  2:   
                        name = MessageFormat.format(tableHeader.rBundle.getString("is collapsable"), new String[] { name }); 
                        break; 
                    default: break;
                }
            } 
            // The final name passes through table-level formatting together with the item index
            // and its value.
            return getAccessibleNameForTable(item, val,  name);      
        }
    } 
}
