package oracle.sysman.oii.oiif.oiifm;

import java.util.Vector;

import oracle.ewt.lwAWT.LWChoice;

/**
 * A Choice menu component with support for tooltip values
 *
 *
 */
public class OiifmToolTipChoice extends LWChoice {
    private boolean m_showToolTip = false;
    private boolean m_caseSensitive = true;

    public OiifmToolTipChoice() {
    }

    /**
     * This list parallels the items index for index. Every insert and remove in this class updates
     * both lists at the same index.
     */
    private Vector m_toolTips = new Vector();

    /** Constructor
     *
     * @param vItems
     * @param vToolTips
     */
    public OiifmToolTipChoice(Vector vItems, Vector vToolTips) {
        this();
        add(vItems, vToolTips);
    }

    /**
     * Returns whether the tool tip is shown on selection
     * @return boolean
     */
    public boolean isShowToolTip() {
        return (m_showToolTip);
    }

    /**
     * Sets whether the tool tip is shown on selection
     * @param showToolTip boolean
     */
    public void setShowToolTip(boolean showToolTip) {
        m_showToolTip = showToolTip;
    }

    /**
     * Returns whether lookups by string are case sensitive
     * @return boolean
     */
    public boolean isCaseSensitive() {
        return (m_caseSensitive);
    }

    /**
     * Sets whether lookups by string are case sensitive
     * @param caseSensitive boolean
     */
    public void setCaseSensitive(boolean caseSensitive) {
        m_caseSensitive = caseSensitive;
    }

    /**
     * Adds items list with tool tips list
     * @param vItems
     * @param vToolTips
     */
    public void add(Vector vItems, Vector vToolTips) {
        // Tool tips beyond the item count are ignored. Items without a tool tip use their own text
        // as the tool tip.
        int size = vItems.size();
        int toolTipsSize = vToolTips.size();
        for (int i = 0; i < size; i++) {
            if (i < toolTipsSize) {
                add((String) vItems.elementAt(i),
                    (String) vToolTips.elementAt(i));
            } else {
                add((String) vItems.elementAt(i));
            }
        }
    }

    /**
     * Adds an item with a tool tip
     *
     * @param item
     * @param sToolTip
     */
    public void add(String item, String sToolTip) {
        if (item == null) {
            throw new NullPointerException("cannot add null item to LWChoice");
        }
        if (sToolTip == null) {
            sToolTip = item;
        }
        int itemCount = getItemCount();
        insert(item, sToolTip, itemCount);
        // Only the first item added is selected automatically. Later additions keep the current
        // selection.
        if (itemCount == 0) {
            select(0);
        }
    }

    /**
     * Adds an item, using the item itself as its tool tip value
     *
     * @param item
     */
    public void add(String item) {
        addItem(item);
    }

    /**
     *
     * @param item String
     */
    public void addItem(String item) {
        add(item, item); //item is tooltip value also
    }

    /** Inserts an item at an index with a tool tip
     *
     * @param item
     * @param sToolTip
     * @param index
     */
    public void insert(String item, String sToolTip, int index) {
        // The item is inserted before its tool tip so both land at the same index. An out-of-range
        // index fails in super before the tool tip list changes.
        super.insert(item, index);
        m_toolTips.insertElementAt(sToolTip, index);
    }

    /** Inserts an item at an index, using the item itself as its tool tip value
     *
     * @param item
     * @param index
     */
    public void insert(String item, int index) {
        insert(item, item, index);
    }

    /** Removes the first occurence of an item
     *
     * @param item
     */
    public void remove(String item) {
        // Only the first match is removed, compared by item text under the case-sensitivity
        // setting.
        int index = indexOf(item, true);
        if (index >= 0) {
            remove(index);
        }
    }

    /** Removes the item at an index
     *
     * @param index
     */
    public void remove(int index) {
        super.remove(index);
        m_toolTips.removeElementAt(index);
    }

    /**
     * Removes all items
     *
     */
    public void removeAll() {
        super.removeAll();
        m_toolTips.removeAllElements();
    }

    /** Selects an item at index
     *
     * @param index
     */
    public void select(int index) {
        super.select(index);
        // Positions with no tool tip entry are skipped. The tool tip value is set only when
        // showing is enabled.
        if (index < m_toolTips.size()) {
            if (m_showToolTip) {
                setToolTipValue( (String) m_toolTips.elementAt(index));
            }
        }
    }

    /**
     * Selects an item
     *
     * @param item Parameter to select
     */
    public void select(String item) {
        int index = indexOf(item, true);
        if (index >= 0) {
            select(index);
        }
    }

    /** Selects an item via it's tool tip value
     *
     * @param sToolTip
     */
    protected void selectToolTip(String sToolTip) {
        // This searches tool tip values rather than item text, under the same case rule.
        int index = indexOf(sToolTip, false);
        if (index >= 0) {
            select(index);
        }
    }

    /** Gets the tool tip at index
     *
     * @param index
     * @return String
     */
    public String getToolTip(int index) {
        return ( (String) m_toolTips.elementAt(index));
    }

    /** Finds the index of either an item or toolTip by string
     *
     * @param sValue
     * @param bSearchItems
     * @return int
     */
    private int indexOf(String sValue, boolean bSearchItems) {
        int index = -1; //not found
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            // A null sValue never matches, since equals and equalsIgnoreCase return false for
            // null.
            String first = bSearchItems ? getItem(i) :
                (String) m_toolTips.elementAt(i);
            boolean bFound;
            if (isCaseSensitive()) {
                bFound = first.equals(sValue);
            } else {
                bFound = first.equalsIgnoreCase(sValue);
            }
            if (bFound) {
                index = i;
                break;
            }
        }
        return (index);
    }

}
