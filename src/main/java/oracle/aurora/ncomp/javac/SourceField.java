/*
 * A field definition that also keeps the names of a method's arguments. getArguments turns these
 * into LocalFields by pairing each name with the matching argument type from the method type, with
 * the receiver first for instance methods and constructors. print writes Java source in this
 * order: doc comment, flags, then the initializer, method header or variable declaration, and last
 * the body or the initial value. printArguments relies on getArguments and skips the receiver, so
 * its rule for the receiver must match.
 */
package oracle.aurora.ncomp.javac;

import java.util.Vector;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.tree.LocalField;
import oracle.aurora.ncomp.tree.Node;
import oracle.aurora.ncomp.tree.SyntaxWalker;

/**
 * A field or method defined in source (or generated): for a method the argument names and the
 * body, for a variable the initializer. Prints as Java source.
 */
public class SourceField extends FieldDefinition {
    /**
     * The argument names run parallel to the method type's argument types; variables have none.
     */
    protected Identifier args[];

    public SourceField(int where, ClassDefinition clazz, int modifiers, Type type,
                       Identifier name, ClassDeclaration exp[], Node value) {
        // This form has no doc comment and no argument names.
        this(where, clazz, null, modifiers, type, name, null, exp, value);
    }

    public SourceField(int where, ClassDefinition clazz, String doc, int modifiers, Type type,
                       Identifier name, Identifier args[], ClassDeclaration exp[], Node value) {
        super(where, clazz, modifiers, type, name, exp, value);
        this.args = args;
        if (doc != null) {
            setDocumentation(doc);
        }
    }

    public SourceField(Environment env, Identifier clazz, String doc, int modifiers, Type type,
                       Identifier name, Identifier args[], Identifier exp[], Node value) {
        super(env, clazz, modifiers, type, name, exp, value);
        this.args = args;
        if (doc != null) {
            setDocumentation(doc);
        }
    }

    public Identifier[] getArgumentNames() {
        return args;
    }

    public void setArgumentNames(Identifier args[]) {
        this.args = args;
    }

    /** The arguments as locals, in order; an instance method's receiver (this) comes first. */
    public Vector getArguments() {
        Vector v = new Vector();
        if (isMethod()) {
            // Example: the instance method m(int x) in Foo gives [this: Foo, x: int]. A field with
            // no class uses java.lang.Object for the receiver.
            if (!isStatic() || isConstructor()) {
                v.addElement(new LocalField(where, clazz, 0, clazz != null ? clazz.getType() : Type.tObject, idThis));
            }
            Type t[] = getType().getArgumentTypes();
            // Pairs run up to the shorter of the names and the types, so null names yield only the
            // receiver.
            for (int i = 0; args != null && i < args.length && i < t.length; i++) {
                v.addElement(new LocalField(where, clazz, 0, t[i], args[i]));
            }
        }
        return v;
    }

    /** The argument declarations, without the receiver; d puts each on its own line. */
    protected void printArguments(SourcePrintStream out, boolean d) {
        // The previous comma setting is returned here and restored at the end.
        boolean comma = out.commaIsNewline(d);
        Vector a = getArgs();
        // The start index must follow the same receiver rule as getArguments, or the first real
        // argument would be lost or this would be printed.
        int start = (isConstructor() || !isStatic()) ? 1 : 0;
        for (int i = start; i < a.size(); i++) {
            if (i > start) {
                out.comma();
            }
            LocalField arg = (LocalField)a.elementAt(i);
            out.print(arg.getType().typeString(arg.getName().toString(), true, true));
        }
        out.commaIsNewline(comma);
    }

    public void print(SourcePrintStream out) {
        out.indent();
        printDocComment(out);
        printFlags(out);
        // An initializer prints nothing between its flags and its body.
        if (isInitializer()) {
            // printFlags has already printed "static " for a static initializer.
        } else if (isMethod()) {
            if (isConstructor()) {
                out.print(getClassDefinition().getName().getName());
            } else {
                out.print(getType().getReturnType().typeString("", true, true) + " " + getName());
            }
            out.print("(");
            // The precedence is reset to 0 while the argument list prints and then restored, so
            // the surrounding level does not affect it.
            int save = out.getPrecedenceLevel();
            out.setPrecedenceLevel(0);
            printArguments(out, false);
            out.setPrecedenceLevel(save);
            out.print(")");
            if (exp != null && exp.length > 0) {
                out.print(" throws ");
                for (int i = 0; i < exp.length; i++) {
                    out.print((i > 0 ? ", " : "") + exp[i].getName());
                }
            }
            // A method without a body ends with ";"; one with a body gets a space before the body
            // is printed below.
            out.print(value == null ? ";" : " ");
        } else {
            out.print(getType().typeString(getName().toString(), true, true));
        }
        if (value != null && isMethod()) {
            value.print(out);
        } else if (value != null) {
            out.print(" = ");
            int save = out.getPrecedenceLevel();
            // The value is printed at assignment precedence, the context it has after " = ".
            out.setPrecedenceLevel(opPrecedence[ASSIGN]);
            value.print(out);
            out.setPrecedenceLevel(save);
            out.print(";");
        } else if (!isMethod()) {
            // A variable without an initializer, such as "int x;", just closes the declaration.
            out.print(";");
        }
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        // The walker may replace the names array, and its result is stored back.
        args = (Identifier[])walker.follow(args);
    }

    public Vector<LocalField> getArgs() {
        return getArguments();
    }
}
