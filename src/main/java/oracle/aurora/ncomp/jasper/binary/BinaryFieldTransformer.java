/*
 * Marker subinterface of BinaryFieldInspector that declares no members of its own.
 */
package oracle.aurora.ncomp.jasper.binary;

public interface  BinaryFieldTransformer extends BinaryFieldInspector {
}
