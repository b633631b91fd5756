package oracle.ds.context;

/**
 * terse, verbose and trace print at modes 0, 1 and 2.
 */
public interface Debugger extends DebugControl
{

  public abstract void terse(String paramString);

  public abstract void trace(String paramString);

  public abstract void trace(String paramString1, String paramString2);

  public abstract void verbose(String paramString);

}
