/*
 * Empty marker interface: implementing it adds no methods.
 */
package oracle.jbo.common;

public interface TransPostControl {

}
