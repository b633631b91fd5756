// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): steps whole numbers within a range.
package oracle.ewt.iterator;

public class NumericIterator implements Iterator
{
  public NumericIterator(Range range)
  {
    this(range, 1);
  }

  public NumericIterator(Range range, int step)
  {
    _range = range;
    _step = step;
    _value = range.getMinimum();
  }

  public Range getRange()
  {
    return _range;
  }

  public Object getValue()
  {
    return Integer.valueOf(_value);
  }

  public int getIntValue()
  {
    return _value;
  }

  /** Sets the value, kept within the range. */
  public void setValue(int v)
  {
    _value = Math.max(_range.getMinimum(), Math.min(_range.getMaximum(), v));
  }

  public boolean hasNext()
  {
    return _value + _step <= _range.getMaximum();
  }

  public boolean hasPrevious()
  {
    return _value - _step >= _range.getMinimum();
  }

  public Object next()
  {
    if (hasNext())
      _value += _step;
    return getValue();
  }

  public Object previous()
  {
    if (hasPrevious())
      _value -= _step;
    return getValue();
  }

  private Range _range;
  private int _step, _value;
}
