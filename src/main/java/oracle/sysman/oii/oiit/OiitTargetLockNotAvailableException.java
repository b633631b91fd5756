/*
 * Reports that a target lock could not be obtained and keeps a numeric reason code for callers.
 * The constructor maps the code to a resource key, loads that message pattern from
 * OiixResourceBundle, and formats it with the target name as its only argument. Callers can then
 * read the code back and test whether it is one of the standard reasons.
 */
package oracle.sysman.oii.oiit;

import java.text.MessageFormat;

import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiitTargetLockNotAvailableException extends Exception
{
  public static final int CANC_WRITE_SESSION = 0;
  public static final int CANC_READ_SESSION = 1;
  public static final int ACTIVE_WRITER_IN_WL = 2;
  public static final int ACTIVE_READERS_IN_WL = 3;
  public static final int ACTIVE_WRITER_IN_RL = 4;
  public static final int OTHER_INVALID_COND = 5;

  public static final String S_CANC_WRITE_SESSION = "S_CANC_WRITE_SESSION";
  public static final String S_CANC_READ_SESSION = "S_CANC_READ_SESSION";
  public static final String S_ACTIVE_WRITER_IN_WL = "S_ACTIVE_WRITER_IN_WL";
  public static final String S_ACTIVE_READERS_IN_WL = "S_ACTIVE_READERS_IN_WL";
  public static final String S_ACTIVE_WRITER_IN_RL = "S_ACTIVE_WRITER_IN_RL";
  public static final String S_OTHER_INVALID_COND = "S_OTHER_INVALID_COND";

  private int m_reason;

  public OiitTargetLockNotAvailableException(int reason, String targetName)
  {
    // getErrString is static so that the message can be built inside the super call, before any
    // field is set.
    super(getErrString(reason, targetName));
    m_reason = reason;
  }

  private static String getErrString(int reason, String targetName)
  {
    String sStringKey = null;
    // Any code outside 0 through 4, for example -1, falls to the default key S_OTHER_INVALID_COND.
    switch (reason)
    {
    case CANC_WRITE_SESSION:
      sStringKey = S_CANC_WRITE_SESSION;
      break;
    case CANC_READ_SESSION:
      sStringKey = S_CANC_READ_SESSION;
      break;
    case ACTIVE_WRITER_IN_WL:
      sStringKey = S_ACTIVE_WRITER_IN_WL;
      break;
    case ACTIVE_READERS_IN_WL:
      sStringKey = S_ACTIVE_READERS_IN_WL;
      break;
    case ACTIVE_WRITER_IN_RL:
      sStringKey = S_ACTIVE_WRITER_IN_RL;
      break;
    default:
      sStringKey = S_OTHER_INVALID_COND;
    }
    String sFormat = OiixResourceBundle.getString(sStringKey);
    String[] sParams = new String[1];
    sParams[0] = targetName;
    MessageFormat mF = new MessageFormat (sFormat);
    return mF.format(sParams);
  }

  public int getReason() { return m_reason; }

  public static boolean isStandardReason (int reason)
  {
    // Standard means 0 through 4; OTHER_INVALID_COND (5) and any other value, such as -1, give
    // false.
    if (reason >= CANC_WRITE_SESSION && reason <= ACTIVE_WRITER_IN_RL)
      return true;
    return false;
  }

  public boolean containsStandardReason ()
  {
    return isStandardReason(m_reason);
  }
}
