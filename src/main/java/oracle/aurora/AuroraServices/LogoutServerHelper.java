/*
 * Holds LogoutServer's repository id and narrows references to it. An existing LogoutServer is
 * returned directly. Any other reference passing _is_a gets a new _st_LogoutServer over its
 * delegate.
 */
package oracle.aurora.AuroraServices;

public abstract class LogoutServerHelper
{
	public static String id()
	{
		return "IDL:oracle.com/AuroraServices/LogoutServer:1.0";
	}

	/**
	 * The reference as a LogoutServer, or null when it is null or not one.
	 */
	public static LogoutServer narrow(org.omg.CORBA.Object narrowFrom)
	{
		if (narrowFrom == null) {
			return null;
		}
		if (narrowFrom instanceof LogoutServer) {
			return (LogoutServer)narrowFrom;
		}
		if (!narrowFrom._is_a(id())) {
			return null;
		}
		_st_LogoutServer out = new _st_LogoutServer();
		// Sharing the delegate makes the new stub address the same remote object as narrowFrom.
		out._set_delegate(((org.omg.CORBA.portable.ObjectImpl)narrowFrom)._get_delegate());
		return out;
	}
}
