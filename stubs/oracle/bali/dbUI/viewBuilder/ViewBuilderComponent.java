// Stand-in for oracle.bali.dbUI.viewBuilder.ViewBuilderComponent of the query-builder widgets: the
// box showing one table in a view builder; fires "selected" when its selection changes.
package oracle.bali.dbUI.viewBuilder;

import java.beans.PropertyChangeListener;

import javax.accessibility.AccessibleContext;

import oracle.bali.dbUI.db.Table;

public interface ViewBuilderComponent
{
  public Table getTable();
  public boolean isSelected();
  public void setSelected(boolean selected);
  public void setEnabled(boolean enabled);
  public AccessibleContext getAccessibleContext();
  public void addPropertyChangeListener(PropertyChangeListener l);
  public void removePropertyChangeListener(PropertyChangeListener l);
}
