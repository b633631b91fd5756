package oracle.aurora.util.classfile;

import oracle.aurora.util.tools.ToolException;

// A Type is a dynamic view of a type descriptor from a class
// image. 

public abstract class Type {
    /** Types represent type descriptors in the form used by the
     * Java class format. Types are presentation independent descriptions
     * of class types down to the level of Classes. Where a type represents
     * a Class, it is in fact a union between a class name and a class
     * file, where viewing the class a Clazz is presumes the class file
     * is possible to load from the Linker.
     *
     * A type has these categories: array, primitive, class, and method.
     *
     * An array type has element type which is the type of the object
     * array. The elementType of a type of array of int is int.
     *
     * A primitive type exhausts the set of primitive types: int, long,
     * etc.
     *
     * A class type can represent a Java class. This may be a class which
     * has not yet been loaded. These classes are "virtual classes"
     * and they hold only the name for the class.
     *
     * Finally, a method type identifies the parameters and return
     * type of a method.
     */

    //
    // State.
    //

    protected char kind;  // The character code for the Type. 

    // A Type object takes a character denoting its category,
    // either primitive, array, class, or method.
    //
    Type(char kind) {
        // The kind is one of BCDFIJSVZ, 'L' for bound and unbound classes, '[' for arrays, '(' for
        // methods, or '0' for errors. getTypeCode switches on exactly these.
        this.kind = kind;
    }

    //
    // General Type values.
    //
    
    /** The declaration is the Java syntax by which a
     * variable of this type could be declared. Methods
     * require a name for the variable. Otherwise the name
     * may be null.
     */

    public String declaration(String name) {
        // For example "int x". Method overrides this to place the name before the parameter list.
        if (name == null) {
            return toString();
        } else {
            return toString() + " " + name;
        }
    }

    /** The compiler can represent types as a number. Each of the
     * kinds of types in the range have distinet runtime
     * characteristics which the compiler knows about. This
     * number isolates the compiler from subsequent changes
     * to the type system.
     */

    public int getTypeCode() {
        // Callers see these numbers, so changing any of them changes every consumer. Bound and
        // unbound classes share 10 because both use kind 'L'. Error types and unknown kinds share
        // 13, and only unknown kinds are printed.
        int t;
        switch (kind) {
        case 'B':
            t = 1;
            break;
        case 'C':
            t = 2;
            break;
        case 'D':
            t = 7;
            break;
        case 'F':
            t = 6;
            break;
        case 'I':
            t = 4;
            break;
        case 'J':
            t = 5;
            break;
        case 'S':
            t = 3;
            break;
        case 'V':
            t = 11;
            break;
        case 'Z':
            t = 0;
            break;
        case 'L':
            t = 10;
            break;
        case '[':
            t = 9;
            break;
        case '(':
            t = 12;
            break;
        case '0':
            t = 13;
            break;
        default:
            t = 13;
            System.out.println("error typecode " + kind);
            break;
        }
        return t;
    }

    /** There are the basic types of types. */

    /** Get the kind code for this type. (Deprecated
     * hence forth).
     */
    public char getKind() {
        return kind;
    }

    public boolean isArray() {
        // Non-array types have dimension zero; Array overrides both methods.
        return dim() != 0;
    }

    public boolean isClass() {
        return false;
    }

    public boolean isError() {
        return false;
    }

    public boolean isMethod() {
        return false;
    }

    /** An ``Object'' type is any reference type including arrays,
     * classes and unbound classes.
     */
    public boolean isObject() {
        // Unbound classes count as objects but not as classes, so isSimple is false for them.
        return isArray() || isClass() || isUnboundClass();
    }

    public boolean isPrimitive() {
        return false;
    }

    /** isPrimitive(c) tests to see that the type is primitive
     * and the kind is equal to kind(c).
     */
    public boolean isPrimitive(char k) {
        return isPrimitive() && kind == k;
    }

    /** isSimple true iff a type is a primitive
     * or a class.
     */
    public boolean isSimple() {
        // Arrays and unbound classes are neither primitive nor classes, so both give false here.
        return isPrimitive() || isClass();
    }

    /** isUnboundClass iff the type exists in text only. It
     * hasn't been bound to an implementation for its meaning
     * (i.e. a class).
     */
    public boolean isUnboundClass() {
        return false;
    }

    //
    // Equality concepts on type.
    //
    
    public abstract boolean equals(Object other);
    public abstract int hashCode();

    //
    // specific types.
    //

    public LinkageError error() {
	// Only UnboundUser and TypeError return a value here.
	return null;
    }

    public String getClassName() {
        return null;
    }

    public Type getElementType() {
        // FIXME: deprecate
        return elem();
    }

    public Type getReturnType() {
        // FIXME: deprecate
        return returnType();
    }

