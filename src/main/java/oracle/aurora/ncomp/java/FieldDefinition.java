package oracle.aurora.ncomp.java;

import java.util.Vector;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Context;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IntExpression;
import oracle.aurora.ncomp.tree.Node;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.SyntaxWalker;
import oracle.aurora.ncomp.tree.documentation.Documentation;

/**
 * This class represents a field definition.
 */
public class FieldDefinition extends Field
{
    protected int modifiers = 0;
    protected Identifier name = null;
    protected FieldDefinition nextField = null;
    protected Type type;                        /* If method, return type */
    protected Documentation documentation;
    protected ClassDeclaration exp[];           /* If method, exceptions */
    protected Node value;                       /* If variable, initial value */
    protected ClassDefinition clazz;            // The class in which we are defined
  
    protected FieldDefinition nextMatch;        // next match to this field
    private Object properties;

    /**
     * Create a field
     */
    public FieldDefinition(int where, ClassDefinition clazz,
                              int modifiers, Type type, Identifier name,
                              ClassDeclaration exceptions[], Node value)
    {
        super(0, where);
        properties = null;
        this.clazz = clazz;
        this.modifiers = modifiers;
        this.type = type;
        this.name = name;
        this.exp = exceptions;
        this.value = value;
    }

    /** Create a local variable.
     */
    public FieldDefinition(int modifiers, Type type, Identifier id, Node value)
    {
        this(0, null, modifiers, type, id, null /*exceptions*/, value);
    }

    /** Make up a variable from id,mod,type,value
     */
    public FieldDefinition(Environment env, Identifier clazz, int modifiers,
                           Type type, Identifier id, Identifier exceptions[], Node value)
    {
        super(0, 0);
        // When the class lookup fails, the error goes to standard output and construction goes on
        // with clazz left null.
        if (clazz != null) {
            try {
                this.clazz = env.getClassDefinition(clazz);
            } catch (ClassNotFound e) {
                System.out.println("Error: class " + clazz + " not found");
                e.printStackTrace(System.out);
            }
        }
        this.modifiers = modifiers;
        this.type = type;
        this.name = id;
        this.value = value;

        // Convert exception names to exception declarations
        ClassDeclaration exceptdecls[] = null;
        // Exception names are resolved in order through the environment. A null list becomes an
        // empty array only when the type passes isType(TC_METHOD), the same test isMethod uses; otherwise
        // exp stays null.
        if (exceptions != null) {
            int len = exceptions.length;
            exceptdecls = new ClassDeclaration[len];
            for (int i = 0 ; i < len ; i++) {
                exceptdecls[i] = env.getClassDeclaration(exceptions[i]);
            }
        } else if (type.isType(Constants.TC_METHOD)) {
            // methods without a throws clause get an empty list
            exceptdecls = new ClassDeclaration[0];
        }
        this.exp = exceptdecls;
    }

    /**
     * Add a set of modifiers
     */
    public final void addModifiers(int modifiers)
    {
        // Bits are only ORed in; bits already set stay set. subModifiers clears them again.
        this.modifiers |= modifiers;
    }

    /**
     * Can 'this' access the given field.
     * This is used for static methods and static variables.
     */
    public final boolean canAccess(Environment env, FieldDefinition field)
    {
        // Can any code see static fields or static methods?
        if (!isStatic()) {
            return true;
        }
        // Can static code see static fields or static methods?
        if (field.isLocal() || field.isStatic()) {
            return true;
        }
        return false;
    }

    /**
     * Can 'this' reach the given field. This is used for initializers,
     *      initializer fields must be defined before they are used.
     */
    public final boolean canReach(Environment env, FieldDefinition field)
    {
        // Should this field be checked?
        if ((!isVariable() && !isInitializer()) || (!isStatic() && field.isStatic())
            || (field.isLocal())) {
            // Methods, instance code using a static, and local fields are never restricted by
            // declaration order.
            return true;
        }

        // Must be defined in the same class
        if (!getClassDeclaration().equals(field.getClassDeclaration())) {
            // Order only matters within one class; fields of another class are always reachable
            // here.
            return true;
        }

        // Make sure that (this == field) or (field comes after this)
        while ((field = field.getNextField()) != null) {
            if (field == this) {
                break;
            }
        }

        // The later case happens when the field is defined after this
        return (field != null);
    }

