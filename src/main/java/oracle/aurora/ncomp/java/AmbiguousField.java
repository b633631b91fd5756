/*
 * Exception carrying two clashing field definitions; its message joins both names with " + ".
 */
package oracle.aurora.ncomp.java;

public
class AmbiguousField extends Exception {
  public FieldDefinition field1;
  public FieldDefinition field2;

  public AmbiguousField(FieldDefinition f1, FieldDefinition f2) {
    super(f1.getName() + " + " + f2.getName());
    field1 = f1;
    field2 = f2;
  }

} // End AmbiguousField
