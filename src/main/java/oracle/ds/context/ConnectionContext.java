/*
 * Marker type: a registry context used as a connection context.
 */
package oracle.ds.context;

public interface ConnectionContext extends RegistryContext
{

}
