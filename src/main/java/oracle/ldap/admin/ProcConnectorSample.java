/*
 * Subclass of SampleProcConnector whose constructor only passes the Root parent on.
 */
package oracle.ldap.admin;

/**
 * Column sample of the connector table of a meta configuration set.
 */
public class ProcConnectorSample extends SampleProcConnector
{
    public ProcConnectorSample(Root parent)
    {
        super(parent);
    }
}
