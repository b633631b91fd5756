// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a value between a minimum and a maximum.
package oracle.ewt.meter;

import java.beans.PropertyChangeListener;

public interface BoundedRangeModel
{
  int getMinimum();
  int getMaximum();
  int getValue();
  void setValue(int value);
  void addPropertyChangeListener(PropertyChangeListener l);
  void removePropertyChangeListener(PropertyChangeListener l);
}
