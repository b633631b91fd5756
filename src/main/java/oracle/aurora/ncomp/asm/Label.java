/*
 * A Label holds pc -1 until Assembler.add(Label) sets it, so toString gives "L?" plus the hashCode
 * until then and, for example, L3 afterwards.
 */
package oracle.aurora.ncomp.asm;

/** A jump target in an Assembler's instruction list; its position is set when it is added. */
public class Label {
    int pc = -1;

    public int getPC() {
        return pc;
    }

    public String toString() {
        return "L" + (pc < 0 ? "?" + hashCode() : "" + pc);
    }
}
