/*
 * Shows modal Alert dialogs whose text is looked up through Global by message key, and turns
 * caught exceptions into such dialogs. Every method is static and shares the _frame field as the
 * dialog owner. When setFrame has not been called, each dialog gets a new BufferedFrame instead,
 * except in the displayStop and displayConfirm overloads that take an explicit frame. The public
 * handleException overloads collect a server name and an instance, and the private one then picks
 * a message key by exception type and shows it. The boolean methods return true only for button
 * code 1 from runAlert.
 */
package oracle.olap.express.AdminCommon;

import java.util.StringTokenizer;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.olap.express.Admin.ExpressAdmin.AgentException;
import oracle.olap.express.Admin.ExpressAdmin.ExceptionDetails;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ObjectDoesNotExist;
import oracle.olap.express.Admin.O3SecurityException;
import oracle.olap.express.Admin.adminObjectException;
import oracle.olap.express.Instance.Host;
import oracle.olap.express.Instance.HostInstance;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.UNKNOWN;

public class Message 
{
	public static final int TYPE_STOP   = 0;
	/**
	 * Button codes compared with the result of runAlert in displayErrorStr; any code other than
	 * BUTTON_YES gives false.
	 */
	public static final int BUTTON_YES  = 1;
	public static final int BUTTON_CANCEL  = 4;
	/**
	 * Shared owner for every dialog opened without an explicit frame; it stays null until setFrame
	 * is called, and until then each dialog gets a fresh frame.
	 */
	public static BufferedFrame _frame = null;
	
	
	public static void setFrame(BufferedFrame frame){
		_frame = frame;
	}

	
	public static BufferedFrame getFrame(){
		return _frame;
	}
/**
 * Displays a message box with an OK button.
 *
 **/
	public static void display (String message)
	{
		// A null shared frame is replaced by a new frame for this dialog only; _frame itself is
		// left unchanged, so later calls repeat the fallback.
		BufferedFrame frame = _frame;
		if (frame == null)
		{
			frame = new BufferedFrame();
		}
		// The key is resolved through Global.getMessage before display, and button 1 gets the 'O'
		// mnemonic on the next line.
		Alert boxMsg = new Alert(frame, Global.getMessage(message),2, 1); // OK
		boxMsg.setButtonMnemonicChar(1,'O');
		boxMsg.runAlert();
	}

	/**
	 * Wraps the single parameter in a one-element array so the lookup goes through the same array
	 * formatting as display(String, String[]).
	 */
	public static void display (String message, String param)
	{
		String[] params = new String[1];
		params[0] = param;
		display(message, params);
	}

	public static void display (String message, String[] params)
	{
		BufferedFrame frame = _frame;
		if (frame == null)
		{
			frame = new BufferedFrame();
		}
		Alert boxMsg = new Alert(frame, Global.getMessage(message, params),2, 1); // OK
		boxMsg.setButtonMnemonicChar(1,'O');
		boxMsg.runAlert();
	}

	public static void handleException(Throwable e)
	{
		Message.handleException(e,(HostInstance)null);
	}

