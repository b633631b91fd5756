/*
 * Interns Java types by signature string, so that each signature normally maps to a single Type
 * object. The factories tClass, tArray and tMethod build a signature and look it up in the shared
 * static table before building a new subclass object. The constructor registers the first object
 * made for each signature. tType reaches the same objects from any signature by recursive descent
 * through parse, with all levels sharing one cursor. The accessors for element, class name, return
 * and argument types throw here, and typeString names only the primitive, null and error kinds.
 */
package oracle.aurora.ncomp.java;

import java.util.Hashtable;
import java.util.Vector;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.StringExpression;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.TypeExpression;

/**
 * A Java type, named by its signature ("I", "Ljava/lang/String;", "[J", "(IZ)V"). Types are
 * unique per signature, so they compare by identity.
 */
public class Type extends Syntax implements Constants {
    /**
     * This must be declared before the constants below, because static initializers run in textual
     * order and each constant registers itself here; placed later, the table would still be null
     * when the constructor reads it.
     */
    private static Hashtable typeHash = new Hashtable(201);

    /**
     * Compared with the TC_ constants by isType, inMask, getTypeCodeOffset and isPrimitive.
     */
    protected int typeCode;
    /**
     * The key under which this type is interned in typeHash.
     */
    protected String typeSig;

    public static final Type tVoid = new Type(TC_VOID, "V");
    public static final Type tBoolean = new Type(TC_BOOLEAN, "Z");
    public static final Type tByte = new Type(TC_BYTE, "B");
    public static final Type tChar = new Type(TC_CHAR, "C");
    public static final Type tShort = new Type(TC_SHORT, "S");
    public static final Type tInt = new Type(TC_INT, "I");
    public static final Type tLong = new Type(TC_LONG, "J");
    public static final Type tFloat = new Type(TC_FLOAT, "F");
    public static final Type tDouble = new Type(TC_DOUBLE, "D");
    public static final Type tNull = new Type(TC_NULL, "*null*");
    public static final Type tError = new Type(TC_ERROR, "?");
    public static final Type tObject = tClass(idJavaLangObject);
    public static final Type tString = tClass(idJavaLangString);

    /**
     * Only the first Type built for a signature is registered, and a later object with the same
     * signature is left out of the table. The factories avoid building that second object by
     * consulting the table first.
     */
    protected Type(int typeCode, String typeSig) {
        this.typeCode = typeCode;
        this.typeSig = typeSig;
        if (typeHash.get(typeSig) == null) {
            typeHash.put(typeSig, this);
        }
    }

    /**
     * For example, java.lang.String becomes "Ljava/lang/String;"; the interned type is returned if
     * there is one, otherwise a new ClassType is built.
     */
    public static Type tClass(Identifier className) {
        String sig = "L" + className.toString().replace('.', '/') + ";";
        Type t = (Type)typeHash.get(sig);
        return t != null ? t : new ClassType(sig, className);
    }

    /**
     * For example, tArray(tInt) gives "[I", and applying tArray to that result gives "[[I".
     */
    public static Type tArray(Type elem) {
        String sig = "[" + elem.getTypeSignature();
        Type t = (Type)typeHash.get(sig);
        return t != null ? t : new ArrayType(sig, elem);
    }

    public static MethodType tMethod(Type ret) {
        return tMethod(ret, new Type[0]);
    }

    /**
     * The argument signatures are concatenated in order inside parentheses, then the return
     * signature follows: tMethod(tVoid, {tInt, tBoolean}) gives "(IZ)V".
     */
    public static MethodType tMethod(Type ret, Type args[]) {
        StringBuffer b = new StringBuffer("(");
        for (int i = 0; i < args.length; i++) {
            b.append(args[i].getTypeSignature());
        }
        String sig = b.append(')').append(ret.getTypeSignature()).toString();
        Type t = (Type)typeHash.get(sig);
        return t != null ? (MethodType)t : new MethodType(sig, ret, args);
    }

    /** The type of a signature; class names may use '/' or '.'. */
    public static Type tType(String sig) {
        // This is the fast path for signatures that have already been interned, and it skips
        // parsing.
        Type t = (Type)typeHash.get(sig);
        if (t != null) {
            return t;
        }
        // A one-element array acts as a cursor that every recursive parse call shares and
        // advances.
        int pos[] = { 0 };
        t = parse(sig, pos);
        // Trailing characters are rejected: "II" parses as int, leaving the cursor at 1, which
        // differs from the length 2.
        if (pos[0] != sig.length()) {
            throw new CompilerError("invalid type signature: " + sig);
        }
        return t;
    }

