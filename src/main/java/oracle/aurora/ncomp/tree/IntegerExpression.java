/*
 * Holds a literal of any int-sized type in an int field, supplying its value, equality, emitted
 * code and printed form.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** A literal of an int-sized type (byte, char, short, int); value holds it as an int. */
public class IntegerExpression extends ConstantExpression {
    int value;

    IntegerExpression(int op, int where, Type type, int value) {
        super(op, where, type);
        this.value = value;
    }

    public Object getValue() {
        return new Integer(value);
    }

    public int getIntValue() {
        return value;
    }

    public boolean equals(int i) {
        return value == i;
    }

    public boolean equals(Object o) {
        // Literals are equal only with the same value and the same Type object, so int 3 and
        // another int-sized literal holding 3 are not equal.
        return o instanceof IntegerExpression && ((IntegerExpression)o).value == value && ((IntegerExpression)o).type == type;
    }

    public int hashCode() {
        return value ^ op;
    }

    public void codeValue(Environment env, Context ctx, Assembler asm) {
        // Values -1 to 5 use opcode 3 + value, e.g. 2 gives 5. Any other value, e.g. 100, uses
        // opcode 18 with the boxed value as operand.
        asm.add(where, value >= -1 && value <= 5 ? 3 + value : 18, new Integer(value));
    }

    public Expression constructor() {
        return makeConstructorCall(IntExpression.zero, new IntExpression(value));
    }

    public void print(SourcePrintStream out) {
        // Prints the bare number, with no suffix and no precedence handling.
        out.print(String.valueOf(value));
    }
}