	/**
	 * Passes on the instance's host name and kind; a null instance gives empty strings, so
	 * messages that take the server name receive "" in its place.
	 */
	public static void handleException(Throwable e, HostInstance serviceTreeItem)
	{
		if (serviceTreeItem != null)
			Message.handleException(e, serviceTreeItem,serviceTreeItem.getHost().getName(), serviceTreeItem.getKind());
		else
			Message.handleException(e, (HostInstance)null
				,"", "");
	}
 	/**
 	 * Only the host name is forwarded and the instance is always null, so the OLAP-server branches
 	 * and the privilege lookup in the private handler are never reached through this overload.
 	 */
 	public static void handleException(Throwable e, Host serverItem)
 	{
 		if (serverItem != null)
 			Message.handleException(e, (HostInstance)null
 				,serverItem.getName(), "");
 		else
 			Message.handleException(e, (HostInstance)null
 				,"", "");
 	}
/**
 * Maps the given exception to a user message and displays it.
 *
 **/
	private static void handleException(Throwable e, HostInstance serviceTreeItem,
		String serverItemName, String instKind){
			// Starts from a generic message carrying e.toString(). Each following instanceof block
			// overwrites it when it matches, so an exception that matches none keeps this text,
			// and one that matches several ends with the last match.
			String l_message = Global.getMessage2("20003", true, e.toString());
			Debug.println(e.getClass().getName());
			e.printStackTrace();
			// The four CORBA system exceptions differ only in the outer key. The inner keys depend
			// on whether the instance reports itself as an OLAP server, and a null instance takes
			// the else branch.
			if (e instanceof COMM_FAILURE){
				if (serviceTreeItem != null && serviceTreeItem.isOLAPServer()){
					l_message = Global.getMessage2("20013", true, serverItemName, "00302", "00308");
				}else{
					l_message = Global.getMessage2("20013", true, serverItemName, "00301", "00307");
				}
			}else if (e instanceof NO_IMPLEMENT){
				if (serviceTreeItem != null && serviceTreeItem.isOLAPServer()){
					l_message = Global.getMessage2("20004", true, serverItemName,"00302");
				}else{
					l_message = Global.getMessage2("20004", true, serverItemName,"00301");
				}
			}else if (e instanceof UNKNOWN){
				if (serviceTreeItem != null && serviceTreeItem.isOLAPServer()){
					l_message = Global.getMessage2("20005", true, serverItemName,"00302");
				}else{
					l_message = Global.getMessage2("20005", true, serverItemName,"00301");
				}
			}else if (e instanceof MARSHAL){
				if (serviceTreeItem != null && serviceTreeItem.isOLAPServer()){
					l_message = Global.getMessage2("20006", true, serverItemName, "00302");
				}else{
					l_message = Global.getMessage2("20006", true, serverItemName, "00301");
				}
			}

			if (e instanceof ObjectDoesNotExist){
				Debug.println("oracle.olap.express.AdminCommon.Message:Object Does Not Exist");
				l_message = Global.getMessage2("20007");
			}

			if (e instanceof AgentException){
				AgentException lAgentException = (AgentException)e;
				// These agent error codes share one message, again with the inner key chosen by
				// isOLAPServer.
				if (lAgentException.e == 1056
				|| lAgentException.e == 1062
				|| lAgentException.e == 1073
				|| lAgentException.e == 1061
				)
				{
				    if (serviceTreeItem != null && serviceTreeItem.isOLAPServer()){
					    l_message = Global.getMessage2("20014", true, serverItemName,"00304");
				    }else{
					    l_message = Global.getMessage2("20014", true, serverItemName,"00303");
				    }
				}
				else if (lAgentException.e == 20000)
				{
					//extract ISA/OSA priviliges from ed.msg and use in formatting of message.
					String authP = "";//Authorization Privileges
					boolean has_priv = false;
					if (serviceTreeItem != null)
					{
						ExceptionDetails ed = serviceTreeItem.getClientSpecificServiceAdminObject().GetLastAgentExceptionDetails();
						Debug.println("oracle.olap.express.AdminCommon.Message.handlException():ed.msg="+ed.msg);
						String priv[] = ParsePrivileges(ed.msg);
						// has_priv depends on the parsed count, not on authP, so a list holding
						// only PRIV= entries still picks key 20019 with an empty authP. A null
						// instance skips the lookup and picks 20018.
						if (priv.length > 0)
							has_priv = true;
						for (int i = 0; i < priv.length; i++)
						{
							String bufp = priv[i];
							if (priv[i].startsWith("OSA_"))
								bufp = Global.getMessage2("00402");
							else if (priv[i].startsWith("ISA_"))
								bufp = Global.getMessage2("00401");
							else if (priv[i].startsWith("PRIV="))
								bufp = "";
							if (bufp.length() > 0)
								authP += bufp + ",";
						}
						if (authP.length() > 0)
							authP = authP.substring(0, authP.length()-1);
					}
					if (has_priv == true)
						l_message = Global.getMessage2("20019", true, authP);
					else
						l_message = Global.getMessage2("20018", true, authP);
				}
				else
				if (lAgentException.e == 1314)
					l_message = Global.getMessage2("20015", true, lAgentException.msg);
				else if (lAgentException.e == 1315)
					l_message = Global.getMessage2("20020", true, lAgentException.msg);
				else
					l_message = Global.getMessage2("20008",
						new String[]{Integer.toString(lAgentException.e),lAgentException.msg});
			}

		// Uses the same privilege handling as the AgentException branch, but only when an instance
		// is available; with a null instance the message set earlier is kept.
		if (e instanceof adminObjectException){
			if (((adminObjectException)e).errCode == 20000 &&
				serviceTreeItem != null){
				//extract ISA/OSA priviliges from ed.msg and use in formatting of message.
				String authP = "";//Authorization Privileges
				boolean has_priv = false;
				if (serviceTreeItem != null)
				{
					ExceptionDetails ed = serviceTreeItem.getClientSpecificServiceAdminObject().GetLastAgentExceptionDetails();
					Debug.println("oracle.olap.express.AdminCommon.Message.handlException():ed.msg="+ed.msg);
					String priv[] = ParsePrivileges(ed.msg);
					if (priv.length > 0)
						has_priv = true;
					for (int i = 0; i < priv.length; i++)
					{
						String bufp = priv[i];
						if (priv[i].startsWith("OSA_"))
							bufp = Global.getMessage2("00402");
						else if (priv[i].startsWith("ISA_"))
							bufp = Global.getMessage2("00401");
						else if (priv[i].startsWith("PRIV="))
							bufp = "";
						if (bufp.length() > 0)
							authP += bufp + ",";
					}
					if (authP.length() > 0)
						authP = authP.substring(0, authP.length()-1);
				}
				if (has_priv == true)
					l_message = Global.getMessage2("20019", true, authP);
				else
					l_message = Global.getMessage2("20018", true, authP);
			}
		}

			// Each type string is compared separately, and a type outside these three leaves the
			// earlier message in place.
			if (e instanceof InvalidCredentials){
				InvalidCredentials lInvalidCredentials = (InvalidCredentials)e;
				if (lInvalidCredentials.type.equals("ACCOUNT_DOESNOT_EXIST")) {
					l_message = Global.getMessage2("20009");
				}
				if (lInvalidCredentials.type.equals("ACCOUNT_CREATION_ERROR")) {
					l_message = Global.getMessage2("20010");
				}
				if (lInvalidCredentials.type.equals("UNKNOWN_FAILURE")) {
					l_message = Global.getMessage2("20011");
				}
			}
			// Maps each status code string to its own key, with the server name as the parameter;
			// an unlisted code keeps the earlier message.
			if (e instanceof O3SecurityException){
				O3SecurityException lO3SecurityException = (O3SecurityException)e;
				if (lO3SecurityException.code.equals("XSAP_STATUS_INSUFFICIENT_MEMORY")) {
					l_message = Global.getMessage2("20023",true,serverItemName);
				}
				if (lO3SecurityException.code.equals("XSAP_STATUS_VERSION_MISMATCH")) {
					l_message =  Global.getMessage2("20024",true,serverItemName);
				}
				if (lO3SecurityException.code.equals("XSAP_STATUS_CREDENTIALS_INSUFFICIENT")) {
					l_message =  Global.getMessage2("20025",true,serverItemName);
				}
				if (lO3SecurityException.code.equals("XSAP_STATUS_AUTHENTICATION_FAILURE")) {
					l_message =  Global.getMessage2("20026",true,serverItemName);
				}
				if (lO3SecurityException.code.equals("XSAP_STATUS_BAD_AP_PATH")) {
					l_message =  Global.getMessage2("20027",true,serverItemName);
				}
				if (lO3SecurityException.code.equals("XSAP_STATUS_INVALID_AP")) {
					l_message =  Global.getMessage2("20028",true,serverItemName);
				}
				if (lO3SecurityException.code.equals("XSAP_STATUS_MISSING_PROPERTIES")) {
					l_message =  Global.getMessage2("20029",true,serverItemName);
				}
				if (lO3SecurityException.code.equals("XSAP_STATUS_INVALID_PROPERTY_VALUE")) {
					l_message =  Global.getMessage2("20030",true,serverItemName);
				}
				if (lO3SecurityException.code.equals("XSAP_STATUS_NO_PRIVILEGE")) {
					l_message =  Global.getMessage2("20031",true,serverItemName);
				}
				if (lO3SecurityException.code.equals("XSAP_STATUS_INTERNAL_ERROR")) {
					l_message =  Global.getMessage2("20032",true,serverItemName);
				}
				if (lO3SecurityException.code.equals("XSAP_STATUS_INVALID_HANDLE")) {
					l_message =  Global.getMessage2("20033",true,serverItemName);
				}
				if (lO3SecurityException.code.equals("XSAP_STATUS_INVALID_ARGUMENT")) {
					l_message =  Global.getMessage2("20034",true,serverItemName);
				}
				if (lO3SecurityException.code.equals("XSAP_STATUS_UNSUPPORTED")) {
					l_message =  Global.getMessage2("20035",true,serverItemName);
				}
				if (lO3SecurityException.code.equals("XSAP_STATUS_PRIVILEGE_INSUFFICIENT")) {
					l_message =  Global.getMessage2("20036",true,serverItemName);
				}
				if (lO3SecurityException.code.equals("XSAP_STATUS_FAILURE")) {
					l_message =  Global.getMessage2("20037",true,serverItemName);
				}
				if (lO3SecurityException.code.equals("XSAP_STATUS_UNKNOWN")) {
					l_message =  Global.getMessage2("20036",true,serverItemName);
				}
			}

			// The final text is logged before the dialog is built with the shared frame or a fresh
			// one, and the button result is discarded.
			Debug.println(l_message);
			BufferedFrame frame = _frame;
			if (frame == null)
				frame = new BufferedFrame();
			Alert boxMsg = new Alert(frame,l_message,1, 1);

			boxMsg.runAlert();
	}