    /**
     * Check the field.
     */
    public void check(Environment env) throws ClassNotFound
    {
    }

    /**
     * Generate code for field. Does not include code for initialization.
     */
    public void code(Environment env, Assembler asm) throws ClassNotFound
    {
        // The base definition generates no code and raises CompilerError; only overrides produce
        // code.
        throw new CompilerError("code");
    }

    /**
     * Generate code for the field initializer
     */
    public void codeInit(Environment env, Context ctx, Assembler asm) throws ClassNotFound
    {
        throw new CompilerError("codeInit");
    }

    /**
     * Build an expression that reconstructs this field.
     */
    public Expression constructor()
    {
        // A null type, name or value becomes a null argument instead of failing; modifiers go in
        // as an integer literal.
        return makeConstructorCall(new IntExpression(modifiers), 
                                   (type != null) ? type.constructor() : null,
                                   (name != null) ? name.constructor() : null,
                                   (value != null) ? value.constructor() : null);
    }

    public void dock(ClassDefinition clazz)
    {
        // Removes this field from its current class before reassigning, so it does not stay in the
        // old class's list.
        if (getClassDefinition() != null) {
            getClassDefinition().removeField(this);
        }
        setClassDefinition(clazz);
    }

    // Get a vector of value's for each argument.
    // Return null if not a method.
    public Vector getArguments()
    {
        // A method gets a fresh empty vector, and a variable gets null, so callers can tell the
        // two apart.
        return (isMethod()) ? new Vector() : null;
    }

    /**
     * Get class for field.
     */
    public final ClassDeclaration getClassDeclaration()
    {
        // Requires clazz. Locals made by the four-argument constructor have none, so this throws
        // NullPointerException for them.
        return clazz.getClassDeclaration();
    }

    /**
     * Get class definition for field.
     */
    public final ClassDefinition getClassDefinition()
    {
        return clazz;
    }

    public ClassDeclaration getDefiningClassDeclaration()
    {
        return getClassDeclaration();
    }

    /**
     * Return the documentation comment associated with
     * this field definition.
     */
    public String getDocumentation()
    {
        return Documentation.toString(documentation);
    }

    /**
     * Returns an array of exceptions declared in the throws clause of
     * a method for the given environment.
     */
    public Identifier[] getExceptionNames(Environment env)
    {
        // Null stays null and does not become an empty array, so "no list" stays distinct from an
        // empty throws clause. Names keep declaration order.
        ClassDeclaration exceptions[] = getExceptions(env);
        if (exceptions != null) {
            Identifier ret[] = new Identifier[exceptions.length];
            for (int i = 0 ; i < ret.length ; i++) {
                ret[i] = exceptions[i].getName();
            }
            return ret;
        }
        return null;
    }

    /**
     * Returns an array of exceptions declared in the throws clause of
     * the method.
     */
    public ClassDeclaration[] getExceptions(Environment env)
    {
        return exp;
    }

    /**
     * Return the initial value of a variable.
     */
    public Object getInitialValue()
    {
        return null;
    }

    /**
     * Get the modifiers of the field
     */
    public int getModifiers()
    {
        return modifiers;
    }

    /**
     * Get field name.
     */
    public Identifier getName()
    {
        return name;
    }

    /**
     * Get next field in class.
     */
    public FieldDefinition getNextField()
    {
        return nextField;
    }

    public final FieldDefinition getNextMatch() {
        return nextMatch;
    }

    public Object getProperties() {
        return properties;
    }

    /**
     * Get type of field.
     */
    public final Type getType()
    {
        return type;
    }

    /**
     * Get the initial value of a field
     */
    public final Node getValue()
    {
        return value;
    }
    public Node getValue(Environment env) throws ClassNotFound { return value; }

    /**
     * Is this field abstract.
     */
    public final boolean isAbstract()
    {
        return (modifiers & Constants.ACC_ABSTRACT) != 0;
    }

    /**
     * Is this field a constructor.
     */
    public final boolean isConstructor()
    {
        // Constructors and initializers are recognized by name alone; the name must not be null.
        return (getName().equals(Constants.idInit));
    }

