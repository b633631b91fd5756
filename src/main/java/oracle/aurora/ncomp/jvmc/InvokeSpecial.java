/*
 * Handles invokespecial, a three-byte instruction, and emits its calls through the special-call
 * macro name.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;

class InvokeSpecial extends Invoke {
  InvokeSpecial() {
    super(183, 3, 0, "invokespecial");
  }
  StackState eval(DataFlowWalker flow) {
    super.eval(flow);
    // Propagates state from the slot where the arguments began, in.height() minus argsPop; a
    // height of 4 with 2 slots popped gives 2. argsPop comes from evalPopAndPush.
    out.propagateStackAndFrame(this, in, out, -1,
                               ((in.height() - argsPop)));
    return out;
  }
  protected Identifier methodName(InstructionFlow flow) {
    return Utilities.methodCallSpecial(flow, index);
  }
}
