/*
 * Handles constant-pool loads of two-slot constants, reusing LoadConstant's decoding and
 * overriding constant detection and code emission. Doubles are flagged for infinities, NaN and
 * negative zero like floats are in the base class. inflate splits a long into two 32-bit halves
 * passed to a void helper along with the destination, while a double is passed as a value
 * expression plus its high and low bit words.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.runtime.JTCRuntime;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.c.CDoubleExpression;

class LoadConstantLongOrDouble extends LoadConstant
{
/**
 * Load a double or long constant from the constant pool
 */
    
      LoadConstantLongOrDouble(int op, int len, String sig, String name)
      { super(op, len, sig, name); }

    /**
     * Only Double constants can set flags; long constants need no special values.
     */
    protected void eval_detectConstants(DataFlowWalker walker)
    {
	 InstructionFlow flow = walker.getFlow();
	LocalCVariables locals = flow.getTemps();
	Object constant = Utilities.getConstant(flow,index);
	if (constant instanceof Double) {
	     double value = ((Double) constant).doubleValue();
	     if (value == Double.POSITIVE_INFINITY) {
		locals.needDoublePositiveInfinity(true);
		}
	     else if (value == Double.NEGATIVE_INFINITY) {
		locals.needDoubleNegativeInfinity(true);
		}
	     else if (Double.isNaN(value)) {
		locals.needDoubleNAN(true);
		}
	     else if ( Double.doubleToLongBits(value) == Double.doubleToLongBits(-0.0)) {
		locals.needDoubleNegativeZero(true);
		}
	    }
	}

  public void inflate(CodeGenerator generator)
  {
      InstructionFlow flow = generator.getFlow();
      Object constant = Utilities.getConstant(flow,index);
      Expression [] arguments = null;
      if (constant instanceof Long) {
	  Identifier helper = RuntimeNames.makeConstLong;
	  long value = ((Long) constant).longValue();
	  // The signed shift and the int casts split the long; for 0x123456789L high is 1 and low is
	  // 0x23456789, since the cast keeps the low 32 bits.
	  int high = (int) (value >> 32);
	  int low = (int) (value & 0xFFFFFFFF);
	  // Arguments are pushed in order high, low, destination; the destination goes in as an
	  // argument to a void call rather than being assigned a result.
	  ExpressionStack store = new ExpressionStack(2);
	  Expression expression;
	  expression = LoadConstant.makeIntConstant(high);
	  store.push(expression);
	  expression = LoadConstant.makeIntConstant(low);
	  store.push(expression);
	  store.push(
	      generator.makeArgument(
		out.lvalueTempLocName(this,in.height(),generator.getFlow())
				    )
		);
	  arguments = store.toArray();
	  generator.inflateVoidCallStatement(helper,arguments);
	  return;
  	}
      else {
	  Identifier helper = null;
	  // Three slots are reserved up front; on the error path all three stay null.
	  arguments = new Expression [] { null,null,null };
	  if (constant instanceof Double) {
	      double value = ((Double) constant).doubleValue();
	      helper = RuntimeNames.makeConstDouble;
	      arguments[0] = translateDoubleValue(value,generator);
	      long binaryValue = Double.doubleToLongBits(value);
	      // For -0.0 the bits are 0x8000000000000000, so high is Integer.MIN_VALUE and is emitted
	      // as JTC_SB4MINVALUE by makeIntConstant, while low is 0.
	      int high = (int) (binaryValue >>> 32);
	      int low = (int) (binaryValue & 0xFFFFFFFF);
	      arguments[1] = LoadConstant.makeIntConstant(high);
	      arguments[2] = LoadConstant.makeIntConstant(low);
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
  private void test()
  {
       long zero = 0L;
       long v = 1625165L;
       long n = 0x7FFFFFFF;
       long m  = 0x80000000;
       long k = 0x7FFFFFFFFFFFFFFFL;
       long e = 0x8000000000000000L;
       long bb = 0x7FFFFFFFFFFFFFFFL;
       long b = 0x8000000000000000L;
       
       double d = 0.0;
       System.out.println("-- d: " + 1.2546586968324373E9);
  }
    
public Expression translateDoubleValue(double value,CodeGenerator generator)
{
	Expression res = null;
	if (value == Double.POSITIVE_INFINITY) {
	    res = generator.makeArgument("JTC_DOUBLE_POSITIVE_INFINITY");
	}
	else if (value == Double.NEGATIVE_INFINITY) {
	    res = generator.makeArgument("JTC_DOUBLE_NEGATIVE_INFINITY");
	}
	else if (Double.isNaN(value)) {
	    res = generator.makeArgument("JTC_DOUBLE_NAN");
	}
	else if ( Double.doubleToLongBits(value) == Double.doubleToLongBits(-0.0f)) {
	    res = generator.makeArgument("JTC_DOUBLE_NEGATIVE_ZERO");
	}
	else {
	    // Ordinary doubles become a C double literal expression.
	    res = new CDoubleExpression(0,value);
	}
	return res;
}
}
