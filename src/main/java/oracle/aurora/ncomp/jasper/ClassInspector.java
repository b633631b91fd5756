/*
 * init returns a ClassInspector rather than void, so its result can be chained straight into run.
 */
package oracle.aurora.ncomp.jasper;

import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.javac.SourceClass;

/** Looks at each class of a batch: init with the environment, then run once per class. */
public interface ClassInspector {
    ClassInspector init(Environment env);

    void run(SourceClass s);
}
