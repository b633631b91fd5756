package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Holder class for : InvalidClientSpecificServiceAdminObject
 */
public final class InvalidClientSpecificServiceAdminObjectHolder implements org.omg.CORBA.portable.Streamable
{
        /** internal InvalidClientSpecificServiceAdminObject value */
    public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObject value;
	/**
	 * InvalidClientSpecificServiceAdminObjectHolder constructor
	 */
	public InvalidClientSpecificServiceAdminObjectHolder()
	{
	}

	/**
	 * InvalidClientSpecificServiceAdminObjectHolder constructor
	 * 
	 * @param __arg internal value
	 */
	public InvalidClientSpecificServiceAdminObjectHolder(final oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObject __arg)
	{
		// Stores the reference as passed; no copy is made.
		value = __arg;
	}

	/** 
	 * read MARSHALLED value from the stream
	 * 
	 * @param input stream to read from
	 */
	public void _read(final org.omg.CORBA.portable.InputStream input)
	{
		// Reads through the helper, so the id check there applies and a mismatch throws MARSHAL.
		value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObjectHelper.read(input);
	}

	/** 
	 * write MARSHALLED value to the stream
	 * 
	 * @param output stream to write to
	 */
	public void _write(final org.omg.CORBA.portable.OutputStream output)
	{
		// The helper writes only the id, so a null value still marshals.
		oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObjectHelper.write(output, value);
	}

	/** 
	 * return <code>InvalidClientSpecificServiceAdminObjectHelper.type()</code>
	 * 
	 * @return TypeCode for InvalidClientSpecificServiceAdminObject
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		// Comes from the helper's cache, so it is the same TypeCode on each call.
		return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidClientSpecificServiceAdminObjectHelper.type();
	}
}
