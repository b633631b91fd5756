/*
 * Variant of the goto for the 5-byte wide form. Its extract replaces the jump target with a signed
 * 4-byte offset.
 */
package oracle.aurora.ncomp.jvmc;

class AlwaysBranchWide extends AlwaysBranch {

  AlwaysBranchWide(int opcode, String nativeType, String javaName) {
    super(opcode, 5, nativeType, javaName);
  }

  Instruction extract(ByteCode code) {
    super.extract(code);
    // wide goto carries a 4-byte offset
    where = new JumpTarget(code.sb4());
    return this;
  }

}
