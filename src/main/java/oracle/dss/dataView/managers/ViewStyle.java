/*
 * Holds one set of display styling on top of the Appearance it extends: colors, selection colors,
 * alignment, underline, double underline, strike-through, word wrap, per-side border color, width
 * and style, and font parts. A BitSet of used flags records which properties were set explicitly,
 * and every setter marks its flag, so merge can copy only the flagged properties from another
 * style and styles can be layered as overrides. A setter that changes a value notifies an optional
 * ViewStyleCallback with a change id from the public constants, unless m_bUseCallback is off, as
 * it is during merge, string parsing and scaling. Styles can also be filled from a
 * backslash-separated token string through initWithString, or written to and read from an
 * ObjectNode through getXML and setXML. Used-flag indexes and change ids are two separate
 * numberings: for example the top border color has used bit 22 but change id 21.
 */
package oracle.dss.dataView.managers;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;
import java.util.BitSet;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.UIManager;

import oracle.bali.ewt.LookAndFeel;
import oracle.bali.ewt.graphics.Appearance;
import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.rules.Mergeable;
import oracle.dss.rules.MergeableXML;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Appearance stores the colors, justification and font; this class adds the text decorations, four
 * per-side border values and separately stored font parts. It overrides the color setters so that
 * they mark used bits and fire callbacks.
 */
public class ViewStyle extends Appearance implements MergeableXML, Serializable, Cloneable
{
    /**
     * BitSet.equals compares only set bits, so comparing against the empty NoBitsSet is true
     * exactly when no bit is set, whatever sizes the two sets were created with; the method
     * returns true as soon as any property is marked used.
     */
    public boolean isAnythingOverridden()
    {
        if(m_propertyUsedFlags.equals(NoBitsSet))
            return false;
        return true;
    }

    /**
     * Builds the copy through the seventeen-argument constructor and then copies what that
     * constructor does not take: insets, reading direction, border painter, error handler,
     * per-side borders and used flags. The view and the ViewStyleCallback are not copied, so the
     * copy has a null m_view and fires no callbacks until they are set; its m_bUseCallback starts
     * true.
     */
    public Object clone()
    {
        // Alignments are read in Java numbering and converted back by the constructor. getFont()
        // may build and cache this style's font first when m_font is null. The copy's used set
        // starts empty, which is why the flags are restored at the end.
        ViewStyle viewstyle = (ViewStyle)new ViewStyle(super.getBackground(), super.getForeground(), getFont(), DataviewUtils.convertHorizAlignToJava(((Appearance)this).getHorizontalJustify()), DataviewUtils.convertVertAlignToJava(((Appearance)this).getVerticalJustify()), m_underline, m_doubleUnderline, m_strikeThrough, m_wordWrapEnabled, m_borderColor, m_borderWidth, m_borderLeftStyle, m_borderRightStyle, m_borderTopStyle, m_borderBottomStyle, super.getSelectBackground(), super.getSelectForeground());
        ((Appearance)viewstyle).setInsets(((Appearance)this).getInsets());
        ((Appearance)viewstyle).setReadingDirection(((Appearance)this).getReadingDirection());
        ((Appearance)viewstyle).setBorderPainter(((Appearance)this).getBorderPainter());
        // The copy logs through the same ErrorHandler object as this style.
        viewstyle.m_eh = m_eh;
        // The constructor call above put m_borderColor and m_borderWidth on all four sides. Here
        // each side's own value is copied back for every side.
        viewstyle.setBorderWidth(1, getBorderWidth(1));
        viewstyle.setBorderWidth(2, getBorderWidth(2));
        viewstyle.setBorderWidth(4, getBorderWidth(4));
        viewstyle.setBorderWidth(8, getBorderWidth(8));
        // getBorderColor with a single-bit mask returns that side's field, so unequal side colors
        // survive the copy even though the constructor spread one color; the copy has no callback,
        // so none of these setters fire events.
        viewstyle.setBorderColor(1, getBorderColor(1));
        viewstyle.setBorderColor(2, getBorderColor(2));
        viewstyle.setBorderColor(4, getBorderColor(4));
        viewstyle.setBorderColor(8, getBorderColor(8));
        // The flags are copied last, because the per-side setters mark their sides used. The
        // final flag set equals this style's.
        viewstyle.setPropertyUsedFlags(getPropertyUsedFlags());
        return viewstyle;
    }

    /**
     * Starts from defaults: look-and-feel colors through the getDefault methods, the shared
     * default font, no text decorations, and border fields at their initializers (black, width 1,
     * style 0). No used bit is set, so a fresh style changes nothing when merged into another.
     */
    public ViewStyle()
    {
        // Clears bits 0 through NumberOfPropertyBits - 1 of the shared static NoBitsSet, the empty
        // set that isAnythingOverridden compares against; every constructor runs the same loop.
        int i = 0;
        do
        {
            if(i >= NumberOfPropertyBits)
                break;
            NoBitsSet.clear(i);
            i++;
        } while(true);
        // A new empty set means no property counts as used, even though every value below is
        // assigned.
        m_propertyUsedFlags = new BitSet(NumberOfPropertyBits);
        super.setBackground(getDefaultBackground());
        super.setForeground(getDefaultForeground());
        super.setSelectBackground(getDefaultSelectBackground());
        super.setSelectForeground(getDefaultSelectForeground());
        // These justify codes go straight to Appearance in its own numbering, without the
        // DataviewUtils conversion that the alignment setters apply.
        super.setHorizontalJustify(3);
        super.setVerticalJustify(1);
        m_underline = false;
        m_doubleUnderline = false;
        m_strikeThrough = false;
        m_wordWrapEnabled = false;
        // m_font and the four part fields describe the same font from here on; the part setters
        // later null m_font so that getFont rebuilds it from the parts.
        m_font = defaultFont;
        m_fontName = defaultFont.getName();
        m_fontSize = defaultFont.getSize();
        m_fontBold = defaultFont.isBold();
        m_fontItalic = defaultFont.isItalic();
        super.setFont(m_font);
    }

    /**
     * Copies the look of an existing Appearance and keeps the view, but marks nothing used. Border
     * color, width and style are not taken from the appearance and keep their field initializers.
     */
    public ViewStyle(DataviewCommon dataviewcommon, Appearance appearance)
    {
        int i = 0;
        do
        {
            if(i >= NumberOfPropertyBits)
                break;
            NoBitsSet.clear(i);
            i++;
        } while(true);
        m_view = dataviewcommon;
        super.setForeground(appearance.getForeground());
        super.setBackground(appearance.getBackground());
        super.setSelectForeground(appearance.getSelectForeground());
        super.setSelectBackground(appearance.getSelectBackground());
        // A null appearance font falls back to the shared default, so the part fields below are
        // read from a non-null font.
        m_font = appearance.getFont();
        if(m_font == null)
            m_font = defaultFont;
        super.setFont(m_font);
        m_fontName = m_font.getName();
        m_fontSize = m_font.getSize();
        m_fontBold = m_font.isBold();
        m_fontItalic = m_font.isItalic();
        ((Appearance)this).setSelectFont(appearance.getSelectFont());
        ((Appearance)this).setHorizontalJustify(appearance.getHorizontalJustify());
        ((Appearance)this).setVerticalJustify(appearance.getVerticalJustify());
        ((Appearance)this).setInsets(appearance.getInsets());
        ((Appearance)this).setReadingDirection(appearance.getReadingDirection());
        ((Appearance)this).setBorderPainter(appearance.getBorderPainter());
        // The used set is created last and empty, so nothing copied from the appearance counts as
        // an override.
        m_propertyUsedFlags = new BitSet(NumberOfPropertyBits);
    }

    /**
     * Builds a style from separate font parts instead of a Font. Alignments arrive in Java
     * numbering and are converted for Appearance. The one border color and width go to all four
     * sides, while each side gets its own style.
     */
    public ViewStyle(Color background, Color foreground, String fontName, int fontSize, boolean fontBold, boolean fontItalic, int horizontalAlignment, int verticalAlignment, boolean underline, boolean doubleUnderline, boolean strikeThrough, 
            boolean wordWrapEnabled, Color borderColor, int borderWidth, int borderLeftStyle, int borderRightStyle, int borderTopStyle, 
            int borderBottomStyle, Color selectBackground, Color selectForeground)
    {
        int bit = 0;
        do
        {
            if(bit >= NumberOfPropertyBits)
                break;
            NoBitsSet.clear(bit);
            bit++;
        } while(true);
        // A null color skips its setter and leaves whatever Appearance already holds; unlike the
        // public color setters, nothing is logged.
        if(background != null)
            super.setBackground(background);
        if(foreground != null)
            super.setForeground(foreground);
        if(selectBackground != null)
            super.setSelectBackground(selectBackground);
        if(selectForeground != null)
            super.setSelectForeground(selectForeground);
        super.setVerticalJustify(DataviewUtils.convertVertAlignToEWT(verticalAlignment));
        super.setHorizontalJustify(DataviewUtils.convertHorizAlignToEWT(horizontalAlignment));
        m_underline = underline;
        m_doubleUnderline = doubleUnderline;
        m_strikeThrough = strikeThrough;
        m_wordWrapEnabled = wordWrapEnabled;
        // A null border color leaves the four side fields at their black initializer.
        if(borderColor != null)
        {
            m_borderTopColor = borderColor;
            m_borderLeftColor = borderColor;
            m_borderBottomColor = borderColor;
            m_borderRightColor = borderColor;
        }
        m_borderTopWidth = borderWidth;
        m_borderLeftWidth = borderWidth;
        m_borderBottomWidth = borderWidth;
        m_borderRightWidth = borderWidth;
        m_borderLeftStyle = borderLeftStyle;
        m_borderRightStyle = borderRightStyle;
        m_borderTopStyle = borderTopStyle;
        m_borderBottomStyle = borderBottomStyle;
        // A null name falls back to the default font's name, so m_fontName is set on every
        // constructor path; setFontName calls equals on it.
        if(fontName != null)
            m_fontName = fontName;
        else
            m_fontName = defaultFont.getName();
        m_fontSize = fontSize;
        m_fontBold = fontBold;
        m_fontItalic = fontItalic;
        // m_font is still null and m_view is unset here, so getFont() builds a new Font from the
        // parts and caches it before Appearance gets it. Example: name Dialog, size 10, bold only
        // gives new Font("Dialog", 1, 10).
        super.setFont(getFont());
        m_propertyUsedFlags = new BitSet(NumberOfPropertyBits);
    }

    /**
     * Same as the font-parts constructor, but takes a whole Font and reads name, size, bold and
     * italic back from it.
     */
    public ViewStyle(Color background, Color foreground, Font font, int horizontalAlignment, int verticalAlignment, boolean underline, boolean doubleUnderline, boolean strikeThrough, boolean wordWrapEnabled, 
            Color borderColor, int borderWidth, int borderLeftStyle, int borderRightStyle, int borderTopStyle, int borderBottomStyle, 
            Color selectBackground, Color selectForeground)
    {
        int bit = 0;
        do
        {
            if(bit >= NumberOfPropertyBits)
                break;
            NoBitsSet.clear(bit);
            bit++;
        } while(true);
        if(background != null)
            super.setBackground(background);
        if(foreground != null)
            super.setForeground(foreground);
        if(selectBackground != null)
            super.setSelectBackground(selectBackground);
        if(selectForeground != null)
            super.setSelectForeground(selectForeground);
        super.setVerticalJustify(DataviewUtils.convertVertAlignToEWT(verticalAlignment));
        super.setHorizontalJustify(DataviewUtils.convertHorizAlignToEWT(horizontalAlignment));
        m_underline = underline;
        m_doubleUnderline = doubleUnderline;
        m_strikeThrough = strikeThrough;
        m_wordWrapEnabled = wordWrapEnabled;
        if(borderColor != null)
        {
            m_borderTopColor = borderColor;
            m_borderLeftColor = borderColor;
            m_borderBottomColor = borderColor;
            m_borderRightColor = borderColor;
        }
        m_borderTopWidth = borderWidth;
        m_borderLeftWidth = borderWidth;
        m_borderBottomWidth = borderWidth;
        m_borderRightWidth = borderWidth;
        m_borderLeftStyle = borderLeftStyle;
        m_borderRightStyle = borderRightStyle;
        m_borderTopStyle = borderTopStyle;
        m_borderBottomStyle = borderBottomStyle;
        // A null font falls back to the shared default font before the parts are read from it.
        m_font = font;
        if(m_font == null)
            m_font = defaultFont;
        super.setFont(m_font);
        m_fontName = m_font.getName();
        m_fontSize = m_font.getSize();
        m_fontBold = m_font.isBold();
        m_fontItalic = m_font.isItalic();
        m_propertyUsedFlags = new BitSet(NumberOfPropertyBits);
    }

    /**
     * Returns the live set and not a copy, so changes made through it change this style's used
     * flags directly.
     */
    public BitSet getPropertyUsedFlags()
    {
        return m_propertyUsedFlags;
    }

    /**
     * Stores a clone of the argument, so later changes to the caller's set do not reach this
     * style; a null argument throws NullPointerException.
     */
    public void setPropertyUsedFlags(BitSet bitset)
    {
        m_propertyUsedFlags = (BitSet)bitset.clone();
    }

