/*
 * Turns a name string unchanged into an Identifier through lookup, with no mapping or flattening.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;

/** Names of the MOSS object description language and the EO macros; they are used as written. */
public class MossName {
    public static Identifier make(String name) {
        return Identifier.lookup(name);
    }
}
