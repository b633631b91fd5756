// Stand-in for oracle.bali.dbUI.header.ConstraintSortHandler of the query-builder widgets: a click
// on a column heading sorts by that column (a second click reverses); a new filter constraint is
// applied to the data.
package oracle.bali.dbUI.header;

import java.awt.event.MouseEvent;

import oracle.bali.dbUI.constraint.Constrainable;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.header.Header;

public class ConstraintSortHandler extends CBHeaderInputHandler
{
  public ConstraintSortHandler(Header header, Constrainable data, Object unused,
                               DataDescriptorProvider provider, Sortable sortable)
  {
    _header = header;
    _data = data;
    _provider = provider;
    _sortable = sortable;
  }

  public void setDataConstraint(DataConstraint constraint)
  {
    if (_data != null) _data.setDataConstraint(constraint);
    super.setDataConstraint(constraint);
    if (_header != null && _header.getParent() != null) _header.getParent().repaint();
  }

  public void mouseClicked(MouseEvent e, Header header, int item)
  {
    if (_sortable == null || item < 0) return;
    _ascending = (item == _sortColumn) ? !_ascending : true;
    _sortColumn = item;
    _sortable.sort(item, _ascending);
    if (header.getParent() != null) header.getParent().repaint();
  }

  public DataDescriptorProvider getDataDescriptorProvider() { return _provider; }

  private final Header _header;
  private final Constrainable _data;
  private final DataDescriptorProvider _provider;
  private final Sortable _sortable;
  private int _sortColumn = -1;
  private boolean _ascending = true;
}
