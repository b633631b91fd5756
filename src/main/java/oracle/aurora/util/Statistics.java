package oracle.aurora.util;

import java.io.IOException;
import java.io.Writer;

public class Statistics implements Cloneable {

  /**
   * minimum and maximum mean something only when nSamples > 0; otherwise the accessors return NaN.
   */
  protected int nSamples;
  protected double minimum;
  protected double maximum;
  protected double accum;  // sum of values
  protected double squares;  // sum of squares of values

  // Add the stats from "s" to the current stats.
  public void accumulate(Statistics s) {
    // An empty s is skipped so its zeroed minimum and maximum are not merged in.
    if (s.nSamples == 0) {
        return;
    }
    nSamples += s.nSamples;
    accum += s.accum;
    squares += s.squares;
    // After the addition, nSamples exceeds s.nSamples exactly when this object already had
    // samples. If it had none, its minimum and maximum were placeholders and s's values are taken
    // as they are.
    if (nSamples > s.nSamples) {
      if (s.minimum < minimum) {
	minimum = s.minimum;
      }
      if (s.maximum > maximum) {
	maximum = s.maximum;
      }
    } else {
      minimum = s.minimum;
      maximum = s.maximum;
    }
  }

  /**
   * Return a copy of the current statistics Object. 
   */
  public Statistics copy() {
    try {
      // A shallow clone is enough because every field is a primitive.
      return (Statistics) clone();
    } catch (CloneNotSupportedException e) {
      // Shouldn't happen.
      throw new RuntimeException("clone error");
    }
  }

  /**
   * Return a copy of the current statistics Object, locking on the
   * Statistics instance.
   */
  public synchronized Statistics copySync() {
    return copy();
  }

  // Dump the stats data onto the stream
  public void dump(Writer w) throws IOException {
    w.write("Stats\n");
    w.write("  nSamples: "+nSamples()+"\n");
    w.write("  minimum: "+minimum()+"\n");
    w.write("  maximum: "+maximum()+"\n");
    w.write("  mean: "+mean()+"\n");
    w.write("  stdDev: "+stdDev());
  }

  /**
   * Dump the statistics, locking on the Statistics instance.
   */
  public synchronized void dumpSync(Writer w) throws IOException {
    dump(w);
  }

  public double maximum() {
    return nSamples > 0 ? this.maximum : Double.NaN;
  }

  public double mean() {
    return nSamples > 0 ? accum / nSamples : Double.NaN;
  }

  public double minimum() {
    return nSamples > 0 ? this.minimum : Double.NaN;
  }

  public int nSamples() {
    return nSamples;
  }

  // Reset all the stats data
  public void reset() {
    nSamples = 0;
    squares = accum = maximum = minimum = 0;
  }

  // Add a datum to the statistics.
  public void sample(double datum) {
    ++nSamples;
    accum += datum;
    squares += datum*datum;
    // The first sample sets both bounds, replacing the zeros left by reset.
    if (nSamples > 1) {
      if (datum < minimum) {
	minimum = datum;
      }
      if (datum > maximum) {
	maximum = datum;
      }
    } else { 
      minimum = datum;
      maximum = datum;
    }
  }

  /**
   * Add the sample, locking on the Statistics instance.
   */
  public synchronized void sampleSync(double datum) {
    // Only the *Sync methods lock. Plain sample, copy or dump calls made alongside them are not
    // excluded.
    sample(datum);
  }

  public double stdDev() {
    return nSamples > 0 ? Math.sqrt(variance()) : Double.NaN;
  }

  public double total() {
    return accum;
  }

  public double variance() {
    if (nSamples == 0)
      return Double.NaN;
    else  {
      // sum_{d}(d-mean)^2/n = (sum_{d}d^2 - 2*mean*sum_{d}d + n*mean^2)/n
      double mean = mean();
      // Population variance, dividing by n. Example for 1, 2, 3: squares 14, accum 6, mean 2, so
      // (14 - 24 + 12) / 3 = 2/3.
      return 
	(squares - 2.0*accum*mean + nSamples*mean*mean) / nSamples;
    }
  }
}
