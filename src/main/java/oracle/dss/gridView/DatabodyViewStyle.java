/*
 * Holds the grid data-body style. It combines the inherited grid appearance with six properties of
 * its own: edit background and foreground colors, a graphic bar color and visibility flag, and
 * horizontal and vertical page-break flags. Each of the six is paired with a "used" flag. Setters
 * mark the property used, store the value and, when callbacks are on and a callback is set, report
 * the change with the property's index constant. The used flags decide what merge copies from
 * another style and what getXML writes when defaults are not forced. Comparison goes through a
 * BitSet of differing indices: bits 0 to 28 come from ViewStyle's comparison and bits 29 to 34
 * cover this class's properties.
 */
package oracle.dss.gridView;

import java.awt.Color;
import java.awt.Font;
import java.util.BitSet;

import oracle.bali.ewt.graphics.Appearance;
import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.rules.Mergeable;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class DatabodyViewStyle extends GridViewStyle {

    /**
     * Indices 29 to 34 serve both as bit positions in difference sets and as the id passed to
     * styleChanged; they start right after the 29 bits (0 to 28) taken from ViewStyle's
     * comparison.
     */
    public static final int EDITBACKGROUND = 29;

    public static final int EDITFOREGROUND = 30;

    public static final int GRAPHICBARCOLOR = 31;

    public static final int GRAPHICBARVISIBLE = 32;

    public static final int HPAGEBREAK = 33;

    public static final int VPAGEBREAK = 34;

    /**
     * One past VPAGEBREAK; sizes the difference BitSets and bounds the index accepted by the
     * single-index factory.
     */
    protected static final int DATABODYVIEWSTYLE_END = 35;

    /**
     * Leaves every field at its declared default and all used flags false; m_gridview stays null,
     * so rejected null colors are dropped without logging.
     */
    public DatabodyViewStyle() {
    }

    /**
     * Fields are assigned directly instead of through the setters, so the six used flags stay
     * false and no styleChanged callback fires. The values show in getters and comparisons, but
     * merge into another style will not copy them, and getXML writes them only when noDefaults is
     * true.
     */
    public DatabodyViewStyle(ViewStyle vs, Color editBackground, Color editForeground, Color graphicBarColor, boolean graphicBarVisible, boolean hPageBreak, boolean vPageBreak) {
        super(vs);
        this.editBackground = editBackground;
        this.editForeground = editForeground;
        this.graphicBarColor = graphicBarColor;
        this.graphicBarVisible = graphicBarVisible;
        this.hPageBreak = hPageBreak;
        this.vPageBreak = vPageBreak;
    }

    /**
     * Passes a null view to the superclass and leaves m_gridview null; as with the ViewStyle-based
     * constructor, the six values are stored without being marked used.
     */
    public DatabodyViewStyle(Color foreground, Color background, String fontName, int size, boolean isbold, boolean isitalic, int horizontalAlign, int verticalAlign, boolean underline, boolean stryk, boolean doubleStrike, boolean wordwrap, Color borderColor, int leftBorderStyle, int rightBorderStyle, int topBorderStyle, int bottomBorderStyle, int borderWidth, Color gridColor, Color highlightColor, Color editBackground, Color editForeground, Color graphicBarColor, boolean graphicBarVisible, boolean hPageBreak, boolean vPageBreak) {
        super(null, foreground, background, fontName, size, isbold, isitalic, horizontalAlign, verticalAlign, underline, stryk, doubleStrike, wordwrap, borderColor, leftBorderStyle, rightBorderStyle, topBorderStyle, bottomBorderStyle, borderWidth, gridColor, highlightColor);
        this.editBackground = editBackground;
        this.editForeground = editForeground;
        this.graphicBarColor = graphicBarColor;
        this.graphicBarVisible = graphicBarVisible;
        this.hPageBreak = hPageBreak;
        this.vPageBreak = vPageBreak;
    }

    /**
     * Sets only the two edit colors, again without marking them used; graphic bar color,
     * visibility and page breaks keep their field defaults. The view is kept in m_gridview so the
     * null-rejecting color setters can log through its error handler.
     */
    public DatabodyViewStyle(DataviewCommon view, Color foreground, Color background, Font font, int horizontalAlign, int verticalAlign, boolean underline, boolean stryk, boolean wordwrap, boolean doubleStrike, Color borderColor, int leftBorderStyle, int rightBorderStyle, int topBorderStyle, int bottomBorderStyle, int borderWidth, Color gridColor, Color highlightColor, Color editBackground, Color editForeground) {
        super(view, foreground, background, font, horizontalAlign, verticalAlign, underline, stryk, wordwrap, doubleStrike, borderColor, leftBorderStyle, rightBorderStyle, topBorderStyle, bottomBorderStyle, borderWidth, gridColor, highlightColor);
        this.editBackground = editBackground;
        this.editForeground = editForeground;
        m_gridview = view;
    }

    /**
     * clone relies on this constructor, passing the style itself as the Appearance together with
     * its own view.
     */
    public DatabodyViewStyle(DataviewCommon view, Appearance appearance) {
        super(view, appearance);
        m_gridview = view;
    }

    /**
     * Builds the copy from the inherited appearance, then re-applies underline, strike, word wrap
     * and border values. It copies the six values and their used flags field by field, so no
     * callback fires and the flags match the source exactly.
     */
    public Object clone() {
        DatabodyViewStyle newStyle = new DatabodyViewStyle(m_view, this);
        newStyle.setUnderline(isUnderline());
        newStyle.setDoubleUnderline(isDoubleUnderline());
        newStyle.setStrikeThrough(isStrikeThrough());
        newStyle.setWordWrapEnabled(isWordWrapEnabled());
        // 15 is the bitwise union of the side values 1, 2, 4 and 8 checked below; these calls run
        // first, so the per-side values copied further down, when used, are applied after them.
        newStyle.setBorderColor(15, getBorderColor(15));
        newStyle.setBorderWidth(15, getBorderWidth(15));
        newStyle.setBorderStyle(2, getBorderStyle(2));
        newStyle.setBorderStyle(8, getBorderStyle(8));
        newStyle.setBorderStyle(1, getBorderStyle(1));
        newStyle.setBorderStyle(4, getBorderStyle(4));
        newStyle.editBackground = editBackground;
        newStyle.editForeground = editForeground;
        newStyle.graphicBarColor = graphicBarColor;
        newStyle.graphicBarVisible = graphicBarVisible;
        newStyle.hPageBreak = hPageBreak;
        newStyle.vPageBreak = vPageBreak;
        newStyle.m_editBackgroundUsed = m_editBackgroundUsed;
        newStyle.m_editForegroundUsed = m_editForegroundUsed;
        newStyle.m_graphicBarColorUsed = m_graphicBarColorUsed;
        newStyle.m_graphicBarVisibleUsed = m_graphicBarVisibleUsed;
        newStyle.m_hPageBreakUsed = m_hPageBreakUsed;
        newStyle.m_vPageBreakUsed = m_vPageBreakUsed;
        // Per-side widths and colors are copied only when the source marks that side used, so
        // unused sides keep what the earlier calls gave the copy.
        if (isBorderWidthUsed(1)) {
            newStyle.setBorderWidth(1, getBorderWidth(1));
        }
        if (isBorderWidthUsed(2)) {
            newStyle.setBorderWidth(2, getBorderWidth(2));
        }
        if (isBorderWidthUsed(4)) {
            newStyle.setBorderWidth(4, getBorderWidth(4));
        }
        if (isBorderWidthUsed(8)) {
            newStyle.setBorderWidth(8, getBorderWidth(8));
        }
        if (isBorderColorUsed(1)) {
            newStyle.setBorderColor(1, getBorderColor(1));
        }
        if (isBorderColorUsed(2)) {
            newStyle.setBorderColor(2, getBorderColor(2));
        }
        if (isBorderColorUsed(4)) {
            newStyle.setBorderColor(4, getBorderColor(4));
        }
        if (isBorderColorUsed(8)) {
            newStyle.setBorderColor(8, getBorderColor(8));
        }
        // Copied last, so whatever the setter calls above may have recorded in the inherited used
        // flags is replaced by the source's flags.
        newStyle.setPropertyUsedFlags(getPropertyUsedFlags());
        return newStyle;
    }

    /**
     * Returns the same object clone builds, typed as Appearance.
     */
    public Appearance copy() {
        return (Appearance) clone();
    }

    /**
     * Unlike the other two color setters, this one accepts and stores null. It marks the property
     * used even when the value does not change. Colors are compared by reference, so an equal but
     * distinct Color still replaces the stored one and fires the callback.
     */
    public void setEditBackground(Color value) {
        setEditBackgroundUsed(true);
        if (this.editBackground != value) {
            Color oldValue = this.editBackground;
            this.editBackground = value;
            if ((m_bUseCallback) && (m_vsCallback != null)) m_vsCallback.styleChanged(EDITBACKGROUND, "EditBackground", oldValue, value);
        }
    }

    public Color getEditBackground() {
        return this.editBackground;
    }

    public boolean isEditBackgroundUsed() {
        return m_editBackgroundUsed;
    }

    public void setEditBackgroundUsed(boolean isUsed) {
        m_editBackgroundUsed = isUsed;
    }

    public void setEditForeground(Color foreground) {
        // A null color is rejected before the used flag is touched. It is logged only when a view
        // was given to a constructor, and the stored value and flag stay as they were.
        if (foreground == null) {
            if (m_gridview != null) {
                m_gridview.getErrorHandler().log("invalid Color value", getClass().toString(), m_method_setEditForeground);
            }
            return;
        }
        setEditForegroundUsed(true);
        // Reference comparison: passing the same Color object again does nothing beyond marking
        // the property used.
        if (this.editForeground != foreground) {
            Color oldValue = this.editForeground;
            this.editForeground = foreground;
            if ((m_bUseCallback) && (m_vsCallback != null)) m_vsCallback.styleChanged(EDITFOREGROUND, "EditForeground", oldValue, foreground);
        }
    }

    public Color getEditForeground() {
        return this.editForeground;
    }

    public boolean isEditForegroundUsed() {
        return m_editForegroundUsed;
    }

    public void setEditForegroundUsed(boolean isUsed) {
        m_editForegroundUsed = isUsed;
    }

    /**
     * Follows the rule of setEditForeground. A null is logged when a view exists and is otherwise
     * ignored. A non-null color marks the property used even if it is the object already stored.
     */
    public void setGraphicBarColor(Color color) {
        if (color == null) {
            if (m_gridview != null) {
                m_gridview.getErrorHandler().log("invalid Color value", getClass().toString(), m_method_setGraphicBarColor);
            }
            return;
        }
        setGraphicBarColorUsed(true);
        if (this.graphicBarColor != color) {
            Color oldValue = this.graphicBarColor;
            this.graphicBarColor = color;
            if ((m_bUseCallback) && (m_vsCallback != null)) m_vsCallback.styleChanged(GRAPHICBARCOLOR, "GraphicBarColor", oldValue, color);
        }
    }

    public Color getGraphicBarColor() {
        return this.graphicBarColor;
    }

    public boolean isGraphicBarColorUsed() {
        return m_graphicBarColorUsed;
    }

    public void setGraphicBarColorUsed(boolean isUsed) {
        m_graphicBarColorUsed = isUsed;
    }

    /**
     * Marks the property used on every call; the callback fires only when the flag actually flips,
     * with old and new values boxed as Boolean.
     */
    public void setGraphicBarVisible(boolean visible) {
        setGraphicBarVisibleUsed(true);
        if (this.graphicBarVisible != visible) {
            boolean oldValue = this.graphicBarVisible;
            this.graphicBarVisible = visible;
            if ((m_bUseCallback) && (m_vsCallback != null)) m_vsCallback.styleChanged(GRAPHICBARVISIBLE, "GraphicBarVisible", new Boolean(oldValue), new Boolean(visible));
        }
    }

    public boolean isGraphicBarVisible() {
        return this.graphicBarVisible;
    }

    public boolean isGraphicBarVisibleUsed() {
        return m_graphicBarVisibleUsed;
    }

    public void setGraphicBarVisibleUsed(boolean isUsed) {
        m_graphicBarVisibleUsed = isUsed;
    }

    /**
     * Same pattern as setGraphicBarVisible: the used flag is set on every call and the callback
     * fires only on a real change.
     */
    public void setHPageBreak(boolean value) {
        setHPageBreakUsed(true);
        if (this.hPageBreak != value) {
            boolean oldValue = this.hPageBreak;
            this.hPageBreak = value;
            if ((m_bUseCallback) && (m_vsCallback != null)) m_vsCallback.styleChanged(HPAGEBREAK, "HPageBreak", new Boolean(oldValue), new Boolean(value));
        }
    }

    public boolean isHPageBreak() {
        return this.hPageBreak;
    }

    /**
     * Mirror of setHPageBreak for the vertical flag, reporting under VPAGEBREAK.
     */
    public void setVPageBreak(boolean value) {
        setVPageBreakUsed(true);
        if (this.vPageBreak != value) {
            boolean oldValue = this.vPageBreak;
            this.vPageBreak = value;
            if ((m_bUseCallback) && (m_vsCallback != null)) m_vsCallback.styleChanged(VPAGEBREAK, "VPageBreak", new Boolean(oldValue), new Boolean(value));
        }
    }

    public boolean isVPageBreak() {
        return this.vPageBreak;
    }

    public boolean isHPageBreakUsed() {
        return m_hPageBreakUsed;
    }

    public void setHPageBreakUsed(boolean isUsed) {
        m_hPageBreakUsed = isUsed;
    }

    public boolean isVPageBreakUsed() {
        return m_vPageBreakUsed;
    }

    public void setVPageBreakUsed(boolean isUsed) {
        m_vPageBreakUsed = isUsed;
    }

    /**
     * Two styles are equal only when their m_propertyUsedFlags match, the six used flags here
     * match, and no property differs by value. Used flags are checked separately because the
     * difference set looks only at values. For example, two styles both holding a blue edit
     * foreground, one marked used and one not, are unequal.
     */
    public boolean equals(Object obj) {
        if (obj == null) return false;
        DatabodyViewStyle style;
        try {
            // Any argument that is not a DatabodyViewStyle makes the cast throw
            // ClassCastException, which is turned into false.
            style = (DatabodyViewStyle) obj;
        } catch (ClassCastException e) {
            return false;
        }
        if (!this.m_propertyUsedFlags.equals(style.m_propertyUsedFlags)) return false;
        if (!((m_editBackgroundUsed == style.m_editBackgroundUsed) && (m_editForegroundUsed == style.m_editForegroundUsed) && (m_graphicBarColorUsed == style.m_graphicBarColorUsed) && (m_graphicBarVisibleUsed == style.m_graphicBarVisibleUsed) && (m_hPageBreakUsed == style.m_hPageBreakUsed) && (m_vPageBreakUsed == style.m_vPageBreakUsed))) return false;
        BitSet differences = createDifferencesBitSet(this, style);
        // BitSet.size() is the allocated capacity, at least 35 bits here, so the scan covers every
        // index the set can hold; any set bit means some property differs.
        for (int i = 0; i < differences.size(); i++) {
            if (differences.get(i) == true) {
                return false;
            }
        }
        return true;
    }

    /**
     * A non-ViewStyle argument is ignored entirely; a ViewStyle that is not a DatabodyViewStyle
     * merges only through the superclass.
     */
    public void merge(Mergeable input) {
        ViewStyle viewStyle = null;
        try {
            viewStyle = (ViewStyle) input;
        } catch (ClassCastException e) {
            return;
        }
        super.merge(viewStyle);
        DatabodyViewStyle dvs = null;
        try {
            dvs = (DatabodyViewStyle) input;
        } catch (ClassCastException e) {
            return;
        }
        // Callbacks are switched off so copying raises no styleChanged events, then set back to
        // true whatever they held before. Only properties the source marks used are copied, and
        // each setter marks them used here too. Example: a source whose only used property is
        // hPageBreak true changes that flag here and leaves the other five alone. A used but null
        // edit foreground or bar color from the source is rejected by its setter.
        m_bUseCallback = false;
        if (dvs.isEditBackgroundUsed()) {
            setEditBackground(dvs.getEditBackground());
        }
        if (dvs.isEditForegroundUsed()) {
            setEditForeground(dvs.getEditForeground());
        }
        if (dvs.isGraphicBarColorUsed()) {
            setGraphicBarColor(dvs.getGraphicBarColor());
        }
        if (dvs.isGraphicBarVisibleUsed()) {
            setGraphicBarVisible(dvs.isGraphicBarVisible());
        }
        if (dvs.isHPageBreakUsed()) {
            setHPageBreak(dvs.isHPageBreak());
        }
        if (dvs.isVPageBreakUsed()) {
            setVPageBreak(dvs.isVPageBreak());
        }
        m_bUseCallback = true;
    }

    /**
     * Returns a set with only the given index on; an index outside 0 to 34, such as -1 or
     * DATABODYVIEWSTYLE_END, yields an empty set.
     */
    public static BitSet createDifferencesBitSet(int differenceIndex) {
        BitSet differences = new BitSet(DATABODYVIEWSTYLE_END);
        if ((differenceIndex > -1) && (differenceIndex < DATABODYVIEWSTYLE_END)) {
            differences.set(differenceIndex);
        }
        return differences;
    }

    /**
     * Compares values only, ignoring used flags: bits below 29 are taken from ViewStyle's
     * comparison, and bits 29 to 34 are computed here.
     */
    public static BitSet createDifferencesBitSet(DatabodyViewStyle vs1, DatabodyViewStyle vs2) {
        BitSet vsOver = ViewStyle.createDifferencesBitSet(vs1, vs2);
        BitSet differences = new BitSet(DATABODYVIEWSTYLE_END);
        // The bound 29 equals EDITBACKGROUND, so any bit ViewStyle reports at 29 or above is
        // dropped and cannot clash with this class's indices.
        for (int i = 0; i < 29; i++) {
            if (vsOver.get(i) == true) {
                differences.set(i);
            }
        }
        // Null-aware color comparison: both null counts as equal, exactly one null counts as
        // different, and otherwise Color.equals decides. Example: vs1 white and vs2 null makes
        // white.equals(null) false, so bit 29 is set.
        if (((vs1.getEditBackground() != null) && !vs1.getEditBackground().equals(vs2.getEditBackground())) || ((vs1.getEditBackground() == null) && (vs2.getEditBackground() != null))) {
            differences.set(EDITBACKGROUND);
        }
        if (((vs1.getEditForeground() != null) && !vs1.getEditForeground().equals(vs2.getEditForeground())) || ((vs1.getEditForeground() == null) && (vs2.getEditForeground() != null))) {
            differences.set(EDITFOREGROUND);
        }
        if (((vs1.getGraphicBarColor() != null) && !vs1.getGraphicBarColor().equals(vs2.getGraphicBarColor())) || ((vs1.getGraphicBarColor() == null) && (vs2.getGraphicBarColor() != null))) {
            differences.set(GRAPHICBARCOLOR);
        }
        // Boolean values compare directly; the three flags map to bits 32, 33 and 34.
        if (vs1.isGraphicBarVisible() != vs2.isGraphicBarVisible()) {
            differences.set(GRAPHICBARVISIBLE);
        }
        if (vs1.isHPageBreak() != vs2.isHPageBreak()) {
            differences.set(HPAGEBREAK);
        }
        if (vs1.isVPageBreak() != vs2.isVPageBreak()) {
            differences.set(VPAGEBREAK);
        }
        return differences;
    }

    /**
     * Each value is read before its matching used flag, because the value setter marks the
     * property used and the flag read right after can reset it. Example: editBackground "#ffffff"
     * with editBackgroundUsed false leaves white stored but unused. A value with no flag property
     * stays used, and getXML writes values without flags when noDefaults is false. Setters run
     * with callbacks in their current state, so loading can fire styleChanged.
     */
    public boolean setXML(ObjectNode node, String resolver, int options) {
        PropertyNode prop;
        prop = node.getProperty(a_editBackground);
        if (prop != null) {
            // An empty string stands for a null edit background, matching how getXML writes a null
            // one.
            if (prop.getValueAsString().equals("")) setEditBackground(null); else setEditBackground(new Color(hexStringToInt(prop.getValueAsString())));
        }
        prop = node.getProperty(a_editBackgroundUsed);
        if (prop != null) {
            setEditBackgroundUsed(prop.getValueAsBoolean());
        }
        prop = node.getProperty(a_editForeground);
        if (prop != null) {
            setEditForeground(new Color(hexStringToInt(prop.getValueAsString())));
        }
        prop = node.getProperty(a_editForegroundUsed);
        if (prop != null) {
            setEditForegroundUsed(prop.getValueAsBoolean());
        }
        prop = node.getProperty(a_graphicBarColor);
        if (prop != null) {
            setGraphicBarColor(new Color(hexStringToInt(prop.getValueAsString())));
        }
        prop = node.getProperty(a_graphicBarColorUsed);
        if (prop != null) {
            setGraphicBarColorUsed(prop.getValueAsBoolean());
        }
        prop = node.getProperty(a_graphicBarVisible);
        if (prop != null) {
            setGraphicBarVisible(prop.getValueAsBoolean());
        }
        prop = node.getProperty(a_graphicBarVisibleUsed);
        if (prop != null) {
            setGraphicBarVisibleUsed(prop.getValueAsBoolean());
        }
        prop = node.getProperty(a_hPageBreak);
        if (prop != null) {
            setHPageBreak(prop.getValueAsBoolean());
        }
        prop = node.getProperty(a_hPageBreakUsed);
        if (prop != null) {
            setHPageBreakUsed(prop.getValueAsBoolean());
        }
        prop = node.getProperty(a_vPageBreak);
        if (prop != null) {
            setVPageBreak(prop.getValueAsBoolean());
        }
        prop = node.getProperty(a_vPageBreakUsed);
        if (prop != null) {
            setVPageBreakUsed(prop.getValueAsBoolean());
        }
        ObjectNode son = null;
        // The inherited properties sit in a child node named "ViewStyle" and are loaded after this
        // class's own values.
        son = node.getPropertyValueAsObjectNode("ViewStyle", true);
        if (son != null) {
            super.setXML(son, resolver, options);
        }
        // Returns true whichever properties were present.
        return true;
    }

    /**
     * With noDefaults, every value and every used flag is written. Otherwise only values whose
     * used flag is set are written, and the flags are left out, since setXML marks any value it
     * reads as used.
     */
    public ObjectNode getXML(boolean noDefaults, boolean forCopy) {
        ObjectNode node = new ObjectNode(NAME_DATABODY_VIEWSTYLE);
        boolean isNotEmpty = false;
        if (noDefaults || m_editBackgroundUsed) {
            // A null edit background is written as an empty string, which setXML turns back into
            // null.
            if (getEditBackground() == null) node.addProperty(a_editBackground, ""); else node.addProperty(a_editBackground, toHexString((getEditBackground()).getRGB()));
            isNotEmpty = true;
        }
        if (noDefaults) {
            node.addProperty(a_editBackgroundUsed, isEditBackgroundUsed());
            isNotEmpty = true;
        }
        if (noDefaults || m_editForegroundUsed) {
            node.addProperty(a_editForeground, toHexString((getEditForeground()).getRGB()));
            isNotEmpty = true;
        }
        if (noDefaults) {
            node.addProperty(a_editForegroundUsed, isEditForegroundUsed());
            isNotEmpty = true;
        }
        if (noDefaults || m_graphicBarColorUsed) {
            node.addProperty(a_graphicBarColor, toHexString((getGraphicBarColor()).getRGB()));
            isNotEmpty = true;
        }
        if (noDefaults) {
            node.addProperty(a_graphicBarColorUsed, isGraphicBarColorUsed());
            isNotEmpty = true;
        }
        if (noDefaults || m_graphicBarVisibleUsed) {
            node.addProperty(a_graphicBarVisible, isGraphicBarVisible());
            isNotEmpty = true;
        }
        if (noDefaults) {
            node.addProperty(a_graphicBarVisibleUsed, isGraphicBarVisibleUsed());
            isNotEmpty = true;
        }
        if (noDefaults || m_hPageBreakUsed) {
            node.addProperty(a_hPageBreak, isHPageBreak());
            isNotEmpty = true;
        }
        if (noDefaults) {
            node.addProperty(a_hPageBreakUsed, isHPageBreakUsed());
            isNotEmpty = true;
        }
        if (noDefaults || m_vPageBreakUsed) {
            node.addProperty(a_vPageBreak, isVPageBreak());
            isNotEmpty = true;
        }
        if (noDefaults) {
            node.addProperty(a_vPageBreakUsed, isVPageBreakUsed());
            isNotEmpty = true;
        }
        // The superclass's node, when non-null, is added as a nested property, so a style with no
        // used properties of its own still yields a node if its inherited part has content.
        ObjectNode son = super.getXML(noDefaults, forCopy);
        if (son != null) {
            node.addProperty(son);
            isNotEmpty = true;
        }
        // An empty node is returned only when forCopy is true; otherwise a style that wrote
        // nothing returns null.
        if (isNotEmpty) {
            return node;
        } else if (forCopy) {
            return node;
        } else {
            return null;
        }
    }

    /**
     * The options arguments are ignored; this always delegates with forCopy false.
     */
    public ObjectNode getXML(boolean noDefaults, int options, int inheritedOptions) {
        return getXML(noDefaults, false);
    }

    // RGB part only (alpha dropped), prefixed with '#'
    protected static String toHexString(int number) {
        // No zero padding is added, so the length varies. Color.blue has RGB 0xFF0000FF; masking
        // leaves 0xFF and the result is "#ff", while Color.white gives "#ffffff".
        // hexStringToInt("#ff") returns 255 and new Color(255) is blue again, so the round trip
        // holds.
        String numStr = Integer.toHexString(number & 0x00FFFFFF);
        StringBuffer b = new StringBuffer("#");
        b.append(numStr);
        return b.toString();
    }

    protected static int hexStringToInt(String hexStr) {
        // Drops the first character, which toHexString writes as '#', and parses the rest as base
        // 16; new Color(int) on the result gives an opaque color.
        return Integer.parseInt(hexStr.substring(1), 16);
    }

    /**
     * Defaults held until a setter, constructor, merge or setXML changes them: white, blue and
     * gray for the three colors and false for the three flags.
     */
    protected Color editBackground = Color.white;

    protected Color editForeground = Color.blue;

    protected Color graphicBarColor = Color.gray;

    protected boolean graphicBarVisible = false;

    protected boolean hPageBreak = false;

    protected boolean vPageBreak = false;

    /**
     * Used flags start false. Setters turn them on, merge and getXML read them, and equals
     * compares them separately from values.
     */
    protected boolean m_editBackgroundUsed = false;

    protected boolean m_editForegroundUsed = false;

    protected boolean m_graphicBarColorUsed = false;

    protected boolean m_graphicBarVisibleUsed = false;

    protected boolean m_hPageBreakUsed = false;

    protected boolean m_vPageBreakUsed = false;

    /**
     * Set only by the two constructors that take a view, and so also in clones; read only to log
     * rejected null colors.
     */
    protected DataviewCommon m_gridview;

    /**
     * XML property names; each value has a twin name with "Used" appended for its flag.
     */
    private static final String a_editBackground = "editBackground";

    private static final String a_editBackgroundUsed = "editBackgroundUsed";

    private static final String a_editForeground = "editForeground";

    private static final String a_editForegroundUsed = "editForegroundUsed";

    private static final String a_graphicBarColor = "graphicBarColor";

    private static final String a_graphicBarColorUsed = "graphicBarColorUsed";

    private static final String a_graphicBarVisible = "graphicBarVisible";

    private static final String a_graphicBarVisibleUsed = "graphicBarVisibleUsed";

    private static final String a_hPageBreak = "hPageBreak";

    private static final String a_hPageBreakUsed = "hPageBreakUsed";

    private static final String a_vPageBreak = "vPageBreak";

    private static final String a_vPageBreakUsed = "vPageBreakUsed";

    /**
     * Element name of the node getXML builds.
     */
    private static final String NAME_DATABODY_VIEWSTYLE = "DatabodyViewStyle";

    /**
     * Method labels passed to the error handler when a null color is rejected.
     */
    private static final String m_method_setEditForeground = "setEditForeground(Color foreground)";

    private static final String m_method_setGraphicBarColor = "setGraphicBarColor(Color color)";
}
