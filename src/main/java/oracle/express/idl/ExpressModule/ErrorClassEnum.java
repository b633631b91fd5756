/*
 * Represents six fixed error classes, codes 0 through 5, each as a shared instance. from_int turns
 * a code read from a stream back into its instance, and value() gives the code for writing.
 * ExpressException carries one of these, and toString renders it through an Any built by
 * ErrorClassEnumHelper.
 */
package oracle.express.idl.ExpressModule;

public class ErrorClassEnum implements java.io.Serializable
{
	public static final int _OLAPI = 0;
	public static final int _CORBA_SYSTEM = 1;
	public static final int _UNKNOWN_ERROR = 2;
	public static final int _EXPRESS_FAILURE = 3;
	public static final int _EXPRESS_FATAL = 4;
	public static final int _EXPRESS_TERMINATE = 5;

	public static final ErrorClassEnum OLAPI = new ErrorClassEnum(_OLAPI);
	public static final ErrorClassEnum CORBA_SYSTEM = new ErrorClassEnum(_CORBA_SYSTEM);
	public static final ErrorClassEnum UNKNOWN_ERROR = new ErrorClassEnum(_UNKNOWN_ERROR);
	public static final ErrorClassEnum EXPRESS_FAILURE = new ErrorClassEnum(_EXPRESS_FAILURE);
	public static final ErrorClassEnum EXPRESS_FATAL = new ErrorClassEnum(_EXPRESS_FATAL);
	public static final ErrorClassEnum EXPRESS_TERMINATE = new ErrorClassEnum(_EXPRESS_TERMINATE);

	public int value()
	{
		return __value;
	}

	/**
	 * Maps 0 through 5 to the shared instances; for example, 3 gives EXPRESS_FAILURE, and any
	 * other code throws BAD_PARAM, which is how an unknown class read from a stream surfaces.
	 */
	public static ErrorClassEnum from_int( int value )
	{
		switch (value)
		{
			case _OLAPI:
				return OLAPI;
			case _CORBA_SYSTEM:
				return CORBA_SYSTEM;
			case _UNKNOWN_ERROR:
				return UNKNOWN_ERROR;
			case _EXPRESS_FAILURE:
				return EXPRESS_FAILURE;
			case _EXPRESS_FATAL:
				return EXPRESS_FATAL;
			case _EXPRESS_TERMINATE:
				return EXPRESS_TERMINATE;
			default:
				throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..5]: " + value);
		}
	}

	public String toString()
	{
		org.omg.CORBA.Any _any = org.omg.CORBA.ORB.init().create_any();
		ErrorClassEnumHelper.insert(_any, this);
		return _any.toString();
	}

	private int __value;

	/**
	 * Stores the code without a range check; only from_int validates codes.
	 */
	protected ErrorClassEnum( int value )
	{
		this.__value = value;
	}
}
