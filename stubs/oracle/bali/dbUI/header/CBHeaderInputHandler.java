// Stand-in for oracle.bali.dbUI.header.CBHeaderInputHandler of the query-builder widgets: the
// column header handler of a results table; it holds the filter constraint and fires
// "dataConstraint" when it changes.
package oracle.bali.dbUI.header;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;

public class CBHeaderInputHandler implements HeaderItemInputHandler
{
  public DataConstraint getDataConstraint() { return _constraint; }

  public void setDataConstraint(DataConstraint constraint)
  {
    DataConstraint old = _constraint;
    _constraint = constraint;
    _changes.firePropertyChange("dataConstraint", old, constraint);
  }

  public void addPropertyChangeListener(PropertyChangeListener l) { _changes.addPropertyChangeListener(l); }
  public void removePropertyChangeListener(PropertyChangeListener l) { _changes.removePropertyChangeListener(l); }

  public void mousePressed(MouseEvent e, Header header, int item) {}
  public void mouseReleased(MouseEvent e, Header header, int item) {}
  public void mouseClicked(MouseEvent e, Header header, int item) {}
  public void mouseEntered(MouseEvent e, Header header, int item) {}
  public void mouseExited(MouseEvent e, Header header, int item) {}
  public void mouseDragged(MouseEvent e, Header header, int item) {}
  public void mouseMoved(MouseEvent e, Header header, int item) {}

  private DataConstraint _constraint;
  private final PropertyChangeSupport _changes = new PropertyChangeSupport(this);
}
