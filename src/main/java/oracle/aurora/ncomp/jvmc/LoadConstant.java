/*
 * Models JVM instructions that push a constant-pool entry, holding the pool index read by extract.
 * eval pushes the entry's type and marks in the method's local C variables which special float
 * values the code will need; inflate then turns the constant into a call to a runtime helper that
 * writes the stack temporary. Strings go through a constant-pool cache with a short printable
 * preview, ints go through makeIntConstant, and floats pass both an expression for the value and
 * its raw bit pattern.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.runtime.JTCRuntime;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.Syntax;

class LoadConstant extends Instruction
{

    /**
     * Constant-pool index; stays 0 unless extract reads a one- or two-byte operand.
     */
    int index;

    LoadConstant( int op, int len, String sig, String name ){
        opcode = new Opcode( op, name, OpcodeSignature.make( 0, sig ), len );
    }

/**
 * Defines the data flow walker function for this class of instructions.
 */
    
    StackState eval(DataFlowWalker walker)
    {
        super.eval(walker);
        out.push(Utilities.getConstantType(walker.getFlow(),index));
	// Runs after the push so the type is on the stack whether or not the constant is a special
	// value.
	eval_detectConstants(walker);
        return out;
    }

/**
 * Detect constants and record their usage.
 * Record all potentially predefined constants usage.
 */

    protected void  eval_detectConstants(DataFlowWalker walker)
    {
	 InstructionFlow flow = walker.getFlow();
	LocalCVariables locals = flow.getTemps();
	Object constant = Utilities.getConstant(flow,index);
	// Only Float constants need flags here; strings and ints set nothing.
	if (constant instanceof Float) {
	    float value = ((Float) constant).floatValue();
	    if (value == Float.POSITIVE_INFINITY) {
		locals.needFloatPositiveInfinity(true);
		}
	    else if (value == Float.NEGATIVE_INFINITY) {
		locals.needFloatNegativeInfinity(true);
		}
	    else if (Float.isNaN(value)) {
		locals.needFloatNAN(true);
		}
	    else if ( Float.floatToIntBits(value) == Float.floatToIntBits(-0.0f)) {
		locals.needFloatNegativeZero(true);
		}
	    }
	}
    
    Instruction extract(ByteCode code)
    {
        super.extract(code);
        // Length 2 reads a one-byte index and length 3 a two-byte index; other lengths report an
        // error and leave index as it was.
        switch ( opcode.getLength() ){
          case 1:
            break;
          case 2:
            index = code.ub1();
            break;
          case 3:
            index = code.ub2();
            break;
          default:
            Utilities.error("bad LoadConstant instruction argument");
            break;
        }
        return this;
    }
    public void inflate(CodeGenerator generator)
    {
        InstructionFlow flow = generator.getFlow();
        Object constant = Utilities.getConstant(flow,index);
	Expression []  arguments = null;
	String string = null;
	Expression expression2 = null;

	if (constant instanceof String) {
	    string = (String) constant;
	    Identifier helper = RuntimeNames.constString;
	    // Flags that the method needs the constant-pool access cache before the helper call that
	    // uses it is emitted.
	    flow.getTemps().needCpoolAccessCache(true);
	    int cacheIndex = flow.getTranslator().getConstantIndex(string,index);
	    // The preview holds at most 30 characters and is cut earlier at the first character
	    // outside 32..126; for "ab\ncd" the limit becomes 2 and the preview is "ab...".
	    int same_limit = 30;
	    if (string.length() < same_limit)
	        same_limit = string.length();
	    // Cut the preview at the first non-printable character.
	    for (int i = 0;i < same_limit; i++) {
	        char X = string.charAt(i);
	        if (X < 32 || X > 126) {
	            same_limit = i;
	            break;
	            }
	        }
	    // "..." is appended even when the whole string fits, so "ok" previews as "ok...".
	    String same = string.substring(0,same_limit) + "...";
	    Expression expression = Syntax.make(cacheIndex);
	    expression2 = Syntax.make(same);
	    arguments = new Expression [] { expression,expression2 };
	    generator.inflateInstruction(
			out.lvalueTempLocName(this,in.height(),generator.getFlow())
			,helper
			,arguments
			);
	    return;
	    }
	else {
	    Identifier helper = null;
	    if (constant instanceof Integer) {
		helper = RuntimeNames.constInt;
	        Expression expression1 = makeIntConstant(
			((Integer) constant).intValue()
				  );
	        arguments = new Expression [] {expression1};
	    }
	    else if (constant instanceof Float) {
	        float value = ((Float) constant).floatValue();
	        helper = RuntimeNames.constFloat;
	        // A float is passed twice, as an expression for its value and as its int bit pattern,
	        // so the helper gets an exact form even for infinities, NaN and -0.0.
	        Expression expression1 = translateFloatValue(value,generator);
	        Expression expression2_2 = makeIntConstant(Float.floatToIntBits(value));
	        arguments = new Expression [] {expression1,expression2_2};
	    }
	    else
	        helper = JTCRuntime.makeError("CONST_BAD_" + constant.getClass());
	    generator.inflateInstruction(
				out.lvalueTempLocName(this,in.height(),generator.getFlow())
				,helper
				,arguments
				);
	}
    }

/**
 * Turn any integer constant into an expression with suitable case handling
 * for the special case INT_MINVALUE.
 */

    public static Expression makeIntConstant(int value)
    {
    // Integer.MIN_VALUE is written through the JTC_SB4MINVALUE name rather than a literal, because
    // in C the literal form would be the negation of an out-of-range positive constant.
    Expression res = value == Integer.MIN_VALUE ?
			new IdentifierExpression(0,Identifier.lookup("JTC_SB4MINVALUE")) :
			Syntax.make(value);
	return res;
    }
    public void mockC(InstructionFlow flow){
        mockC_emitLabel();
        // Prints the temporary, the stack value's name and the raw constant in parentheses;
        // debugging output only, not used by inflate.
        System.out.print(
			"\n    " + out.lvalueTempLocName(this,in.height(),flow)
            		+ " = "
            		+ out.value(in.height())
            		+ "("
            		+ Utilities.getConstant(flow,index)
            		+ ");"
            		);
    }
    
      public String toString()
      {
          return super.toString() + " " + opcode.getPushValue() + " " + index;
      }
      
      /**
       * Covers the same four special cases that eval_detectConstants flags, so each named constant
       * used here has been requested from the locals beforehand; all other values become a plain
       * numeric expression.
       */
      public Expression translateFloatValue(float value,CodeGenerator generator)
      {
	  Expression res = null;
	  if (value == Float.POSITIVE_INFINITY) {
	      res = generator.makeArgument("JTC_FLOAT_POSITIVE_INFINITY");
	  }
	  else if (value == Float.NEGATIVE_INFINITY) {
	      res = generator.makeArgument("JTC_FLOAT_NEGATIVE_INFINITY");
	  }
	  else if (Float.isNaN(value)) {
	      res = generator.makeArgument("JTC_FLOAT_NAN");
	  }
	  else if ( Float.floatToIntBits(value) == Float.floatToIntBits(-0.0f)) {
	      res = generator.makeArgument("JTC_FLOAT_NEGATIVE_ZERO");
	  }
	  else {
	      res = Syntax.make(value);
	  }
	  return res;
      }

}