	public static void displayStop (String message)
	{
		BufferedFrame frame = _frame;
		if (frame == null)
			frame = new BufferedFrame();
		// Unlike display, the key is looked up with the extra true argument of Global.getMessage.
		Alert boxMsg = new Alert(frame,Global.getMessage(message,true),0, 1); // TYPE_STOP
		boxMsg.runAlert();
	}

	/**
	 * The displayError overloads format through Global.getMessage and the displayError2 overloads
	 * through getMessage2, and both hand the text to displayAlertWithStop. The one-parameter forms
	 * add the true flag, while the forms with two to four parameters build an array and call the
	 * array overload without it.
	 */
	public static void displayError (String message)
	{
		displayAlertWithStop (Global.getMessage(message,true));
	}
	public static void displayError (String message, String param1)
	{
		displayAlertWithStop (Global.getMessage(message,true,param1));
	}

	public static void displayError (String message, String param1, String param2)
	{
		String[] params = new String[2];
		params[0] = param1;
		params[1] = param2;
		displayAlertWithStop (Global.getMessage(message, params));
	}

	public static void displayError (String message, String param1,
		String param2, String param3)
	{
		String[] params = new String[3];
		params[0] = param1;
		params[1] = param2;
		params[2] = param3;
		displayAlertWithStop (Global.getMessage(message, params));
	}

