package oracle.sysman.oii.oiii;

import java.io.Serializable;

import oracle.sysman.oii.oiix.OiixEnumException;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Utility class to hold the release levels,
 * with some methods to do basic operations on them.
 */
public class OiiiReleaseLevels
    implements Serializable
{

  /**
   * Levels are the contiguous values 0 to 3; validation goes by s_SupportedReleaseLevels.
   */
  public static final int PRODUCTION = 0;

  public static final int BETA = 1;

  public static final int ALPHA = 2;

  public static final int DEVELOPMENT = 3;


  public static final int DEFAULT_RLEVEL = PRODUCTION;

  private static final String S_RLEVEL_PRODUCTION =
      "S_RLEVEL_PRODUCTION";

  private static final String S_RLEVEL_BETA = "S_RLEVEL_BETA";

  private static final String S_RLEVEL_ALPHA = "S_RLEVEL_ALPHA";

  private static final String S_RLEVEL_DEVELOPMENT =
      "S_RLEVEL_DEVELOPMENT";

  /**
   * getReleaseLevels returns this array itself. A caller writing to it changes what
   * validateReleaseLevel accepts.
   */
  static final int[] s_SupportedReleaseLevels =
      {PRODUCTION, BETA, ALPHA, DEVELOPMENT};


  /**
   * count of release levels
   */
  public static final int RLEVEL_COUNT =
      s_SupportedReleaseLevels.length;

  /**
   * Get the longstring version of the release level
   *
   * @param  rlevel      int Release Level
   *
   * @return String an LongString for this release level that is translatable
   */
  public static String getReleaseLevelString(int rlevel)
  {
    String s = "";

    try
    {
      // An invalid level throws here and skips the lookup, leaving s at its initial value.
      validateReleaseLevel(rlevel);
      switch (rlevel)
      {
        case PRODUCTION:
          s = S_RLEVEL_PRODUCTION;
          break;
        case BETA:
          s = S_RLEVEL_BETA;
          break;
        case ALPHA:
          s = S_RLEVEL_ALPHA;
          break;
        case DEVELOPMENT:
          s = S_RLEVEL_DEVELOPMENT;
          break;
        default:
          break;
      }
      // The constants are resource keys, translated at this point.
      s = OiixResourceBundle.getString(s);
    }
    catch (Exception e)
    {
      // invalid level gives an empty string, a missing resource gives the key
    }

    return s;
  }

  /**
   * Check if the int passed in represents a valid release level
   *
   * @param rlevel The release level to test for validity.
   *
   * @exception OiixEnumException
   */
  public static void validateReleaseLevel(int rlevel)
      throws OiixEnumException
  {

    for (int i=0; i < s_SupportedReleaseLevels.length; i++) {
        if (rlevel == s_SupportedReleaseLevels[i]) {
            return;
        }
    }

    // The message is a resource key, like the level strings.
    throw (new OiixEnumException("S_RLEVEL_RANGE"));
  }

  /**
   * Accessor for the default release level.
   *
   * @return The default release level.
   */
  public static int DefaultReleaseLevel()
  {
    return DEFAULT_RLEVEL;
  }

  /**
   * Used to decide whether or not to display the release level as part of
   * display of the component name in the UI.
   * @param rlevel release level
   * @return true if the release level should be displayed, false otherwise.
   */
  public static boolean DisplayReleaseLevel(int rlevel) {
      // Only the default level, PRODUCTION, is hidden from display.
      if (rlevel == DEFAULT_RLEVEL) {
          return false;
      }
      else {
          return true;
      }
  }

  /**
   * To get the integer reps of the supported release levels
   * @return an integer array of the release levels
   */
  public static int[] getReleaseLevels(){
      return s_SupportedReleaseLevels;
  }
} // end of OiiiReleaseLevels
