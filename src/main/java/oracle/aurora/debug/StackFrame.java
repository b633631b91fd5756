/*
 * Agent.getStackFrame sets both pcs to -1 and the signature empty, so toString then ends in pc -1.
 */
package oracle.aurora.debug;

/** One frame of a suspended thread. pc is relative to the method, pcAbsolute is the VM's address. */
class StackFrame {
    int pc;
    int pcAbsolute;
    int lineno;
    String className;
    String methodName;
    String methodSignature;
    Class clazz;

    public String toString() {
	return className + "." + methodName + methodSignature + " line " + lineno + " pc " + pc;
    }
}
