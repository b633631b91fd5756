package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Holder class for : GeneralError
 */
public final class GeneralErrorHolder implements org.omg.CORBA.portable.Streamable {

    /** internal GeneralError value */
    public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralError value;

    /**
     * GeneralErrorHolder constructor
     */
    public GeneralErrorHolder() {
    }

    /**
     * GeneralErrorHolder constructor
     * 
     * @param __arg internal value
     */
    public GeneralErrorHolder(final GeneralError __arg) {
        // Stores the reference as given, not a copy; null is accepted.
        value = __arg;
    }

    /** 
     * read MARSHALLED value from the stream
     * 
     * @param input stream to read from
     */
    public void _read(final  org.omg.CORBA.portable.InputStream input) {
        // Replaces value with a new GeneralError, so the stream must be positioned at data written
        // by GeneralErrorHelper.write.
        value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.read(input);
    }

    /** 
     * write MARSHALLED value to the stream
     * 
     * @param output stream to write to
     */
    public void _write(final  org.omg.CORBA.portable.OutputStream output) {
        // The receiving side has to read this back with GeneralErrorHelper so both ends agree on
        // the layout.
        oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.write(output, value);
    }

    /** 
     * return <code>GeneralErrorHelper.type()</code>
     * 
     * @return TypeCode for GeneralError
     */
    public org.omg.CORBA.TypeCode _type() {
        // Lets the ORB learn the carried type without looking at value.
        return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralErrorHelper.type();
    }
}