    /**
     * The view supplies the font list that getFont uses and the zoom factor that scaleStyle
     * applies. It is null for styles made by clone or by the constructors without a view, until
     * setView is called.
     */
    public DataviewCommon getView()
    {
        return m_view;
    }

    /**
     * Changing the view does not rebuild a cached m_font; only a later change to a font part
     * clears that cache.
     */
    public void setView(DataviewCommon dataviewcommon)
    {
        m_view = dataviewcommon;
    }

    /**
     * Starts from the no-argument defaults and then applies the tokens. Because initWithString
     * clears the used bits first, only the properties named in the string count as used.
     */
    public ViewStyle(String styleString)
    {
        this();
        initWithString(styleString);
    }

    /**
     * Marks background used even when the value is unchanged or null. Unlike the other color
     * setters, null is accepted and stored, which setXML relies on for an empty background
     * property. The change test compares references, so an equal but separate Color object still
     * counts as a change and fires the callback.
     */
    public void setBackground(Color background)
    {
        setBackgroundUsed(true);
        Color oldBackground = super.getBackground();
        if(oldBackground == background)
            return;
        super.setBackground(background);
        // Change id 0 is BACKGROUND. The event carries the old and new colors and is skipped while
        // m_bUseCallback is off or no callback is set.
        if(m_bUseCallback && m_vsCallback != null)
            m_vsCallback.styleChanged(0, "Background", oldBackground, background);
    }

    public Color getBackground()
    {
        return super.getBackground();
    }

    /**
     * Used bit 0; setting or clearing it never touches the color or fires a callback.
     */
    public boolean isBackgroundUsed()
    {
        return m_propertyUsedFlags.get(0);
    }

    public void setBackgroundUsed(boolean used)
    {
        if(used)
            m_propertyUsedFlags.set(0);
        else
            m_propertyUsedFlags.clear(0);
    }

    /**
     * A null color is logged through the error handler, if there is one, and ignored without
     * marking the property used.
     */
    public void setForeground(Color foreground)
    {
        if(foreground == null)
        {
            if(m_eh != null)
                m_eh.log("invalid foreground color", getClass().toString(), "setForeground");
            return;
        }
        // Marked used before the change test, so setting the current color again still counts as
        // an explicit setting.
        setForegroundUsed(true);
        Color oldForeground = super.getForeground();
        if(oldForeground == foreground)
            return;
        super.setForeground(foreground);
        // The change id is FOREGROUND (13), while the used bit is 1; the two numberings differ.
        if(m_bUseCallback && m_vsCallback != null)
            m_vsCallback.styleChanged(13, "Foreground", oldForeground, foreground);
    }

    public Color getForeground()
    {
        return super.getForeground();
    }

    public boolean isForegroundUsed()
    {
        return m_propertyUsedFlags.get(1);
    }

    public void setForegroundUsed(boolean used)
    {
        if(used)
            m_propertyUsedFlags.set(1);
        else
            m_propertyUsedFlags.clear(1);
    }

    /**
     * Same rules as setForeground; for select background the used bit and the change id are both
     * 19.
     */
    public void setSelectBackground(Color selectBackground)
    {
        if(selectBackground == null)
        {
            if(m_eh != null)
                m_eh.log("invalid selectBackground color", getClass().toString(), "setSelectBackground");
            return;
        }
        setSelectBackgroundUsed(true);
        Color oldSelectBackground = super.getSelectBackground();
        if(oldSelectBackground == selectBackground)
            return;
        super.setSelectBackground(selectBackground);
        if(m_bUseCallback && m_vsCallback != null)
            m_vsCallback.styleChanged(19, "SelectBackground", oldSelectBackground, selectBackground);
    }

    public Color getSelectBackground()
    {
        return super.getSelectBackground();
    }

    public boolean isSelectBackgroundUsed()
    {
        return m_propertyUsedFlags.get(19);
    }

    public void setSelectBackgroundUsed(boolean used)
    {
        if(used)
            m_propertyUsedFlags.set(19);
        else
            m_propertyUsedFlags.clear(19);
    }

    /**
     * Same rules as setSelectBackground, with used bit and change id both 20.
     */
    public void setSelectForeground(Color selectForeground)
    {
        if(selectForeground == null)
        {
            if(m_eh != null)
                m_eh.log("invalid selectForeground color", getClass().toString(), "setSelectForeground");
            return;
        }
        setSelectForegroundUsed(true);
        Color oldSelectForeground = super.getSelectForeground();
        if(oldSelectForeground == selectForeground)
            return;
        super.setSelectForeground(selectForeground);
        if(m_bUseCallback && m_vsCallback != null)
            m_vsCallback.styleChanged(20, "SelectForeground", oldSelectForeground, selectForeground);
    }

    public Color getSelectForeground()
    {
        return super.getSelectForeground();
    }

    public boolean isSelectForegroundUsed()
    {
        return m_propertyUsedFlags.get(20);
    }

    public void setSelectForegroundUsed(boolean used)
    {
        if(used)
            m_propertyUsedFlags.set(20);
        else
            m_propertyUsedFlags.clear(20);
    }

    /**
     * Works in Java alignment codes and converts to the Appearance justify code before storing.
     * The used bit is set first. An unchanged code returns early, except the code 10, which fires
     * the callback without storing anything.
     */
    public void setHorizontalAlignment(int horizontalAlignment)
    {
        setHorizontalAlignmentUsed(true);
        int oldHorizontalAlignment = getHorizontalAlignment();
        // Example: current 2 and new 2 returns here. If both are 10, this return is skipped, the
        // store below is skipped because the codes match, and the callback still fires.
        if(oldHorizontalAlignment == horizontalAlignment && horizontalAlignment != 10)
            return;
        if(oldHorizontalAlignment != horizontalAlignment)
            super.setHorizontalJustify(DataviewUtils.convertHorizAlignToEWT(horizontalAlignment));
        if(m_bUseCallback && m_vsCallback != null)
            m_vsCallback.styleChanged(14, "HorizontalAlignment", new Integer(oldHorizontalAlignment), new Integer(horizontalAlignment));
    }

    /**
     * Converts Appearance's justify code back to the Java code callers use; setXML and
     * initWithString use 2, 0 and 4 for left, center and right.
     */
    public int getHorizontalAlignment()
    {
        return DataviewUtils.convertHorizAlignToJava(super.getHorizontalJustify());
    }

    public boolean isHorizontalAlignmentUsed()
    {
        return m_propertyUsedFlags.get(2);
    }

    public void setHorizontalAlignmentUsed(boolean used)
    {
        if(used)
            m_propertyUsedFlags.set(2);
        else
            m_propertyUsedFlags.clear(2);
    }

    /**
     * Like setHorizontalAlignment without the special code: an equal value returns before
     * Appearance or the callback is touched. setXML and initWithString use 1, 0 and 3 for top,
     * center and bottom.
     */
    public void setVerticalAlignment(int verticalAlignment)
    {
        setVerticalAlignmentUsed(true);
        int oldVerticalAlignment = getVerticalAlignment();
        if(oldVerticalAlignment == verticalAlignment)
            return;
        super.setVerticalJustify(DataviewUtils.convertVertAlignToEWT(verticalAlignment));
        if(m_bUseCallback && m_vsCallback != null)
            m_vsCallback.styleChanged(17, "VerticalAlignment", new Integer(oldVerticalAlignment), new Integer(verticalAlignment));
    }

    public int getVerticalAlignment()
    {
        return DataviewUtils.convertVertAlignToJava(super.getVerticalJustify());
    }

    public boolean isVerticalAlignmentUsed()
    {
        return m_propertyUsedFlags.get(3);
    }

    public void setVerticalAlignmentUsed(boolean used)
    {
        if(used)
            m_propertyUsedFlags.set(3);
        else
            m_propertyUsedFlags.clear(3);
    }

    /**
     * Marks underline used, then stores and reports only a real change, with used bit 4 and change
     * id 16. Underline and double underline are separate flags; setting one does not clear the
     * other.
     */
    public void setUnderline(boolean underline)
    {
        setUnderlineUsed(true);
        if(m_underline == underline)
        {
            return;
        } else
        {
            boolean oldUnderline = m_underline;
            m_underline = underline;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(16, "Underline", new Boolean(oldUnderline), new Boolean(underline));
            return;
        }
    }

    public boolean isUnderline()
    {
        return m_underline;
    }

    public boolean isUnderlineUsed()
    {
        return m_propertyUsedFlags.get(4);
    }

    public void setUnderlineUsed(boolean used)
    {
        if(used)
            m_propertyUsedFlags.set(4);
        else
            m_propertyUsedFlags.clear(4);
    }

    /**
     * Same pattern as setUnderline, with used bit 5 and change id 7.
     */
    public void setDoubleUnderline(boolean doubleUnderline)
    {
        setDoubleUnderlineUsed(true);
        if(m_doubleUnderline == doubleUnderline)
        {
            return;
        } else
        {
            boolean oldDoubleUnderline = m_doubleUnderline;
            m_doubleUnderline = doubleUnderline;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(7, "DoubleUnderline", new Boolean(oldDoubleUnderline), new Boolean(doubleUnderline));
            return;
        }
    }

    public boolean isDoubleUnderline()
    {
        return m_doubleUnderline;
    }

    public boolean isDoubleUnderlineUsed()
    {
        return m_propertyUsedFlags.get(5);
    }

    public void setDoubleUnderlineUsed(boolean used)
    {
        if(used)
            m_propertyUsedFlags.set(5);
        else
            m_propertyUsedFlags.clear(5);
    }

    /**
     * Same pattern as setUnderline, with used bit 6 and change id 15.
     */
    public void setStrikeThrough(boolean strikeThrough)
    {
        setStrikeThroughUsed(true);
        if(m_strikeThrough == strikeThrough)
        {
            return;
        } else
        {
            boolean oldStrikeThrough = m_strikeThrough;
            m_strikeThrough = strikeThrough;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(15, "StrikeThrough", new Boolean(oldStrikeThrough), new Boolean(strikeThrough));
            return;
        }
    }

    public boolean isStrikeThrough()
    {
        return m_strikeThrough;
    }

    public boolean isStrikeThroughUsed()
    {
        return m_propertyUsedFlags.get(6);
    }

    public void setStrikeThroughUsed(boolean used)
    {
        if(used)
            m_propertyUsedFlags.set(6);
        else
            m_propertyUsedFlags.clear(6);
    }

    /**
     * Same pattern as setUnderline, with used bit 7 and change id 18.
     */
    public void setWordWrapEnabled(boolean wordWrapEnabled)
    {
        setWordWrapEnabledUsed(true);
        if(m_wordWrapEnabled == wordWrapEnabled)
        {
            return;
        } else
        {
            boolean oldWordWrapEnabled = m_wordWrapEnabled;
            m_wordWrapEnabled = wordWrapEnabled;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(18, "WordWrapEnabled", new Boolean(oldWordWrapEnabled), new Boolean(wordWrapEnabled));
            return;
        }
    }

    public boolean isWordWrapEnabled()
    {
        return m_wordWrapEnabled;
    }

    public boolean isWordWrapEnabledUsed()
    {
        return m_propertyUsedFlags.get(7);
    }

    public void setWordWrapEnabledUsed(boolean used)
    {
        if(used)
            m_propertyUsedFlags.set(7);
        else
            m_propertyUsedFlags.clear(7);
    }

    /**
     * Sets the color on every side whose bit is in side (1 top, 2 left, 4 bottom, 8 right). Each
     * named side is marked used, each side that really changes fires its own callback (ids 21 to
     * 24), and setBorder() runs once at the end if anything changed. Example: side 5 with a red
     * color updates top and bottom only.
     */
    public void setBorderColor(int side, Color borderColor)
    {
        boolean changed = false;
        // A null color is rejected before the mask is looked at, so nothing is marked used.
        if(borderColor == null)
        {
            if(m_eh != null)
                m_eh.log("invalid borderColor color", getClass().toString(), "setBorderColor");
            return;
        }
        // side & 0xf keeps only the four side bits, so 16 counts as empty and is rejected, while
        // 17 means top.
        if((side & 0xf) == 0)
        {
            if(m_eh != null)
                m_eh.log("invalid input side", getClass().getName(), "setBorderColor(int side,Color borderColor)");
            return;
        }
        setBorderColorUsed(side, true);
        // Reference comparison: a new Color object with the same RGB still replaces the field and
        // fires the callback.
        if((side & 1) != 0 && m_borderTopColor != borderColor)
        {
            Color oldTopColor = m_borderTopColor;
            m_borderTopColor = borderColor;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(21, "BorderTopColor", oldTopColor, borderColor);
            changed = true;
        }
        if((side & 2) != 0 && m_borderLeftColor != borderColor)
        {
            Color oldLeftColor = m_borderLeftColor;
            m_borderLeftColor = borderColor;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(22, "BorderLeftColor", oldLeftColor, borderColor);
            changed = true;
        }
        if((side & 4) != 0 && m_borderBottomColor != borderColor)
        {
            Color oldBottomColor = m_borderBottomColor;
            m_borderBottomColor = borderColor;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(23, "BorderBottomColor", oldBottomColor, borderColor);
            changed = true;
        }
        if((side & 8) != 0 && m_borderRightColor != borderColor)
        {
            Color oldRightColor = m_borderRightColor;
            m_borderRightColor = borderColor;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(24, "BorderRightColor", oldRightColor, borderColor);
            changed = true;
        }
        // The setBorder hook runs once per call, however many sides changed.
        if(changed)
            setBorder();
    }