	public static void displayError (String message, String param1,
		String param2, String param3, String param4)
	{
		String[] params = new String[4];
		params[0] = param1;
		params[1] = param2;
		params[2] = param3;
		params[3] = param4;
		displayAlertWithStop (Global.getMessage(message, params));
	}

	public static void displayError (String message, String[] params)
	{
		displayAlertWithStop (Global.getMessage(message, params));
	}
	/**
	 * Returns true only when runAlert answers BUTTON_YES; BUTTON_CANCEL and every other code give
	 * false.
	 */
	public static boolean displayErrorStr (String message, String params)
	{
		BufferedFrame l_frame = _frame;
		if (l_frame == null)
			l_frame = new BufferedFrame();
		Alert boxMsg = new Alert(l_frame, Global.getMessage(message, params),
			0, 3);
		int ret = boxMsg.runAlert();
		if (ret == BUTTON_YES)
			return true;
		else if (ret == BUTTON_CANCEL)
			return false;
		return false;
	}


	public static void displayError2 (String message)
	{
		displayAlertWithStop (Global.getMessage2(message, true));
	}
	public static void displayError2 (String message, String param1)
	{
		displayAlertWithStop (Global.getMessage2(message, true, param1));
	}

	public static void displayError2 (String message, String param1, String param2)
	{
		String[] params = new String[2];
		params[0] = param1;
		params[1] = param2;
		displayAlertWithStop (Global.getMessage2(message, params));
	}

