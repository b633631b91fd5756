/*
 * Models a local-variable store that takes its value from the stack. Evaluation copies the
 * consumed slot's attributes into the target frame slot, and inflate and mockC emit an assignment
 * from the stack temporary to the named local.
 */
package oracle.aurora.ncomp.jvmc;

/**
 * Store<T> instructions are being represented by an opcode
 * and an index (the local variable slot number to be stored into). */

class Store extends Instruction
{
  int index;

  // construct

  Store(int index, int type, int pop, String secondary, int name) {
    // The first argument goes to the opcode, the pop count builds its signature, and the slot
    // number comes from name.
    this.opcode = new Opcode(index, secondary, OpcodeSignature.make(pop, ""),
			     type);
    this.index  = name;
  }

  // public Instruction

  StackState eval(DataFlowWalker walker) {
    super.eval(walker);
    // The consumed slot is in.height() - arity(); with height 3 and arity 1, slot 2's attribute
    // flows into frame slot index.
    out.propagateStackAndFrame(this, in, out, index, in.height() - arity());
    return out;
  }

  Instruction extract(ByteCode bytecode) {
    super.extract(bytecode);

    switch (this.opcode.getLength()) {
      case 1: break;
      // Two-byte forms take the slot number from the operand, replacing the constructor's value.
      case 2: this.index = bytecode.ub1(); break;
      default:
	Utilities.error("bad Store instruction argument");
    }
    return this;
  }

  public void inflate(CodeGenerator inflater) {
    int index = in.height() - this.opcode.getPop();
    inflater.inflateInstructionLoad(
	Utilities.VariableName(in.value(index), this.index, inflater.getFlow()),
				   in.tempLocName(this, index,
				   inflater.getFlow())) ;
  }

  public void mockC(InstructionFlow flow) {
    mockC_emitLabel();

    int index = in.height() - this.opcode.getPop();
    System.out.print("\n" + "    " +
      Utilities.VariableName(in.value(index), this.index, flow) + " = " +
      in.tempLocName(this, index, flow) + ";");
  }

  // public Object

  public String toString() {
    return super.toString() + " " + this.opcode.getPushValue() + " " +
      this.index;
  }
}
