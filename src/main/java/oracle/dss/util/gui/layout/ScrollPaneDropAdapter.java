/*
 * Registers itself on the scroll pane under KEY so drop code can find it, and turns a drop on the
 * pane into a pivot of the source to the end of the pane's viewed LayoutComponent, after its last
 * item. Drops on the source's own pane are ignored. After cleanup, drops do nothing.
 */
package oracle.dss.util.gui.layout;

import javax.swing.JScrollPane;

/**
 * Takes a layer dropped on the empty part of a scroll pane of the layout
 * Crosstab and pivots it to the end of the pane's area.
 */
public class ScrollPaneDropAdapter
{
  static final String KEY = "layout.dropAdapter";

  public ScrollPaneDropAdapter(JScrollPane pane, Crosstab crosstab)
  {
    m_pane = pane;
    m_crosstab = crosstab;
    pane.putClientProperty(KEY, this);
  }

  void drop(LayoutComponent source, int index)
  {
    Object view = m_pane.getViewport().getView();
    if (m_crosstab == null || !(view instanceof LayoutComponent))
      return;
    LayoutComponent target = (LayoutComponent)view;
    if (target != source)
      m_crosstab.firePivotEvent(source, index, target, target.getItemCount());
  }

  public void cleanup()
  {
    // Clears the property only while it still points at this adapter, so a newer adapter
    // registered on the same pane stays.
    if (m_pane.getClientProperty(KEY) == this)
      m_pane.putClientProperty(KEY, null);
    m_crosstab = null;
  }

  private JScrollPane m_pane;
  private Crosstab m_crosstab;
}
