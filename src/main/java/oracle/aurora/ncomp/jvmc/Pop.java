/*
 * The stack-only instructions that drop slots and inflate to no C code at all.
 */
package oracle.aurora.ncomp.jvmc;

/** pop and pop2 (and nop): they drop stack slots and need no C code. */
class Pop extends StackInstruction {
    Pop(int encoding, int dep, String name) {
        // The empty string passed on here marks that there is nothing to emit.
        super(encoding, dep, "", name);
    }

    public void inflate(CodeGenerator g) {
    }
}
