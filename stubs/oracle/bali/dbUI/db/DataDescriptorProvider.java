// Stand-in for oracle.bali.dbUI.db.DataDescriptorProvider of the query-builder widgets: the
// descriptors a constraint may be built from.
package oracle.bali.dbUI.db;

import java.beans.PropertyChangeListener;

public interface DataDescriptorProvider
{
  public int getDescriptorCount();
  public DataDescriptor getDescriptor(int index);
  public void addPropertyChangeListener(PropertyChangeListener l);
  public void removePropertyChangeListener(PropertyChangeListener l);
}
