package oracle.aurora.util.classfile;

import java.util.Vector;

/**
 * Parsing runs entirely in the constructor. A malformed descriptor still leaves partly built Types
 * behind, so callers must check parseError before trusting any getter.
 */
class Descriptor
{
    /** 
     * A Descriptor provides recursive descent parsing of java
     * field and method descriptors. A Descriptor provides
     * a simple, direct view of pieces of a descriptor and
     * does that by parsing the descriptor's characters into
     * Type objects.
     *
     * Errors in the descriptor can be reported by a
     * call to parseError. Method parameters and field
     * types may not be void; only a method's return type
     * may be.
     */


    // As the descriptor string has arrays, the types simply
    // point off to annotate the descriptor.

    public class Type
    {
        // The span between nameBegin and nameEnd is the name of
        // the class, or the primitive code character.
        int nameBegin;
        int nameEnd;

        // The length of the type in words (32 bits) on the method stack.
        int len;

        // If isArray, the number of array dimensions.
        int arrayCount;

        // The basic element type code: one of BCDFIJSVZ, or L
        // for classes.
        char elementType;

        public char getElementCode() {
            return elementType;
        }

        public boolean isArray() {
            return (arrayCount > 0);
        }

        public boolean isClass() {
            return elementType == 'L';
        }

        public String name() {
            // For a class the span excludes the leading 'L' and the closing ';'. In
            // "[[Ljava/lang/String;" it runs from 3 to 19, giving "java/lang/String" with
            // arrayCount 2. For a primitive it is the single code character.
            return descriptor.substring(nameBegin, nameEnd);
        }

        public String toString() {
            String result;
            if (isArray()) {
                // For example "I[2]" for a two dimensional int array.
                result = name() + "[" + arrayCount + "]";
            } else {
                result = name();
            }
            return result;
        }
    }

    //
    // State
    //

    String descriptor;

    boolean errorReported; // true when an error has been detected.
    int errorOffset;       // If so, the location of the error.
    int offset;            // The current position of the machine.
    int end;               // The end of the field descriptor.

    // The components of a method descriptor. The return type
    // is a field descriptor. The parameters to
    // a method are field descriptors. The length is the number
    // words on the method stack (and thereby addressable as
    // local variables). The count is the number of params.
    Type returnType;
    Type[] argTypes;
    Vector argV;           // Only used while parsing.
    int paramLength;
    int paramCount;

    // If this is a descriptor for a field, the fieldType.
    Type fieldType;

    // Constructor. Parses a field or method descriptor. If the descriptor is
    // to be a method, it should begin with '(', if not, it should not.
    // One can distinguish between field and method descriptors
    // by calling isMethod.
    public Descriptor(String descriptor) {
        this.descriptor = descriptor;
        offset = 0;
        errorReported = false;
        // This returns before isMethod, which reads charAt(0). The error is recorded at offset 0
        // and every result field stays null.
        if (descriptor == null || descriptor.length() == 0) {
            // Nothing to parse.
            vassert(false);
            return;
        }
        end = descriptor.length();
        if (isMethod()) {
            parseMethod();
        } else {
            fieldType = parseField(false);
        }
        // Characters left over after one complete descriptor are an error, so "II" fails as a
        // field descriptor.
        checkAtEnd();
    }

    //
    // Convenient predicate.
    //

    boolean atEnd() {
        // A reported error also counts as the end, so every parser loop stops after the first
        // error.
        return offset == end || errorReported;
    }

    void checkAtEnd() {
        vassert(atEnd());
    }

    //
    // Return the arguments to a method. Note, as this may
    // be constructed and frozen from a Vector, the assumption
    // is that the client will hold onto the value.
    //
    public Type[] getArgs() {
        // The array is built once from argV and the same instance is returned on later calls. It
        // stays null for a field descriptor, where argV is never created.
        if (argTypes == null && argV != null) {
            argTypes = new Type[argV.size()];
            argV.copyInto(argTypes);
        }
        return argTypes;
    }

    //
    // The type of a field.
    //
    public Type getFieldType() {
        return fieldType;
    }

    //
    // The length, number of words, of a method on stack.
    //
    public int getParamLength() {
        return paramLength;
    }

    //
    // The return type.
    //
    public Type getReturnType() {
        return returnType;
    }

    //
    // Number of array subscripts in the field.
    //
    public int getSubscripts() {
        return (fieldType == null) ? 0 : fieldType.arrayCount;
    }

    //
    // A predicate on the current descriptor.
    //
    public boolean isMethod() {
        return descriptor != null && descriptor.charAt(0) == '(';
    }

    //
    // A test program for Descriptor parsing.
    //

