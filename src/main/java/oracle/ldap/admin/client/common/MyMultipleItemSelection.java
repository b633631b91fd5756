/*
 * Records each selected item index as one bit, so any set of items can be selected at once.
 * Negative indexes are never selected and setting them does nothing, because BitSet rejects them.
 */
package oracle.ldap.admin.client.common;

import java.util.BitSet;

import oracle.ewt.header.HeaderSelection;

/**
 * Header selection that keeps any number of selected items.
 */
public class MyMultipleItemSelection implements HeaderSelection
{
    BitSet m_selected = new BitSet();

    public boolean isItemSelected(int item) { return item >= 0 && m_selected.get(item); }

    public void setItemSelected(int item, boolean selected)
    {
        if (item < 0) return;
        if (selected) m_selected.set(item);
        else m_selected.clear(item);
    }

    public void deselectAll() { m_selected.clear(); }
}
