package oracle.sysman.oii.oiic;

public final class OiicExitCode
{
  // Feedback file error code definitions
  public static final int    S_EXIT_SUCCESS                                  = 0;                             // Normal Return
  public static final int    S_EXIT_SUCCESS_MINUS_OPTTOOLS                   = 1;                             // Succeeded except for Optional Install Tool Installation
  public static final int    S_EXIT_FAILURE                                  = -1;                            // Internal Error

  // Exit codes accepted by setExitCode
  private static int         m_exitCodes[]                                   = {S_EXIT_SUCCESS, S_EXIT_SUCCESS_MINUS_OPTTOOLS, S_EXIT_FAILURE};
  /**
   * Starts as failure, so a run that never sets a code reports failure; isDefaultExitCode tells
   * this default apart from an explicit value.
   */
  private static int         m_exitCode                                      = S_EXIT_FAILURE;

  // True until an exit code has been set explicitly
  private static boolean     m_bExitCodeDefaulted                            = true;

  public static int getExitCode()
  {
    return m_exitCode;
  }

  public static boolean isDefaultExitCode()
  {
    return m_bExitCodeDefaulted;
  }

  /**
   * Codes outside the accepted set throw IllegalArgumentException, but only while replacement is
   * allowed; after an explicit -1, every call is ignored, invalid ones included.
   */
  public static void setExitCode(int iExitCode)
  {
    // an explicitly set failure code is never overwritten
    if ((OiicExitCode.m_exitCode != -1) || m_bExitCodeDefaulted)
    {
      if (isValid(iExitCode))
      {
        OiicExitCode.m_exitCode = iExitCode;
        m_bExitCodeDefaulted = false;
      }
      else
        throw new IllegalArgumentException("Illegal exit code: " + iExitCode);
    }
  }

  private static boolean isValid(int iExitCode)
  {
    boolean bValid = false;
    // Linear search over the three accepted codes.
    for (int i = 0; i < m_exitCodes.length; i++)
    {
      if (iExitCode == m_exitCodes[i])
      {
        bValid = true;
        break;
      }
    }
    return bValid;
  }
}
