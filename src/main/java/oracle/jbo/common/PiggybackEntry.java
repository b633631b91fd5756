/*
 * Serializable stream entry whose only required operation reports its integer id.
 */
package oracle.jbo.common;

public interface PiggybackEntry extends java.io.Serializable {
    public int getId();
}
