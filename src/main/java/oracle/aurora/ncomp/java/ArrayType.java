/*
 * Wraps an element type. The dimension adds one for each nesting level, and the printed form
 * appends [] to the element's form.
 */
package oracle.aurora.ncomp.java;

/** An array type; its signature is '[' and the element signature. */
public final class ArrayType extends Type {
    Type elemType;

    ArrayType(String sig, Type elemType) {
        super(TC_ARRAY, sig);
        this.elemType = elemType;
    }

    public Type getElementType() {
        return elemType;
    }

    public int getArrayDimension() {
        // The recursion ends in the element type's own count. For example, an array of arrays of a
        // type reporting 0 gives 0+1+1 = 2.
        return elemType.getArrayDimension() + 1;
    }

    public String typeString(String id, boolean abbrev, boolean ret) {
        return getElementType().typeString(id, abbrev, ret) + "[]";
    }
}
