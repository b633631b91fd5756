package oracle.dss.persistence.security.common;

import java.text.MessageFormat;

import oracle.jbo.common.CheckedListResourceBundle;

/**
 * Exception messages for the persistence security classes.
 */

public class CSMessageBundle extends CheckedListResourceBundle
{
  /**
   * the super class includes its own Object Array of "message string", which we over-ride
   */
  public Object[][] getContents()
  {
    // Each row of sMessageStrings maps a message ID to its text; getString looks IDs up here.
    return sMessageStrings;
  }


  /**
   *
   * String IDs for CSExceptions
   *
   */
  public static final String EXC_INVALID_ENTRY              = "14325";
  /**
   * Every ID must have a row in sMessageStrings, or getString throws MissingResourceException.
   */
  public static final String EXC_NOT_MEMBER                 = "14326";

  /** the specific resource bundle object for these messages */
  static CSMessageBundle bundle = null;



/**
 * This is the table of messages used to propogate the NamingExceptions.
 */
  private static final Object[][] sMessageStrings =
  {
    {EXC_INVALID_ENTRY,
      "AclEntry specified is not valid"},

    {EXC_NOT_MEMBER,
      "You cannot add a group as a member of another group"}

  };

  /**
   * Retrieves the appropriate message string for the message ID.
   * @param aId - String representing the message
   * @return String - plain-text message string.
   */
  public static String getResourceString(String aId )
  {
    if( bundle == null )
        bundle = new CSMessageBundle();

    // The message text is an argument, not a pattern, so it is kept literally. For EXC_NOT_MEMBER
    // this gives "BIB-14326: You cannot add a group as a member of another group".
    return MessageFormat.format( getFormatString(), getProductCode(), aId, bundle.getString(aId) );
  }

  /**
   * Retrieves the appropriate message string for the message ID, inserting arguments
   * @param aId - String representing the message
   * @param aArgs the arguments to format the message
   * @return String - plain-text message string.
   */
  public static String getResourceString(String aId, Object[] aArgs)
  {
    if( bundle == null )
        bundle = new CSMessageBundle();

    // Here the text is itself a pattern: {0}-style slots are filled from aArgs, and single quotes
    // act as quoting.
    String msg = MessageFormat.format(bundle.getString(aId), aArgs);
    return MessageFormat.format( getFormatString(), getProductCode(), aId, msg );
  }

  /** rules governing how to lay out a message **/
  static String getProductCode()
  {
    return("BIB");
  }
  static String getFormatString()
  {
    return("{0}-{1}: {2}");
  }
}
