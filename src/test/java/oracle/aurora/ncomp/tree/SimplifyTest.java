/*
 * Builds each binary expression around a call and a constant, and checks that simplify hands back
 * the same node.
 */
package oracle.aurora.ncomp.tree;

import static org.junit.Assert.*;

import oracle.aurora.ncomp.java.Identifier;
import org.junit.Test;

/** Simplifying a constant operand away must keep an operand that has side effects: f() || true, 0 << f(), 0 >> f(), 0 >>> f(). */
public class SimplifyTest {
    /**
     * A call to f with no object and no arguments serves as the operand with side effects.
     */
    static Expression call() {
        return new MethodExpression(0, null, Identifier.lookup("f"), new Expression[0]);
    }

    @Test
    public void keepsCallOperand() {
        Expression or = new OrExpression(0, call(), new BooleanExpression(0, true));
        // assertSame rather than assertEquals, so any rebuilt or replaced node fails.
        assertSame(or, or.simplify());
        Expression shl = new ShiftLeftExpression(0, new IntExpression(0, 0), call());
        assertSame(shl, shl.simplify());
        Expression shr = new ShiftRightExpression(0, new IntExpression(0, 0), call());
        assertSame(shr, shr.simplify());
        Expression ushr = new UnsignedShiftRightExpression(0, new IntExpression(0, 0), call());
        assertSame(ushr, ushr.simplify());
    }
}
