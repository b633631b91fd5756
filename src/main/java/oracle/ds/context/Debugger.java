/*
 * Debug control plus methods that emit messages at terse, verbose or trace level.
 */
package oracle.ds.context;

public interface Debugger extends DebugControl
{

  public abstract void terse(String message);

  public abstract void trace(String message);

  public abstract void trace(String location, String message);

  public abstract void verbose(String message);

}
