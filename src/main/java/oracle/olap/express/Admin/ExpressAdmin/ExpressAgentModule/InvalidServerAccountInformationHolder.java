package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Holder class for : InvalidServerAccountInformation
 */
public final class InvalidServerAccountInformationHolder implements org.omg.CORBA.portable.Streamable
{
        /** internal InvalidServerAccountInformation value */
    public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidServerAccountInformation value;
	/**
	 * InvalidServerAccountInformationHolder constructor
	 */
	public InvalidServerAccountInformationHolder()
	{
	}

	/**
	 * InvalidServerAccountInformationHolder constructor
	 * 
	 * @param __arg internal value
	 */
	public InvalidServerAccountInformationHolder(final oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidServerAccountInformation __arg)
	{
		// Stores the passed reference as is; null is accepted.
		value = __arg;
	}

	/** 
	 * read MARSHALLED value from the stream
	 * 
	 * @param input stream to read from
	 */
	public void _read(final org.omg.CORBA.portable.InputStream input)
	{
		// Replaces value with a fresh instance after the helper's id check, which throws MARSHAL
		// on mismatch.
		value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidServerAccountInformationHelper.read(input);
	}

	/** 
	 * write MARSHALLED value to the stream
	 * 
	 * @param output stream to write to
	 */
	public void _write(final org.omg.CORBA.portable.OutputStream output)
	{
		// The helper writes only the id, so value may be null here.
		oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidServerAccountInformationHelper.write(output, value);
	}

	/** 
	 * return <code>InvalidServerAccountInformationHelper.type()</code>
	 * 
	 * @return TypeCode for InvalidServerAccountInformation
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		// Returns the helper's lazily built and cached TypeCode.
		return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidServerAccountInformationHelper.type();
	}
}
