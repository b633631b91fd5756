/*
 * Checked exception carrying a message and an integer level that can be changed after
 * construction; EMPTY_PATH, INVALID_PATH and PERM_PATH are int codes 0 to 2.
 */
package oracle.sysman.oii.oiip.oiipg;

public class OiipgPathException extends Exception
{
  public static int EMPTY_PATH = 0;

  public static int INVALID_PATH = 1;

   public static int PERM_PATH = 2;

  // error level (0, 1..n)

  private int m_nLevel;

  public OiipgPathException(String sMessage, int nLevel)
  {
    super(sMessage);

    m_nLevel = nLevel;
  }

  public int getLevel()
  {
    return m_nLevel;
  }

  public void setLevel(int nLevel)
  {
    m_nLevel = nLevel;
  }

}
