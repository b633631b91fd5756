/*
 * Describes the checkcast instruction (JVM opcode 192); its operands are those of its superclass
 * followed by a new class inline-cache index and an argument built from Instruction.lvalueName.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.tree.Syntax;

class CheckCast extends ClassMethod {

    CheckCast() {
	super(192, 1, "a", "checkcast");
    }

    protected void
    addOperands(CodeGenerator cg, ExpressionStack oper) {
	super.addOperands(cg, oper);
	TranslatedMethod m = cg.getFlow().getMethod();
        // Allocated on every call, so each checkcast site gets its own slot.
        int icCheckCastEntryIndex = 
          m.getTranslatedClass().getInlineCache().allocateClassIC();
        oper.push(Syntax.make(icCheckCastEntryIndex));
        oper.push(cg.makeArgument(Instruction.lvalueName(this, cg)));
    }
    protected String lvalueName(CodeGenerator cg) {
	return null;
    }

}
