/*
 * Marker subinterface of BinaryClassInspector that declares no members of its own.
 */
package oracle.aurora.ncomp.jasper.binary;

public interface  BinaryClassTransformer extends BinaryClassInspector {
}
