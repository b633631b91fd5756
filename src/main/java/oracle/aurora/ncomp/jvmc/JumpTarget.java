package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;

/**
 * Marks a branch destination in the instruction flow. Its label name is derived from the operator
 * name and PC unless one is given explicitly.
 */
class JumpTarget extends FlowNode
{
    protected static Opcode jumpTargetOpcode = new Opcode(0,"JumpTarget", OpcodeSignature.make(0,""), 1,new InstructionTargetForm("JUMP_TARGET"),"L");
    
    private Identifier labelName = null;
    
      JumpTarget() { }
      
/**
 * The constructor to use for real jump targets in the code.
 */
      JumpTarget(int offset)
      {
	  opcode = jumpTargetOpcode;
	  setPC(offset);
      }
/**
 * The constructor to use for jump targets with an explicit label name.
 */
      JumpTarget(int offset, String targetLabelName)
      {
	  // Each named target gets its own Opcode so that the given label text travels with it.
	  opcode = new Opcode(0,"JumpTargetNamed", OpcodeSignature.make(0,""), 1,new InstructionTargetForm("JUMP_TARGET"),targetLabelName);
	  setPC(offset);
	  // Setting the name here means getLabelName never derives one from the PC.
	  setLabelName(Identifier.lookup(targetLabelName));
      }
      
      private Identifier computeLabelName()
      {
	  return  Identifier.lookup(opcode.getOperatorName() + getPC());
      }

    public Identifier getLabelName()
    {
	// The name is derived once and cached. For example, "JumpTarget" at PC 12 gives
	// "JumpTarget12". A later setPC does not change a name already computed.
	if ( labelName == null )
	    labelName = computeLabelName();
	return labelName;
    }

    public void inflate(CodeGenerator generator)
    {
	String name = makeLabelName();
	if ( name != null)
	    generator.inflateInstructionAsLabel(name);
    }

    // A jump target always breaks the flow.
    protected boolean isFlowBreaker(DataFlowWalker walker)
    {
	return true;
    }

  public boolean isJumpTarget()
  {
      return true;
  }

    protected String makeLabelName()
    {
	return getLabelName().toString();
    }

    public void setLabelName(Identifier identifier)
    {
	labelName = identifier;
    }

}
