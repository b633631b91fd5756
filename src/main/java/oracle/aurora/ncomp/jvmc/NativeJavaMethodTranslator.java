/*
 * The single method a native method's translator implements to produce the C body statement.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.tree.Statement;

/** Translates the body of a native method: the call into its C implementation. */
interface NativeJavaMethodTranslator {
    Statement translateBodyNative(Translator t);
}
