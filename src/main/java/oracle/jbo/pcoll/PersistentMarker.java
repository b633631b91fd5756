/*
 * Declares no methods; implementing it only tags a type, which code can test with instanceof.
 */
package oracle.jbo.pcoll;

public interface PersistentMarker {

}