    public Type[] getArgumentTypes() {
        // FIXME: deprecate
        return params();
    }

    //
    // Method type accessors.
    //

    /** A type has a return type iff it is a method type. */
    public Type returnType(){
        return null;
    }
    /** A type has parameters iff it is a method type. */
    public Type[] params(){
        return null;
    }

    //
    // Class type accessors.
    //

    /** A type has interfaces if there is a linkage to the
     * class.
     */
    public Lnkd[] interfaces() {
        return null;
    }
    /** A type has a superClass if there is a linkage
     * to the class.
     */
    public Lnkd superClass(){ 
         return null;
    }
    
    /** A type may be a class type in which case it might
     * have a linkage object.
     */
    public Lnkd lnkd() {
        return null;
    }

    //
    // Array type accessors.
    //

    /** An array type has an element type. A non-array type
     * has none.
     */
    public Type elem(){
        return null;
    }
    /** The dimension of an array is how many levels of
     * array there are. A non-array has dimension zero.
     */
    public int dim(){
        return 0;
    }
    
    //
    // implementations for the different type kinds.
    //


    //
    // function evaluators. This is not pure,
    // for example, interfaces will call our
    // linkage and may cause initialization.
    //

    /** Array types.*/

    static class Array extends Type {

        int _dim;      // The array depth.
        Type _elem;    // The leaf element of the array.

        // The TypeFactory arbitrates the Array type to provide
        // a home for the array interfaces, a protected set
        // used by all arrays.
        TypeFactory factory;

        // Construct the Array type:
        // dim    the depth or dimension of the array. This
        //        is a number of array levels for any basic
        //        type, for a class type, and for an array element.
        // elem   the basic type for the class. If it is
        //        an array type, the dim in the type
        //        will augment the dim forming a
        //        single coordinate - dimensioned array.
        Array(int dim, Type elem, TypeFactory factory) {
            super('[');
            this.factory = factory;
            // Nested arrays are flattened, so Array(1, Array(2, int)) has dim 3 and elem int.
            // Built this way, _elem is never an Array, which lets equals compare just dim and
            // elem.
            if (elem instanceof Type.Array) {
                _dim = elem.dim() + dim;
                _elem = elem.elem();
            } else {
                _dim = dim;
                _elem = elem;
            }
        }

        public Type elem(){ 
            return _elem;
        }
        
        public int dim(){
            return _dim;
        }

        public boolean isArray() {
            return true;
        }

        public boolean equals(Object other) {
            boolean eq = false;
            if (other instanceof Type.Array) {
                Type.Array oArray = (Type.Array) other;
                eq = this.dim() == oArray.dim() && this.elem().equals(oArray.elem());
            }
            return eq;
        }

        public int hashCode() {
            // Equal arrays share dim and elem, so they hash alike. For example, int[] hashes to
            // 'I' * 2 = 146.
            return _elem.hashCode() * (_dim + 1);
        }

        public Lnkd[] interfaces() {
            return factory.arrayInterfaces();
        }

        public Lnkd superClass() { 
            return factory.arraySuper();
        }

        public String toString() {
            StringBuffer brackets = new StringBuffer();
            for (int x = 0; x < dim(); x++) {
                brackets.append("[]");
            }
            return elem().toString() + brackets;
        }
        
    }

    static class User extends Type {
        Lnkd linked;

        User(Lnkd linked) {
            super('L');
            this.linked = linked;
        }

        //
        // equality.
        //

        public boolean equals(Object other) {
            // Equality rests on the Lnkd rather than the name, so a User never equals an
            // UnboundUser with the same class name.
            return other instanceof Type.User && this.linked.equals(((Type.User) other).linked);
        }
    
        public int hashCode() {
            return linked.hashCode();
        }
        
        //
        // specific type.
        //

        public String getClassName() {
            try {
                // A load failure becomes a placeholder name instead of propagating.
                return linked.getClazz().getName();
            }catch(ToolException ex){
                return "<UNKNOWN>";
            }
        }

        public boolean isClass(){
            return true;
        }

        public Lnkd lnkd() {
            return linked;
        }

        //
        // class type accessors.
        //

        public Lnkd[] interfaces(){ 
            try {
                // This returns null on a load failure, which callers cannot tell apart from having
                // no interfaces.
                return linked.getClazz().getInterfaces();
            } catch(ToolException ex) {
                return null;
            }
        }

        public Lnkd superClass() { 
            try {
                return linked.getClazz().getSuperClass();
            } catch(ToolException ex) {
                return null;
            }
        }

        public String toString() {
            try {
                return linked.getClazz().getName();
            }catch(ToolException ex){
                return "Bad Class(" + ex.toString() + ")";
            }
        }
        
    }