    /**
     * Reads one side, or the shared value for all sides. An empty mask logs and returns
     * m_borderColor. For 15 it returns the common color when all four sides are equal, otherwise
     * m_borderColor. Any other mask returns the first side found in the order top, left, bottom,
     * right, so 6 (left and bottom) and 10 (left and right) both give the left color.
     */
    public Color getBorderColor(int side)
    {
        if((side & 0xf) == 0)
        {
            if(m_eh != null)
                m_eh.log("invalid input side", getClass().getName(), "getBorderColor(int side)");
            return m_borderColor;
        }
        if(side == 15)
        {
            if(m_borderTopColor.equals(m_borderLeftColor) && m_borderTopColor.equals(m_borderRightColor) && m_borderTopColor.equals(m_borderBottomColor) && m_borderTopColor != null)
                return m_borderTopColor;
            else
                return m_borderColor;
        }
        if((side & 1) != 0)
            return m_borderTopColor;
        if((side & 2) != 0)
            return m_borderLeftColor;
        if((side & 4) != 0)
            return m_borderBottomColor;
        if((side & 8) != 0)
            return m_borderRightColor;
        else
            return m_borderTopColor;
    }

    /**
     * Same mask rules as getBorderColor, applied to used bits 22 to 25 (top, left, bottom, right).
     * For 15 it returns the shared flag only if all four agree; with mixed flags it returns false,
     * so a partly set border reads as not used. An empty mask logs and returns the top flag.
     */
    public boolean isBorderColorUsed(int side)
    {
        if((side & 0xf) == 0)
        {
            if(m_eh != null)
                m_eh.log("invalid input side", getClass().getName(), "isBorderColorUsed(int side)");
            return m_propertyUsedFlags.get(22);
        }
        if(side == 15)
        {
            if(m_propertyUsedFlags.get(22) == m_propertyUsedFlags.get(23) && m_propertyUsedFlags.get(22) == m_propertyUsedFlags.get(24) && m_propertyUsedFlags.get(22) == m_propertyUsedFlags.get(25))
                return m_propertyUsedFlags.get(22);
            else
                return false;
        }
        if((side & 1) != 0)
            return m_propertyUsedFlags.get(22);
        if((side & 2) != 0)
            return m_propertyUsedFlags.get(23);
        if((side & 4) != 0)
            return m_propertyUsedFlags.get(24);
        if((side & 8) != 0)
            return m_propertyUsedFlags.get(25);
        else
            return m_propertyUsedFlags.get(22);
    }

    /**
     * Sets or clears the used bit of every side in the mask; an empty mask is logged and ignored.
     * Values are untouched and no callback fires.
     */
    public void setBorderColorUsed(int side, boolean used)
    {
        if((side & 0xf) == 0)
        {
            if(m_eh != null)
                m_eh.log("invalid input side", getClass().getName(), "setBorderColorUsed(int side,boolean used)");
            return;
        }
        if((side & 1) != 0)
        {
            if(used)
                m_propertyUsedFlags.set(22);
            else
                m_propertyUsedFlags.clear(22);
        }
        if((side & 2) != 0)
        {
            if(used)
                m_propertyUsedFlags.set(23);
            else
                m_propertyUsedFlags.clear(23);
        }
        if((side & 4) != 0)
        {
            if(used)
                m_propertyUsedFlags.set(24);
            else
                m_propertyUsedFlags.clear(24);
        }
        if((side & 8) != 0)
            if(used)
                m_propertyUsedFlags.set(25);
            else
                m_propertyUsedFlags.clear(25);
    }

    /**
     * Same flow as setBorderColor for widths: it marks every named side used, updates and reports
     * each side that differs (ids 25 to 28), then runs setBorder() once. Any int is accepted as a
     * width, including zero and negatives.
     */
    public void setBorderWidth(int side, int borderWidth)
    {
        boolean changed = false;
        if((side & 0xf) == 0)
        {
            if(m_eh != null)
                m_eh.log("invalid input side", getClass().getName(), "setBorderWidth(int side,Width borderWidth)");
            return;
        }
        setBorderWidthUsed(side, true);
        if((side & 1) != 0 && m_borderTopWidth != borderWidth)
        {
            int oldTopWidth = m_borderTopWidth;
            m_borderTopWidth = borderWidth;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(25, "BorderTopWidth", new Integer(oldTopWidth), new Integer(borderWidth));
            changed = true;
        }
        if((side & 2) != 0 && m_borderLeftWidth != borderWidth)
        {
            int oldLeftWidth = m_borderLeftWidth;
            m_borderLeftWidth = borderWidth;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(26, "BorderLeftWidth", new Integer(oldLeftWidth), new Integer(borderWidth));
            changed = true;
        }
        if((side & 4) != 0 && m_borderBottomWidth != borderWidth)
        {
            int oldBottomWidth = m_borderBottomWidth;
            m_borderBottomWidth = borderWidth;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(27, "BorderBottomWidth", new Integer(oldBottomWidth), new Integer(borderWidth));
            changed = true;
        }
        if((side & 8) != 0 && m_borderRightWidth != borderWidth)
        {
            int oldRightWidth = m_borderRightWidth;
            m_borderRightWidth = borderWidth;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(28, "BorderRightWidth", new Integer(oldRightWidth), new Integer(borderWidth));
            changed = true;
        }
        if(changed)
            setBorder();
    }

    /**
     * An empty mask logs and returns the top width. For 15 it returns the shared width only when
     * all four are equal and positive, otherwise m_borderWidth, so four zero widths give
     * m_borderWidth rather than 0. Example: 2, 2, 2, 2 gives 2; 2, 3, 2, 2 gives m_borderWidth.
     * Other masks pick the first side in the order top, left, bottom, right.
     */
    public int getBorderWidth(int side)
    {
        if((side & 0xf) == 0)
        {
            if(m_eh != null)
                m_eh.log("invalid input side", getClass().getName(), "getBorderWidth(int side)");
            return m_borderTopWidth;
        }
        if(side == 15)
        {
            if(m_borderTopWidth == m_borderLeftWidth && m_borderTopWidth == m_borderRightWidth && m_borderTopWidth == m_borderBottomWidth && m_borderTopWidth > 0)
                return m_borderTopWidth;
            else
                return m_borderWidth;
        }
        if((side & 1) != 0)
            return m_borderTopWidth;
        if((side & 2) != 0)
            return m_borderLeftWidth;
        if((side & 4) != 0)
            return m_borderBottomWidth;
        if((side & 8) != 0)
            return m_borderRightWidth;
        else
            return m_borderTopWidth;
    }

    /**
     * Width used bits are 26 to 29 in top, left, bottom, right order; 15 gives the shared flag
     * only when all four agree, otherwise false.
     */
    public boolean isBorderWidthUsed(int side)
    {
        if((side & 0xf) == 0)
        {
            if(m_eh != null)
                m_eh.log("invalid input side", getClass().getName(), "isBorderWidthUsed(int side)");
            return m_propertyUsedFlags.get(26);
        }
        if(side == 15)
        {
            if(m_propertyUsedFlags.get(26) == m_propertyUsedFlags.get(27) && m_propertyUsedFlags.get(26) == m_propertyUsedFlags.get(28) && m_propertyUsedFlags.get(26) == m_propertyUsedFlags.get(29))
                return m_propertyUsedFlags.get(26);
            else
                return false;
        }
        if((side & 1) != 0)
            return m_propertyUsedFlags.get(26);
        if((side & 2) != 0)
            return m_propertyUsedFlags.get(27);
        if((side & 4) != 0)
            return m_propertyUsedFlags.get(28);
        if((side & 8) != 0)
            return m_propertyUsedFlags.get(29);
        else
            return m_propertyUsedFlags.get(26);
    }

    /**
     * Bulk form of the width used bits; setXML passes 15 for borderWidthUsed and single sides for
     * the per-side entries.
     */
    public void setBorderWidthUsed(int side, boolean used)
    {
        if((side & 0xf) == 0)
        {
            if(m_eh != null)
                m_eh.log("invalid input side", getClass().getName(), "setBorderWidthUsed(int side,boolean used)");
            return;
        }
        if((side & 1) != 0)
        {
            if(used)
                m_propertyUsedFlags.set(26);
            else
                m_propertyUsedFlags.clear(26);
        }
        if((side & 2) != 0)
        {
            if(used)
                m_propertyUsedFlags.set(27);
            else
                m_propertyUsedFlags.clear(27);
        }
        if((side & 4) != 0)
        {
            if(used)
                m_propertyUsedFlags.set(28);
            else
                m_propertyUsedFlags.clear(28);
        }
        if((side & 8) != 0)
            if(used)
                m_propertyUsedFlags.set(29);
            else
                m_propertyUsedFlags.clear(29);
    }

    /**
     * Accepts only style codes 0 to 7 (BORDER_STYLE_NOT_USED to BORDER_STYLE_NO_LINE). The style
     * is checked before the mask, so a bad style with a bad mask logs only the style error. Change
     * ids differ by side: top 5, left 3, bottom 1, right 4.
     */
    public void setBorderStyle(int side, int borderStyle)
    {
        boolean changed = false;
        if(borderStyle < 0 || borderStyle > 7)
        {
            if(m_eh != null)
                m_eh.log("invalid input borderStyle", getClass().getName(), "setBorderStyle(int side,int borderStyle)");
            return;
        }
        if((side & 0xf) == 0)
        {
            if(m_eh != null)
                m_eh.log("invalid input side", getClass().getName(), "setBorderStyle(int side,Style borderStyle)");
            return;
        }
        setBorderStyleUsed(side, true);
        if((side & 1) != 0 && m_borderTopStyle != borderStyle)
        {
            int oldTopStyle = m_borderTopStyle;
            m_borderTopStyle = borderStyle;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(5, "BorderTopStyle", new Integer(oldTopStyle), new Integer(borderStyle));
            changed = true;
        }
        if((side & 2) != 0 && m_borderLeftStyle != borderStyle)
        {
            int oldLeftStyle = m_borderLeftStyle;
            m_borderLeftStyle = borderStyle;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(3, "BorderLeftStyle", new Integer(oldLeftStyle), new Integer(borderStyle));
            changed = true;
        }
        if((side & 4) != 0 && m_borderBottomStyle != borderStyle)
        {
            int oldBottomStyle = m_borderBottomStyle;
            m_borderBottomStyle = borderStyle;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(1, "BorderBottomStyle", new Integer(oldBottomStyle), new Integer(borderStyle));
            changed = true;
        }
        if((side & 8) != 0 && m_borderRightStyle != borderStyle)
        {
            int oldRightStyle = m_borderRightStyle;
            m_borderRightStyle = borderStyle;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(4, "BorderRightStyle", new Integer(oldRightStyle), new Integer(borderStyle));
            changed = true;
        }
        if(changed)
            setBorder();
    }

    /**
     * Unlike the color and width getters there is no all-sides case: 15 returns the top style, as
     * does an empty mask after logging.
     */
    public int getBorderStyle(int side)
    {
        if((side & 0xf) == 0)
        {
            if(m_eh != null)
                m_eh.log("invalid input side", getClass().getName(), "getBorderStyle(int side)");
            return m_borderTopStyle;
        }
        if((side & 1) != 0)
            return m_borderTopStyle;
        if((side & 2) != 0)
            return m_borderLeftStyle;
        if((side & 4) != 0)
            return m_borderBottomStyle;
        if((side & 8) != 0)
            return m_borderRightStyle;
        else
            return m_borderTopStyle;
    }

    /**
     * Style used bits are 12 top, 10 left, 13 bottom and 11 right, an order unlike their change
     * ids. There is no all-sides case, so 15 reports the top flag only.
     */
    public boolean isBorderStyleUsed(int side)
    {
        if((side & 0xf) == 0)
        {
            if(m_eh != null)
                m_eh.log("invalid input side", getClass().getName(), "isBorderStyleUsed(int side)");
            return m_propertyUsedFlags.get(12);
        }
        if((side & 1) != 0)
            return m_propertyUsedFlags.get(12);
        if((side & 2) != 0)
            return m_propertyUsedFlags.get(10);
        if((side & 4) != 0)
            return m_propertyUsedFlags.get(13);
        if((side & 8) != 0)
            return m_propertyUsedFlags.get(11);
        else
            return m_propertyUsedFlags.get(12);
    }

