/*
 * Sets and reads the debug output level and where output is written.
 */
package oracle.ds.context;

public interface DebugControl extends DebugControlConstants
{

  public abstract int getOutputLevel();

  public abstract void setOutputDestination(Object destination);

  public abstract void setOutputLevel(int level);

}
