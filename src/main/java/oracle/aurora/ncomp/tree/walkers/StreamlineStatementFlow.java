/*
 * Simplifies statement trees in place. In an if statement, an else branch that is a compound
 * statement is dropped when it is no longer visible after its own walk. A compound statement is
 * rebuilt from its non-null children: expression statements stay only if visible, and other
 * statements are walked and kept. A trailing compound statement is then spliced into its parent.
 */
package oracle.aurora.ncomp.tree.walkers;

import java.util.Stack;

import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IfStatement;
import oracle.aurora.ncomp.tree.NaryStatement;
import oracle.aurora.ncomp.tree.Statement;

public class StreamlineStatementFlow extends DefaultWalker
{
    public Statement follow(Statement a)
    {
        if (a != null && a instanceof IfStatement ) {
            IfStatement ifStm = (IfStatement) a;            
            ifStm.getIfTrue().traverse(this);
            Statement ifFalse = ifStm.getIfFalse();
            if (ifFalse != null && ifFalse instanceof CompoundStatement) {
                CompoundStatement cfalse = (CompoundStatement) ifFalse;
                cfalse.traverse(this);
                if (!cfalse.isVisible()) {
                    ifStm.setIfFalse(null);
                }
            } else if (ifFalse != null) {
                ifFalse.traverse(this);
            }
            return ifStm;
        } else if (a != null && a instanceof CompoundStatement ) {
            NaryStatement cst = (CompoundStatement) a;
            Statement[] array = cst.getStatements();
            if (array != null) {
                // The Stack serves as an ordered list, and copyInto below keeps the push order.
                Stack flattened = new Stack();
                for (int i = 0; i<array.length;  i++) {
                    Statement stm = array[i];
                    if (stm != null && stm instanceof ExpressionStatement) {
                        ExpressionStatement e = (ExpressionStatement) stm;
                        // Expression statements are not walked, only filtered by visibility.
                        if (e.isVisible()) {
                            flattened.push(e);
                        }
                    } else {
                        if (stm != null) {
                            stm.traverse(this);
                            flattened.push(stm);
                        }                           
                    }
                }
                // splice the statements of a trailing compound statement into this one
                if (!flattened.empty()) {
                    // Only the last kept statement is checked: { a; { b; c } } becomes { a; b; c
                    // }, but a nested compound earlier in the list stays nested.
                    Object peek = flattened.peek();
                    if (peek != null && peek instanceof CompoundStatement) {
                        NaryStatement inner = (CompoundStatement) peek;
                        flattened.pop();
                        for (int i = 0;  i < inner.getStatements().length; i++) {
                            flattened.push(inner.getStatements()[i]);
                        }
                    }
                }
                Statement[] newArray = new Statement[flattened.size()];
                flattened.copyInto(newArray);
                cst.setStatements(newArray);
            }
            return cst;
        }
        // Any other statement, including null, falls back to the default traversal.
        return super.follow(a);
    }   
}
