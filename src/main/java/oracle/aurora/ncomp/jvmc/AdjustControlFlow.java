package oracle.aurora.ncomp.jvmc;

/**
   Resolves relative branch targets of an instruction flow
   to the labels of the target instructions, using the code's instruction map.
   */
class AdjustControlFlow implements InstructionFlowWalker {
  
  InstructionFlow flow;
  /**
   * Instructions indexed by bytecode offset.
   */
  Instruction map[];

  AdjustControlFlow(InstructionFlow flow) {
    this.flow = flow;
    this.map = flow.getCode().getInstructionMap();
    if (map == null) {
      Utilities.error("can not adjust contol flow, " + flow + " has no map");
    }
  }

  Instruction ByteCodeOffsetToInstruction(int offset) {
    // An offset outside the map raises ArrayIndexOutOfBoundsException.
    return map[offset];
  }

  public Instruction run(Instruction insn) {
    insn.walk(this);
    return insn;
  }

  /**
   * Example: insn at PC 10 with a branch offset of -4 resolves to the instruction at offset 6, and
   * then to its label.
   */
  public Instruction run(Instruction insn, Instruction branch) {
    // the branch PC holds an offset relative to insn
    int offset = branch.getPC();
    int pc = insn.getPC();
    int adjusted = pc + offset;
    Instruction targetInstruction = map[adjusted];
    return targetInstruction.getLabel(branch);
  }

  public void scan() {
    for (Instruction i = flow.getInstructions(); i != null; i=i.getNext()) {
      run(i);
    }
  }
}
