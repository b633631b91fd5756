// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): spin box over whole numbers between a minimum and a maximum.
package oracle.ewt.spinBox;

import oracle.ewt.iterator.NumericIterator;
import oracle.ewt.iterator.Range;

public class NumericSpinBox extends SpinBox
{
  public NumericSpinBox()
  {
    this(0, 100);
  }

  public NumericSpinBox(int min, int max)
  {
    super(new BuddyTextField(), new NumericIterator(new Range(min, max)));
  }

  private NumericIterator _it()
  {
    return (NumericIterator)getIterator();
  }

  public int getIntValue()
  {
    return _it().getIntValue();
  }

  public void setIntValue(int v)
  {
    _it().setValue(v);
    getBuddy().setSpinValue(_it().getValue());
  }

  public int getMinimum()
  {
    return _it().getRange().getMinimum();
  }

  public int getMaximum()
  {
    return _it().getRange().getMaximum();
  }
}
