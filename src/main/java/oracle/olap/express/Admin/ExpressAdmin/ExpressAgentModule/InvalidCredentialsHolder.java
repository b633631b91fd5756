package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Holder class for : InvalidCredentials
 */
public final class InvalidCredentialsHolder implements org.omg.CORBA.portable.Streamable
{
        /** internal InvalidCredentials value */
    public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials value;
	/**
	 * InvalidCredentialsHolder constructor
	 */
	public InvalidCredentialsHolder()
	{
	}

	/**
	 * InvalidCredentialsHolder constructor
	 * 
	 * @param __arg internal value
	 */
	public InvalidCredentialsHolder(final oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials __arg)
	{
		// Keeps the given reference; null is accepted here.
		value = __arg;
	}

	/** 
	 * read MARSHALLED value from the stream
	 * 
	 * @param input stream to read from
	 */
	public void _read(final org.omg.CORBA.portable.InputStream input)
	{
		// A new instance is built, with its type string read after the id check.
		value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.read(input);
	}

	/** 
	 * write MARSHALLED value to the stream
	 * 
	 * @param output stream to write to
	 */
	public void _write(final org.omg.CORBA.portable.OutputStream output)
	{
		// The helper reads value.type, so value must not be null when this runs.
		oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.write(output, value);
	}

	/** 
	 * return <code>InvalidCredentialsHelper.type()</code>
	 * 
	 * @return TypeCode for InvalidCredentials
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		// Returns the helper's cached TypeCode, which has one string member.
		return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper.type();
	}
}
