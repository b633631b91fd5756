/*
 * Keeps instructions as three-element arrays and labels as themselves, both in one Vector, so a
 * label's pc is the index of the next entry. listing prints the entries in order.
 */
package oracle.aurora.ncomp.asm;

import java.io.PrintStream;
import java.util.Vector;

/**
 * Collects the instructions the tree's code methods emit, in order: opcode, source position and
 * operand (a Label, a local slot, a constant, a SwitchData ...). Labels mark positions in the list.
 */
public final class Assembler {
    private Vector code = new Vector();

    public void add(int where, int opc) {
        add(where, opc, null);
    }

    public void add(int where, int opc, Object value) {
        code.addElement(new Object[] { new Integer(where), new Integer(opc), value });
    }

    public void add(Label l) {
        // pc is set before the label is added, so it equals the label's own index. For example,
        // after three instructions it is 3.
        l.pc = code.size();
        code.addElement(l);
    }

    public int size() {
        return code.size();
    }

    public void listing(PrintStream out) {
        for (int i = 0; i < code.size(); i++) {
            Object o = code.elementAt(i);
            if (o instanceof Label) {
                out.println(o + ":");
            } else {
                Object[] ins = (Object[])o;
                // The operand is printed only when it is not null.
                out.println("\t" + ins[1] + (ins[2] != null ? " " + ins[2] : ""));
            }
        }
    }
}
