/*
 * Swing panel that wraps a DataviewPagingComponent and fills it with one DataviewPageItem per
 * layer of the page edge, read from the model's DataAccess. Picking a member in an item reports
 * the new page through the model's controller actions. The items hold the values read when
 * updatePageItems ran, so it has to be called again to show changed data. Visibility is the only
 * setting that getXML and setXML save and restore.
 */
package oracle.dss.dataView;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import oracle.bali.ewt.graphics.Appearance;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataSource;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The paging control of a view: one page item per layer of the page edge, listing the members
 * of that layer with the current page selected.
 */
public class PagingControl extends JPanel
{
  protected Dataview m_view;
  protected Model m_model;
  private DataviewPagingComponent m_pagingComponent = new DataviewPagingComponent();
  private Appearance m_pageItemAppearance = new Appearance();
  private ViewStyle m_viewStyle = new ViewStyle();

  public PagingControl(Dataview view, Model model)
  {
    super(new BorderLayout());
    m_view = view;
    m_model = model;
    add(m_pagingComponent, BorderLayout.CENTER);
  }

  /** A paging control not tied to a live view. */
  public PagingControl(DataSource dataSource, Title title, Subtitle subtitle)
  {
    this((Dataview)null, (Model)null);
  }

  public ViewStyle getViewStyle()
  {
    return m_viewStyle;
  }

  public void setViewStyle(ViewStyle vs)
  {
    m_viewStyle = vs;
    repaint();
  }

  public DataviewPagingComponent getPagingComponent()
  {
    return m_pagingComponent;
  }

  public Appearance getDefaultPageItemAppearance()
  {
    return m_pageItemAppearance;
  }

  /** The paging control's settings (visibility) as a node. */
  public ObjectNode getXML(boolean full)
  {
    ObjectNode node = new ObjectNode("PagingControl");
    // Visibility is written only for a full dump or when the control is hidden, so a visible
    // control gives an empty node unless full is true.
    if (full || !isVisible())
      node.addProperty("visible", isVisible());
    return node;
  }

  public void setXML(ObjectNode node, String version, int reset)
  {
    if (node == null)
      return;
    // A missing node or a missing property leaves the current visibility as it is.
    PropertyNode p = node.getProperty("visible");
    if (p != null)
      setVisible(p.getValueAsBoolean());
  }

  /** Rebuilds the page items from the page edge of the model's data access. */
  public void updatePageItems()
  {
    // Clearing first keeps repeated calls from stacking duplicate items.
    m_pagingComponent.removeAll();
    // A model given at construction wins over the view's own model; with neither there is nothing
    // to build.
    Model model = m_model != null ? m_model : (m_view != null ? m_view.getModel() : null);
    DataAccess da = model != null ? model.getDataAccess() : null;
    if (da == null)
      return;
    try
    {
      // Edge indexes start at zero, so a data access with no more edges than the page edge's index
      // has no page edge and gets no items.
      if (da.getEdgeCount() <= DataAccess.PAGE_EDGE)
        return;
      int extent = da.getEdgeExtent(DataAccess.PAGE_EDGE);
      int current = da.getEdgeCurrentSlice(DataAccess.PAGE_EDGE);
      // Every layer gets the edge's extent as its member count and the edge's current slice as its
      // selection; for example extent 4 and current slice 2 select the third member of each layer.
      for (int layer = 0; layer < da.getLayerCount(DataAccess.PAGE_EDGE); layer++)
      {
        Object[] members = new Object[extent];
        for (int s = 0; s < extent; s++)
          // a source without labels (a query) gives the member's value
          if ((members[s] = da.getMemberMetadata(DataAccess.PAGE_EDGE, layer, s, "label")) == null)
            members[s] = da.getMemberMetadata(DataAccess.PAGE_EDGE, layer, s, "value");
        final DataviewPageItem item = new DataviewPageItem(members, layer);
        // A current slice outside 0 to extent-1 leaves the item with no selection.
        if (current >= 0 && current < extent)
          item.setSelectedIndex(current);
        // the member the user picks becomes the current page
        item.addActionListener(e -> {
          // The selected index is read when the action fires, not when the item is built.
          try { model.getControllerActions().pageChangeHappened(m_view, item.getSelectedIndex()); }
          catch (oracle.dss.util.DataException ex) { }
        });
        m_pagingComponent.addItem(item);
      }
    }
    catch (Exception e)
    {
      // Errors go only to a view's error handler; a control built without a view drops them.
      if (m_view != null)
        m_view.getErrorHandler().error(e, getClass().getName(), "updatePageItems()");
    }
    revalidate();
  }
}
