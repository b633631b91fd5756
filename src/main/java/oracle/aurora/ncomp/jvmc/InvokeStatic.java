/*
 * Handles invokestatic, a three-byte instruction whose calls have no receiver. No null check is
 * emitted, and argument counting is told that the call is static.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;

class InvokeStatic extends Invoke {
  InvokeStatic() {
    super(184, 3, 0, "invokestatic");
  }
  boolean isStatic() {
    return true;
  }
  protected Identifier methodName(InstructionFlow flow) {
    return Utilities.methodCallStatic(flow, index);
  }
}
