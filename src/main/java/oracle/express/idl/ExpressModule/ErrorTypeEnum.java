/*
 * Represents two error types, GENERIC as 0 and NULL_STATUS as 1, each as a shared instance.
 * from_int converts a decoded code back to its instance, and value() supplies the code for
 * writing.
 */
package oracle.express.idl.ExpressModule;

public class ErrorTypeEnum implements java.io.Serializable
{
	public static final int _GENERIC = 0;
	public static final int _NULL_STATUS = 1;

	public static final ErrorTypeEnum GENERIC = new ErrorTypeEnum(_GENERIC);
	public static final ErrorTypeEnum NULL_STATUS = new ErrorTypeEnum(_NULL_STATUS);

	public int value()
	{
		return __value;
	}

	/**
	 * Any code other than 0 or 1 throws BAD_PARAM.
	 */
	public static ErrorTypeEnum from_int( int value )
	{
		switch (value)
		{
			case _GENERIC:
				return GENERIC;
			case _NULL_STATUS:
				return NULL_STATUS;
			default:
				throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..1]: " + value);
		}
	}

	public String toString()
	{
		org.omg.CORBA.Any _any = org.omg.CORBA.ORB.init().create_any();
		ErrorTypeEnumHelper.insert(_any, this);
		return _any.toString();
	}

	private int __value;

	protected ErrorTypeEnum( int value )
	{
		this.__value = value;
	}
}
