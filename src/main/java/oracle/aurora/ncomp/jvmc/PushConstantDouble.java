/*
 * Pushes a double constant whose integer value is fixed by the constructor, as the two-slot entry
 * "xd", and emits a call to the makeConstDouble runtime name.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.c.CDoubleExpression;

class PushConstantDouble extends PushConstant {

    PushConstantDouble(int encoding, String name, int value) {
        super(encoding, 1, "xd", name, value, EoType.eoDouble);
    }

    public void inflate(CodeGenerator inflator) {
        double value = (double) getValue();
        CDoubleExpression cd = new CDoubleExpression(0, value);
        // the constant is passed both as a double and as its two 32-bit halves
        long lvalue = Double.doubleToLongBits(value);
        Expression cd_msw = Syntax.make((int) (lvalue >>> 32));
        Expression cd_lsw = Syntax.make((int) lvalue);
        Expression constPars[] =
            new Expression[] { cd, cd_msw, cd_lsw };
        inflator.inflateInstruction(
            out.lvalueTempLocName(this, in.height(), inflator.getFlow()),
            RuntimeNames.makeConstDouble,
            constPars);
    }

public static void main(String[] args) {
    double value = 0.0d;
    double rvalue = value;
    System.out.println(String.valueOf(rvalue));
  }
}
