/*
 * init returns a FieldInspector rather than void, so its result can be chained straight into run.
 */
package oracle.aurora.ncomp.jasper;

import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.javac.SourceField;

/** Looks at each field of a batch: init with the environment, then run once per field. */
public interface FieldInspector {
    FieldInspector init(Environment env);

    void run(SourceField s);
}