    /**
     * Is this field final.
     */
    public final boolean isFinal()
    {
        return (modifiers & Constants.ACC_FINAL) != 0;
    }

    /**
     * Is the field an initializer
     */
    public final boolean isInitializer()
    {
        return (getName().equals(Constants.idClassInit));
    }

    /**
     * Is this field inlinable.
     */
    public boolean isInlineable(Environment env, boolean fromFinalClass) throws ClassNotFound
    {
        // Inlinable only when the call cannot be overridden (static, private, final, constructor,
        // or in a final class) and is neither synchronized nor native.
        return ((isStatic() || isPrivate() || isFinal()
                 || isConstructor() || fromFinalClass) && !isSynchronized() && !isNative());
    }

    /**
     * Is this field a local variable.
     */
    // Other kinds of fields return 'false'
    public boolean isLocal()
    {
        return false;
    }

    /**
     * Is this field a method.
     */
    public final boolean isMethod()
    {
        // type must be set; a null type throws here and in isVariable.
        return type.isType(Constants.TC_METHOD);
    }

    /**
     * Is this field native.
     */
    public final boolean isNative()
    {
        return (modifiers & Constants.ACC_NATIVE) != 0;
    }

    /**
     * Is this field private.
     */
    public final boolean isPrivate()
    {
        return (modifiers & Constants.ACC_PRIVATE) != 0;
    }

    /**
     * Is this field protected.
     */
    public final boolean isProtected()
    {
        return (modifiers & Constants.ACC_PROTECTED) != 0;
    }

    /**
     * Is this field public.
     */
    public final boolean isPublic()
    {
        return (modifiers & Constants.ACC_PUBLIC) != 0;
    }

    /**
     * Is this field a static field.
     */
    public final boolean isStatic()
    {
        return (modifiers & Constants.ACC_STATIC) != 0;
    }

    /**
     * Is this field synchronized.
     */
    public final boolean isSynchronized()
    {
        return (modifiers & Constants.ACC_SYNCHRONIZED) != 0;
    }

    /**
     * Is this field transient.
     */
    public final boolean isTransient()
    {
        return (modifiers & Constants.ACC_TRANSIENT) != 0;
    }

    /**
     * Is this field a variable
     */
    public final boolean isVariable()
    {
        return !type.isType(Constants.TC_METHOD);
    }

    /**
     * Is this field a volatile field.
     */
    public final boolean isVolatile()
    {
        return (modifiers & Constants.ACC_VOLATILE) != 0;
    }

    /**
     * Make modifiers consistent
     */
    public void mergeModifiers(int m)
    {
        // Zero adds nothing, so every field is left untouched.
        if (m == 0) {
            return;
        }

        // public, private or protected
        boolean hasAccess =
            (((m & 1) != 0)
             || ((m & 2) != 0)
             || ((m & 4) != 0));

        // all names must have the same modifiers
        for (FieldDefinition f = this ; f != null ; f = f.getNextField()) {
            // Applies to this field and every later one in the nextField chain. If m has any
            // access bit, the old access bits (mask 7) are cleared first so only the new ones
            // remain; all other bits are ORed. For example, old 0x12 with m 1 gives 0x11.
            int m2 = f.getModifiers();

            if (hasAccess) {
                // remove the access modifiers
                m2 &= ~7;
            }
            // replace the modifiers
            f.setModifiers(m2 | m);
        }
    }

    /**
     * Get fully qualified nice signature (!= format 1.0 signature)
     */
    public String niceFQSignature()
    {
        StringBuffer buf = new StringBuffer();
        // Class name and member name are joined by '#', so class C and field f give "C#f" before
        // typeString adds the type.
        buf.append(getClassDefinition().getName()).append("#").append(getName());
        return getType().typeString(buf.toString(), true, true);
    }

    /**
     * Print out a field definition, with debug info
     */
    public void print(SourcePrintStream out)
    {
        out.indent();
        // The doc comment comes first, and printDocComment indents again after it, so the flags
        // start on an indented line.
        printDocComment(out);
        printFlags(out);
        out.print(toString());
    }

    /**
     * Print out a field definition document comment.
     */
    public void printDocComment(SourcePrintStream out)
    {
        if (documentation != null) {
            documentation.print(out);
            out.indent();
        }
    }