    private static Type parse(String sig, int pos[]) {
        // Reads one character, advances the cursor past it and dispatches on it; the composite
        // kinds recurse for their parts.
        char c = sig.charAt(pos[0]++);
        switch (c) {
          case 'V': return tVoid;
          case 'Z': return tBoolean;
          case 'B': return tByte;
          case 'C': return tChar;
          case 'S': return tShort;
          case 'I': return tInt;
          case 'J': return tLong;
          case 'F': return tFloat;
          case 'D': return tDouble;
          case '[': return tArray(parse(sig, pos));
          case 'L': {
            // The class name runs up to the next ';'. For "[Ljava/lang/String;", the '[' case
            // recurses here, the name becomes "java.lang.String", and the cursor lands just past
            // the ';'.
            int end = sig.indexOf(';', pos[0]);
            if (end < 0) {
                throw new CompilerError("invalid type signature: " + sig);
            }
            String name = sig.substring(pos[0], end).replace('/', '.');
            pos[0] = end + 1;
            return tClass(Identifier.lookup(name));
          }
          case '(': {
            Vector args = new Vector();
            // Argument types are parsed one after another until ')'. For "(IZ)V" the arguments are
            // int and boolean, and after the ')' is skipped the return type void is parsed.
            while (sig.charAt(pos[0]) != ')') {
                args.addElement(parse(sig, pos));
            }
            pos[0]++;
            Type a[] = new Type[args.size()];
            args.copyInto(a);
            return tMethod(parse(sig, pos), a);
          }
        }
        // Any other leading character, such as 'X', is an invalid signature.
        throw new CompilerError("invalid type signature: " + sig);
    }

    /**
     * Builds an expression tree for a method call named tType, whose only argument is this type's
     * signature as a string literal, so generated code can name this type.
     */
    public Expression constructor() {
        return new MethodExpression(0, new TypeExpression(0, this), Identifier.lookup("tType"),
                                    new Expression[] { new StringExpression(typeSig) });
    }

    public final int getTypeCode() {
        return typeCode;
    }

    /** Opcode offset of the typed instruction forms (iload, lload, fload, dload, aload ...). */
    public final int getTypeCodeOffset() {
        // The result is added to the int form of a typed opcode; with the JVM layout iload, lload,
        // fload, dload, aload, a class type gives iload + 4 = aload. Codes not listed here,
        // including the int-like ones, void and error, give 0.
        switch (typeCode) {
          case TC_LONG: return 1;
          case TC_FLOAT: return 2;
          case TC_DOUBLE: return 3;
          case TC_NULL: case TC_ARRAY: case TC_CLASS: return 4;
        }
        return 0;
    }

    public final String getTypeSignature() {
        return typeSig;
    }

    public final boolean isType(int tc) {
        return typeCode == tc;
    }

    public final boolean inMask(int mask) {
        // Tests bit typeCode of mask; a mask of (1 << TC_INT) | (1 << TC_LONG) accepts exactly int
        // and long. This requires typeCode to be below 32.
        return ((1 << typeCode) & mask) != 0;
    }

    public Type getElementType() {
        // The base type has no element, class name, return type or argument types, so these
        // accessors throw CompilerError; callers must know the kind, for example through isType,
        // before calling them.
        throw new CompilerError("getElementType");
    }

    public int getArrayDimension() {
        return 0;
    }

    public Identifier getClassName() {
        throw new CompilerError("getClassName");
    }

    public Type getReturnType() {
        throw new CompilerError("getReturnType");
    }

    public Type[] getArgumentTypes() {
        throw new CompilerError("getArgumentTypes");
    }

    public void print(SourcePrintStream out) {
        out.print(toString());
    }

    /**
     * Returns the keyword for primitive, null and error kinds, and "<error>" for any other code; a
     * non-empty id is appended after a space, so tInt.typeString("x") gives "int x".
     */
    public String typeString(String id, boolean abbrev, boolean ret) {
        String s = null;
        switch (typeCode) {
          case TC_VOID: s = "void"; break;
          case TC_BOOLEAN: s = "boolean"; break;
          case TC_BYTE: s = "byte"; break;
          case TC_CHAR: s = "char"; break;
          case TC_SHORT: s = "short"; break;
          case TC_INT: s = "int"; break;
          case TC_LONG: s = "long"; break;
          case TC_FLOAT: s = "float"; break;
          case TC_DOUBLE: s = "double"; break;
          case TC_NULL: s = "null"; break;
          default: s = "<error>";
        }
        return id.length() > 0 ? s + " " + id : s;
    }

    public String typeString(String id) {
        return typeString(id, false, true);
    }

    public String toString() {
        return typeString("", false, true);
    }

    /** The name as written in source: a class's simple name, or the primitive keyword. */
    public String getName() {
        return typeString("", true, true);
    }

    public boolean equalArguments(Type t) {
        return false;
    }

    public boolean isPrimitive() {
        // Relies on the primitive codes being numbered no higher than TC_DOUBLE; void is added
        // separately.
        return typeCode <= TC_DOUBLE || typeCode == TC_VOID;
    }

    public boolean isArrayType() {
        return typeCode == TC_ARRAY;
    }
}
