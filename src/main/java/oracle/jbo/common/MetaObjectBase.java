/*
 * Declares no methods, so any class may implement it without adding code.
 */
package oracle.jbo.common;

public interface MetaObjectBase {

}
