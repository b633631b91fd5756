/*
 * Fills a tooltip choice with abbreviated strings: each added item is shown cut to a maximum
 * length, while the full string is kept as its tooltip, so the full text can be selected or read
 * back by position.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.util.Vector;

public class OiifmAbbrevChoice extends OiifmToolTipChoice {
    public static final int DEFAULT_LENGTH = 10;

    public OiifmAbbrevChoice() {
    }

    private int m_maxlen = DEFAULT_LENGTH;

    public OiifmAbbrevChoice(Vector items) {
        this();
        add(items);
    }

    /**
     * Affects only items added afterwards; entries already in the list keep their earlier
     * abbreviation.
     */
    public void setMaxStrLen(int len) {
        m_maxlen = len;
    }

    public void add(Vector items) {
        int count = items.size();

        for (int i = 0 ; i < count ; i++) {
            add((String) items.elementAt(i));
        }
    }

    public void add(String item) {
        super.add(getDisplayString(item, m_maxlen), item);
    }

    /**
     * Strings longer than maxlen keep maxlen-1 characters plus three dots, e.g. with maxlen 10 a
     * 12-character string becomes 9 characters followed by "...".
     */
    public static String getDisplayString(String baseString, int maxlen) {
        if (baseString.length() > maxlen)
            baseString = baseString.substring(0,maxlen-1) + "...";
        return baseString;
    }

    public void selectExpandedString(String elementStr) {
        selectToolTip(elementStr);
    }

    public String getSelectedItemExpandedStr() {
        int selpos = getSelectedIndex();
        if (selpos != -1)
            return getToolTip(selpos);
        else
            return null;
    }
    public String getSelectedItemDisplayStr() {
        return getSelectedItem();
    }
}