    /**
     * Sets or clears the style used bits of every side in the mask; setXML calls it one side at a
     * time.
     */
    public void setBorderStyleUsed(int side, boolean used)
    {
        if((side & 0xf) == 0)
        {
            if(m_eh != null)
                m_eh.log("invalid input side", getClass().getName(), "setBorderStyleUsed(int side,boolean used)");
            return;
        }
        if((side & 1) != 0)
        {
            if(used)
                m_propertyUsedFlags.set(12);
            else
                m_propertyUsedFlags.clear(12);
        }
        if((side & 2) != 0)
        {
            if(used)
                m_propertyUsedFlags.set(10);
            else
                m_propertyUsedFlags.clear(10);
        }
        if((side & 4) != 0)
        {
            if(used)
                m_propertyUsedFlags.set(13);
            else
                m_propertyUsedFlags.clear(13);
        }
        if((side & 8) != 0)
            if(used)
                m_propertyUsedFlags.set(11);
            else
                m_propertyUsedFlags.clear(11);
    }

    /**
     * Sets all font parts from a Font; a null font is logged and ignored. Bit 18 is set first.
     * When the same Font object is passed again the method returns there, leaving the part bits as
     * they were; an equal but separate object goes through. The four part setters each set their
     * own used bit and fire their own callback, so one call can report up to five changes.
     */
    public void setFont(Font font)
    {
        if(font == null)
        {
            if(m_eh != null)
                m_eh.log("invalid font", getClass().toString(), "setFont");
            return;
        }
        setFontUsed(true);
        if(m_font == font)
        {
            return;
        } else
        {
            Font oldFont = m_font;
            // The parts go through their setters one by one, each firing its own callback on a
            // change, before the Font callback below.
            setFontName(font.getName());
            setFontSize(font.getSize());
            setFontBold(font.isBold());
            setFontItalic(font.isItalic());
            // The part setters have just cleared m_font; storing the passed font after them makes
            // getFont return this exact object instead of rebuilding one. Moving this line above
            // them would lose it.
            m_font = font;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(8, "Font", oldFont, font);
            return;
        }
    }

    /**
     * Returns the cached font, building it on first use after a part has changed. With a view the
     * font list supplies it, otherwise a new Font is made from name, style and size. Example: name
     * Dialog, bold and italic, size 14 gives style 3 and new Font("Dialog", 3, 14).
     */
    public Font getFont()
    {
        if(m_font == null)
        {
            if(m_view != null)
                m_font = m_view.getFontList().getFont(getFontName(), getFontStyle(), getFontSize());
            else
                m_font = new Font(getFontName(), getFontStyle(), getFontSize());
        }
        return m_font;
    }

    public boolean isFontUsed()
    {
        return m_propertyUsedFlags.get(18);
    }

    public void setFontUsed(boolean used)
    {
        if(used)
            m_propertyUsedFlags.set(18);
        else
            m_propertyUsedFlags.clear(18);
    }

    /**
     * A null name is logged and ignored. Any non-null call marks the name used; only a different
     * name, compared with equals and so case-sensitive, clears the cached font and fires change id
     * 11.
     */
    public void setFontName(String fontName)
    {
        if(fontName == null)
        {
            if(m_eh != null)
                m_eh.log("invalid fontName", getClass().toString(), "setFontName");
            return;
        }
        setFontNameUsed(true);
        if(!m_fontName.equals(fontName))
        {
            String oldFontName = m_fontName;
            // Clearing m_font makes the next getFont build a font with the new name.
            m_font = null;
            m_fontName = fontName;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(11, "FontName", oldFontName, fontName);
        }
        m_fontName = fontName;
    }

    public String getFontName()
    {
        return m_fontName;
    }

    public boolean isFontNameUsed()
    {
        return m_propertyUsedFlags.get(14);
    }

    public void setFontNameUsed(boolean used)
    {
        if(used)
            m_propertyUsedFlags.set(14);
        else
            m_propertyUsedFlags.clear(14);
    }

    /**
     * Any size is stored, including zero or negative; a change clears the cached font and fires
     * change id 12. initWithString and setXML pass whatever integer they read.
     */
    public void setFontSize(int fontSize)
    {
        setFontSizeUsed(true);
        if(m_fontSize == fontSize)
        {
            return;
        } else
        {
            int oldFontSize = m_fontSize;
            m_font = null;
            m_fontSize = fontSize;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(12, "FontSize", new Integer(oldFontSize), new Integer(fontSize));
            return;
        }
    }

    public int getFontSize()
    {
        return m_fontSize;
    }

    /**
     * Combines the bold and italic flags into java.awt.Font style bits through fontStyle.
     */
    public int getFontStyle()
    {
        return fontStyle(m_fontBold, m_fontItalic);
    }

    /**
     * Bold adds 1 and italic adds 2, the values of Font.BOLD and Font.ITALIC: neither gives 0
     * (plain), bold 1, italic 2, both 3.
     */
    public static int fontStyle(boolean bold, boolean italic)
    {
        int style = 0;
        if(bold)
            style |= 1;
        if(italic)
            style |= 2;
        return style;
    }

    public boolean isFontSizeUsed()
    {
        return m_propertyUsedFlags.get(15);
    }

    public void setFontSizeUsed(boolean used)
    {
        if(used)
            m_propertyUsedFlags.set(15);
        else
            m_propertyUsedFlags.clear(15);
    }

    /**
     * A change clears the cached font and fires change id 9; the used bit is 16.
     */
    public void setFontBold(boolean fontBold)
    {
        setFontBoldUsed(true);
        if(m_fontBold == fontBold)
        {
            return;
        } else
        {
            boolean oldFontBold = m_fontBold;
            m_font = null;
            m_fontBold = fontBold;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(9, "FontBold", new Boolean(oldFontBold), new Boolean(fontBold));
            return;
        }
    }

    public boolean isFontBold()
    {
        return m_fontBold;
    }

    public boolean isFontBoldUsed()
    {
        return m_propertyUsedFlags.get(16);
    }

    public void setFontBoldUsed(boolean used)
    {
        if(used)
            m_propertyUsedFlags.set(16);
        else
            m_propertyUsedFlags.clear(16);
    }

    /**
     * A change clears the cached font and fires change id 10; the used bit is 17.
     */
    public void setFontItalic(boolean fontItalic)
    {
        setFontItalicUsed(true);
        if(m_fontItalic == fontItalic)
        {
            return;
        } else
        {
            boolean oldFontItalic = m_fontItalic;
            m_font = null;
            m_fontItalic = fontItalic;
            if(m_bUseCallback && m_vsCallback != null)
                m_vsCallback.styleChanged(10, "FontItalic", new Boolean(oldFontItalic), new Boolean(fontItalic));
            return;
        }
    }

    public boolean isFontItalic()
    {
        return m_fontItalic;
    }

    public boolean isFontItalicUsed()
    {
        return m_propertyUsedFlags.get(17);
    }

    public void setFontItalicUsed(boolean used)
    {
        if(used)
            m_propertyUsedFlags.set(17);
        else
            m_propertyUsedFlags.clear(17);
    }

    /**
     * Layers another style's explicit settings over this one: each property the other style marks
     * used is applied through the normal setter, which also marks it used here, and unmarked
     * properties leave this style alone. An argument that is not a ViewStyle is ignored. No
     * callbacks fire during the merge, and m_bUseCallback is set to true at the end whatever it
     * was before.
     */
    public void merge(Mergeable mergeable)
    {
        ViewStyle viewstyle = null;
        try
        {
            viewstyle = (ViewStyle)mergeable;
        }
        catch(ClassCastException _ex)
        {
            return;
        }
        // Callbacks are switched off so the merge does not fire one event per copied property.
        m_bUseCallback = false;
        if(viewstyle.isBackgroundUsed())
            setBackground(viewstyle.getBackground());
        if(viewstyle.isForegroundUsed())
            setForeground(viewstyle.getForeground());
        if(viewstyle.isHorizontalAlignmentUsed())
            setHorizontalAlignment(viewstyle.getHorizontalAlignment());
        if(viewstyle.isVerticalAlignmentUsed())
            setVerticalAlignment(viewstyle.getVerticalAlignment());
        if(viewstyle.isUnderlineUsed())
            setUnderline(viewstyle.isUnderline());
        if(viewstyle.isDoubleUnderlineUsed())
            setDoubleUnderline(viewstyle.isDoubleUnderline());
        if(viewstyle.isStrikeThroughUsed())
            setStrikeThrough(viewstyle.isStrikeThrough());
        if(viewstyle.isWordWrapEnabledUsed())
            setWordWrapEnabled(viewstyle.isWordWrapEnabled());
        // Borders are copied side by side through single-bit masks, so each side's flag, value and
        // change are handled on their own; the all-sides getters with 15 are not used here.
        if(viewstyle.isBorderColorUsed(1))
            setBorderColor(1, viewstyle.getBorderColor(1));
        if(viewstyle.isBorderColorUsed(2))
            setBorderColor(2, viewstyle.getBorderColor(2));
        if(viewstyle.isBorderColorUsed(4))
            setBorderColor(4, viewstyle.getBorderColor(4));
        if(viewstyle.isBorderColorUsed(8))
            setBorderColor(8, viewstyle.getBorderColor(8));
        if(viewstyle.isBorderWidthUsed(1))
            setBorderWidth(1, viewstyle.getBorderWidth(1));
        if(viewstyle.isBorderWidthUsed(2))
            setBorderWidth(2, viewstyle.getBorderWidth(2));
        if(viewstyle.isBorderWidthUsed(4))
            setBorderWidth(4, viewstyle.getBorderWidth(4));
        if(viewstyle.isBorderWidthUsed(8))
            setBorderWidth(8, viewstyle.getBorderWidth(8));
        if(viewstyle.isBorderStyleUsed(1))
            setBorderStyle(1, viewstyle.getBorderStyle(1));
        if(viewstyle.isBorderStyleUsed(2))
            setBorderStyle(2, viewstyle.getBorderStyle(2));
        if(viewstyle.isBorderStyleUsed(4))
            setBorderStyle(4, viewstyle.getBorderStyle(4));
        if(viewstyle.isBorderStyleUsed(8))
            setBorderStyle(8, viewstyle.getBorderStyle(8));
        // The font parts are applied before the whole font, so when the source marks its Font
        // used, that Font replaces the parts just copied.
        if(viewstyle.isFontNameUsed())
            setFontName(viewstyle.getFontName());
        if(viewstyle.isFontSizeUsed())
            setFontSize(viewstyle.getFontSize());
        if(viewstyle.isFontBoldUsed())
            setFontBold(viewstyle.isFontBold());
        if(viewstyle.isFontItalicUsed())
            setFontItalic(viewstyle.isFontItalic());
        if(viewstyle.isFontUsed())
            setFont(viewstyle.getFont());
        if(viewstyle.isSelectBackgroundUsed())
            setSelectBackground(viewstyle.getSelectBackground());
        if(viewstyle.isSelectForegroundUsed())
            setSelectForeground(viewstyle.getSelectForeground());
        m_bUseCallback = true;
    }

    /**
     * Two styles are equal only when they mark exactly the same properties used and every compared
     * value matches, including values not marked used. Null and objects of other classes are
     * unequal.
     */
    public boolean equals(Object obj)
    {
        if(obj == null)
            return false;
        ViewStyle viewstyle = null;
        try
        {
            viewstyle = (ViewStyle)obj;
        }
        catch(ClassCastException _ex)
        {
            return false;
        }
        // The used sets are compared first, so two styles with identical values but different
        // explicit settings are unequal.
        if(!m_propertyUsedFlags.equals(viewstyle.m_propertyUsedFlags))
            return false;
        // Any set bit in the difference set means some compared property differs. Comparing fonts
        // may build and cache each style's font.
        BitSet bitset = createDifferencesBitSet(this, viewstyle);
        for(int i = 0; i < bitset.size(); i++)
            if(bitset.get(i))
                return false;

        return true;
    }

