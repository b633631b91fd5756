/*
 * Models the "new" instruction for code generation: operands built in addOperands become arguments
 * of a void runtime call emitted by inflate. The result slot, at stack height in.height() -
 * arity(), is used both by addOperands for the temporary location and by eval for
 * propagateStackAndFrame.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.tree.Expression;

class NewInstance extends ClassMethod
{
    /**
     * Interned once when the class loads and passed as the last call argument.
     */
    static Identifier resultTypeName = Identifier.lookup("jtc_object");

    NewInstance()
    {
	super(187,   0, "a", "new");
    }
    
    protected void addOperands(CodeGenerator generator, ExpressionStack stack)
    {
        super.addOperands(generator, stack);
        
	// Order matters: the class macro from the instantiatable cache, then the result location, then
	// the type name, all after the superclass operands.
	stack.push(generator.makeArgument(
		Utilities.classMacroNameForInstantiatableCache(generator.getFlow(), this.classIndex)))
	    .push(generator.makeResult(
		out.lvalueTempLocName(this, in.height() - arity(),
		generator.getFlow())))
	    .push(generator.makeArgument(resultTypeName));
    }
    
    StackState eval(DataFlowWalker walker)
    {
        super.eval(walker);
	out.propagateStackAndFrame(this, in, out, -1, in.height() - arity());
	return out;
    }
    
    public
    void inflate(CodeGenerator generator)
    {
        Expression[] operands = inflateArguments(generator);
	generator.inflateVoidCallStatement(operatorName(generator), operands);
    }
}
