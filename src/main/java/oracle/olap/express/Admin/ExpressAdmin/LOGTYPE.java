/*
 * Represents the three log kinds as fixed shared instances, each carrying its integer code.
 * from_int maps a code read from the wire back to the matching instance.
 */
package oracle.olap.express.Admin.ExpressAdmin;

/**
 * IDL enum LOGTYPE: where a log is kept.
 */
public final class LOGTYPE implements java.io.Serializable
{
  public static final int _LOG_DISKFILE = 0;
  public static final int _LOG_EVENTLOG = 1;
  public static final int _LOG_INMEMORYFILE = 2;
  public static final LOGTYPE LOG_DISKFILE = new LOGTYPE(_LOG_DISKFILE);
  public static final LOGTYPE LOG_EVENTLOG = new LOGTYPE(_LOG_EVENTLOG);
  public static final LOGTYPE LOG_INMEMORYFILE = new LOGTYPE(_LOG_INMEMORYFILE);
  /**
   * Indexed by code, so each entry's position must equal its value.
   */
  private static final LOGTYPE[] _values = {LOG_DISKFILE, LOG_EVENTLOG, LOG_INMEMORYFILE};

  private int _value;

  private LOGTYPE(int value)
  {
    _value = value;
  }

  public int value()
  {
    return _value;
  }

  /**
   * Only 0 to 2 are accepted: from_int(1) returns LOG_EVENTLOG, while from_int(3) or from_int(-1)
   * throws BAD_PARAM.
   */
  public static LOGTYPE from_int(int value)
  {
    if (value < 0 || value >= _values.length)
      throw new org.omg.CORBA.BAD_PARAM();
    return _values[value];
  }
}