    // Parses a backslash-separated list of style tokens (e.g. "b1", "cf(r,g,b)", "fs12", "ls(style,side)")
    public void initWithString(String styleString)
    {
        // Callbacks stay off while parsing and come back on only when the tokens run out. Used
        // bits are cleared first, so afterwards exactly the properties named by recognized tokens
        // count as used, while unnamed values keep their current settings. Example:
        // b1\fs14\cf(255,0,0) sets bold, size 14 and a red foreground and marks those three used.
        m_bUseCallback = false;
        clearUsedBits();
        // Tokens are split on single backslashes; runs of backslashes yield no empty tokens.
        StringTokenizer stringtokenizer = new StringTokenizer(styleString, "\\", false);
        if(DEBUG)
            System.err.println("String in iws is " + styleString);
        String token = null;
        do
            if(stringtokenizer.hasMoreTokens())
            {
                token = stringtokenizer.nextToken();
                if(DEBUG)
                    System.err.println("iws(): Next token is " + token);
                if(token == null || token.length() < 1)
                    continue;
                // Dispatch on the first character. A recognized token ends with continue; an
                // unrecognized one breaks out of the switch and the loop reads the next token, so
                // unknown tokens are skipped without any message.
                switch(token.charAt(0))
                {
                case 98: // 'b'
                    // Bare b or b1 turns bold on and b0 turns it off; other b tokens such as b2
                    // are ignored. The i and u cases below follow the same pattern for italic and
                    // underline.
                    if(token.equals("b") || token.equals("b1"))
                    {
                        setFontBold(true);
                        continue;
                    }
                    if(token.equals("b0"))
                    {
                        setFontBold(false);
                        continue;
                    }
                    break;

                case 105: // 'i'
                    if(token.equals("i") || token.equals("i1"))
                    {
                        setFontItalic(true);
                        continue;
                    }
                    if(token.equals("i0"))
                    {
                        setFontItalic(false);
                        continue;
                    }
                    break;

                case 117: // 'u'
                    if(token.equals("u") || token.equals("u1"))
                    {
                        setUnderline(true);
                        continue;
                    }
                    if(token.equals("u0"))
                    {
                        setUnderline(false);
                        continue;
                    }
                    break;

                case 102: // 'f'
                    // f tokens need at least one character after the second letter: fs followed by
                    // a size, or ff followed by a quoted name.
                    if(token.length() >= 3)
                    {
                        switch(token.charAt(1))
                        {
                        case 115: // 's'
                            // The rest of the token is the size: fs12 gives 12, while fs1x fails
                            // to parse and is skipped without marking anything.
                            String sizeText = token.substring(2);
                            Integer integer = null;
                            try
                            {
                                integer = new Integer(sizeText);
                            }
                            catch(NumberFormatException _ex)
                            {
                                continue;
                            }
                            setFontSize(integer.intValue());
                            continue;

                        case 102: // 'f'
                            // A usable name token is at least ff, two quotes and one character, so
                            // an empty quoted name is ignored. Example: ff"Dialog" gives the name
                            // Dialog. A token without both quotes is skipped.
                            if(token.length() >= 5)
                            {
                                String quotedName = token.substring(2);
                                if(quotedName.charAt(0) == '"' && quotedName.charAt(quotedName.length() - 1) == '"')
                                {
                                    String fontName = quotedName.substring(1, quotedName.length() - 1);
                                    setFontName(fontName);
                                }
                            }
                            break;

                        default:
                            break;
                        }
                        continue;
                    }
                    break;

                case 99: // 'c'
                    if(token.length() >= 3)
                    {
                        // Parses the parenthesized part after the two-letter prefix into red,
                        // green and blue; a null or wrong-sized result skips the token.
                        Vector vector = RGBColor(token.substring(2));
                        if(DEBUG)
                            System.err.println("iws(): Got the Vector of Integers");
                        if(vector != null && vector.size() == 3)
                        {
                            if(DEBUG)
                                System.err.println("iws(): Vector passes test");
                            Color color = new Color(((Integer)vector.elementAt(0)).intValue(), ((Integer)vector.elementAt(1)).intValue(), ((Integer)vector.elementAt(2)).intValue());
                            if(DEBUG)
                                System.err.println("iws(): Casing to see which area to set the color for - character is " + token.charAt(1));
                            // The second letter picks the target: f foreground, b background, l
                            // all four border sides. Any other letter parses the color but applies
                            // nothing. Example: cl(0,0,255) sets every side's border color and
                            // marks all four border-color used bits.
                            switch(token.charAt(1))
                            {
                            case 102: // 'f'
                                if(DEBUG)
                                    System.err.println("Setting Foreground color");
                                setForeground(color);
                                break;

                            case 98: // 'b'
                                setBackground(color);
                                break;

                            case 108: // 'l'
                                setBorderColor(15, color);
                                break;
                            }
                        }
                        continue;
                    }
                    break;

                // Only the exact tokens ha0, ha1 and ha2 act, giving Java codes 2, 0 and 4, the
                // codes setXML uses for LEFT, CENTER and RIGHT; any other h token is ignored.
                case 104: // 'h'
                    if(token.equals("ha0"))
                        setHorizontalAlignment(2);
                    if(token.equals("ha1"))
                        setHorizontalAlignment(0);
                    if(token.equals("ha2"))
                        setHorizontalAlignment(4);
                    continue;

                // va0, va1 and va2 give 1, 0 and 3, the codes setXML uses for TOP, CENTER and
                // BOTTOM.
                case 118: // 'v'
                    if(token.equals("va0"))
                        setVerticalAlignment(1);
                    if(token.equals("va1"))
                        setVerticalAlignment(0);
                    if(token.equals("va2"))
                        setVerticalAlignment(3);
                    continue;

                case 108: // 'l'
                    // Needs the form ls(style,side) of at least seven characters and passes the
                    // text between the parentheses to processLineStyle. Example: ls(1,2) passes
                    // 1,2, which sets a style of 1 on the top side.
                    if(token.length() >= 7 && token.charAt(1) == 's' && token.charAt(2) == '(' && token.charAt(token.length() - 1) == ')')
                        processLineStyle(token.substring(3, token.length() - 1));
                    continue;
                }
            } else
            {
                // Reached once the tokenizer is empty; for an empty string nothing is applied and
                // every used bit stays clear.
                m_bUseCallback = true;
                break;
            }
        while(true);
    }

    /**
     * Replaces the used set with a new empty one, so every property reads as not used while its
     * value stays. A set obtained earlier from getPropertyUsedFlags no longer tracks this style.
     */
    public void clearUsedBits()
    {
        m_propertyUsedFlags = new BitSet(NumberOfPropertyBits);
    }

    /**
     * One callback is held at a time; a new one replaces the old, and null turns notification off
     * because every setter checks for null.
     */
    public void setViewStyleCallback(ViewStyleCallback viewstylecallback)
    {
        m_vsCallback = viewstylecallback;
    }

    public ViewStyleCallback getViewStyleCallback()
    {
        return m_vsCallback;
    }

    /**
     * Setters that reject input log through this handler; with none set, rejections pass without a
     * message.
     */
    public void setErrorHandler(ErrorHandler errorhandler)
    {
        m_eh = errorhandler;
    }

    public ErrorHandler getErrorHandler()
    {
        return m_eh;
    }

    /**
     * Reads style,side from the text inside an ls token. Both must parse as integers, with side 1
     * to 5 and style 0 to 6; anything else is dropped. Values after the second comma are ignored.
     */
    private void processLineStyle(String lineStyle)
    {
        if(DEBUG)
            System.err.println("pls: string is " + lineStyle);
        int style = 0;
        int side = 0;
        if(lineStyle == null)
            return;
        // Usable text needs at least a digit, a comma and another digit, hence three characters.
        if(lineStyle.length() < 3)
            return;
        // Spaces are not trimmed, so 1, 2 fails the integer parse on " 2" and is dropped.
        StringTokenizer stringtokenizer = new StringTokenizer(lineStyle, ",", false);
        try
        {
            style = (new Integer(stringtokenizer.nextToken())).intValue();
            side = (new Integer(stringtokenizer.nextToken())).intValue();
        }
        catch(NoSuchElementException _ex)
        {
            if(DEBUG)
                System.err.println("pls: No such element exception");
            return;
        }
        catch(NumberFormatException _ex)
        {
            if(DEBUG)
                System.err.println("pls: Number format exception");
            return;
        }
        if(side < 1 || side > 5)
            return;
        // setBorderStyle also accepts 7, but this range means the string form cannot reach it.
        if(style < 0 || style > 6)
            return;
        // Side codes in the string are not the bit masks: 1 all sides (15), 2 top (1), 3 bottom
        // (4), 4 left (2), 5 right (8). Example: text 2,4 sets style 2 on the left side.
        switch(side)
        {
        case 5: // '\005'
            setBorderStyle(8, style);
            return;

        case 4: // '\004'
            setBorderStyle(2, style);
            return;

        case 3: // '\003'
            setBorderStyle(4, style);
            return;

        case 2: // '\002'
            setBorderStyle(1, style);
            return;

        case 1: // '\001'
            setBorderStyle(15, style);
            return;
        }
    }

    /**
     * Parses (r,g,b) into a Vector of three Integers, each 0 to 255, or returns null. Missing
     * parts count as 0, both trailing and empty ones: (10) gives 10,0,0, (1,,3) gives 1,0,3 and
     * (,5) gives 0,5,0. Anything after the third part is ignored, so (1,2,3,4) gives 1,2,3.
     * Non-numbers, spaces or out-of-range values give null.
     */
    private Vector RGBColor(String rgbString)
    {
        if(DEBUG)
            System.err.println("RGBColor, String is : " + rgbString);
        if(rgbString == null)
            return null;
        // The shortest accepted text is a pair of parentheses around one character, such as (7).
        if(rgbString.length() < 3)
            return null;
        if(rgbString.charAt(0) != '(' || rgbString.charAt(rgbString.length() - 1) != ')')
            return null;
        String components = rgbString.substring(1, rgbString.length() - 1);
        if(DEBUG)
            System.err.println("RGB: About to tokenize " + components);
        // Delimiters come back as tokens, which lets a comma where a number is expected stand for
        // an empty part of 0.
        StringTokenizer stringtokenizer = new StringTokenizer(components, ",", true);
        Integer red = null;
        Integer green = null;
        Integer blue = null;
        try
        {
            if(stringtokenizer.hasMoreTokens())
            {
                String redToken = stringtokenizer.nextToken();
                // A comma here means the red part was empty; it also serves as red's separator, so
                // no further separator is read.
                if(redToken.equals(","))
                {
                    red = new Integer(0);
                } else
                {
                    red = new Integer(redToken);
                    if(stringtokenizer.hasMoreTokens())
                    {
                        String redSeparator = stringtokenizer.nextToken();
                        if(!redSeparator.equals(","))
                            throw new NoSuchElementException();
                    }
                }
                if(stringtokenizer.hasMoreTokens())
                {
                    String greenToken = stringtokenizer.nextToken();
                    if(greenToken.equals(","))
                    {
                        green = new Integer(0);
                    } else
                    {
                        green = new Integer(greenToken);
                        if(stringtokenizer.hasMoreTokens())
                        {
                            String greenSeparator = stringtokenizer.nextToken();
                            if(!greenSeparator.equals(","))
                                throw new NoSuchElementException();
                        }
                    }
                    if(stringtokenizer.hasMoreTokens())
                    {
                        String blueToken = stringtokenizer.nextToken();
                        if(blueToken.equals(","))
                            blue = new Integer(0);
                        else
                            blue = new Integer(blueToken);
                    } else
                    {
                        // Blue was not given, either after green's separator or because green was
                        // last, so it defaults to 0.
                        blue = new Integer(0);
                    }
                } else
                {
                    // Only red was given, so green and blue default to 0.
                    green = new Integer(0);
                    blue = new Integer(0);
                }
            } else
            {
                if(DEBUG)
                    System.err.println("RGB: ERROR - NO R, G, or B");
                return null;
            }
        }
        catch(NoSuchElementException _ex)
        {
            return null;
        }
        catch(NumberFormatException _ex)
        {
            return null;
        }
        if(DEBUG)
            System.err.println("RGB Checking to make sure we have non null Integers");
        if(red == null || green == null || blue == null)
            return null;
        if(DEBUG)
            System.err.println("RGB: making sure they are valid");
        // Each part is range-checked; (256,0,0) or any negative part rejects the whole color.
        if(red.intValue() < 0 || red.intValue() > 255 || green.intValue() < 0 || green.intValue() > 255 || blue.intValue() < 0 || blue.intValue() > 255)
            return null;
        if(DEBUG)
            System.err.println("RGB putting them in a vecotr and returning");
        Vector vector = new Vector();
        vector.addElement(red);
        vector.addElement(green);
        vector.addElement(blue);
        return vector;
    }

    /**
     * Returns the clone typed as Appearance, the form scaleStyle casts back.
     */
    public Appearance copy()
    {
        return (Appearance)clone();
    }

    /**
     * Called once after any border color, width or style change has updated all named sides; it
     * does nothing here, so only a subclass that overrides it reacts.
     */
    protected void setBorder()
    {
    }

    /**
     * Returns a copy whose font is the given font scaled by the view's zoom factor and whose four
     * border widths are the scaled all-sides width; only the copy is modified. Without a view it
     * returns an unscaled copy and the font argument has no effect.
     */
    public ViewStyle scaleStyle(Font font)
    {
        ViewStyle viewstyle = (ViewStyle)copy();
        if(m_view != null)
        {
            // The copy has no callback of its own, but callbacks are still turned off around the
            // scaling and back on afterwards.
            viewstyle.m_bUseCallback = false;
            int zoomFactor = m_view.getZoomFactor();
            Font scaledFont = m_view.scaleFont(font, zoomFactor);
            viewstyle.setFont(scaledFont);
            // getBorderWidth(15) gives the common width when all sides match and are positive,
            // otherwise m_borderWidth, so sides with different widths all end up at one scaled
            // value. Passing 15 also marks all four width bits used on the copy.
            viewstyle.setBorderWidth(15, DataviewUtils.scaleByZoom(getBorderWidth(15), zoomFactor));
            ((Appearance)viewstyle).setSelectFont(scaledFont);
            viewstyle.m_bUseCallback = true;
        }
        return viewstyle;
    }

    /**
     * Looks up the look-and-feel control color once and caches it in a static field shared by
     * every style, falling back to white when the UI manager has none. After the first call the
     * cached value is returned without asking the UI manager again.
     */
    public static Color getDefaultBackground()
    {
        if(defaultBackground == null)
        {
            defaultBackground = UIManager.getColor(LookAndFeel.CONTROL);
            if(defaultBackground == null)
                defaultBackground = Color.white;
        }
        return defaultBackground;
    }

