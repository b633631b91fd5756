/*
 * LOGON_DIALOG_MESSAGE and LOGON_SAVE_PC_CONFIRM pick rows "3151" and "3152" of VthMsg; as
 * compile-time constants their values are copied into calling classes, which must be recompiled
 * after a change.
 */
package oracle.sysman.resources;

/**
 * Keys of the VthMsg bundle: the database logon of the change-management applications. Values are
 * unique strings and are matched as text.
 */
public interface VthMsgID
{

// LOGON
  public static final String facility = "Vth";
  public static final String LOGON_DIALOG_MESSAGE = "3151";
  /**
   * Asked with OK and Cancel when the preferred credentials are to be saved and the local store
   * holds none yet; Cancel keeps the logon dialog open.
   */
  public static final String LOGON_SAVE_PC_CONFIRM = "3152";
}
