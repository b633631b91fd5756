package oracle.bali.ewt.spinBox;

import oracle.bali.share.Assert;
import oracle.bali.share.collection.Range;

/**
 * An int spin box model that wraps around at the ends of its range.
 *
 */
public class WrappingNumericSpinBoxModel extends NumericSpinBoxModel
{
  //----------------------------Constructors-----------------------------------
  /**
   * Creates a model that walks a range of ints from its lower limit to its
   * upper limit.
   */
  public WrappingNumericSpinBoxModel(Range range)
  {
    super(range);
    _count = range.getLowerLimit();
  }
  
  //---------------------------Public Methods----------------------------------
  /**
   * Returns the integer value of the current position in the model.
   */
  public int getValue()
  {
    // Returns the _count kept by this class, which skip and setValue here maintain.
    return _count;
  }
  
  public int remainingElements(int n)
  {
    // Every request is granted in full, so hasMoreElements is always true and both arrows stay
    // enabled.
    return n; // you can always increment past the range
  }
  
  /**
   * Moves the model's position to the specified value.  Throws an 
   * IllegalArgumentException if the value is outside the model's range.
   */
  public void setValue(int value)
  {
    if (!getRange().inRange(value) )
    {     
      throw new IllegalArgumentException();
    }
    _count = value;
    _iteratedOnce = false;
  }
  
  public Object skip(int n)
  {
    Range range = getRange();

    boolean forward = isIteratingForward();
    // The first step after construction or setValue spends one step returning the current value.
    if (!_iteratedOnce)
    {
      _iteratedOnce = true;
      n += (n < 0) ? 1 : -1;
    }
    
    if (forward)
    {
      _count += n;
    }
    else
    {
      _count -= n;
    }
    
    // Java's % keeps the dividend's sign, hence the extra add for values below min. Example, range
    // 1..12: forward from 11 by 3 gives 14, and (14-1)%12+1 = 2. Back from 2 by 5 gives -3, then
    // -3, then +12 = 9.
    if (!range.inRange(_count))
    {
      int min = range.getLowerLimit();
      int iDiff = range.getUpperLimit() - min + 1;

      // modulo at boundary
      _count = (_count - min) % iDiff + min;
      // if before beginning, add
      if (_count < min)
      {
        _count += iDiff;
      }
      Assert.assert_(range.inRange(_count));
    }
    
    return new Integer(_count);
  }

  //-----------------------------Fields---------------------------------------
  private int _count;
  private Range _range;
  private boolean _iteratedOnce = false;
}
