/*
 * Checked dependency engine error carrying an integer type beside its message.
 */
package oracle.sysman.oii.oiio.oiiod;

/**
 * An error of the dependency engine, with its kind (0 = error, 2 = user
 * selection problem).
 */
public class OiiodDepException extends Exception
{
  private int m_type;

  public OiiodDepException(int type, String msg)
  {
    super(msg);
    m_type = type;
  }

  public int getType()
  {
    return m_type;
  }
}