    /**
     * Print out the modifiers of the field.
     */
    protected void printFlags(SourcePrintStream out)
    {
        // Flags always print in this fixed order, each followed by a space, whatever order they
        // were written in.
        if (isPublic()) {
            out.print("public ");
        }
        if (isPrivate()) {
            out.print("private ");
        }
        if (isProtected()) {
            out.print("protected ");
        }
        if (isFinal()) {
            out.print("final ");
        }
        if (isStatic()) {
            out.print("static ");
        }
        if (isSynchronized()) {
            out.print("synchronized ");
        }
        if (isAbstract()) {
            out.print("abstract ");
        }
        if (isNative()) {
            out.print("native ");
        }
        if (isVolatile()) {
            out.print("volatile ");
        }
        if (isTransient()) {
            out.print("transient ");
        }
    }

    /**
     * Print statistics about the field's value.
     */
    public void printStatistics(SourcePrintStream out)
    {
        if (getValue() != null) {
            getValue().printStatistics(out);
        }
    }

    /**
     * Resolve the name in the given environment
     */
    public Identifier resolve(Environment env, Identifier id) throws ClassNotFound
    {
        throw new CompilerError("resolve");
    }

    /**
     * Set the class definition
     */                   
    public final void setClassDefinition(ClassDefinition clazz)
    {
        this.clazz = clazz;
    }

    public void setDocumentation(String doc)
    {
        documentation = Documentation.makeNew(doc);
    }

    /**
     * Set the modifiers of the field.
     */
    public void setModifiers(int mod)
    {
        modifiers = mod;
    }

    /**
     * Set the name of the field.
     */
    public void setName(Identifier name)
    {
        this.name = name;
    }

    /**
     * Set the next field.
     */
    public void setNextField(FieldDefinition nextField)
    {
        this.nextField = nextField;
    }

    public void setProperties(Object p) {
        properties = p;
    }

    /**
     * Set the type of the field.
     */
    public final void setType(Type type)
    {
        this.type = type;
    }

    /**
     * Sets the value of the field.
     */
    public final void setValue(Node value)
    {
        this.value = value;
    }

    /**
     * The signature is used as the internal name for member functions 
     * and member variables: the class type signature, the field name
     * and the field type signature.
     */
    public String signature()
    {
        // The class type signature, name and field type signature are concatenated with no
        // separator.
        return getClassDefinition().getType().getTypeSignature() + getName() + getType().getTypeSignature();
    }

    /**
     * Sub some modifiers
     */
    public final void subModifiers(int m)
    {
        // Clears exactly the bits in m and keeps all the others.
        modifiers &= ~m;
    }

    /**
     * Convert to a string, this is used in error messages.
     */
    public String toString()
    {
        // An initializer prints as a static block instead of by its name.
        if (isInitializer()) {
            return "static {}";
        }

        // Constructors print with the class's simple name instead of the init identifier.
        Identifier id = isConstructor() ? getClassDefinition().getName().getName() : getName().getName();
        return getType().typeString(id.toString(), true, true);
    }

    public Node translateToC()
    {
        // The clone receives the translated value, so this field keeps its own.
        FieldDefinition fd = (FieldDefinition)clone();
        if (getValue() != null) {
            fd.value = getValue().translateToC();
        }
        return fd;
    }

    /**
     * Traverse the members of this field with the given walker.
     */
    public void traverse(SyntaxWalker walker)
    {
        // Every member goes through the walker and is replaced by what follow returns, including
        // the nextField and nextMatch links.
        super.traverse(walker);
	modifiers = walker.follow(modifiers);
	name = walker.follow(name);
	nextField = walker.follow(nextField);
	type = walker.follow(type);
	documentation = (Documentation)walker.follow(documentation);
	exp = (ClassDeclaration[])walker.follow(exp);
	value = (Node)walker.follow(value);
	clazz = walker.follow(clazz);
	nextMatch = walker.follow(nextMatch);
	properties = walker.follow(properties);
    }

    public Syntax traverseInstance(SyntaxWalker walker)
    {
        // The walker chooses which instance to fill, and that instance's members are traversed
        // before it is returned.
        Syntax newNode = walker.instanceToTraverse(this);
        newNode.traverse(walker);
	return newNode;
    }
}
