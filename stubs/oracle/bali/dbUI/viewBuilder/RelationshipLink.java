// Stand-in for oracle.bali.dbUI.viewBuilder.RelationshipLink of the query-builder widgets: the
// link of a join Relationship, which the query may include or leave out.
package oracle.bali.dbUI.viewBuilder;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.bali.dbUI.db.Relationship;

public class RelationshipLink implements ViewBuilderLink
{
  public RelationshipLink(Relationship relationship, ViewBuilderPort[] sources, ViewBuilderPort[] destinations)
  {
    _relationship = relationship;
    _sources = sources;
    _destinations = destinations;
  }

  public Relationship getRelationship() { return _relationship; }
  public int getPortCount() { return _sources.length; }
  public ViewBuilderPort getSourcePort(int index) { return _sources[index]; }
  public ViewBuilderPort getDestinationPort(int index) { return _destinations[index]; }

  public boolean isIncluded() { return _included; }
  public void setIncluded(boolean included) { boolean old = _included; _included = included; _changes.firePropertyChange("included", old, included); }

  /** Set while a double click toggles the inclusion. */
  public void setUserDoubleClick(boolean b) { _userDoubleClick = b; }
  public boolean isUserDoubleClick() { return _userDoubleClick; }

  public boolean isSelected() { return _selected; }
  public void setSelected(boolean selected) { boolean old = _selected; _selected = selected; _changes.firePropertyChange("selected", old, selected); }
  public boolean isActive() { return _active; }
  public void setActive(boolean active) { boolean old = _active; _active = active; _changes.firePropertyChange("active", old, active); }
  public void addPropertyChangeListener(PropertyChangeListener l) { _changes.addPropertyChangeListener(l); }
  public void removePropertyChangeListener(PropertyChangeListener l) { _changes.removePropertyChangeListener(l); }

  private final Relationship _relationship;
  private final ViewBuilderPort[] _sources;
  private final ViewBuilderPort[] _destinations;
  private boolean _included = true;
  private boolean _userDoubleClick;
  private boolean _selected;
  private boolean _active;
  private final PropertyChangeSupport _changes = new PropertyChangeSupport(this);
}
