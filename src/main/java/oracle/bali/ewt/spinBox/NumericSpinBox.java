/*
 * Shows an int inside a Range on a SpinBox, with a NumericSpinBoxModel as its model and a
 * BuddyTextField as its buddy. Changing a bound swaps in a new model over the new range, then puts
 * the old value back, clamped into it, through setIntValue.
 */
package oracle.bali.ewt.spinBox;

import oracle.bali.share.collection.Range;

/**
 * A spin box over the integers of a range.
 */
public class NumericSpinBox extends SpinBox
{
  public NumericSpinBox()
  {
    this(0, 100);
  }

  /**
   * For the range -100 to 50 the string lengths are 4 and 2, so the field gets 5 columns.
   */
  public NumericSpinBox(int minimum, int maximum)
  {
    // wide enough for the longest value of the range
    super(new BuddyTextField(Math.max(String.valueOf(minimum).length(), String.valueOf(maximum).length()) + 1),
          new NumericSpinBoxModel(new Range(minimum, maximum)));
  }

  public int getIntValue()
  {
    return _numericModel().getValue();
  }

  /** Shows the value; a value outside the range throws IllegalArgumentException. */
  public void setIntValue(int value)
  {
    _numericModel().setValue(value);
    // the model's first step returns the value itself: spend it here, so a press moves one step
    getSpinBuddy().setValue(_numericModel().nextElement());
    _updateEnabled();
    fireStateChanged();
  }

  public int getMinimum() { return _numericModel().getRange().getLowerLimit(); }

  public int getMaximum() { return _numericModel().getRange().getUpperLimit(); }

  public void setMinimum(int minimum) { _setRange(minimum, Math.max(minimum, getMaximum())); }

  public void setMaximum(int maximum) { _setRange(Math.min(getMinimum(), maximum), maximum); }

  private void _setRange(int minimum, int maximum)
  {
    // The value is read before the old model is replaced: for range 0..100 holding 80,
    // setMaximum(50) gives range 0..50 and the value becomes 50.
    int value = Math.min(Math.max(getIntValue(), minimum), maximum);
    setModel(new NumericSpinBoxModel(new Range(minimum, maximum)));
    setIntValue(value);
  }

  private NumericSpinBoxModel _numericModel()
  {
    return (NumericSpinBoxModel)getModel();
  }
}
