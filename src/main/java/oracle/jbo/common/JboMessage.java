/*
 * Public interface with no methods; implementing it adds no obligations.
 */
package oracle.jbo.common;

public interface JboMessage {

}
