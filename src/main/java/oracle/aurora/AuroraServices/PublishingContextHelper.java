/*
 * Holds PublishingContext's repository id and narrows references to it. An object that already
 * implements it comes back as it is. Others passing _is_a are wrapped in an _st_PublishingContext,
 * which keeps the naming operations.
 */
package oracle.aurora.AuroraServices;

public abstract class PublishingContextHelper
{
	public static String id()
	{
		return "IDL:oracle.com/AuroraServices/PublishingContext:1.0";
	}

	/**
	 * The reference as a PublishingContext, or null when it is null or not one.
	 */
	public static PublishingContext narrow(org.omg.CORBA.Object narrowFrom)
	{
		if (narrowFrom == null) {
			return null;
		}
		if (narrowFrom instanceof PublishingContext) {
			return (PublishingContext)narrowFrom;
		}
		if (!narrowFrom._is_a(id())) {
			return null;
		}
		_st_PublishingContext out = new _st_PublishingContext();
		// The stub takes over narrowFrom's delegate, so it reaches the same remote context.
		out._set_delegate(((org.omg.CORBA.portable.ObjectImpl)narrowFrom)._get_delegate());
		return out;
	}
}
