/*
 * Handles invokeinterface, a five-byte instruction, and emits its calls through the interface call
 * macro name.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;

class InvokeInterface extends Invoke {
  int nargs;
  InvokeInterface() {
    super(185, 5, 0, "invokeinterface");
  }
  Instruction extract(ByteCode byteCode) {
    super.extract(byteCode);
    // After the two-byte index come an argument count byte and a byte that must be zero. A nonzero
    // value is reported through Utilities.error.
    nargs = byteCode.ub1();
    int z = byteCode.ub1();
    if (z != 0) {
        Utilities.error((("bad invokeinterface instruction, zero=" + z)));
    }
    return this;
  }
  protected Identifier methodName(InstructionFlow flow) {
    return Utilities.methodCallInterface(flow, index);
  }
}
