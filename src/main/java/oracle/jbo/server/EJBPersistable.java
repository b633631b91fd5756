/*
 * Marker interface: it declares no methods, so implementing it only adds the type.
 */
package oracle.jbo.server;

public interface EJBPersistable {

}
