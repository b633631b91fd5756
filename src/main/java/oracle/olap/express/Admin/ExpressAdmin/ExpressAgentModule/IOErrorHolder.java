package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Holder class for : IOError
 */
public final class IOErrorHolder implements org.omg.CORBA.portable.Streamable
{
        /** internal IOError value */
    public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOError value;
	/**
	 * IOErrorHolder constructor
	 */
	public IOErrorHolder()
	{
	}

	/**
	 * IOErrorHolder constructor
	 * 
	 * @param __arg internal value
	 */
	public IOErrorHolder(final oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOError __arg)
	{
		// Keeps the reference itself; null is allowed.
		value = __arg;
	}

	/** 
	 * read MARSHALLED value from the stream
	 * 
	 * @param input stream to read from
	 */
	public void _read(final org.omg.CORBA.portable.InputStream input)
	{
		// Overwrites value with a new instance; a stream that does not start with the IOError id
		// ends in MARSHAL.
		value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOErrorHelper.read(input);
	}

	/** 
	 * write MARSHALLED value to the stream
	 * 
	 * @param output stream to write to
	 */
	public void _write(final org.omg.CORBA.portable.OutputStream output)
	{
		// Only the repository id goes out, so value may be null here.
		oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOErrorHelper.write(output, value);
	}

	/** 
	 * return <code>IOErrorHelper.type()</code>
	 * 
	 * @return TypeCode for IOError
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		// Same TypeCode object each time, since the helper caches it.
		return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOErrorHelper.type();
	}
}
