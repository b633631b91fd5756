/*
 * A callback with one method, through which a pass can inspect the branch targets of instructions
 * or redirect them.
 */
package oracle.aurora.ncomp.jvmc;

/**
 * Visits the branch targets of instructions: run is called with a target and the instruction
 * branching to it, and its result replaces the target.
 */
interface InstructionFlowWalker {
    Instruction run(Instruction target, Instruction branch);
}
