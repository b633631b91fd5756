/*
 * Translates instanceof with extra operands for a class inline cache and the result.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.tree.Syntax;

class InstanceOf
	    extends ClassMethod
{
  InstanceOf()
  {
    super(193, 1, "i", "instanceof");
  }

  protected void addOperands(CodeGenerator gen, 
			     ExpressionStack operands)
  {
    super.addOperands(gen, operands);
    // Each translated instanceof reserves three fresh slots in its class's inline cache and passes
    // their offset as an operand.
    operands.push(Syntax.make(gen.getFlow().getMethod().getTranslatedClass().getInlineCache().allocateClassIC()));
    operands.push(gen.makeArgument(Instruction.lvalueName(this, gen)));
  }

  protected String lvalueName(CodeGenerator gen)
  {
    return null;
  }
}
