/*
 * Environment whose loadFileFlags hook always returns 0, for binary batch processing.
 */
package oracle.aurora.ncomp.jasper.binary;

import oracle.aurora.ncomp.javac.ExtensibleBatchEnvironment;

public class BinaryBatchClassEnvironment extends ExtensibleBatchEnvironment {
    public int loadFileFlags        (){return 0;}
}
