/*
 * An entry in a cache of external method drivers, holding two names.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;

/** The driver already made for an external method: its name and the kind of call it serves. */
class XrefMethodInvocationBuilderCacheEntry {
    Identifier longName;
    /**
     * Together with longName, this tells whether an existing driver can be reused for a new call.
     */
    Identifier invokedAs;

    XrefMethodInvocationBuilderCacheEntry(Identifier longName, Identifier invokedAs) {
        this.longName = longName;
        this.invokedAs = invokedAs;
    }
}
