package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Holder class for : InvalidPathname
 */
public final class InvalidPathnameHolder implements org.omg.CORBA.portable.Streamable
{
        /** internal InvalidPathname value */
    public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidPathname value;
	/**
	 * InvalidPathnameHolder constructor
	 */
	public InvalidPathnameHolder()
	{
	}

	/**
	 * InvalidPathnameHolder constructor
	 * 
	 * @param __arg internal value
	 */
	public InvalidPathnameHolder(final oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidPathname __arg)
	{
		// Keeps the given reference without copying it.
		value = __arg;
	}

	/** 
	 * read MARSHALLED value from the stream
	 * 
	 * @param input stream to read from
	 */
	public void _read(final org.omg.CORBA.portable.InputStream input)
	{
		// Overwrites value; the helper throws MARSHAL on a foreign id.
		value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidPathnameHelper.read(input);
	}

	/** 
	 * write MARSHALLED value to the stream
	 * 
	 * @param output stream to write to
	 */
	public void _write(final org.omg.CORBA.portable.OutputStream output)
	{
		// Only the id goes out, so a null value still writes.
		oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidPathnameHelper.write(output, value);
	}

	/** 
	 * return <code>InvalidPathnameHelper.type()</code>
	 * 
	 * @return TypeCode for InvalidPathname
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		// Hands back the helper's cached TypeCode.
		return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidPathnameHelper.type();
	}
}
