/*
 * Pushes a float constant fixed by the constructor and emits a call to the constFloat runtime
 * name, passing the value both as a float and as its raw bits.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.Syntax;

class PushConstantFloat extends PushConstant {

    PushConstantFloat(int encoding, String name, int value) {
        super(encoding, 1, "f", name, value, EoType.eoFloat);
    }

    public void inflate(CodeGenerator inflator) {
        float value = (float) getValue();
        Expression ld = Syntax.make(value);
        // For example, value 2 becomes 2.0f, whose bits are 0x40000000.
        Expression ld_i = Syntax.make(Float.floatToIntBits(value));
        Expression constPars[] = new Expression[] { ld, ld_i };
        inflator.inflateInstruction(
            out.lvalueTempLocName(this, in.height(), inflator.getFlow()),
            RuntimeNames.constFloat,
            constPars);
    }

  public static void main(String[] args) {
      float value = 0.0f;
      float rvalue = value + 2.0f;
      System.out.println(new StringBuffer().append(value).append(rvalue).toString());
  }

}
