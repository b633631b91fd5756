/*
 * Counts the steps of one hold and turns that count into a step size; SpinButton advances it once
 * per step and resets it on release.
 */
package oracle.bali.ewt.spinBox;

/**
 * Makes a held spin button step faster: the increment grows by one every stepsPerLevel steps, up
 * to max.
 */
public class SpinAccelerator
{
  public SpinAccelerator()
  {
    this(10, 10);
  }

  public SpinAccelerator(int stepsPerLevel, int max)
  {
    // Both are kept at least 1, so the division never divides by zero and the increment never
    // drops below 1.
    _stepsPerLevel = Math.max(1, stepsPerLevel);
    _max = Math.max(1, max);
  }

  public int getIncrement()
  {
    // With the defaults, steps 0 to 9 give 1, 10 to 19 give 2, and 90 on give 10.
    return Math.min(_max, 1 + _steps / _stepsPerLevel);
  }

  public void advance() { _steps++; }

  public void reset() { _steps = 0; }

  private final int _stepsPerLevel;
  private final int _max;
  private int _steps;
}
