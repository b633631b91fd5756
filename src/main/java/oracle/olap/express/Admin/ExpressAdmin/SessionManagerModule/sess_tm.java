/*
 * Plain mutable record whose nine int fields map one-to-one, in this order, onto the struct
 * members that sess_tmHelper marshals.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

/**
 * IDL struct sess_tm: a time as the fields of the C struct tm (year from 1900, month from 0).
 */
public final class sess_tm implements java.io.Serializable
{
  public int tm_sec;
  public int tm_min;
  public int tm_hour;
  public int tm_mday;
  public int tm_mon;
  public int tm_year;
  public int tm_wday;
  public int tm_yday;
  public int tm_isdst;

  public sess_tm()
  {
  }
}
