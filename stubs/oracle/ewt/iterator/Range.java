// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): closed range of whole numbers.
package oracle.ewt.iterator;

public class Range
{
  public Range(int min, int max)
  {
    if (min > max)
      throw new IllegalArgumentException("range " + min + ".." + max);
    _min = min;
    _max = max;
  }

  public int getMinimum()
  {
    return _min;
  }

  public int getMaximum()
  {
    return _max;
  }

  public boolean contains(int v)
  {
    return v >= _min && v <= _max;
  }

  private int _min, _max;
}