    /**
     * Same lazy lookup for the control text color, with black as the fallback.
     */
    public static Color getDefaultForeground()
    {
        if(defaultForeground == null)
        {
            defaultForeground = UIManager.getColor(LookAndFeel.CONTROL_TEXT);
            if(defaultForeground == null)
                defaultForeground = Color.black;
        }
        return defaultForeground;
    }

    /**
     * Same lazy lookup for the highlight color, with blue as the fallback.
     */
    public static Color getDefaultSelectBackground()
    {
        if(defaultSelectBackground == null)
        {
            defaultSelectBackground = UIManager.getColor(LookAndFeel.TEXT_HIGHLIGHT);
            if(defaultSelectBackground == null)
                defaultSelectBackground = Color.blue;
        }
        return defaultSelectBackground;
    }

    /**
     * Same lazy lookup for the highlight text color, with white as the fallback.
     */
    public static Color getDefaultSelectForeground()
    {
        if(defaultSelectForeground == null)
        {
            defaultSelectForeground = UIManager.getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT);
            if(defaultSelectForeground == null)
                defaultSelectForeground = Color.white;
        }
        return defaultSelectForeground;
    }

    /**
     * Returns the shared default font (Dialog, plain, 12), the same object every time.
     */
    public static Font getDefaultFont()
    {
        return defaultFont;
    }

    /**
     * Builds a difference set with only change id i set, for ids 0 to 28; an id outside that range
     * gives an empty set.
     */
    public static BitSet createDifferencesBitSet(int i)
    {
        BitSet bitset = new BitSet(29);
        if(i > -1 && i < 29)
            bitset.set(i);
        return bitset;
    }

    /**
     * Compares two styles value by value and returns a set whose bits are the public change ids of
     * the properties that differ, for example bit 13 for FOREGROUND and bit 21 for the top border
     * color. Used flags are not compared. Bits 2 and 6 (BORDERCOLOR and BORDERWIDTH) are never
     * set, because borders are compared side by side.
     */
    public static BitSet createDifferencesBitSet(ViewStyle viewstyle, ViewStyle viewstyle1)
    {
        BitSet bitset = new BitSet(29);
        // Null-aware test: they differ when the first is non-null and not equal to the second, or
        // the first is null and the second is not, so two nulls count as equal.
        if(viewstyle.getBackground() != null && !viewstyle.getBackground().equals(viewstyle1.getBackground()) || viewstyle.getBackground() == null && viewstyle1.getBackground() != null)
            bitset.set(0);
        if(viewstyle.getBorderColor(1) != null && !viewstyle.getBorderColor(1).equals(viewstyle1.getBorderColor(1)) || viewstyle.getBorderColor(1) == null && viewstyle1.getBorderColor(1) != null)
            bitset.set(21);
        if(viewstyle.getBorderColor(2) != null && !viewstyle.getBorderColor(2).equals(viewstyle1.getBorderColor(2)) || viewstyle.getBorderColor(2) == null && viewstyle1.getBorderColor(2) != null)
            bitset.set(22);
        if(viewstyle.getBorderColor(4) != null && !viewstyle.getBorderColor(4).equals(viewstyle1.getBorderColor(4)) || viewstyle.getBorderColor(4) == null && viewstyle1.getBorderColor(4) != null)
            bitset.set(23);
        if(viewstyle.getBorderColor(8) != null && !viewstyle.getBorderColor(8).equals(viewstyle1.getBorderColor(8)) || viewstyle.getBorderColor(8) == null && viewstyle1.getBorderColor(8) != null)
            bitset.set(24);
        // Widths and styles are ints and are compared directly, one side at a time.
        if(viewstyle.getBorderWidth(1) != viewstyle1.getBorderWidth(1))
            bitset.set(25);
        if(viewstyle.getBorderWidth(2) != viewstyle1.getBorderWidth(2))
            bitset.set(26);
        if(viewstyle.getBorderWidth(4) != viewstyle1.getBorderWidth(4))
            bitset.set(27);
        if(viewstyle.getBorderWidth(8) != viewstyle1.getBorderWidth(8))
            bitset.set(28);
        if(viewstyle.getBorderStyle(1) != viewstyle1.getBorderStyle(1))
            bitset.set(5);
        if(viewstyle.getBorderStyle(2) != viewstyle1.getBorderStyle(2))
            bitset.set(3);
        if(viewstyle.getBorderStyle(4) != viewstyle1.getBorderStyle(4))
            bitset.set(1);
        if(viewstyle.getBorderStyle(8) != viewstyle1.getBorderStyle(8))
            bitset.set(4);
        if(viewstyle.isDoubleUnderline() != viewstyle1.isDoubleUnderline())
            bitset.set(7);
        // getFont() builds and caches a font on either style whose cache is empty, so this
        // comparison can set m_font on both.
        if(viewstyle.getFont() != null && !viewstyle.getFont().equals(viewstyle1.getFont()) || viewstyle.getFont() == null && viewstyle1.getFont() != null)
            bitset.set(8);
        if(viewstyle.isFontBold() != viewstyle1.isFontBold())
            bitset.set(9);
        if(viewstyle.isFontItalic() != viewstyle1.isFontItalic())
            bitset.set(10);
        if(viewstyle.getFontName() != null && !viewstyle.getFontName().equals(viewstyle1.getFontName()) || viewstyle.getFontName() == null && viewstyle1.getFontName() != null)
            bitset.set(11);
        if(viewstyle.getFontSize() != viewstyle1.getFontSize())
            bitset.set(12);
        if(viewstyle.getForeground() != null && !viewstyle.getForeground().equals(viewstyle1.getForeground()) || viewstyle.getForeground() == null && viewstyle1.getForeground() != null)
            bitset.set(13);
        if(viewstyle.getHorizontalAlignment() != viewstyle1.getHorizontalAlignment())
            bitset.set(14);
        if(viewstyle.isStrikeThrough() != viewstyle1.isStrikeThrough())
            bitset.set(15);
        if(viewstyle.isUnderline() != viewstyle1.isUnderline())
            bitset.set(16);
        if(viewstyle.getVerticalAlignment() != viewstyle1.getVerticalAlignment())
            bitset.set(17);
        if(viewstyle.isWordWrapEnabled() != viewstyle1.isWordWrapEnabled())
            bitset.set(18);
        if(viewstyle.getSelectBackground() != null && !viewstyle.getSelectBackground().equals(viewstyle1.getSelectBackground()) || viewstyle.getSelectBackground() == null && viewstyle1.getSelectBackground() != null)
            bitset.set(19);
        if(viewstyle.getSelectForeground() != null && !viewstyle.getSelectForeground().equals(viewstyle1.getSelectForeground()) || viewstyle.getSelectForeground() == null && viewstyle1.getSelectForeground() != null)
            bitset.set(20);
        return bitset;
    }

    /**
     * Applies the properties present in the node through the normal setters, so each one read is
     * marked used; properties missing from the node keep their values and flags. The used-flag
     * properties come last and override those marks. Colors are #-prefixed hex strings, alignments
     * and border styles are names, and booleans and integers come from the node's typed getters.
     * It returns true.
     */
    public boolean setXML(ObjectNode objectnode, String s, int i)
    {
        PropertyNode propertynode = objectnode.getProperty("background");
        if(propertynode != null)
        {
            String background = propertynode.getValueAsString();
            // An empty background string stores a null background, matching what getXML writes for
            // a null one.
            if(background.equals(""))
                setBackground(null);
            else
                setBackground(new Color(hexStringToInt(background)));
        }
        propertynode = objectnode.getProperty("foreground");
        // hexStringToInt drops the first character, normally #, before reading hex digits; a bad
        // value throws NumberFormatException out of this method with the properties read so far
        // already applied.
        if(propertynode != null)
            setForeground(new Color(hexStringToInt(propertynode.getValueAsString())));
        propertynode = objectnode.getProperty("selectBackground");
        if(propertynode != null)
            setSelectBackground(new Color(hexStringToInt(propertynode.getValueAsString())));
        propertynode = objectnode.getProperty("selectForeground");
        if(propertynode != null)
            setSelectForeground(new Color(hexStringToInt(propertynode.getValueAsString())));
        // Only LEFT, CENTER and RIGHT are recognized; any other name leaves the alignment
        // unchanged and unmarked.
        propertynode = objectnode.getProperty("horizontalAlignment");
        if(propertynode != null)
        {
            String horizontalAlignment = propertynode.getValueAsString();
            if(horizontalAlignment.equals("LEFT"))
                setHorizontalAlignment(2);
            else
            if(horizontalAlignment.equals("CENTER"))
                setHorizontalAlignment(0);
            else
            if(horizontalAlignment.equals("RIGHT"))
                setHorizontalAlignment(4);
        }
        propertynode = objectnode.getProperty("verticalAlignment");
        if(propertynode != null)
        {
            String verticalAlignment = propertynode.getValueAsString();
            if(verticalAlignment.equals("TOP"))
                setVerticalAlignment(1);
            else
            if(verticalAlignment.equals("CENTER"))
                setVerticalAlignment(0);
            else
            if(verticalAlignment.equals("BOTTOM"))
                setVerticalAlignment(3);
        }
        propertynode = objectnode.getProperty("underline");
        if(propertynode != null)
            setUnderline(propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("doubleUnderline");
        if(propertynode != null)
            setDoubleUnderline(propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("strikeThrough");
        if(propertynode != null)
            setStrikeThrough(propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("wordWrapEnabled");
        if(propertynode != null)
            setWordWrapEnabled(propertynode.getValueAsBoolean());
        // borderColor and borderWidth apply to all four sides first; the per-side properties read
        // later override single sides.
        propertynode = objectnode.getProperty("borderColor");
        if(propertynode != null)
            setBorderColor(15, new Color(hexStringToInt(propertynode.getValueAsString())));
        propertynode = objectnode.getProperty("borderWidth");
        if(propertynode != null)
            setBorderWidth(15, propertynode.getValueAsInteger());
        // Style names go through applyStyleFromNode, which ignores unknown names.
        propertynode = objectnode.getProperty("borderLeftStyle");
        if(propertynode != null)
            applyStyleFromNode(2, propertynode.getValueAsString());
        propertynode = objectnode.getProperty("borderRightStyle");
        if(propertynode != null)
            applyStyleFromNode(8, propertynode.getValueAsString());
        propertynode = objectnode.getProperty("borderTopStyle");
        if(propertynode != null)
            applyStyleFromNode(1, propertynode.getValueAsString());
        propertynode = objectnode.getProperty("borderBottomStyle");
        if(propertynode != null)
            applyStyleFromNode(4, propertynode.getValueAsString());
        propertynode = objectnode.getProperty("borderLeftColor");
        if(propertynode != null)
            setBorderColor(2, new Color(hexStringToInt(propertynode.getValueAsString())));
        propertynode = objectnode.getProperty("borderRightColor");
        if(propertynode != null)
            setBorderColor(8, new Color(hexStringToInt(propertynode.getValueAsString())));
        propertynode = objectnode.getProperty("borderTopColor");
        if(propertynode != null)
            setBorderColor(1, new Color(hexStringToInt(propertynode.getValueAsString())));
        propertynode = objectnode.getProperty("borderBottomColor");
        if(propertynode != null)
            setBorderColor(4, new Color(hexStringToInt(propertynode.getValueAsString())));
        propertynode = objectnode.getProperty("borderLeftWidth");
        if(propertynode != null)
            setBorderWidth(2, propertynode.getValueAsInteger());
        propertynode = objectnode.getProperty("borderRightWidth");
        if(propertynode != null)
            setBorderWidth(8, propertynode.getValueAsInteger());
        propertynode = objectnode.getProperty("borderTopWidth");
        if(propertynode != null)
            setBorderWidth(1, propertynode.getValueAsInteger());
        propertynode = objectnode.getProperty("borderBottomWidth");
        if(propertynode != null)
            setBorderWidth(4, propertynode.getValueAsInteger());
        propertynode = objectnode.getProperty("fontName");
        if(propertynode != null)
            setFontName(propertynode.getValueAsString());
        propertynode = objectnode.getProperty("fontSize");
        if(propertynode != null)
            setFontSize(propertynode.getValueAsInteger());
        propertynode = objectnode.getProperty("fontBold");
        if(propertynode != null)
            setFontBold(propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("fontItalic");
        if(propertynode != null)
            setFontItalic(propertynode.getValueAsBoolean());
        // Used flags are applied after all values. Each value read above already marked its
        // property used, so these entries can confirm or clear those marks, or set flags for
        // values missing from the node. Example: underline true with underlineUsed false keeps the
        // underline but leaves it unmarked.
        propertynode = objectnode.getProperty("backgroundUsed");
        if(propertynode != null)
            setBackgroundUsed(propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("foregroundUsed");
        if(propertynode != null)
            setForegroundUsed(propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("selectBackgroundUsed");
        if(propertynode != null)
            setSelectBackgroundUsed(propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("selectForegroundUsed");
        if(propertynode != null)
            setSelectForegroundUsed(propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("horizontalAlignmentUsed");
        if(propertynode != null)
            setHorizontalAlignmentUsed(propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("verticalAlignmentUsed");
        if(propertynode != null)
            setVerticalAlignmentUsed(propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("underlineUsed");
        if(propertynode != null)
            setUnderlineUsed(propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("doubleUnderlineUsed");
        if(propertynode != null)
            setDoubleUnderlineUsed(propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("strikeThroughUsed");
        if(propertynode != null)
            setStrikeThroughUsed(propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("wordWrapEnabledUsed");
        if(propertynode != null)
            setWordWrapEnabledUsed(propertynode.getValueAsBoolean());
        // borderColorUsed and borderWidthUsed set all four sides' flags; the per-side entries that
        // follow can change single sides.
        propertynode = objectnode.getProperty("borderColorUsed");
        if(propertynode != null)
            setBorderColorUsed(15, propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("borderWidthUsed");
        if(propertynode != null)
            setBorderWidthUsed(15, propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("borderLeftStyleUsed");
        if(propertynode != null)
            setBorderStyleUsed(2, propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("borderRightStyleUsed");
        if(propertynode != null)
            setBorderStyleUsed(8, propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("borderTopStyleUsed");
        if(propertynode != null)
            setBorderStyleUsed(1, propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("borderBottomStyleUsed");
        if(propertynode != null)
            setBorderStyleUsed(4, propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("borderLeftColorUsed");
        if(propertynode != null)
            setBorderColorUsed(2, propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("borderRightColorUsed");
        if(propertynode != null)
            setBorderColorUsed(8, propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("borderTopColorUsed");
        if(propertynode != null)
            setBorderColorUsed(1, propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("borderBottomColorUsed");
        if(propertynode != null)
            setBorderColorUsed(4, propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("borderLeftWidthUsed");
        if(propertynode != null)
            setBorderWidthUsed(2, propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("borderRightWidthUsed");
        if(propertynode != null)
            setBorderWidthUsed(8, propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("borderTopWidthUsed");
        if(propertynode != null)
            setBorderWidthUsed(1, propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("borderBottomWidthUsed");
        if(propertynode != null)
            setBorderWidthUsed(4, propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("fontNameUsed");
        if(propertynode != null)
            setFontNameUsed(propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("fontSizeUsed");
        if(propertynode != null)
            setFontSizeUsed(propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("fontBoldUsed");
        if(propertynode != null)
            setFontBoldUsed(propertynode.getValueAsBoolean());
        propertynode = objectnode.getProperty("fontItalicUsed");
        if(propertynode != null)
            setFontItalicUsed(propertynode.getValueAsBoolean());
        return true;
    }

    /**
     * Writes the low 24 RGB bits as # plus lowercase hex without zero padding, dropping alpha:
     * blue (0xff0000ff from getRGB) becomes #ff and black becomes #0.
     */
    protected static String toHexString(int rgb)
    {
        rgb &= 0xffffff;
        String hex = Integer.toHexString(rgb);
        StringBuffer stringbuffer = new StringBuffer("#");
        stringbuffer.append(hex);
        return stringbuffer.toString();
    }

    /**
     * Drops the first character and parses the rest as base 16, so #ff gives 255, which new
     * Color(int) reads as opaque blue. Output of toHexString reads back to the same RGB because
     * missing zero padding does not change the number. An empty string or bad digits throw an
     * exception.
     */
    protected static int hexStringToInt(String hexString)
    {
        return Integer.parseInt(hexString.substring(1), 16);
    }

    /**
     * Delegates to getXML(writeAll), which passes keepEmptyNode false.
     */
    public ObjectNode getXML(boolean writeAll, int i, int j)
    {
        return getXML(writeAll);
    }

    /**
     * A style with nothing marked used gives null here when writeAll is false.
     */
    public ObjectNode getXML(boolean writeAll)
    {
        return getXML(writeAll, false);
    }

    /**
     * With writeAll true every value and every *Used flag is written. With writeAll false only values
     * whose used bit is set are written, and no *Used flags are. A node written with writeAll false
     * reads back through setXML with the same properties marked used, because setXML's setters
     * mark each value they apply.
     */
    public ObjectNode getXML(boolean writeAll, boolean keepEmptyNode)
    {
        // written becomes true as soon as any value or flag is added.
        ObjectNode objectnode = new ObjectNode("ViewStyle");
        boolean written = false;
        if(writeAll || m_propertyUsedFlags.get(0))
        {
            // A null background is written as an empty string, which setXML reads back as null.
            if(getBackground() == null)
                objectnode.addProperty("background", "");
            else
                objectnode.addProperty("background", toHexString(getBackground().getRGB()));
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(1))
        {
            objectnode.addProperty("foreground", toHexString(getForeground().getRGB()));
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(19))
        {
            objectnode.addProperty("selectBackground", toHexString(getSelectBackground().getRGB()));
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(20))
        {
            objectnode.addProperty("selectForeground", toHexString(getSelectForeground().getRGB()));
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(2))
        {
            // An alignment outside the three named codes writes nothing, yet written is still set,
            // so the node is returned.
            int horizontalAlignment = getHorizontalAlignment();
            if(horizontalAlignment == 2)
                objectnode.addProperty("horizontalAlignment", "LEFT");
            else
            if(horizontalAlignment == 0)
                objectnode.addProperty("horizontalAlignment", "CENTER");
            else
            if(horizontalAlignment == 4)
                objectnode.addProperty("horizontalAlignment", "RIGHT");
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(3))
        {
            int verticalAlignment = getVerticalAlignment();
            if(verticalAlignment == 1)
                objectnode.addProperty("verticalAlignment", "TOP");
            else
            if(verticalAlignment == 0)
                objectnode.addProperty("verticalAlignment", "CENTER");
            else
            if(verticalAlignment == 3)
                objectnode.addProperty("verticalAlignment", "BOTTOM");
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(4))
        {
            objectnode.addProperty("underline", isUnderline());
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(5))
        {
            objectnode.addProperty("doubleUnderline", isDoubleUnderline());
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(6))
        {
            objectnode.addProperty("strikeThrough", isStrikeThrough());
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(7))
        {
            objectnode.addProperty("wordWrapEnabled", isWordWrapEnabled());
            written = true;
        }
        // Border styles use used bits 10 left, 11 right, 12 top and 13 bottom and are written by
        // name through addStyleToNode.
        if(writeAll || m_propertyUsedFlags.get(10))
        {
            addStyleToNode(objectnode, getBorderStyle(2), "borderLeftStyle");
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(11))
        {
            addStyleToNode(objectnode, getBorderStyle(8), "borderRightStyle");
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(12))
        {
            addStyleToNode(objectnode, getBorderStyle(1), "borderTopStyle");
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(13))
        {
            addStyleToNode(objectnode, getBorderStyle(4), "borderBottomStyle");
            written = true;
        }
        // Per-side colors use used bits 23 left, 25 right, 22 top and 24 bottom; the all-sides
        // borderColor and borderWidth properties that setXML reads are not written here.
        if(writeAll || m_propertyUsedFlags.get(23))
        {
            objectnode.addProperty("borderLeftColor", toHexString(getBorderColor(2).getRGB()));
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(25))
        {
            objectnode.addProperty("borderRightColor", toHexString(getBorderColor(8).getRGB()));
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(22))
        {
            objectnode.addProperty("borderTopColor", toHexString(getBorderColor(1).getRGB()));
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(24))
        {
            objectnode.addProperty("borderBottomColor", toHexString(getBorderColor(4).getRGB()));
            written = true;
        }
        // Width used bits: 27 left, 29 right, 26 top, 28 bottom.
        if(writeAll || m_propertyUsedFlags.get(27))
        {
            objectnode.addProperty("borderLeftWidth", getBorderWidth(2));
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(29))
        {
            objectnode.addProperty("borderRightWidth", getBorderWidth(8));
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(26))
        {
            objectnode.addProperty("borderTopWidth", getBorderWidth(1));
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(28))
        {
            objectnode.addProperty("borderBottomWidth", getBorderWidth(4));
            written = true;
        }
        // Font parts are written, but the whole-Font flag (bit 18) has no property, so a Font set
        // through setFont reads back as its name, size, bold and italic parts.
        if(writeAll || m_propertyUsedFlags.get(14))
        {
            objectnode.addProperty("fontName", getFontName());
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(15))
        {
            objectnode.addProperty("fontSize", getFontSize());
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(16))
        {
            objectnode.addProperty("fontBold", isFontBold());
            written = true;
        }
        if(writeAll || m_propertyUsedFlags.get(17))
        {
            objectnode.addProperty("fontItalic", isFontItalic());
            written = true;
        }
        // Only a full dump carries flags. Because setXML reads them after the values, it ends with
        // the same per-property flags this style had, including false ones for values written only
        // because writeAll was set.
        if(writeAll)
        {
            objectnode.addProperty("backgroundUsed", isBackgroundUsed());
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("foregroundUsed", isForegroundUsed());
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("selectBackgroundUsed", m_propertyUsedFlags.get(19));
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("selectForegroundUsed", m_propertyUsedFlags.get(20));
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("horizontalAlignmentUsed", isHorizontalAlignmentUsed());
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("verticalAlignmentUsed", isVerticalAlignmentUsed());
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("underlineUsed", isUnderlineUsed());
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("doubleUnderlineUsed", isDoubleUnderlineUsed());
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("strikeThroughUsed", isStrikeThroughUsed());
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("wordWrapEnabledUsed", isWordWrapEnabledUsed());
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("borderLeftStyleUsed", isBorderStyleUsed(2));
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("borderRightStyleUsed", isBorderStyleUsed(8));
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("borderTopStyleUsed", isBorderStyleUsed(1));
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("borderBottomStyleUsed", isBorderStyleUsed(4));
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("borderLeftColorUsed", isBorderColorUsed(2));
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("borderRightColorUsed", isBorderColorUsed(8));
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("borderTopColorUsed", isBorderColorUsed(1));
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("borderBottomColorUsed", isBorderColorUsed(4));
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("borderLeftWidthUsed", isBorderWidthUsed(2));
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("borderRightWidthUsed", isBorderWidthUsed(8));
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("borderTopWidthUsed", isBorderWidthUsed(1));
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("borderBottomWidthUsed", isBorderWidthUsed(4));
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("fontNameUsed", isFontNameUsed());
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("fontSizeUsed", isFontSizeUsed());
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("fontBoldUsed", isFontBoldUsed());
            written = true;
        }
        if(writeAll)
        {
            objectnode.addProperty("fontItalicUsed", isFontItalicUsed());
            written = true;
        }
        // Returns null when nothing was written, unless keepEmptyNode asks for the empty node.
        if(written)
            return objectnode;
        if(keepEmptyNode)
            return objectnode;
        else
            return null;
    }

    /**
     * Writes a border style code as its name; a code outside 0 to 7 adds no property.
     */
    private void addStyleToNode(ObjectNode objectnode, int i, String s)
    {
        if(i == 0)
        {
            objectnode.addProperty(s, "BORDER_STYLE_NOT_USED");
            return;
        }
        if(i == 1)
        {
            objectnode.addProperty(s, "BORDER_STYLE_SOLID");
            return;
        }
        if(i == 2)
        {
            objectnode.addProperty(s, "BORDER_STYLE_DASH");
            return;
        }
        if(i == 3)
        {
            objectnode.addProperty(s, "BORDER_STYLE_DOT");
            return;
        }
        if(i == 4)
        {
            objectnode.addProperty(s, "BORDER_STYLE_DOT_DASH");
            return;
        }
        if(i == 5)
        {
            objectnode.addProperty(s, "BORDER_STYLE_DASH_DOT_DOT");
            return;
        }
        if(i == 6)
        {
            objectnode.addProperty(s, "BORDER_STYLE_DOUBLE");
            return;
        }
        if(i == 7)
            objectnode.addProperty(s, "BORDER_STYLE_NO_LINE");
    }

    /**
     * Reverse of addStyleToNode: maps a name to its code and applies it with setBorderStyle on the
     * given side mask, which marks that side used. An unknown name changes nothing.
     */
    private void applyStyleFromNode(int i, String s)
    {
        if(s.equals("BORDER_STYLE_NOT_USED"))
        {
            setBorderStyle(i, 0);
            return;
        }
        if(s.equals("BORDER_STYLE_SOLID"))
        {
            setBorderStyle(i, 1);
            return;
        }
        if(s.equals("BORDER_STYLE_DASH"))
        {
            setBorderStyle(i, 2);
            return;
        }
        if(s.equals("BORDER_STYLE_DOT"))
        {
            setBorderStyle(i, 3);
            return;
        }
        if(s.equals("BORDER_STYLE_DOT_DASH"))
        {
            setBorderStyle(i, 4);
            return;
        }
        if(s.equals("BORDER_STYLE_DASH_DOT_DOT"))
        {
            setBorderStyle(i, 5);
            return;
        }
        if(s.equals("BORDER_STYLE_DOUBLE"))
        {
            setBorderStyle(i, 6);
            return;
        }
        if(s.equals("BORDER_STYLE_NO_LINE"))
            setBorderStyle(i, 7);
    }

    /**
     * Text decoration flags held here rather than in Appearance; the setters that fire callbacks
     * write them.
     */
    protected boolean m_underline;
    protected boolean m_doubleUnderline;
    protected boolean m_strikeThrough;
    protected boolean m_wordWrapEnabled;
    /**
     * Shared border color: what getBorderColor returns for an empty mask, or for 15 when the sides
     * differ, and what clone hands to its constructor. No method in this class assigns it.
     */
    protected Color m_borderColor = Color.black;
    /**
     * Per-side colors, set together by the constructors and one by one through setBorderColor.
     */
    protected Color m_borderTopColor = Color.black;
    protected Color m_borderLeftColor = Color.black;
    protected Color m_borderBottomColor = Color.black;
    protected Color m_borderRightColor = Color.black;
    /**
     * Shared border width, with the same role for getBorderWidth and clone as m_borderColor has
     * for colors; it starts at 1.
     */
    protected int m_borderWidth = 1;
    protected int m_borderTopWidth = 1;
    protected int m_borderLeftWidth = 1;
    protected int m_borderBottomWidth = 1;
    protected int m_borderRightWidth = 1;
    /**
     * Per-side style codes 0 to 7, starting at 0 (BORDER_STYLE_NOT_USED).
     */
    protected int m_borderLeftStyle;
    protected int m_borderRightStyle;
    protected int m_borderTopStyle;
    protected int m_borderBottomStyle;
    /**
     * Font parts that getFont builds from whenever m_font is null.
     */
    protected String m_fontName;
    protected int m_fontSize;
    protected boolean m_fontBold;
    protected boolean m_fontItalic;
    protected ErrorHandler m_eh;
    /**
     * Cached Font; null means a part changed and getFont must rebuild it.
     */
    protected Font m_font;
    /**
     * Optional listener told of each real change with the change id, the property name and the old
     * and new values.
     */
    protected ViewStyleCallback m_vsCallback;
    // Keep track of who created us
    protected DataviewCommon m_view;
    /**
     * Filled lazily by the getDefault methods and shared by all instances.
     */
    protected static Color defaultBackground = null;
    protected static Color defaultForeground = null;
    protected static Color defaultSelectForeground = null;
    protected static Color defaultSelectBackground = null;
    /**
     * One bit per property, indexed by the private used-bit values 0 to 29, marking what was set
     * explicitly; merge, equals, getXML and isAnythingOverridden read it.
     */
    protected BitSet m_propertyUsedFlags;
    // Boolean to freeze callbacks when stylein array is set - only runs the callback
    // when the individual values are set.
    protected boolean m_bUseCallback = true;
    /**
     * Used-flag indexes. The methods write these numbers as literals, so changing one here also
     * means changing each getter, setter and the XML code that uses it.
     */
    private static final int BackgroundPropertyBit = 0;
    private static final int ForegroundPropertyBit = 1;
    private static final int HorizontalAlignmentPropertyBit = 2;
    private static final int VerticalAlignmentPropertyBit = 3;
    private static final int UnderlinePropertyBit = 4;
    private static final int DoubleUnderlinePropertyBit = 5;
    private static final int StrikeThroughPropertyBit = 6;
    private static final int WordWrapEnabledPropertyBit = 7;
    private static final int BorderColorPropertyBit = 8;
    private static final int BorderWidthPropertyBit = 9;
    private static final int BorderLeftStylePropertyBit = 10;
    private static final int BorderRightStylePropertyBit = 11;
    private static final int BorderTopStylePropertyBit = 12;
    private static final int BorderBottomStylePropertyBit = 13;
    private static final int FontNamePropertyBit = 14;
    private static final int FontSizePropertyBit = 15;
    private static final int FontBoldPropertyBit = 16;
    private static final int FontItalicPropertyBit = 17;
    private static final int FontPropertyBit = 18;
    private static final int SelectBackgroundPropertyBit = 19;
    private static final int SelectForegroundPropertyBit = 20;

    /**
     * Per-side used bits: colors 22 to 25 and widths 26 to 29, each in top, left, bottom, right
     * order.
     */
    private static final int BorderTopColorPropertyBit = 22;
    private static final int BorderLeftColorPropertyBit = 23;
    private static final int BorderBottomColorPropertyBit = 24;
    private static final int BorderRightColorPropertyBit = 25;
    private static final int BorderTopWidthPropertyBit = 26;
    private static final int BorderLeftWidthPropertyBit = 27;
    private static final int BorderBottomWidthPropertyBit = 28;
    private static final int BorderRightWidthPropertyBit = 29;

    /**
     * Size hint for every new used set and the bound of the constructors' clearing loop; 30 covers
     * bits 0 to 29.
     */
    protected static int NumberOfPropertyBits = 30;
    /**
     * Shared empty set that isAnythingOverridden compares the used flags against.
     */
    private static BitSet NoBitsSet = new BitSet();
    /**
     * Fallback font for constructors given none: Dialog, plain, 12 point.
     */
    private static Font defaultFont = new Font("Dialog", 0, 12);
    /**
     * Public change ids: the first argument of styleChanged and the bit positions in
     * createDifferencesBitSet. They are a separate numbering from the used bits; FOREGROUND is 13
     * here but its used bit is 1.
     */
    public static final int BACKGROUND = 0;
    public static final int BORDERBOTTOMSTYLE = 1;
    public static final int BORDERCOLOR = 2;
    public static final int BORDERLEFTSTYLE = 3;
    public static final int BORDERRIGHTSTYLE = 4;
    public static final int BORDERTOPSTYLE = 5;
    public static final int BORDERWIDTH = 6;
    public static final int DOUBLEUNDERLINE = 7;
    public static final int FONT = 8;
    public static final int FONTBOLD = 9;
    public static final int FONTITALIC = 10;
    public static final int FONTNAME = 11;
    public static final int FONTSIZE = 12;
    public static final int FOREGROUND = 13;
    public static final int HORIZONTALALIGNMENT = 14;
    public static final int STRIKETHROUGH = 15;
    public static final int UNDERLINE = 16;
    public static final int VERTICALALIGNMENT = 17;
    public static final int WORDWRAPENABLED = 18;
    public static final int SELECTBACKGROUND = 19;
    public static final int SELECTFOREGROUND = 20;
    public static final int BORDERTOPCOLOR = 21;
    public static final int BORDERLEFTCOLOR = 22;
    public static final int BORDERBOTTOMCOLOR = 23;
    public static final int BORDERRIGHTCOLOR = 24;
    public static final int BORDERTOPWIDTH = 25;
    public static final int BORDERLEFTWIDTH = 26;
    public static final int BORDERBOTTOMWIDTH = 27;
    public static final int BORDERRIGHTWIDTH = 28;
    /**
     * One past the last change id; createDifferencesBitSet(int) accepts only ids below it.
     */
    protected static final int VIEWSTYLE_END = 29;
    /**
     * Side masks for the border methods; they combine with OR, so LEFT_BORDER | RIGHT_BORDER is 10
     * and ALL_BORDERS is 15.
     */
    public static final int TOP_BORDER = 1;
    public static final int LEFT_BORDER = 2;
    public static final int BOTTOM_BORDER = 4;
    public static final int RIGHT_BORDER = 8;
    public static final int ALL_BORDERS = 15;
    /**
     * Border style codes accepted by setBorderStyle; the ls string form reaches only 0 to 6.
     */
    public static final int BORDER_STYLE_NOT_USED = 0;
    public static final int BORDER_STYLE_SOLID = 1;
    public static final int BORDER_STYLE_DASH = 2;
    public static final int BORDER_STYLE_DOT = 3;
    public static final int BORDER_STYLE_DOT_DASH = 4;
    public static final int BORDER_STYLE_DASH_DOT_DOT = 5;
    public static final int BORDER_STYLE_DOUBLE = 6;
    public static final int BORDER_STYLE_NO_LINE = 7;
    protected static final boolean propertyUsed = false;
    /**
     * Names that addStyleToNode writes and applyStyleFromNode reads for the style codes; both
     * methods spell the same literals.
     */
    protected static final String border_style_not_used = "BORDER_STYLE_NOT_USED";
    protected static final String border_style_solid = "BORDER_STYLE_SOLID";
    protected static final String border_style_dash = "BORDER_STYLE_DASH";
    protected static final String border_style_dot = "BORDER_STYLE_DOT";
    protected static final String border_style_dot_dash = "BORDER_STYLE_DOT_DASH";
    protected static final String border_style_dash_dot_dot = "BORDER_STYLE_DASH_DOT_DOT";
    protected static final String border_style_double = "BORDER_STYLE_DOUBLE";
    protected static final String border_style_no_line = "BORDER_STYLE_NO_LINE";
    /**
     * Alignment names used in the XML form.
     */
    protected static final String left = "LEFT";
    protected static final String center = "CENTER";
    protected static final String right = "RIGHT";
    protected static final String top = "TOP";
    protected static final String bottom = "BOTTOM";
    /**
     * Element name that getXML gives its node.
     */
    protected static final String NAME_VIEWSTYLE = "ViewStyle";
    /**
     * Property names of the XML form; getXML and setXML spell the same names as literals.
     */
    protected static final String a_background = "background";
    protected static final String a_foreground = "foreground";
    protected static final String a_selectBackground = "selectBackground";
    protected static final String a_selectForeground = "selectForeground";
    protected static final String a_horizontalAlignment = "horizontalAlignment";
    protected static final String a_verticalAlignment = "verticalAlignment";
    protected static final String a_underline = "underline";
    protected static final String a_doubleUnderline = "doubleUnderline";
    protected static final String a_strikeThrough = "strikeThrough";
    protected static final String a_wordWrapEnabled = "wordWrapEnabled";
    protected static final String a_borderColor = "borderColor";
    protected static final String a_borderWidth = "borderWidth";
    protected static final String a_borderLeftStyle = "borderLeftStyle";
    protected static final String a_borderRightStyle = "borderRightStyle";
    protected static final String a_borderTopStyle = "borderTopStyle";
    protected static final String a_borderBottomStyle = "borderBottomStyle";
    protected static final String a_borderLeftColor = "borderLeftColor";
    protected static final String a_borderRightColor = "borderRightColor";
    protected static final String a_borderTopColor = "borderTopColor";
    protected static final String a_borderBottomColor = "borderBottomColor";
    protected static final String a_borderLeftWidth = "borderLeftWidth";
    protected static final String a_borderRightWidth = "borderRightWidth";
    protected static final String a_borderTopWidth = "borderTopWidth";
    protected static final String a_borderBottomWidth = "borderBottomWidth";
    protected static final String a_fontName = "fontName";
    protected static final String a_fontSize = "fontSize";
    protected static final String a_fontBold = "fontBold";
    protected static final String a_fontItalic = "fontItalic";
    /**
     * Names of the used-flag properties, written only when getXML is asked to write everything.
     */
    protected static final String a_backgroundUsed = "backgroundUsed";
    protected static final String a_foregroundUsed = "foregroundUsed";
    protected static final String a_selectBackgroundUsed = "selectBackgroundUsed";
    protected static final String a_selectForegroundUsed = "selectForegroundUsed";
    protected static final String a_horizontalAlignmentUsed = "horizontalAlignmentUsed";
    protected static final String a_verticalAlignmentUsed = "verticalAlignmentUsed";
    protected static final String a_underlineUsed = "underlineUsed";
    protected static final String a_doubleUnderlineUsed = "doubleUnderlineUsed";
    protected static final String a_strikeThroughUsed = "strikeThroughUsed";
    protected static final String a_wordWrapEnabledUsed = "wordWrapEnabledUsed";
    protected static final String a_borderColorUsed = "borderColorUsed";
    protected static final String a_borderWidthUsed = "borderWidthUsed";
    protected static final String a_borderLeftStyleUsed = "borderLeftStyleUsed";
    protected static final String a_borderRightStyleUsed = "borderRightStyleUsed";
    protected static final String a_borderTopStyleUsed = "borderTopStyleUsed";
    protected static final String a_borderBottomStyleUsed = "borderBottomStyleUsed";
    protected static final String a_borderLeftColorUsed = "borderLeftColorUsed";
    protected static final String a_borderRightColorUsed = "borderRightColorUsed";
    protected static final String a_borderTopColorUsed = "borderTopColorUsed";
    protected static final String a_borderBottomColorUsed = "borderBottomColorUsed";
    protected static final String a_borderLeftWidthUsed = "borderLeftWidthUsed";
    protected static final String a_borderRightWidthUsed = "borderRightWidthUsed";
    protected static final String a_borderTopWidthUsed = "borderTopWidthUsed";
    protected static final String a_borderBottomWidthUsed = "borderBottomWidthUsed";
    protected static final String a_fontNameUsed = "fontNameUsed";
    protected static final String a_fontSizeUsed = "fontSizeUsed";
    protected static final String a_fontBoldUsed = "fontBoldUsed";
    protected static final String a_fontItalicUsed = "fontItalicUsed";
    private static final String m_method_setBackground = "setBackground";
    private static final String m_method_setForeground = "setForeground";
    private static final String m_method_setSelectBackground = "setSelectBackground";
    private static final String m_method_setSelectForeground = "setSelectForeground";
    private static final String m_method_setBorderColor = "setBorderColor";
    private static final String m_method_setFont = "setFont";
    private static final String m_method_setFontName = "setFontName";
    /**
     * Instance flag, off by default, that enables the System.err traces in the string and color
     * parsers.
     */
    private boolean DEBUG = false;

}
