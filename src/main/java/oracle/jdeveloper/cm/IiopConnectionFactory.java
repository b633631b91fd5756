package oracle.jdeveloper.cm;

/**
 * Implements the creation of an IIOP connection
 */
public class IiopConnectionFactory implements ConnectionFactory {
    /**
     * Create the connection represented by the connection descriptor
     *
     * @param descriptor the connection descriptor
     * @param prompter the connect information prompter
     * @param manager the connection manager
     * @return the created IIOP connection
     *
     * @exception CMException if a failure occured
     *
     * @see ConnectionDescriptor
     */
    public ConnectionWrapper createConnection( ConnectionDescriptor descriptor,
					       ConnectInfoPrompter prompter,
					       ConnectionManager manager )
					       throws CMException {
        // A new wrapper is built on every call; this factory keeps no connections for reuse.
        return new IiopConnectionWrapper( descriptor, prompter, manager );
    }
}
