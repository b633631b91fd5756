/*
 * Object array store that adds one more operand after the inherited ones: a class inline cache
 * slot allocated from the translated class's inline cache.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.tree.Syntax;

class ArrayStoreObject extends ArrayStore {
  ArrayStoreObject(int opcode, int pop, String javaName) {
          super(opcode, pop, javaName);
        }

  protected void addOperands(CodeGenerator g, ExpressionStack v) {
          super.addOperands(g, v);
          v.push(Syntax.make(g.getFlow().getMethod().getTranslatedClass().getInlineCache().allocateClassIC()));
        }
}
