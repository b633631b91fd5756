/*
 * Lets a listener mark an event consumed and the sender check it.
 */
package oracle.dss.dataSource.common;

/**
 * An event a listener may consume, which vetoes the change it announces.
 */
public interface Consumable
{
  public void consume();

  public boolean isConsumed();
}
