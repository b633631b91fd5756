/*
 * Checks the range rule of NumericSpinBoxModel and WrappingNumericSpinBoxModel: setValue refuses
 * values outside the Range and leaves the value as it was. It also checks the step counts of
 * remainingElements and skip right after setValue.
 */
package oracle.bali.ewt.spinBox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import oracle.bali.share.collection.Range;

/**
 * The range rule of numeric spin boxes.
 */
public class NumericSpinBoxModelTest
{
  @Test
  public void valueOutsideRangeIsRefusedAndKeepsThePosition()
  {
    // Range(0, 10) includes both ends.
    NumericSpinBoxModel model = new NumericSpinBoxModel(new Range(0, 10));
    model.setValue(8);
    try
    {
      model.setValue(11);
      fail("11 is outside 0..10");
    }
    catch (IllegalArgumentException expected)
    {
      // refused
    }
    // The refused 11 leaves the earlier value, 8, in place.
    assertEquals(8, model.getValue());
    // forward steps stop at the upper limit: after setValue the first step returns 8 itself, then
    // 9 and 10, so 3 of the 5 asked remain
    assertEquals(3, model.remainingElements(5));
  }

  /** A backward skip right after setValue spends its first step on the value itself, as forward does. */
  @Test
  public void backwardSkipAfterSetValueMovesTheAskedSteps()
  {
    NumericSpinBoxModel model = new NumericSpinBoxModel(new Range(0, 10));
    model.setValue(5);
    // 5, 4, 3
    assertEquals(new Integer(3), model.skip(-3));
    // From 2, three backward steps reach exactly 0, the lower bound, so no step leaves the range.
    model.setValue(2);
    // 2, 1, 0: stays inside the range
    assertEquals(new Integer(0), model.skip(-3));
    assertEquals(0, model.getValue());

    // For a value away from the ends, where no wrap occurs, the wrapping model must count steps
    // the same way.
    WrappingNumericSpinBoxModel wrapping = new WrappingNumericSpinBoxModel(new Range(0, 10));
    wrapping.setValue(5);
    assertEquals(new Integer(3), wrapping.skip(-3));
  }
}
