/*
 * Field transformer that runs the closure-variable renaming walker over each method, using the
 * environment that init stored earlier. Methods are skipped while no Variable has been created;
 * this is a global count, not one per method. Runs that take longer than 200 ms are printed.
 */
package oracle.aurora.ncomp.tree.walkers;

import oracle.aurora.ncomp.jasper.FieldInspector;
import oracle.aurora.ncomp.jasper.FieldTransformer;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.tree.Variable;

public class TestComputeLexicalProjectionForClosureVariablesTransformer implements FieldTransformer
{
    Environment env;

    public FieldInspector init(Environment env) {
        this.env = env;
        return this;
    }

    private boolean methodNeedsInspection(FieldDefinition f) {
        return Variable.getInstanceCount() > 0;
    }

    public void run(SourceField m) {
         if (m.isMethod() && methodNeedsInspection(m)) {
             long hstart = System.currentTimeMillis();
             // A new walker is built for each method, so no context carries over between methods.
             new ComputeLexicalProjectionForClosureVariables(env, m).follow(m);
             long hygieneSpentTime = System.currentTimeMillis() - hstart;
             if (hygieneSpentTime > 200) {
                 System.out.println("hygiene time: " + hygieneSpentTime + " for " + m);
             }
         }
    }
}
