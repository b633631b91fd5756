/*
 * Field transformer that runs ComputeLexicalProjection over each method, using the environment
 * that init stored earlier. Methods are skipped while no IdentifierExpressionClosure has been
 * created; this is a global count, not one per method. Runs that take longer than 200 ms are
 * printed.
 */
package oracle.aurora.ncomp.tree.walkers;

import oracle.aurora.ncomp.jasper.FieldInspector;
import oracle.aurora.ncomp.jasper.FieldTransformer;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.tree.IdentifierExpressionClosure;

public class TestComputeLexicalProjectionTransformer implements FieldTransformer
{
    Environment env;

    public FieldInspector init(Environment env) {
        this.env = env;
        return this;
    }

    private boolean methodNeedsHygiene(FieldDefinition f) {
        return IdentifierExpressionClosure.getInstanceCount() > 0;
    }

    public void run(SourceField m) {
         if (m.isMethod() && methodNeedsHygiene(m)) {
             long hstart = System.currentTimeMillis();
             // Each method gets its own walker built from the stored environment and the method.
             new ComputeLexicalProjection(env, m).follow(m);
             long hygieneSpentTime = System.currentTimeMillis() - hstart;
             if (hygieneSpentTime > 200) {
                 System.out.println("hygiene time: " + hygieneSpentTime + " for " + m);
             }
         }
    }
}
