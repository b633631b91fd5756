/*
 * A macro definition, printed as NAME = value after the documentation comment inherited from the
 * top-level printer.
 */
package oracle.aurora.ncomp.tree.make;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.SourcePrintStream;

public class MakefileMacro extends MakefileToplevel
{
    Identifier name;
    MakefileValue value;

    public MakefileMacro(String documentation, Identifier name, MakefileValue value) {
        super(documentation);
        this.name = name;
        this.value = value;
    }

    protected void print_primary(SourcePrintStream out) {
        super.print_primary(out);
        out.print(name.toString() + " = ");
        // A null value still prints the name and equals sign, which gives an empty macro
        // definition.
        if (value != null) {
            value.print(out);
        }
    }
}
