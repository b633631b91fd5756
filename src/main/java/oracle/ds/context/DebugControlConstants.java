/*
 * Debug level constants, where a larger mode prints more, and output sink codes, which
 * DefaultDebugger combines as bit flags.
 */
package oracle.ds.context;

public interface DebugControlConstants
{

  public static final boolean DEBUG = true;

  public static final int DBG_MODE_OFF = -1;

  public static final int DBG_MODE_TERSE = 0;

  public static final int DBG_MODE_VERBOSE = 1;

  public static final int DBG_MODE_TRACE = 2;

  public static final int DBG_SINK_PRINTSTREAM = 1;

  public static final int DBG_SINK_PRINTWRITER = 2;

}
