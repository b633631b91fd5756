/*
 * Shared base for selection events. It holds the selection array as given, without copying it, and
 * whether listeners may consume the event.
 */
package oracle.dss.dataSource.common;

import oracle.dss.selection.Selection;

/**
 * Selections of the query change (or changed).
 */
public abstract class SelectionEvent extends QueryEvent
{
  public SelectionEvent(Object source, Selection[] selections, boolean consumable)
  {
    super(source);
    m_selections = selections;
    m_consumable = consumable;
  }

  public Selection[] getSelections() { return m_selections; }

  /** The first selection, or null. */
  public Selection getSelection()
  {
    // Returns null both when there is no array and when the array is empty.
    return (m_selections != null && m_selections.length > 0) ? m_selections[0] : null;
  }

  public boolean isConsumable() { return m_consumable; }

  private Selection[] m_selections;
  private boolean m_consumable;
}
