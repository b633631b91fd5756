// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): bounded value that clamps to its range and reports changes.
package oracle.ewt.meter;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class BoundedRangeModelImpl implements BoundedRangeModel
{
  public BoundedRangeModelImpl(int min, int max, int value)
  {
    if (min > max)
      throw new IllegalArgumentException("minimum " + min + " > maximum " + max);
    _min = min;
    _max = max;
    _value = Math.max(min, Math.min(max, value));
  }

  public int getMinimum()
  {
    return _min;
  }

  public int getMaximum()
  {
    return _max;
  }

  public int getValue()
  {
    return _value;
  }

  public void setValue(int value)
  {
    int old = _value;
    _value = Math.max(_min, Math.min(_max, value));
    _support.firePropertyChange("value", old, _value);
  }

  public void setMaximum(int max)
  {
    int old = _max;
    _max = Math.max(max, _min);
    _support.firePropertyChange("maximum", old, _max);
    setValue(_value);
  }

  public void setMinimum(int min)
  {
    int old = _min;
    _min = Math.min(min, _max);
    _support.firePropertyChange("minimum", old, _min);
    setValue(_value);
  }

  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    _support.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    _support.removePropertyChangeListener(l);
  }

  private int _min, _max, _value;
  private PropertyChangeSupport _support = new PropertyChangeSupport(this);
}
