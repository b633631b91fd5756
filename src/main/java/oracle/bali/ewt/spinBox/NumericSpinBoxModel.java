package oracle.bali.ewt.spinBox;

import java.util.NoSuchElementException;

import oracle.bali.share.collection.Range;

/**
 * An int spin box model.
 *
 */
public class NumericSpinBoxModel implements SpinBoxModel
{
  //----------------------------Constructors-----------------------------------
  /**
   * Creates a model that walks a range of ints from its lower limit to its
   * upper limit.
   */
  public NumericSpinBoxModel(Range range)
  {
    if (range == null)
    {
      throw new NullPointerException();
    }
    
    // The position starts at the lower limit with _iteratedOnce false, so the first nextElement
    // returns the lower limit itself without moving.
    _range = range;
    _forward = true;
    _count = range.getLowerLimit();
    _iteratedOnce = false;
  }
  
  //---------------------------Public Methods----------------------------------
  public Range getRange()
  {
    return _range;
  }
  
  /**
   * Returns the integer value of the current position in the model.
   */
  public int getValue()
  {
    return _count;
  }
  
  public final boolean hasMoreElements()
  {
    return remainingElements(1) == 1;
  }
  
  public boolean isIteratingForward()
  {
    return _forward;
  }
  
  public final Object nextElement()
  {
    return skip(1);
  }
  
  /**
   * Returns min(n, steps left in the current direction). Negative n counts the other way and gives
   * a negative result, with the direction restored afterwards. Example: range 0..10, at 7 going
   * forward, remainingElements(5) is 3 once iterated; before the first step it is 4.
   */
  public int remainingElements(int n)
  {
    if (n == 0)
      return 0;
      
    if (n < 0)
    {
      boolean old = isIteratingForward();
      setIteratingForward(!old);
      int result = -remainingElements(-n);
      setIteratingForward(old);
      
      return result;
    }
    
    // Find out how many more elements are left.
    int count = _count;
    Range range = _range;
    
    int forward;
    if (isIteratingForward()) 
    {
      forward = range.getUpperLimit() - count;
    }
    else
    {
      forward = count - range.getLowerLimit();
    }
    
    // Add up one if it's at the first element.
    if (!_iteratedOnce)
    {
      forward += 1;
    }
    
    return (n < forward) ? n : forward;
  }
  
  public void setIteratingForward(boolean forward)
  {
    _forward = forward;
  }
  
  /**
   * Moves the model's position to the specified value.  Throws an 
   * IllegalArgumentException if the value is outside the model's range.
   */
  public void setValue(int value)
  {
    // The position is marked as not yet iterated, so the next step returns value itself.
    if (!getRange().inRange(value) )
    {     
      throw new IllegalArgumentException();
    }
    _count = value;
    _iteratedOnce = false;
  }
  
  /**
   * Moves exactly n steps or throws without changing anything. The first move after construction
   * or setValue spends one step returning the current value, so skip(3) from a fresh 0 returns 2.
   */
  public Object skip(int n)
  {
    if (n == 0)
    {
      // Zero returns the current value without marking the model as iterated.
      return new Integer(_count);
    }

    // If we can move at least n times, update the value.
    boolean forward = isIteratingForward();    
    if (remainingElements(n) == n)
    {
      if (!_iteratedOnce)
      {
        _iteratedOnce = true;
        n += (n > 0) ? -1 : 1;
      }
      
      if (forward)
        _count += n;
      else
        _count -= n;
      
      return new Integer(_count);
    }
    else
    {
      // We can't move that far
      throw new NoSuchElementException();
    }
  }

  //-----------------------------Fields---------------------------------------
  private int _count;
  private Range _range;
  private boolean _forward;
  private boolean _iteratedOnce;
}
