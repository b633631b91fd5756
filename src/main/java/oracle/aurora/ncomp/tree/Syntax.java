/*
 * Turns tree nodes into source text, by printing through a SourcePrintStream, and into an
 * Expression tree that rebuilds the node when printed and compiled. Literal values become literal
 * expressions at position 0. Nested nodes recurse through constructor(), and arrays become a new
 * stack instance filled by a chain of push calls and closed by a toArray call. toString and
 * getPrintLength depend on print, which the base class answers by throwing CompilerError. The base
 * constructor() emits a call with one zero argument.
 */
package oracle.aurora.ncomp.tree;

import java.io.ByteArrayOutputStream;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.CompilerError;
import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourcePrintStream;

public
class Syntax
    implements Constants, Cloneable
{

    /**
     * Returns null both for a null node and when clone throws CloneNotSupportedException, so
     * callers must handle null. Because Syntax implements Cloneable, Object.clone gives a shallow
     * copy unless a subclass overrides clone.
     */
    public static
    Syntax
    clone(Syntax syn) {
	Syntax clone = null;
	if (syn != null) {
	    try {
		clone = (Syntax)syn.clone();
	    } catch (CloneNotSupportedException ee) {
		// Fall through
	    }
	}
	return(clone);
    }

    /**
     * The base form is new <runtime class name>(0), built through makeConstructorCall with
     * IntExpression.zero as the only argument.
     */
    public Expression
    constructor() {
	return(makeConstructorCall(IntExpression.zero));
    }

    /**
     * Wraps kind in one call named by pushId per argument, each call taking the previous call as
     * its receiver, then closes with a call named by toArrayId. For arguments a and b this gives
     * kind, then a push call with a, then a push call with b, then toArray; with no arguments it
     * is the toArray call on kind alone.
     */
    protected static
    Expression
    constructor(Expression kind, Expression[] args) {
	Expression expr = kind;
	for (int c = 0; c < args.length; c++) {
	    expr = new MethodExpression(0, expr, pushId, new Expression[] { args[c] });
	}
	return(new MethodExpression(0, expr, toArrayId, new Expression[] {}));
    }

    /**
     * Null elements become null literals instead of being dereferenced, and the rest recurse
     * through their own constructor(), so nested nodes expand depth first; the result keeps the
     * length and order of args.
     */
    protected static
    Expression[]
    constructorArgs(Syntax[] args) {
	Expression[] expr = new Expression[args.length];
	for (int c = 0; c < args.length; c++) {
	    expr[c] = (args[c] == null) ? (Expression)new NullExpression(0) : args[c].constructor();
	}
	return(expr);
    }

    public static
    Expression
    constructorKind(Identifier id, Syntax[] args) {
	return(constructorKind(new IdentifierExpression(0, id), args));
    }

    /**
     * A null array yields IdentifierExpression.idNull, not an empty stack. Otherwise the stack is
     * created with the element count as its constructor argument, so three nodes give new kind(3)
     * followed by three push calls and a toArray call.
     */
    public static
    Expression
    constructorKind(IdentifierExpression kind, Syntax[] args) {
	if (args == null) {
	    return(IdentifierExpression.idNull);
	}
	return(constructor(new NewInstanceExpression(0, kind, new Expression[] { new IntExpression(args.length) }), constructorArgs(args)));
    }

    /**
     * Renders the whole node through toString, so it costs a full print and throws wherever print
     * throws.
     */
    public
    int
    getPrintLength() {
	return(toString().length());
    }

    public static
    Expression
    make(byte v) {
	return(new ByteExpression(0, v));
    }

    public static
    Expression
    make(char v) {
	return(new CharExpression(0, v));
    }

    public static
    Expression
    make(double v) {
	return(new DoubleExpression(0, v));
    }

    public static
    Expression
    make(float v) {
	return(new FloatExpression(0, v));
    }

    public static
    Expression
    make(int v) {
	return(new IntExpression(0, v));
    }

    public static
    Expression
    make(long v) {
	return(new LongExpression(0, v));
    }

    /**
     * Emits a string literal of v.toString(), not a rebuild of v. A null v throws
     * NullPointerException, unlike make(String).
     */
    public static
    Expression
    make(Object v) {
	return(make(v.toString()));
    }

    public static
    Expression
    make(String v) {
	return((v == null) ? (Expression)new NullExpression(0) : new StringExpression(0, v));
    }

    /**
     * Chosen for arguments whose static type is Syntax; a null node becomes a null literal.
     */
    public static
    Expression
    make(Syntax v) {
	return((v == null) ? (Expression)new NullExpression(0) : v.constructor());
    }

    public static
    Expression
    make(boolean v) {
	return(new BooleanExpression(0, v));
    }

    /**
     * The array overloads differ only in the stack kind constant they pass to constructorKind, and
     * their elements go through constructorArgs.
     */
    public static
    Expression
    make(ClassDeclaration[] v) {
	return(constructorKind(classDeclarationStack, v));
    }

    public static
    Expression
    make(Identifier[] v) {
	return(constructorKind(identifierStack, v));
    }

    public static
    Expression
    make(Type[] v) {
	return(constructorKind(typeStack, v));
    }

    public static
    Expression
    make(Expression[] v) {
	return(constructorKind(expressionStack, v));
    }

    public static
    Expression
    make(Statement[] v) {
	return(constructorKind(statementStack, v));
    }

    protected
    Expression
    makeConstructorCall() {
	return(makeConstructorCall(new Expression[] {}));
    }

    /**
     * Builds a new-instance expression at position 0. objName is looked up as an Identifier, and
     * that lookup's getName result is the class named in it.
     */
    protected
    Expression
    makeConstructorCall(String objName, Expression[] args) {
	Identifier id = Identifier.lookup(objName).getName();
	IdentifierExpression idExpr = new IdentifierExpression(0, id);
	Expression expr = new NewInstanceExpression(0, idExpr, args);
	return(expr);
    }

    protected
    Expression
    makeConstructorCall(Expression arg) {
	return(makeConstructorCall(new Expression[] { arg }));
    }

    protected
    Expression
    makeConstructorCall(Expression arg1, Expression arg2) {
	return(makeConstructorCall(new Expression[] { arg1, arg2 }));
    }

    protected
    Expression
    makeConstructorCall(Expression arg1, Expression arg2, Expression arg3) {
	return(makeConstructorCall(new Expression[] { arg1, arg2, arg3 }));
    }

    protected
    Expression
    makeConstructorCall(Expression arg1, Expression arg2, Expression arg3, Expression arg4) {
	return(makeConstructorCall(new Expression[] { arg1, arg2, arg3, arg4 }));
    }

    protected
    Expression
    makeConstructorCall(Expression arg1, Expression arg2, Expression arg3, Expression arg4, Expression arg5) {
	return(makeConstructorCall(new Expression[] { arg1, arg2, arg3, arg4, arg5 }));
    }

    protected
    Expression
    makeConstructorCall(Expression arg1, Expression arg2, Expression arg3, Expression arg4, Expression arg5, Expression arg6) {
	return(makeConstructorCall(new Expression[] { arg1, arg2, arg3, arg4, arg5, arg6 }));
    }

    protected
    Expression
    makeConstructorCall(Expression arg1, Expression arg2, Expression arg3, Expression arg4, Expression arg5, Expression arg6, Expression arg7) {
	return(makeConstructorCall(new Expression[] { arg1, arg2, arg3, arg4, arg5, arg6, arg7 }));
    }

    protected
    Expression
    makeConstructorCall(Expression arg1, Expression arg2, Expression arg3, Expression arg4, Expression arg5, Expression arg6, Expression arg7, Expression arg8, Expression arg9) {
	return(makeConstructorCall(new Expression[] { arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9 }));
    }

    /**
     * Uses the runtime class's fully qualified name, so a subclass gets a call to its own
     * constructor without overriding this.
     */
    protected
    Expression
    makeConstructorCall(Expression[] args) {
	return(makeConstructorCall(getClass().getName(), args));
    }

    /**
     * toString, toString(Syntax) and getPrintLength all reach this method, so they throw
     * CompilerError unless a subclass overrides it.
     */
    public
    void
    print(SourcePrintStream out) {
	throw new CompilerError("print");
    }

    public
    String
    toString() {
	return(toString(this));
    }

    /**
     * Prints into an in-memory buffer and decodes it with the platform default charset; a null syn
     * throws NullPointerException.
     */
    public static
    String
    toString(Syntax syn) {
	ByteArrayOutputStream str = new ByteArrayOutputStream();
	syn.print(new SourcePrintStream(str));
	return(str.toString());
    }
    
    /**
     * The default does nothing with walker, so a node that does not override it is a leaf to any
     * walk.
     */
    public
    void
    traverse(SyntaxWalker walker) {
    }

    /**
     * Returns this unchanged, so by default a walk keeps the node in place and substitutes
     * nothing.
     */
    public
    Syntax
    traverseInstance(SyntaxWalker walker) {
	return(this);
    }
}
