/*
 * An interface with no members; implementing it requires no methods.
 */
package oracle.jbo.server.xml;

public interface JTPersistentStorage {

}
