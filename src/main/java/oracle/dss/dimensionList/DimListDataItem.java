package oracle.dss.dimensionList;

import javax.swing.Icon;

/**
 * interface for an item of a <code>DimList</code>.
 *
 */


public interface DimListDataItem
{
    /**
     * Drill states for getDrillState and setDrillState. They are distinct values rather than bit
     * flags, so compare them with ==.
     */
    public static final int NO_CHILDREN = 0;
    public static final int COLLAPSED = 1;
    public static final int EXPANDED = 2;

    /**
     * Returns the description string for this item
     *
     * @return String
     */
    public String getDescription();

    /**
     * Returns the drill state for this item
     *
     * @return int
     */
    public int     getDrillState();

    /**
     * Returns level of the item
     *
     * @return int
     */
    public int     getLevel();
    /**
     * Returns the Metadata info for this item
     *
     * @return String
     */
    public String  getMetaInfo();
    /**
     * Gets the data string that this item reperesents
     *
     * @return String
     */
    public String  getText();
    /**
     * Gets the prefix string that this item reperesents
     *
     * @return String
     */
    public String  getPrefix();
    /**
     * Gets the data icon that this item represents
     *
     * @return Icon
     */
    public Icon getDataIcon();
    /**
     * Gets the data prefix icon that this item represents.
     *
     * @return Icon
     */
    public Icon getPrefixIcon();
    /**
     * Gets the value of this curent item
     *
     * @return String
     */
    public String  getValue();
    /**
     * Sets the description of this curent item
     *
     * @param str - the comment string
     */
    public void  setDescription( String str );
    /**
     * Sets the drill state of this curent item
     *
     * @param state - the state of the item.  This state can be DimListDataItem.NO_CHILDREN,
     * DimListDataItem.COLLAPSED, or DimListDataItem.EXPANDED.
     */
    public void  setDrillState( int state );
    /**
     * Sets the level of this curent item
     *
     * @param level
     */
    public void  setLevel( int level );
    /**
     * Sets the metadata info of this curent item
     *
     * @param str - the knows metadata string
     */
    public void  setMetaInfo( String str );
    /**
     * Sets text, drill state, level, value and meta info in one call, in that argument order.
     * Description, prefix and icons are not among the arguments and keep their own setters.
     * drillState takes one of NO_CHILDREN, COLLAPSED or EXPANDED.
     */
    public void  setProperties(  String text, int drillState, int level, String value, String metaInfo );
    /**
     * Sets the text of this curent item
     *
     * @param str - the String to set as the text of the current item.
     */
    public void  setText( String str );
    /**
     * Sets the value of this curent item
     *
     * @param str - the String to set as the value of the current item.
     */
    public void  setValue( String str );

    /**
     * Returns the String that represents this object.
     */
    public String toString();

    /**
     * Sets the prefix of the curent item
     *
     * @param str - the String to set as the prefix of the current item.
     */
    public void setPrefix( String str );
    /**
     * Sets the data icon of the curent item
     *
     * @param str - the Icon to set as the data icon of the current item.
     */
    public void setDataIcon( Icon str );
    /**
     * Sets the data prefix icon of the curent item.
     *
     * @param str - the Icon to set as the prefix icon of the current item.
     */
    public void   setPrefixIcon( Icon str );

    /**
     * A visibility flag for the context icon. Unlike the other icon members it holds a boolean,
     * not an Icon.
     */
    public boolean isContextIconVisible();
    public void setContextIconVisible(boolean visible);

    /**
     * Sets the opened icon
     *
     * @param icon - the Icon
     */
    public void  setOpenedIcon( Icon icon );
    /**
     * gets the opened icon
     *
     * @return Icon
     */
    public Icon getOpenedIcon(  );

    /**
     * Sets the closed icon
     *
     * @param icon - the Icon
     */
    public void  setClosedIcon( Icon icon );

    /**
     * Gets the closed icon
     *
     * @return Icon
     */
    public Icon getClosedIcon(  );


}
