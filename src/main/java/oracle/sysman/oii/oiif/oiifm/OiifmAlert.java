package oracle.sysman.oii.oiif.oiifm;

import java.awt.Color;
import java.awt.Frame;
import java.text.MessageFormat;

import oracle.ewt.alert.Alert;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
  Dialog for confirming operations, displaying alerts and
  warning messages. This is a wrapper for <code>Alert</code>.

  @see Dialog
*/

public class OiifmAlert extends Alert {

   /** Alert type warnings **/
   public static final int WARNING      = 0;
   /** Alert type errors **/
   public static final int ERROR        = 1;

   /** Type of the alert **/
   private int m_alertType              = WARNING;

   /**
    * The button bitmask is kept so that silent mode can choose an answer from the buttons the
    * dialog would have shown.
    */
   private int m_buttons;
   
    /**
       Creates a new modal dialog with a parent frame and a bitmask of button ids indicating the
       buttons to add.
       @param frame Frame on which to center the dialog.
       @param message message to display.
       @param flags ID of the icon to display
       @param buttons Bitmask of the buttons to add to the dialog. Values can be bitwise OR'd together.
       The following buttons can be OR'd: <code>OK</code> <code>YES</code> <code>NO</code> <code>CANCEL</code>
       @see Alert
    */
   public OiifmAlert (Frame frame, String message, int flags, int buttons) {
      super(frame, message, flags, buttons);
      m_buttons = buttons;
   }

    /**
       Creates a new modal dialog with a parent frame and a bitmask of button ids indicating the
       buttons to add.
       @param frame Frame on which to center the dialog.
       @param message message to display.
       @param flags ID of the icon to display
       @param buttons Bitmask of the buttons to add to the dialog. Values can be bitwise OR'd together.
       The following buttons can be OR'd: <code>OK</code> <code>YES</code> <code>NO</code> <code>CANCEL</code>
       @param alertType alert type , either <code>WARNING</code> <code>ERROR</code>
       @see Alert
    */   
   public OiifmAlert (Frame frame, String message, int flags, int buttons, int alertType) {
      super(frame, message, flags, buttons);
      m_alertType = alertType;
      m_buttons = buttons;
   }
   
   /**
    * Alerts the given message and logs the message and the user's choice.
    * In silent mode no dialog is shown and the choice is made automatically.
    */
   public int runAlert() 
   {
      // In silent mode no dialog is built or shown. runSilent logs the alert and returns the
      // chosen answer.
      if (OiicPullSession.isSilentMode())
      {
      	 return runSilent(m_alertType, m_buttons, getMessage());
      }
   	  // Write alert to the log file
      String lmsg = formatAlertMessageForLog(m_alertType, getMessage());
      // The alert is logged before the modal dialog blocks, so the log shows it even while the
      // user has not yet answered.
      OiiolTextLogger.appendText(lmsg, OiiolTextLogger.LOG_BASIC);
      // Execute the base class runAlert
      int result = super.runAlert();
      // Write the result to the log file
      String ures = formatAlertResult(result);
      OiiolTextLogger.appendText(ures + OiiolTextLogger.NEW_LINE, 
      							 OiiolTextLogger.LOG_BASIC);
      // The dialog is disposed once the answer is logged, so an instance runs at most once.
      dispose();
      return result;
   } 
 
