/*
 * Declares no members; in a file that imports java.util.Properties, as Transaction does, that
 * import takes precedence over this type.
 */
package oracle.jbo;

public interface Properties {

}
