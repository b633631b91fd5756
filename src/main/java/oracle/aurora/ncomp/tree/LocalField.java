/*
 * Describes a local variable or parameter of a method body, linked through prev into the list a
 * Context keeps, with a slot number and read and write counts.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** A local variable or parameter of a method body; number is its slot. */
public class LocalField extends FieldDefinition {
    /**
     * Stays -1 until Context.declare assigns a slot or setNumber sets one.
     */
    public int number = -1;
    LocalField prev;

    public LocalField(int where, ClassDefinition clazz, int modifiers, Type type, Identifier name) {
        super(where, clazz, modifiers, type, name, null, null);
    }

    public boolean isLocal() {
        return true;
    }

    public int getNumber() {
        return number;
    }

    /** Counts of reads and writes, which tell the closure rewriting which locals are shared. */
    int readCount;
    int writeCount;

    public void countRead() {
        readCount++;
    }

    public void countWrite() {
        writeCount++;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getWriteCount() {
        return writeCount;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * getReadcount and setReadcount work on the same counter as getReadCount and countRead;
     * setReadcount overwrites the count rather than adding to it.
     */
    public int getReadcount() {
        return readCount;
    }

    public void setReadcount(int n) {
        readCount = n;
    }
}
