/*
 * A record of one member used by a class's code, whose fields are read and written directly by
 * code in the package.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;

/** One member a class's code uses: the member, its pool index, its C name and alias, and how often. */
class MemberUseInfoEntry {
    FieldDefinition field;
    int poolIndex;
    Identifier name;
    Identifier alias;
    TranslatedMethod method;
    /**
     * Starts at zero and is never changed here; the code that records each use of the member
     * increments it.
     */
    int count;

    MemberUseInfoEntry(FieldDefinition field, int poolIndex, Identifier name, Identifier alias, TranslatedMethod method) {
        this.field = field;
        this.poolIndex = poolIndex;
        this.name = name;
        this.alias = alias;
        this.method = method;
    }

    public String toString() {
        return field + " #" + poolIndex + " " + name + " x" + count;
    }
}
