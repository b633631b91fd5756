/*
 * A PropertyException raised when saving changes fails; it carries one of the numeric codes below,
 * and the message-only constructor uses CANNOT_SAVE_ERROR.
 */
package oracle.ldap.admin.common;

public
class SaveChangeException extends PropertyException
{
  //--constructor--
  public SaveChangeException (String message)
    { this(message, CANNOT_SAVE_ERROR); }
  public SaveChangeException (String message, int errorcode)
    { super(message, errorcode); }

  public SaveChangeException (Exception e)
    { super(e); }


  //--constants--
  public static final int OBJECT_READ_ONLY_ERROR = 1;
  public static final int OBJECT_DUPLICATE_ERROR = 2;
  public static final int INVALID_DATA_ERROR     = 3;
  public static final int CANNOT_SAVE_ERROR      = 4;
  public static final int CANNOT_LOGON_ERROR     = 5;
}
