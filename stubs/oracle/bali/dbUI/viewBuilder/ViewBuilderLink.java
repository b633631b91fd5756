// Stand-in for oracle.bali.dbUI.viewBuilder.ViewBuilderLink of the query-builder widgets: a line
// between columns of two table boxes; fires "selected" and "active" changes.
package oracle.bali.dbUI.viewBuilder;

import java.beans.PropertyChangeListener;

public interface ViewBuilderLink
{
  public int getPortCount();
  public ViewBuilderPort getSourcePort(int index);
  public ViewBuilderPort getDestinationPort(int index);
  public boolean isSelected();
  public void setSelected(boolean selected);
  public boolean isActive();
  public void setActive(boolean active);
  public void addPropertyChangeListener(PropertyChangeListener l);
  public void removePropertyChangeListener(PropertyChangeListener l);
}
