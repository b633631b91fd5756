/*
 * Holds PublishedObject's repository id and narrows references to it. A local PublishedObject is
 * returned unchanged. A reference answering _is_a true is wrapped in a fresh _st_PublishedObject.
 */
package oracle.aurora.AuroraServices;

public abstract class PublishedObjectHelper
{
	public static String id()
	{
		return "IDL:oracle.com/AuroraServices/PublishedObject:1.0";
	}

	/**
	 * The reference as a PublishedObject, or null when it is null or not one.
	 */
	public static PublishedObject narrow(org.omg.CORBA.Object narrowFrom)
	{
		if (narrowFrom == null) {
			return null;
		}
		if (narrowFrom instanceof PublishedObject) {
			return (PublishedObject)narrowFrom;
		}
		if (!narrowFrom._is_a(id())) {
			return null;
		}
		_st_PublishedObject out = new _st_PublishedObject();
		// The stub reuses narrowFrom's delegate, so no new connection is made for it.
		out._set_delegate(((org.omg.CORBA.portable.ObjectImpl)narrowFrom)._get_delegate());
		return out;
	}
}
