/*
 * Receives each value the spin box reaches, to display it.
 */
package oracle.bali.ewt.spinBox;

/**
 * The component beside the spin buttons that shows the current value.
 */
public interface SpinBuddy
{
  public void setValue(Object value);
}
