/*
 * Holds LoginServer's repository id and narrows generic references to it. A reference that already
 * is a LoginServer is returned as it is. A remote one that passes _is_a is wrapped in a new
 * _st_LoginServer.
 */
package oracle.aurora.AuroraServices;

public abstract class LoginServerHelper
{
	public static String id()
	{
		return "IDL:oracle.com/AuroraServices/LoginServer:1.0";
	}

	/**
	 * The reference as a LoginServer, or null when it is null or not one.
	 */
	public static LoginServer narrow(org.omg.CORBA.Object narrowFrom)
	{
		if (narrowFrom == null) {
			return null;
		}
		if (narrowFrom instanceof LoginServer) {
			return (LoginServer)narrowFrom;
		}
		if (!narrowFrom._is_a(id())) {
			return null;
		}
		_st_LoginServer out = new _st_LoginServer();
		// The new stub shares narrowFrom's delegate, so its calls go through the same ORB binding.
		out._set_delegate(((org.omg.CORBA.portable.ObjectImpl)narrowFrom)._get_delegate());
		return out;
	}
}
