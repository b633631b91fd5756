package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Holder class for : InvalidModule
 */
public final class InvalidModuleHolder implements org.omg.CORBA.portable.Streamable
{
        /** internal InvalidModule value */
    public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidModule value;
	/**
	 * InvalidModuleHolder constructor
	 */
	public InvalidModuleHolder()
	{
	}

	/**
	 * InvalidModuleHolder constructor
	 * 
	 * @param __arg internal value
	 */
	public InvalidModuleHolder(final oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidModule __arg)
	{
		// Plain assignment of the passed reference, which may be null.
		value = __arg;
	}

	/** 
	 * read MARSHALLED value from the stream
	 * 
	 * @param input stream to read from
	 */
	public void _read(final org.omg.CORBA.portable.InputStream input)
	{
		// Replaces value; the helper throws MARSHAL if the stream starts with another id.
		value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidModuleHelper.read(input);
	}

	/** 
	 * write MARSHALLED value to the stream
	 * 
	 * @param output stream to write to
	 */
	public void _write(final org.omg.CORBA.portable.OutputStream output)
	{
		// Only the id is sent, so value is not needed.
		oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidModuleHelper.write(output, value);
	}

	/** 
	 * return <code>InvalidModuleHelper.type()</code>
	 * 
	 * @return TypeCode for InvalidModule
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		// Same cached TypeCode the helper hands out everywhere.
		return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidModuleHelper.type();
	}
}
