/*
 * Holds the display and data properties of one list element: text, description, value, prefix,
 * level, drill state, meta info and several icons, each read and written through plain accessors.
 * Every field is transient and no custom serialization is defined, so a deserialized item gets
 * Java defaults (null strings, zero numbers, a false context-icon flag) instead of the
 * initializers shown here.
 */
package oracle.dss.dimensionList;

import java.io.Serializable;

import javax.swing.Icon;

public class DefaultListDataItem implements DimListDataItem, Serializable
{
    private transient String m_text = "";
    private transient String m_description = "";
    private transient String m_value = "";
    private transient int m_level;
    private transient int m_drillState;
    private transient String m_metaInfo = "";
    private transient String m_prefix = "";
    private transient Icon   m_NodeIcon;
    private transient Icon   m_PrefixIcon;
    
    /**
     * Starts true for a newly constructed item.
     */
    private transient boolean m_contextIconVisible = true;
    private transient Icon m_icoOpened;
    private transient Icon m_icoClosed;

    public DefaultListDataItem()
    {
        
    }

    /**
     * Null text, description or value leave the empty-string defaults in place, but meta is stored
     * as given, so it may be null.
     */
    public DefaultListDataItem(String text , int level , int drillstate , String description , String value , String meta)
    {
        if (text != null)
            m_text = new String(text);
        if (description != null)
            m_description = new String(description);
        if (value != null)
            m_value = new String(value);
        m_level = level;
        m_drillState = drillstate;
        m_metaInfo = meta;
    }
    
    public String getText()
    {
        return m_text;
    }

    /**
     * Unlike the constructor, a null argument here stores null instead of an empty string; the
     * description, value and prefix setters behave the same way.
     */
    public void setText(String text)
    {
        m_text = null;
        if (text != null)
            m_text = new String(text);
    }
    
    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String description)
    {
        m_description = null;
        if (description != null)
            m_description = new String(description);
    }
    
    public String getValue()
    {
        return m_value;
    }
    
    public void setValue(String value)
    {
        m_value = null;
        if (value != null)
            m_value = new String(value);
    }
    
    public String getPrefix()
    {
        return m_prefix;
    }
    
    public void setPrefix(String prefix)
    {
        m_prefix = null;
        if (prefix != null)
            m_prefix = new String(prefix);
    }
    
    public Icon getDataIcon()
    {
        return m_NodeIcon;
    }

    /**
     * A null icon is ignored, so this setter and the prefix-icon setter can replace an icon but
     * never clear one; the opened and closed icon setters do store null.
     */
    public void setDataIcon(Icon img)
    {
        if (img != null)
            m_NodeIcon = img;
    }
    
    public Icon getPrefixIcon()
    {
        return m_PrefixIcon;
    }

    public void setPrefixIcon(Icon img)
    {
        if (img != null)
            m_PrefixIcon = img;
    }
    
    
    public int getLevel()
    {
        return m_level;
    }

    public void setLevel(int level)
    {
        m_level = level;
    }
    
    public int getDrillState()
    {
        return m_drillState;
    }

    public void setDrillState(int drillState)
    {
        m_drillState = drillState;
    }
    
    /**
     * Sets the five core properties through their own setters, so null strings become null fields;
     * prefix, meta info and icons are left unchanged.
     */
    public void setProperties(String text , int level , int drillState , String description , String value)
    {
        setText(text);
        setDescription(description);
        setValue(value);
        setLevel(level);
        setDrillState(drillState);
    
    }

    public void setMetaInfo(String info)
    {
        m_metaInfo = info;
    }

    public String getMetaInfo()
    {
        return m_metaInfo;
    }
    
    /**
     * Drill state and meta info are appended with no separator, e.g. description East, level 2,
     * drill state 1 and meta x give ListModelElement: East, 2, 1x.
     */
    public String toString() {
        return new StringBuffer("ListModelElement: ").append(getDescription()).append(", ").append(getLevel()).append(", ").append(getDrillState()).append(getMetaInfo()).toString();
    }

    /**
	* @return true if the image icon is visible
	*/
    public boolean isContextIconVisible() {
        return m_contextIconVisible;
    }

    /**
	* Sets whether the image icon is visible.
	* @param visible true to show the image icon
	*/
    public void setContextIconVisible(boolean visible) {
        m_contextIconVisible = visible;
    }
    
    public void setOpenedIcon(Icon icon)
    {
        m_icoOpened = icon;
    }
    
    public Icon getOpenedIcon()
    {
        return m_icoOpened;
    }
    
    public void setClosedIcon(Icon icon)
    {
        m_icoClosed = icon;
    }
    
    public Icon getClosedIcon()
    {
        return m_icoClosed;
    }
}
