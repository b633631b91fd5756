/*
 * Mutable record filled from replies of the LogPager stub's Search and GetCurrentPosition calls.
 */
package oracle.olap.express.Admin.ExpressAdmin;

/**
 * IDL struct TXTPOS: a place in a log text, column x of line y, and its character offset.
 */
public final class TXTPOS implements java.io.Serializable
{
  public int x;
  public int y;
  public boolean valid;
  public int offset;

  public TXTPOS()
  {
  }
}
