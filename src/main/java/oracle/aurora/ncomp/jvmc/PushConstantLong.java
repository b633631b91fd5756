/*
 * Pushes a long constant that takes two stack slots ("xl"). When the configuration enables
 * foldPushConstant, eval marks the matching shared long constant as needed in the flow's locals.
 * inflate emits a void call to makeConstLong that writes the result temp.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.tree.Syntax;

class PushConstantLong extends PushConstant {

    PushConstantLong(int encoding, String name, int value) {
        super(encoding, 1, "xl", name, value, EoType.sb8);
    }

    StackState eval(DataFlowWalker flow) {
        super.eval(flow);
        InstructionFlow f = flow.getFlow();
        LocalCVariables locs = f.getTemps();
        if (f.getTranslator().getTranslationConfiguration().foldPushConstant()) {
            // Only the values 0 and 1 have a shared constant to request.
            switch (value) {
            case 0: locs.needLongConstant0(true); break;
            case 1: locs.needLongConstant1(true); break;
            default: System.out.println("-- wrong value: " + value); break;
            }
        }
        return out;
    }

    protected String getConstantValue() {
        // For example, value 1 gives "JVCONST_LONG_1".
        return "JVCONST_LONG_" + value;
    }

    public void inflate(CodeGenerator inflator) {
        Identifier target = RuntimeNames.makeConstLong;
        ExpressionStack stack = new ExpressionStack(2);
        // The arguments are, in order, the literal 0, the constant and the target temp name.
        stack.push(Syntax.make(0));
        stack.push(Syntax.make(value));
        stack.push(
            inflator.makeArgument(
                out.lvalueTempLocName(this, in.height(), inflator.getFlow())));
        inflator.inflateVoidCallStatement(target, stack.toArray());
    }

  public static void main(String[] args) {
      long value = 1l;
      long rvalue = value;
      System.out.println(String.valueOf(rvalue));
  }

}
