/*
 * Models unary plus, which only selects and converts a numeric type and then leaves the tree in
 * simplify.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/**
  * A unary positive expression (no op)
  */

public
class PositiveExpression extends UnaryExpression {
    /**
      * Constructor
      */
    public PositiveExpression(int where, Expression right) {
        super(35, where, right.type, right);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        out.print("+");
        if (right != null) {
            right.print(out);
        } else {
            out.print("{empty}");
        }
    }

    /**
      * Type checking
      */
    void selectType(Environment env, Context ctx, int reqArgType) {
        // Bits are tested from 0x80 down and the first set one wins: 0x60 sets both 0x40 and 0x20
        // and yields tFloat, while none of these bits yields tInt.
        if ((reqArgType & 0x80) != 0) {
            type = Type.tDouble;
        } else if ((reqArgType & 0x40) != 0) {
            type = Type.tFloat;
        } else if ((reqArgType & 0x20) != 0) {
            type = Type.tLong;
        } else {
            type = Type.tInt;
        }
        right = convert(env, ctx, type, right);
    }

    /**
      * Simplify
      */
    Expression simplify() {
            // Returns the operand, so the plus node disappears; after selectType the operand
            // carries the conversion that method inserted.
            return right;
    }
}
