package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Holder class for : InvalidOldCredentials
 */
public final class InvalidOldCredentialsHolder implements org.omg.CORBA.portable.Streamable
{
        /** internal InvalidOldCredentials value */
    public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidOldCredentials value;
	/**
	 * InvalidOldCredentialsHolder constructor
	 */
	public InvalidOldCredentialsHolder()
	{
	}

	/**
	 * InvalidOldCredentialsHolder constructor
	 * 
	 * @param __arg internal value
	 */
	public InvalidOldCredentialsHolder(final oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidOldCredentials __arg)
	{
		// Stores the argument directly; null is allowed.
		value = __arg;
	}

	/** 
	 * read MARSHALLED value from the stream
	 * 
	 * @param input stream to read from
	 */
	public void _read(final org.omg.CORBA.portable.InputStream input)
	{
		// Builds a new instance via the helper, which checks the repository id first.
		value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidOldCredentialsHelper.read(input);
	}

	/** 
	 * write MARSHALLED value to the stream
	 * 
	 * @param output stream to write to
	 */
	public void _write(final org.omg.CORBA.portable.OutputStream output)
	{
		// The helper emits only the id, so value may be null.
		oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidOldCredentialsHelper.write(output, value);
	}

	/** 
	 * return <code>InvalidOldCredentialsHelper.type()</code>
	 * 
	 * @return TypeCode for InvalidOldCredentials
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		// Delegates so that holder and helper always report the same TypeCode.
		return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidOldCredentialsHelper.type();
	}
}
