/*
 * Extends java.util.Random with helpers that turn its raw draws into coin flips, scaled Gaussians,
 * exponential gaps and bounded uniform values.
 */
package oracle.aurora.util;

public class Random extends java.util.Random {
  public Random() {
    super();
  }

  public Random(long seed) {
    super(seed);
  }

  public boolean nextBinary(float prob) {
    return nextFloat() < prob;
  }

  // nextGaussian with specified mean/sd
  public double nextGaussian(double mean, double stdDev) {
    return mean + nextGaussian() * stdDev;
  }

  // nextGaussian with specified mean/sd, rounded to an int
  public int nextGaussian(int mean, int stdDev) {
    return mean + (int)Math.round(nextGaussian()*stdDev);
  }

  // Non-negative nextGaussian
  public int nextGaussianCardinal(int mean, int stdDev) {
    return Math.abs(mean + (int)Math.round(nextGaussian()*stdDev));
  }

  /**
   * 1 - nextDouble() lies in (0, 1], so the log stays finite and the gaps average 1/rate.
   */
  public double nextPoissonEvent(double rate) {
    return -Math.log(1.0 - nextDouble()) / rate;
  }

  /**
   * The remainder lies between -end and end, so abs maps it into 0..end; e.g. end 5, nextInt -13
   * gives -1, then 1.
   */
  public int nextUniform(int end) {
    return Math.abs(nextInt() % (end + 1));
  }

  public int nextUniform(int start, int end) {
    return start + Math.abs(nextInt() % (end - start + 1));
  }

  public long nextUniform(long end) {
    return Math.abs(nextLong() % (end + 1));
  }

  public long nextUniform(long start, long end) {
    return start + Math.abs(nextLong() % (end - start + 1));
  }
}