	public static void displayError2 (String message, String param1,
		String param2, String param3)
	{
		String[] params = new String[3];
		params[0] = param1;
		params[1] = param2;
		params[2] = param3;
		displayAlertWithStop (Global.getMessage2(message, params));
	}

	public static void displayError2 (String message, String param1,
		String param2, String param3, String param4)
	{
		String[] params = new String[4];
		params[0] = param1;
		params[1] = param2;
		params[2] = param3;
		params[3] = param4;
		displayAlertWithStop (Global.getMessage2(message, params));
	}

	/**
	 * Uses the caller's frame rather than _frame, with no fallback for null. Button 4 is made the
	 * default, and only a result of 1 returns true.
	 */
	public static boolean displayStop (BufferedFrame frame, String message, String param)
	{
		Alert boxMsg = new Alert (frame, Global.getMessage(message, param), 1, 5);
		boxMsg.setDefaultButton (4); // Alert.BUTTON_CANCEL = 4
		int retValue = boxMsg.runAlert();
		if (retValue == 1) // Alert.BUTTON_OK = 1
			return true;
		else if (retValue == 4)
			return false; // Alert.BUTTON_CANCEL -> 4
		return false;
	}

	public static boolean displayStop (BufferedFrame frame, String message)
	{
		Alert boxMsg = new Alert (frame, Global.getMessage(message), 1, 5);
		boxMsg.setDefaultButton (4); // Alert.BUTTON_CANCEL = 4
		int retValue = boxMsg.runAlert();
		if (retValue == 1) // Alert.BUTTON_OK = 1
			return true;
		else if (retValue == 4)
			return false; // Alert.BUTTON_CANCEL -> 4
		return false;
	}

	/**
	 * The message is shown as given, without a Global lookup, and the raw button code from
	 * runAlert is returned to the caller.
	 */
	public static int displayConfirm (BufferedFrame frame, String message)
	{
		Alert boxMsg = new Alert (frame, message, 1, 7);

		return boxMsg.runAlert();
	}

	/**
	 * Logs the already formatted text, then shows it with the shared frame or a fresh one.
	 */
	public static void displayAlertWithStop (String l_message)
	{
		Debug.println(l_message);
		BufferedFrame frame = _frame;
		if (frame == null)
			frame = new BufferedFrame();
		Alert boxMsg = new Alert(frame,l_message,0, 1);

		boxMsg.runAlert();
	}
		//splits a comma-separated privilege list into trimmed entries
	private static String[] ParsePrivileges(String l_priviliges)
	{
		// StringTokenizer skips empty fields, so "A,,B" gives two entries. The array is sized from
		// countTokens before the loop fills it, and each entry is trimmed.
		StringTokenizer lST = new StringTokenizer(l_priviliges,",");
		String lMatrixOfTokens[] = new String[lST.countTokens()];
		int lI = 0;
		while (lST.hasMoreTokens()){
			String lAToken = lST.nextToken();
			lMatrixOfTokens[lI++] = lAToken.trim();
		}
		return lMatrixOfTokens;
	}
}
