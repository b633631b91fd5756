/*
 * Models the tableswitch instruction. extract reads the padding, the default offset, the low and
 * high bounds, and then high-low+1 jump offsets. inflateBody turns these into case/goto statement
 * pairs ending with a default pair. walk lets a flow walker replace each target in place.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.tree.CaseStatement;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;

class TableSwitch
    extends Switch {
  int low;
  int high;
  Instruction[] jumpTable;

  TableSwitch() {
    super(170, "tableswitch");
  }

  Instruction extract(ByteCode source) {
    super.extract(source);
    // Operands start at a 4-byte-aligned pc, so pad bytes are read until the pc is aligned. For
    // example, pc 5 reads three pad bytes to reach 8.
    while ( (source.getPc() & 3) != 0) {
      source.ub1(); // skip any pad & align to 32-bit boundary
    }
    jumpDefault = new JumpTarget(source.sb4()); // do 32bit default offset
    low = source.sb4(); // low
    high = source.sb4(); // high
    // construct table;
    int len = high - low + 1;
    jumpTable = new Instruction[len];
    for (int i = 0; i < len; i++) {
      jumpTable[i] = new JumpTarget(source.sb4()); // do 32bit offset
    }
    return this;
  }

  protected Statement[] inflateBody(CodeGenerator code)
    {
    int length = (jumpTable == null)?0:jumpTable.length;
    // Two slots per case, plus two for the default. For 3 entries that is 8 slots, and the default
    // fills slots 6 and 7.
    Statement[] statements = new Statement[2*(length+1)];
    int i;
    for( i = 0; i < length; i++ )
      {
      statements[2*i] = new CaseStatement(0, Syntax.make(low + i));
      statements[2*i+1] = code.makeGoto(jumpTable[i].makeLabelName(), jumpTable[i].getPC());
      }
    // After the loop, i equals length. A CaseStatement with a null value serves as the default
    // label.
    statements[2*i] =  new CaseStatement(0, null );
    statements[2*i+1] = code.makeGoto(jumpDefault.makeLabelName(), jumpDefault.getPC());
    return statements;
    }

  protected String toString_primary(int depth)
    {
    StringBuffer buffer = new StringBuffer();
    int length = ( this.jumpTable == null )?0:this.jumpTable.length;
    for( int i = 0; i < length; i++ )
      buffer.append(new StringBuffer()
		    .append("\n")
		    .append(Utilities.padRight("", depth, ' '))
		    .append("  ")
		    .append("case ")
		    .append(low + i)
		    .append(": goto L")
		    .append(jumpTable[i].getPC())
		    .append(";")
		    .toString()
		    );
    return buffer.toString();
    }


  void walk(InstructionFlowWalker walker)
    {
    // walker.run returns the target to keep, which is stored back into the same slot.
    jumpDefault = walker.run( jumpDefault, this );
    int max = high-low+1;
    for( int i = 0; i < max; i++ )
      jumpTable[i] = walker.run(jumpTable[i], this );
    }




}
