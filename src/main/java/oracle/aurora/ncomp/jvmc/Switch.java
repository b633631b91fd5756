/*
 * Base instruction for JVM switch opcodes. It builds an Opcode that pops one operand and reports
 * no fall-through flow. The case table is left to subclasses through inflateBody and
 * toString_primary. inflate passes the popped selector and the subclass's case statements to the
 * code generator, and mockC and toString print a C-like switch whose cases end with the default
 * jump.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.tree.Statement;

class Switch
    extends Instruction
{
  /**
   * Branch target for the default case. toStringDefault reads its PC, so it must be set before
   * mockC or toString runs.
   */
  protected Instruction jumpDefault;

  Switch(int opcode, String opcode_spelling)
    {
    super();
    super.opcode = new Opcode(opcode,
                              opcode_spelling,
                              OpcodeSignature.make(1, "" ),
                              1);
    }

  /**
   * Control leaves only through jump targets, never by falling into the next instruction.
   */
  boolean hasImplicitFlow(){
    return false;
  }

  public void inflate(CodeGenerator code)
    {
    ExpressionStack temps = new ExpressionStack(1);
    // The one popped stack value is the switch selector; collectTemps fills temps with it, and it
    // is read back as element 0.
    collectTemps(1, code, temps);
    code.inflateInstructionSwitch(temps.toArray()[0], inflateBody(code));
    }

  protected Statement[] inflateBody(CodeGenerator code)
    {
    // The base class supplies no cases; subclasses return case and goto statements.
    return null;
    }

  public void mockC( InstructionFlow flow )
    {
    System.out.print("\n    switch(");
    this.mockC_args( 1, flow );
    System.out.print(new StringBuffer()
		     .append(") {")
		     .append(toString_primary(4))
		     .append(toStringDefault(4))
		     .append("\n    }")
		     .toString()
		     );
    }

  public String toString()
    {
    return new StringBuffer()
      .append(super.toString())
      .append(" {")
      .append(toString_primary(14 + StackState.getMaxHeight()))
      .append(toStringDefault(14 + StackState.getMaxHeight()))
      .append("\n")
      .append(Utilities.padRight("",15, ' '))
      .append("}")
      .toString();
    }

  protected String toStringDefault(int depth)
    {
    return new StringBuffer()
      .append("\n")
      .append(Utilities.padRight("", depth, ' '))
      .append("  ")
      .append("default: goto L")
      .append(this.jumpDefault.getPC())
      .append(";")
      .toString();
    }

  protected String toString_primary(int depth)
    {
    return "";
    }

  }