   /*
    * Returns the formatted alert in the specified format:
    * [ERROR|WARNING]:Value
    */
   private static String formatAlertMessageForLog(int alertType, String strValue)
   {		  
      // Write alert to the log file
      String alertMsg = OiixResourceBundle.getString("S_LOG_ALERT");
      // Any type other than WARNING is logged with the error label.
      String alertTypeStr = OiixResourceBundle.getString("S_LOG_ALERT_ERROR");
      if (alertType == OiifmAlert.WARNING) {
         alertTypeStr = OiixResourceBundle.getString("S_LOG_ALERT_WARNING");
      }
      Object[] pa = {strValue};
      // The message is passed as a format argument rather than as part of the pattern, so braces
      // or quotes in it are printed as they are.
      alertMsg = alertTypeStr + MessageFormat.format(alertMsg, pa);
   	  return alertMsg; 
   }
   /*
    * Formats the user selection for the alert.
    */
   private static String formatAlertResult(int result)
   {
      // Write the result to the log file
      String useroption = OiixResourceBundle.getString("S_LOG_USER_SEL");

      // The cases use the same numeric codes as the button bitmask in runSilent. Code 1 is logged
      // as "yes/ok" because both buttons share that code. Code 0 is logged as a custom button, and
      // any other code is logged as unknown.
      switch (result) {
         case 1:
           	   useroption = useroption + OiixResourceBundle.getString("S_YES_BUTTON") + "/" +
           	                             OiixResourceBundle.getString("S_OK_BUTTON");
             break;
         case 4:
             useroption = useroption + OiixResourceBundle.getString("S_CANCEL_BUTTON");
             break;
         case 2:
           	   useroption = useroption + OiixResourceBundle.getString("S_NO_BUTTON");
             break;   
         case 8:
           	   useroption = useroption + OiixResourceBundle.getString("S_HELP_BUTTON");
             break;
         case 0:
           	   useroption = useroption + OiixResourceBundle.getString("S_LOG_CUSTOM_BUTTON");
             break;   
         default:
           	   useroption = useroption + OiixResourceBundle.getString("S_LOG_UNKNOWN");
             break;
      }
   	  return useroption;
   }
 
 
   private static int runSilent(int alertType, int buttons, String msg)
   {
   		// In silent mode a warning always answers 1, whatever buttons were requested.
   		int result = 1; 
 		// Lets get the alert format
 		String errorMessage = formatAlertMessageForLog(alertType, msg);
 		
 		// Output the error message to the log.
 		OiiolTextLogger.appendText(errorMessage, OiiolTextLogger.LOG_BASIC);
		// The alert goes to the basic log and to the error text as well.
		OiiolTextLogger.appendErrorText(errorMessage);
		// If this is an error then we want to determine what the selection is.
		if (alertType == OiifmAlert.ERROR) 
		{
			// The order we go on cancel, no, ok/yes.
			if ((buttons & 4) == 4) 
			{
				result = 4;			
			}
			else 
				if ((buttons & 2) == 2) 
				{
					result = 2;	
				}
				else 
				{
					result = 1;
				}
		}	
   		// The automatic choice is logged just like a user's choice, so both modes leave the same
   		// trail.
   		String userOption = formatAlertResult(result);
		OiiolTextLogger.appendText(userOption + OiiolTextLogger.NEW_LINE, 
  							  	   OiiolTextLogger.LOG_BASIC);
   		
		return result;
   }
   /**
   Creates a window displaying a message with a title, icon,
   and appropriate buttons, based on the parameters passed.
   Alternatively, use one of the other static functions,
   such as <code>displayError</code>.

   @param frame The frame in which the dialog is to be centered. Can be null.
   @param title Title of the dialog (optional)
   @param message message to display
   @param icon ID of the icon to display
   @param buttons Bitmask of the buttons to add to the dialog. Values can be bitwise OR'd together.
      The following buttons can be OR'd: <code>OK</code> <code>YES</code> <code>NO</code> <code>CANCEL</code>
   @param defButton the button to be defaulted - one of the buttons from above.
   @return int value indicating which button was pressed
   */
   public static int displayAlert (Frame frame, String title,
      String message, int icon, int buttons, int defButton) {
    	// This overload always uses ERROR, so in silent mode its answer follows the error order in
    	// runSilent.
    	return displayAlert (frame, title, message, icon, buttons,
         defButton, OiifmAlert.ERROR);
    }

   /**
   Creates a window displaying a message with a title, icon,
   and appropriate buttons, based on the parameters passed.
   Alternatively, use one of the other static functions,
   such as <code>displayError</code>.

   @param frame The frame in which the dialog is to be centered. Can be null.
   @param title Title of the dialog (optional)
   @param message message to display
   @param icon ID of the icon to display
   @param buttons Bitmask of the buttons to add to the dialog. Values can be bitwise OR'd together.
      The following buttons can be OR'd: <code>OK</code> <code>YES</code> <code>NO</code> <code>CANCEL</code>
   @param defButton the button to be defaulted - one of the buttons from above.
   @param alertType Alert type which can be WARNING or ERROR.
   @return int value indicating which button was pressed
   */
   public static int displayAlert (Frame frame, String title,
      String message, int icon, int buttons, int defButton,
      int alertType) {
         // A null message shows and logs nothing and returns 4.
         if (message != null) {
            if (OiicPullSession.isSilentMode())
            {
                return runSilent(alertType, buttons, message);
            }
            else
            {
                OiifmAlert alertBox = new OiifmAlert (frame, message, icon, buttons, alertType);
                alertBox.setTitle(title);
               	alertBox.setDefaultButton(defButton);
            	alertBox.setBackground(Color.lightGray);
                return alertBox.runAlert();
            }
          } else {
            return 4;
         }
    }

   /**
   Creates a window displaying an error message with a title and an Error icon.

   @param frame The frame in which the dialog is to be centered. Can be null.
   @param message  message to display
   @return int value indicating which button was pressed
   */
   public static int displayError(Frame frame, String message) {
      return displayError(frame, message, OiixResourceBundle.getString("S_ERROR"));
    }

   /**
   Creates a window displaying an error message with a title and an Error icon.

   @param frame The frame in which the dialog is to be centered. Can be null.
   @param message  message to display
   @param title Title of the dialog (optional)
   @return int value indicating which button was pressed
   */
	public static int displayError(Frame frame, String message, String title) {
		// The only button is code 1, and it is also the default. With ERROR, silent mode therefore
		// answers 1, since neither 4 nor 2 is present.
		return displayAlert(frame, title, message, WARNING, 1, 1, ERROR);
	}
	
	/**
	 * Returns the alert type
	 * @return alert type
	 */
	public int getAlertType()
	{
		return m_alertType;
	}
}
