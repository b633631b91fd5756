/*
 * init returns a BinaryClassInspector rather than void, so its result can be chained straight into
 * run calls.
 */
package oracle.aurora.ncomp.jasper.binary;

import oracle.aurora.ncomp.java.BinaryClass;
import oracle.aurora.ncomp.java.Environment;

/** Looks at each class read from a class file: init with the environment, then run per class. */
public interface BinaryClassInspector {
    BinaryClassInspector init(Environment env);

    void run(BinaryClass b);
}