    public static void main(String[] argv) {
        for (int x = 0; x < argv.length; x++) {
            Descriptor d = new Descriptor(argv[x]);
            if (d.isMethod()) {
                System.out.println("Method: " + d);
                Type[] args = d.getArgs();
                for (int xArg = 0; xArg < args.length; xArg++) {
                    System.out.println("  arg " + xArg + ": " + args[xArg]
                                       + ", length " + (args[xArg]).len);
                }
                System.out.println("  return " + d.getReturnType());
            } else {
                System.out.println("Field: " + d);
                System.out.println("  " + d.getFieldType()
                                   + ", length " + d.getFieldType().len);
            }
            if (d.parseError())
                System.out.println("  ERROR");
        }
    }

    //
    // Handy constructors.
    //

    Type mkClass(int arrayCount, int xBegin, int xEnd) {
        Type t = new Type();
        t.arrayCount = arrayCount;
        t.nameBegin = xBegin;
        t.nameEnd = xEnd;
        t.elementType = 'L';
        t.len = 1;
        return t;
    }

    Type mkPrimitive(int arrayCount, int xKind) {
        Type t = new Type();
        t.arrayCount = arrayCount;
        t.nameBegin = xKind;
        t.nameEnd = xKind + 1;
        t.elementType = descriptor.charAt(xKind);
        // Every array reference takes one word; only long and double without subscripts take two.
        // For "(J[DI)V" paramLength is 2 + 1 + 1 = 4.
        if (arrayCount > 0) {
            t.len = 1;
        } else {
            switch (t.elementType) {
            case 'D':
            case 'J':
                t.len = 2;
                break;
            default:
                t.len = 1;
                break;
            }
        }
        return t;
    }

    //
    // helpers.
    //

    char next() {
        // ' ' matches none of '[', ';' or ')', so the calling loops end once atEnd holds.
        char c = ' ';           // only returned after an assertion failure
        if (vassert(!atEnd())) {
            c = descriptor.charAt(offset);
        }
        return c;
    }

    //
    // Return true iff the parsing of the field descriptor failed.
    //
    public boolean parseError() {
        return errorReported;
    }

    //
    // Parse a field type.
    //

    Type parseField(boolean allowVoid) {
        int start = offset;

        // Count and consume array subscripts.
        int arrayCount = skipArray();
        // 256 or more dimensions only mark an error; the Type is still built.
        vassert(arrayCount < 256); // Only 8 bits.

        // Derive the base type.
        char elementType = next();

        Type t;
        if (elementType == 'L') {
            // The 'L' is consumed first so that the name span starts after it.
            toss();
            int begin = offset;
            int end = skipClassname();
            t = mkClass(arrayCount, begin, end);
        } else if ("BCFISZDJ".indexOf(elementType) >= 0) {
            // This is built before toss because mkPrimitive reads the code at the current offset.
            t = mkPrimitive(arrayCount, offset);
            toss();
        } else if (elementType == 'V') {
            // Void is allowed only as a method return type and never with subscripts. On a
            // violation the error is recorded and a void Type is still returned.
            vassert(arrayCount == 0);
            vassert(allowVoid);
            t = mkPrimitive(0, offset);
            toss();
        } else {
            // An unknown code is recorded as an error and is not consumed; the returned Type
            // points at the bad character.
            vassert(false);
            t = mkPrimitive(arrayCount, Math.min(offset, end - 1));
        }

        return t;
    }

    void parseMethod() {
        // Allocate space for the parameters.
        argV = new Vector(8);

        // Read of (.
        skip('(');

        // Parse the params.
        boolean done = false;
        paramLength = 0;
        paramCount = 0;
        while (!done && !atEnd()) {
            // The ')' is only peeked here. The skip below consumes it and reports an error when
            // the descriptor ended before it.
            if (next() == ')') {
                done = true;
            } else {
                Type t = parseField(false);
                argV.add(t);
                paramLength += t.len;
                paramCount += 1;
            }
        }
        skip(')');

        // Parse return type.
        returnType = parseField(true);
    }

    //
    // Tossing characters from the descriptor.
    //

    // Read the current character and test it to be equal to a character c.
    void skip(char c) {
        vassert(c == next());
        toss();
    }

    // Consume as many '[' as possible, returning the count.
    int skipArray() {
        int start = offset;
        // Skip arrays.
        while (next() == '[' && !atEnd()) {
            toss();
        }
        return offset - start;
    }

    // Consume a class name and return the position of the
    // ';' which closes the class name.
    int skipClassname() {
        int start = offset;
        // A class name with no ';' reaches the end, where next() records the error at that offset.
        while (next() != ';' && !atEnd()) {
            toss();
        }
        int end = offset;
        skip(';');
        return end;
    }

    public String toString() {
        return descriptor;
    }

    //
    // Consume the current character.
    //

    void toss() {
        if (vassert(!atEnd())) {
            offset += 1;
        }
    }

    //
    // Assert a statement is true, and if not, report an error.
    //

    boolean vassert(boolean ok) {
        // Only the first error is kept; later failures leave errorOffset unchanged.
        if (!ok && !errorReported) {
            errorOffset = offset;
            errorReported = true;
        }
        return ok;
    }

}
