/*
 * Models the JVM lookupswitch instruction: extract reads the aligned default offset, the pair
 * count and each match value with its jump offset, wrapping every offset in a JumpTarget.
 * inflateBody turns the pairs into case/goto statement pairs followed by a default case, and walk
 * lets the flow walker replace each target in place.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.tree.CaseStatement;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;

class LookupSwitch extends Switch
{
    int    npairs;
    /**
     * Match values, parallel to target; entry i of both arrays describes one case.
     */
    int[]          test;
    Instruction[]  target;
    
      LookupSwitch() { super(0xAB, "lookupswitch"); }

      Instruction extract(ByteCode code)
      {
	  super.extract(code);
	  // Skip padding up to the next 4-byte boundary.
	  while ((code.getPc() & 3) != 0) {
	      code.ub1();
	      }
	  // The default offset is read before the pair count, following the instruction's byte layout.
	  jumpDefault = new JumpTarget(code.sb4());
	  npairs = code.sb4();
	  test = new int[npairs];
	  target = new Instruction[npairs];
	  for (int i = 0; i < npairs; i += 1) {
	      test[i] = code.sb4();
	      target[i] = new JumpTarget( code.sb4());
	      }
	  return this;
	}

    protected Statement[] inflateBody(CodeGenerator generator)
    {
        // Two statements per pair plus two for the default; with npairs 2 the array holds 6
        // entries.
        Statement [] result = new Statement [ (npairs + 1) * 2];
        int x;
        for (x = 0; x < npairs; x++)
        {
            result[2*x] = new CaseStatement(0,Syntax.make(test[x]));
            result[2*x + 1] = generator.makeGoto(target[x].makeLabelName(),target[x].getPC());
        }
        // A CaseStatement with a null expression stands for the default label.
        result[2*x] = new CaseStatement(0,null);
        result[2*x + 1] = generator.makeGoto(jumpDefault.makeLabelName(),jumpDefault.getPC());
        return result;
    }

      protected String toString_primary( int indent )
      {
          StringBuffer r = new StringBuffer();
          for ( int i = 0; i < npairs; i += 1 ){
              r.append( "\n" + Utilities.padRight( "", indent, ' ' ) + "  " + "case " +  test[i] + ": goto L" + target[i].getPC() + ";" );
          }
        
          return r.toString();
      }
    
/**
 * A walker for the flow of instructions
 */
    
      public void walk( InstructionFlowWalker walker ){
          int i;
          // walker.run returns the instruction that replaces each target, so the fields are
          // reassigned rather than only visited.
          jumpDefault = walker.run(jumpDefault,this);
          for ( i = 0; i < npairs; i += 1 ){
              target[i] = walker.run(target[i],this);
          }
      }
    
}
