/*
 * Keeps one XrefBinaryClass per class declaration in a static cache, so repeated lookups by string
 * name, identifier or declaration return the same object. The two name-based lookups resolve the
 * declaration through the environment and defer to the declaration-based one, which creates and
 * stores an instance on a miss.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Hashtable;

import oracle.aurora.ncomp.java.BinaryClass;
import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Identifier;

public class XrefBinaryClass extends BinaryClass {
    protected static Hashtable table = new Hashtable();

    protected XrefBinaryClass(ClassDeclaration d) {
        super(null, d, 0, null, null, null);
    }

    public static XrefBinaryClass lookup(String name, Environment env) {
        return lookup(env.getClassDeclaration(Identifier.lookup(name)));
    }
    
    public static XrefBinaryClass lookup(ClassDeclaration d) {
         // A null declaration makes the Hashtable throw NullPointerException.
         XrefBinaryClass tc = (XrefBinaryClass) table.get(d);
        if (tc == null) {
           tc = new XrefBinaryClass(d);
            table.put(d, tc);
        }
        return tc;
    }

    public static XrefBinaryClass lookup(Identifier qName, Environment env) {
        return lookup(env.getClassDeclaration(qName));
    }

    public String toString() {
        return new StringBuffer().append("XrefBinaryClass ").append(super.toString()).toString();
    }
}