    // Unbound class types are classes awaiting definition to
    // complete the type. A class name alone is not enough.
    //
    static class UnboundUser extends Type {
        String name;
        LinkageError error_;

        UnboundUser(String name) {
            super('L');
            this.name = name;
            // The error is created once at construction, so error() always returns the same
            // instance naming the missing class.
            this.error_ = new NoClassDefFoundError(name);
        }

        //
        // equality.
        //

        public boolean equals(Object other) {
            return other instanceof Type.UnboundUser && name.equals(((Type.UnboundUser) other).name);
        }

        public int hashCode() {
            return name.hashCode();
        }

	//
	// error
	//
	
	public LinkageError error() {
	    return error_;
	}
        
        //
        // specific type.
        //

        public String getClassName() {
            return name;
        }

        /**
         * isError is true while isClass stays false; getTypeCode still gives 10 from kind 'L'.
         */
        public boolean isError() {
            return true;
        }

        public boolean isUnboundClass() {
            return true;
        }
        
        public String toString() {
            return "Unbound class(" + name + ")";
        }
        
    }

    /** Primitive types. */

    static class Primitive extends Type {

        Primitive(char kind) {
            super(kind);
        }

        public boolean equals(Object other) {
            return other instanceof Type.Primitive && kind == ((Type.Primitive) other).kind;
        }

        public int hashCode() {
            // The hash is the code character itself, e.g. 73 for 'I'.
            return kind;
        }

        public boolean isPrimitive() {
            return true;
        }

        public String toString() {
            String t;
            switch (kind) {
            case 'B':
                t = "byte";
                break;
            case 'C':
                t = "char";
                break;
            case 'D':
                t = "double";
                break;
            case 'F':
                t = "float";
                break;
            case 'I':
                t = "int";
                break;
            case 'J':
                t = "long";
                break;
            case 'S':
                t = "short";
                break;
            case 'V':
                t = "void";
                break;
            case 'Z':
                t = "boolean";
                break;
            default:
                t = "kind-" + kind;
                break;
            }
            return t;
        }
    }

    // Method types.
    // A method type consists of the return type and the arguments.

    static class Method extends Type {

        Type _returnType;
        Type[] _params;

        Method(Type[] params, Type returnType) {
            super('(');
            _returnType = returnType;
            _params = params;
        }

        /**
         * A null name prints like "", so toString yields "void (int, long)" with the space kept.
         */
        public String declaration(String name) {
            if (name == null) {
                name = "";
            }
            StringBuffer t = new StringBuffer();
            t.append(this.returnType().toString());
            t.append(' ');
            t.append(name);
            t.append('(');
            Type params[] = params();
            for (int xParam = 0; xParam < params.length; xParam++) {
                t.append(params[xParam].toString());
                if (xParam != params.length - 1) {
                    t.append(", ");
                }
            }
            t.append(')');
            return t.toString();
        }
        
        //
        // equality
        //

	
	public boolean equals(Object other) {
	    boolean eq;
	    if (!(other instanceof Type.Method)) {
                eq = false;
            } else {
                // A method equal means it has equal arguments.
                // It should agree on length of arguments and
                // all pairs of arguments are equal.
                // Note, the return value is not compared.
                Type[] oParams = ((Type.Method)other).params();
                // Differing lengths leave eq false, so the loop never reads past the shorter
                // array.
                eq = _params.length == oParams.length;
                int xParam = 0;
                while (xParam < _params.length && eq) {
                    eq = _params[xParam].equals(oParams[xParam]);
                    xParam += 1;
                }
            }
            return eq;
        }
        
	public int hashCode() {
	    int h = 0;
	    // Parameter hashes are summed, so their order does not change the result.
	    for (int xParam = 0; xParam < _params.length; xParam++) {
		h += _params[xParam].hashCode();
	    }
	    return h;
	}
	
        //
        // specific type.
        //

        public boolean isMethod() {
            return true;
        }
        
        public Type returnType() {
            return this._returnType;
        }

        public Type[] params() {
            return this._params;
        }

        //
        // Misc.
        //

        public String toString() {
            return declaration("");
        }
    }

    static class TypeError extends Type {
	LinkageError error_;

        TypeError(LinkageError error) {
	    super('0');
	    error_ = error;
        }

        //
        // equality
        //

        public boolean equals(Object other) {
            // Every TypeError equals every other, whatever its LinkageError; the hash is therefore
            // constant.
            return other instanceof Type.TypeError;
        }

        public int hashCode() {
            return "Error".hashCode();
        }

	//
	// error
	//
	
	public LinkageError error() {
	    return error_;
	}
        
        //
        // misc.
        //

        public boolean isError() {
            return true;
        }
        
        public String toString() {
            return "TYPE_ERROR";
        }
        
    }
}
