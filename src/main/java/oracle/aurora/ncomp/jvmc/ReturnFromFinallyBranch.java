/*
 * Models the ret instruction that ends a finally subroutine. extract reads which local holds the
 * saved return point. inflate emits a finally dispatch that uses that local together with its
 * saved-pc variable.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.tree.Statement;

class ReturnFromFinallyBranch extends Return {
    int variableIndex;

    ReturnFromFinallyBranch() {
        super();
        opcode = new Opcode(169, "ret", OpcodeSignature.make(0, ""), 2);
    }

    Instruction extract(ByteCode c) {
        super.extract(c);
        // Reads one unsigned byte; the opcode length of 2 covers the opcode plus this index.
        variableIndex = c.ub1();
        return this;
    }

    public void inflate(CodeGenerator inflator) {
        ExpressionStack argsSection = new ExpressionStack(1);
        // For example, index 3 names "i_jsr_saved_pc_3".
        argsSection.push(inflator.makeArgument ("i_jsr_saved_pc_" + variableIndex));
        argsSection.push(inflator.makeArgument (Utilities.VariableName("a", variableIndex, inflator.getFlow())));
        inflator.inflateInstructionFinally(argsSection.toArray(), inflateBody(inflator));
    }

    /**
     * Supplies the dispatch body, which the generator builds for this variable index.
     */
    protected Statement[] inflateBody(CodeGenerator inflator) {
        return inflator.getFinallyDispatchStatements(variableIndex);
    }
}
