// Stand-in for oracle.bali.dbUI.viewBuilder.ViewBuilder of the query-builder widgets: the tables
// and joins of a query shown on a ViewBuilderCanvas, with their bounds, selection and inclusion.
package oracle.bali.dbUI.viewBuilder;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Table;
import oracle.ewt.lwAWT.LWComponent;

public class ViewBuilder extends LWComponent
{
  public ViewBuilder(ViewBuilderCanvas canvas)
  {
    _canvas = canvas;
    setLayout(new BorderLayout());
    if (canvas != null)
    {
      canvas.setViewBuilder(this);
      add(canvas.getComponent(), BorderLayout.CENTER);
    }
  }

  public ViewBuilderCanvas getCanvas() { return _canvas; }

  public boolean isTableVisible(Table table) { return _bounds.containsKey(table); }

  /** Shows the table (a box is made when a component factory is set). */
  public void addTable(Table table)
  {
    if (!_bounds.containsKey(table)) _bounds.put(table, new Rectangle(10 + 20 * _bounds.size(), 10 + 20 * _bounds.size(), 150, 120));
  }

  public Rectangle getTableBounds(Table table)
  {
    Rectangle r = (Rectangle)_bounds.get(table);
    return (r == null) ? null : new Rectangle(r);
  }

  public void setTableBounds(Table table, Rectangle r) { _bounds.put(table, new Rectangle(r)); }

  public ViewBuilderComponent getComponent(Table table) { return (ViewBuilderComponent)_components.get(table); }

  public void setComponent(Table table, ViewBuilderComponent comp) { _components.put(table, comp); }

  public void addLink(ViewBuilderLink link)
  {
    _links.add(link);
    if (_canvas != null) _canvas.addViewBuilderLink(link);
  }

  /** The links with an end at the component. */
  public ViewBuilderLink[] getLinks(ViewBuilderComponent comp)
  {
    List found = new ArrayList();
    for (int i = 0; i < _links.size(); i++)
    {
      ViewBuilderLink l = (ViewBuilderLink)_links.get(i);
      for (int p = 0; p < l.getPortCount(); p++)
        if (l.getSourcePort(p).getViewBuilderComponent() == comp || l.getDestinationPort(p).getViewBuilderComponent() == comp)
        { found.add(l); break; }
    }
    return (ViewBuilderLink[])found.toArray(new ViewBuilderLink[found.size()]);
  }

  public void setAllLinksSelected(boolean selected)
  {
    for (int i = 0; i < _links.size(); i++) ((ViewBuilderLink)_links.get(i)).setSelected(selected);
  }

  public void setLinkSelected(ViewBuilderLink link, boolean selected) { link.setSelected(selected); }

  public void setRelationshipIncluded(Relationship relationship, boolean included)
  {
    for (int i = 0; i < _links.size(); i++)
    {
      Object l = _links.get(i);
      if (l instanceof RelationshipLink && ((RelationshipLink)l).getRelationship() == relationship)
        ((RelationshipLink)l).setIncluded(included);
    }
  }

  public boolean isColumnSelected(Column column) { return _selectedColumns.contains(column); }

  public void setColumnSelected(Column column, boolean selected)
  {
    if (selected && !_selectedColumns.contains(column)) _selectedColumns.add(column);
    if (!selected) _selectedColumns.remove(column);
    firePropertyChange("selectedColumns", null, null);
  }

  /** Asks the owner to show the link's menu at (x, y): fires "linkMenu". */
  public void showMenu(ViewBuilderLink link, int x, int y)
  {
    firePropertyChange("linkMenu", null, link);
  }

  private final ViewBuilderCanvas _canvas;
  private final HashMap _bounds = new HashMap();
  private final HashMap _components = new HashMap();
  private final List _links = new ArrayList();
  private final List _selectedColumns = new ArrayList();
}
