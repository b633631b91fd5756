/*
 * Adds five int property identifiers for help settings to those inherited from
 * IAdminPropMainWindow. As compile-time constants, they are inlined into the code that uses them.
 */
package oracle.ldap.admin.common;

public interface IAdminPropHelp extends IAdminPropMainWindow
{
  public static final int PR_HELP_TOPIC
                             = 1048745;

  public static final int PR_HELP_DIR_NAME
                             = 1049119;

  public static final int PR_HELP_BASE_FILE_NAME
                             = 1049370;

  public static final int PR_EM_HELP_BASE_FILE_NAME
                             = 1049873;

  public static final int PR_HELP_TITLE
                             = 1049371;

}
