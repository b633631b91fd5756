// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): how fast a held spin button repeats: the step grows after a number of repeats.
package oracle.ewt.button;

public class SpinAccelerator
{
  public static SpinAccelerator createDefaultAccelerator(int repeatsBeforeFaster)
  {
    return new SpinAccelerator(repeatsBeforeFaster);
  }

  public SpinAccelerator(int repeatsBeforeFaster)
  {
    _after = Math.max(1, repeatsBeforeFaster);
  }

  /** The step for the n-th repeat: 1, then 10 once n passes the limit. */
  public int getStep(int repeat)
  {
    return (repeat >= _after) ? 10 : 1;
  }

  private int _after;
}
