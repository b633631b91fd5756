/*
 * Translates an integer shift instruction. inflate gathers the operand temps, appends a mask on
 * the shift count, and writes the result into the temp of the deepest operand slot. Subclasses
 * change only the mask.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.ExpressionStack;

class Shift extends Instruction {
    Shift(int encoding, int dep, String inputSignature, String name, boolean swap, InstructionTargetForm tForm) {
        opcode = new Opcode(encoding, name,
                            OpcodeSignature.make(dep, inputSignature),
                            1, tForm, tForm.getOpName());
    }

    /**
     * Passed as the mask argument; 0x1f keeps five bits, so a count of 33 becomes 1.
     */
    protected int getMask() {
        return 0x1f;
    }

    public void inflate(CodeGenerator inflator) {
        int resultIndex = in.height();
        int in_arity = arity();
        // For example, with in.height() of 5 and arity 2, the result goes in slot 3, replacing the
        // operands.
        int baseIndex = resultIndex - in_arity;
        ExpressionStack argsSection = Instruction.requiredOperandsContextArg(in_arity);

        collectTemps(in_arity, inflator, argsSection);  // if any
        argsSection.push(inflator.makeArgument (  getMask()) );  // arg 3
        inflator.inflateInstructionShift(opcode.getTargetForm(), argsSection,
            inflator.makeArgument (out.lvalueTempLocName(this, baseIndex, inflator.getFlow()))
        );
    }

public static void main(String[] args) {
      int lvalue = 3;
      int rvalue = 2;
      int value = lvalue << rvalue >> rvalue;
      System.out.println(String.valueOf(value));
  }

protected ExpressionStack requiredOperands(CodeGenerator inflator, int resultLocation) {
        return Instruction.requiredOperandsContextArg(resultLocation);
    }
}
