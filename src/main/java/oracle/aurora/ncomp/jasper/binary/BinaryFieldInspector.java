/*
 * init returns a BinaryFieldInspector rather than void, so its result can be chained straight into
 * run calls.
 */
package oracle.aurora.ncomp.jasper.binary;

import oracle.aurora.ncomp.java.BinaryField;
import oracle.aurora.ncomp.java.Environment;

/** Looks at each field read from a class file: init with the environment, then run per field. */
public interface BinaryFieldInspector {
    BinaryFieldInspector init(Environment env);

    void run(BinaryField b);
}
