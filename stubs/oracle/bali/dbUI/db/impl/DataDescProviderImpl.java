// Stand-in for oracle.bali.dbUI.db.impl.DataDescProviderImpl of the query-builder widgets: a fixed
// list of descriptors.
package oracle.bali.dbUI.db.impl;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;

public class DataDescProviderImpl implements DataDescriptorProvider
{
  public DataDescProviderImpl(DataDescriptor[] descriptors)
  {
    _descriptors = (DataDescriptor[])descriptors.clone();
  }

  public int getDescriptorCount() { return _descriptors.length; }
  public DataDescriptor getDescriptor(int index) { return _descriptors[index]; }

  public void setDescriptors(DataDescriptor[] descriptors)
  {
    DataDescriptor[] old = _descriptors;
    _descriptors = (DataDescriptor[])descriptors.clone();
    _changes.firePropertyChange("descriptors", old, _descriptors);
  }

  public void addPropertyChangeListener(PropertyChangeListener l) { _changes.addPropertyChangeListener(l); }
  public void removePropertyChangeListener(PropertyChangeListener l) { _changes.removePropertyChangeListener(l); }

  private DataDescriptor[] _descriptors;
  private final PropertyChangeSupport _changes = new PropertyChangeSupport(this);
}
