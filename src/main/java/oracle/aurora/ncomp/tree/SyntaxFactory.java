/*
 * Creates tree nodes, statement and expression stacks, and source class and field objects, with
 * one public method per concrete kind. Each method passes its arguments unchanged and in the same
 * order to that kind's constructor, then returns the new instance. No method keeps state, checks
 * its input or calls another, so calls may come in any order and null arguments reach the
 * constructors as given. Because the class and its methods are public and not final, a subclass
 * can override single methods to change how one node kind is built. Every method except
 * newSourceClass and newSourceField takes the int where value as its first argument.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Imports;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ClassDeclarationStack;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.SyntaxStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.documentation.Documentation;

/**
 * Factory methods for creating new Syntax instances.
 *
 * <p>
 * This is meant to provide a means for creating instances of classes
 * within the syntax tree without knowing how the classes are constructed.
 * Each method below corresponds to a concrete Syntax.
 */

public class SyntaxFactory {

    /**
     * The binary operator builders from here on take the left operand first and the right second.
     * Swapping them changes the meaning of operators such as subtraction, division, shifts and
     * comparisons.
     */
    public AddExpression newAddExpression(int where, Expression left, Expression right) {
	return new AddExpression(where, left, right);
    }

    public AndExpression newAndExpression(int where, Expression left, Expression right) {
	return new AndExpression(where, left, right);
    }

    public ArrayAccessExpression newArrayAccessExpression(int where, Expression array, Expression index) {
	return new ArrayAccessExpression(where, array, index);
    }

    /**
     * The array is handed to the constructor as given; this method neither copies nor checks it,
     * including for null elements.
     */
    public ArrayExpression newArrayExpression(int where, Expression[] args) {
	return new ArrayExpression(where, args);
    }

    /**
     * The compound assignment builders that follow use the same order as newAssignExpression, with
     * the target as left and the value as right.
     */
    public AssignAddExpression newAssignAddExpression(int where, Expression left, Expression right) {
	return new AssignAddExpression(where, left, right);
    }

    public AssignBitAndExpression newAssignBitAndExpression(int where, Expression left, Expression right) {
	return new AssignBitAndExpression(where, left, right);
    }

    public AssignBitOrExpression newAssignBitOrExpression(int where, Expression left, Expression right) {
	return new AssignBitOrExpression(where, left, right);
    }

    public AssignBitXorExpression newAssignBitXorExpression(int where, Expression left, Expression right) {
	return new AssignBitXorExpression(where, left, right);
    }

    public AssignDivideExpression newAssignDivideExpression(int where, Expression left, Expression right) {
	return new AssignDivideExpression(where, left, right);
    }

    public AssignExpression newAssignExpression(int where, Expression left, Expression right) {
	return new AssignExpression(where, left, right);
    }

    public AssignMultiplyExpression newAssignMultiplyExpression(int where, Expression left, Expression right) {
	return new AssignMultiplyExpression(where, left, right);
    }

    public AssignRemainderExpression newAssignRemainderExpression(int where, Expression left, Expression right) {
	return new AssignRemainderExpression(where, left, right);
    }

    public AssignShiftLeftExpression newAssignShiftLeftExpression(int where, Expression left, Expression right) {
	return new AssignShiftLeftExpression(where, left, right);
    }

    public AssignShiftRightExpression newAssignShiftRightExpression(int where, Expression left, Expression right) {
	return new AssignShiftRightExpression(where, left, right);
    }

    public AssignSubtractExpression newAssignSubtractExpression(int where, Expression left, Expression right) {
	return new AssignSubtractExpression(where, left, right);
    }

    public AssignUnsignedShiftRightExpression newAssignUnsignedShiftRightExpression(int where, Expression left, Expression right) {
	return new AssignUnsignedShiftRightExpression(where, left, right);
    }

    public BitAndExpression newBitAndExpression(int where, Expression left, Expression right) {
	return new BitAndExpression(where, left, right);
    }

    /**
     * This is the only unary builder whose single operand is named right; the others call it left.
     */
    public BitNotExpression newBitNotExpression(int where, Expression right) {
	return new BitNotExpression(where, right);
    }

    public BitOrExpression newBitOrExpression(int where, Expression left, Expression right) {
	return new BitOrExpression(where, left, right);
    }

    public BitXorExpression newBitXorExpression(int where, Expression left, Expression right) {
	return new BitXorExpression(where, left, right);
    }

    public BooleanExpression newBooleanExpression(int where, boolean value) {
	return new BooleanExpression(where, value);
    }

    /**
     * id is forwarded as given, including null; newContinueStatement follows the same pattern.
     */
    public BreakStatement newBreakStatement(int where, Identifier id) {
	return new BreakStatement(where, id);
    }

    /**
     * Takes only the case value and no statements, unlike newSwitchStatement, which takes the body
     * as a Statement array.
     */
    public CaseStatement newCaseStatement(int where, Expression caseValue) {
	return new CaseStatement(where, caseValue);
    }

    public CastExpression newCastExpression(int where, Expression type, Expression value) {
	return new CastExpression(where, type, value);
    }

    /**
     * The caught type arrives as an Expression and the bound name as an Identifier, and body is a
     * single Statement.
     */
    public CatchStatement newCatchStatement(int where, Expression ex, Identifier arg, Statement body) {
	return new CatchStatement(where, ex, arg, body);
    }

    public CharExpression newCharExpression(int where, char value) {
	return new CharExpression(where, value);
    }

    /**
     * The stack builders take only where and start with no elements. This matches the code Syntax
     * emits for arrays, which adds elements afterwards through push calls.
     */
    public ClassDeclarationStack newClassDeclarationStack(int where) {
	return new ClassDeclarationStack(where);
    }

    public CommaExpression newCommaExpression(int where, Expression left, Expression right) {
	return new CommaExpression(where, left, right);
    }

    /**
     * The statements array is forwarded as given; this method neither copies nor checks it.
     */
    public CompoundStatement newCompoundStatement(int where, Statement[] statements) {
	return new CompoundStatement(where, statements);
    }

    public ConditionalExpression newConditionalExpression(int where, Expression left, Expression right1, Expression right2) {
	return new ConditionalExpression(where, left, right1, right2);
    }

    public ContinueStatement newContinueStatement(int where, Identifier id) {
	return new ContinueStatement(where, id);
    }

    /**
     * modifiers is an int forwarded unchanged, with no check on which bits are set.
     */
    public DeclarationStatement newDeclarationStatement(int where, int modifiers, Expression name, Statement[] variables) {
	return new DeclarationStatement(where, modifiers, name, variables);
    }

    public DivideExpression newDivideExpression(int where, Expression left, Expression right) {
	return new DivideExpression(where, left, right);
    }

    /**
     * Here body comes before condition, the reverse of newWhileStatement, so the argument order
     * must not be copied from one to the other.
     */
    public DoStatement newDoStatement(int where, Statement body, Expression condition) {
	return new DoStatement(where, body, condition);
    }

    public DoubleExpression newDoubleExpression(int where, double value) {
	return new DoubleExpression(where, value);
    }

    public EqualExpression newEqualExpression(int where, Expression left, Expression right) {
	return new EqualExpression(where, left, right);
    }

    /**
     * Takes a single expression and no where-free variant; the same shape serves
     * newExpressionStatement, newNotExpression and newReturnStatement.
     */
    public ExprExpression newExprExpression(int where, Expression left) {
	return new ExprExpression(where, left);
    }

    public ExpressionStack newExpressionStack(int where) {
	return new ExpressionStack(where);
    }

    public ExpressionStatement newExpressionStatement(int where, Expression left) {
	return new ExpressionStatement(where, left);
    }

    public FieldExpression newFieldExpression(int where, Expression left, Identifier name) {
	return new FieldExpression(where, left, name);
    }

    public FinallyStatement newFinallyStatement(int where, Statement body, Statement finallyClause) {
	return new FinallyStatement(where, body, finallyClause);
    }

    public FloatExpression newFloatExpression(int where, float value) {
	return new FloatExpression(where, value);
    }

    /**
     * init, cond and inc are forwarded even when null; whether the constructor accepts null is up
     * to ForStatement.
     */
    public ForStatement newForStatement(int where, Statement init, Expression cond, Expression inc, Statement body) {
	return new ForStatement(where, init, cond, inc, body);
    }

    public GreaterExpression newGreaterExpression(int where, Expression left, Expression right) {
	return new GreaterExpression(where, left, right);
    }

    public GreaterOrEqualExpression newGreaterOrEqualExpression(int where, Expression left, Expression right) {
	return new GreaterOrEqualExpression(where, left, right);
    }

    public IdentifierExpression newIdentifierExpression(int where, Identifier id) {
	return new IdentifierExpression(where, id);
    }

    public IdentifierStack newIdentifierStack(int where) {
	return new IdentifierStack(where);
    }

    /**
     * Both branch statements are forwarded as given, so a null falseStatement reaches the
     * constructor unchanged.
     */
    public IfStatement newIfStatement(int where, Expression condition, Statement trueStatement, Statement falseStatement) {
	return new IfStatement(where, condition, trueStatement, falseStatement);
    }

    /**
     * Value comes before type here, while newCastExpression takes type before value. Mixing up the
     * two orders builds the wrong node.
     */
    public InstanceOfExpression newInstanceOfExpression(int where, Expression value, Expression type) {
	return new InstanceOfExpression(where, value, type);
    }

    public IntExpression newIntExpression(int where, int value) {
	return new IntExpression(where, value);
    }

    public LessExpression newLessExpression(int where, Expression left, Expression right) {
	return new LessExpression(where, left, right);
    }

    public LessOrEqualExpression newLessOrEqualExpression(int where, Expression left, Expression right) {
	return new LessOrEqualExpression(where, left, right);
    }

    public LongExpression newLongExpression(int where, long value) {
	return new LongExpression(where, value);
    }

    /**
     * Syntax builds its push and toArray chains with the MethodExpression constructor directly,
     * not through this factory, so overriding this method does not change those chains.
     */
    public MethodExpression newMethodExpression(int where, Expression method, Identifier name, Expression[] args) {
	return new MethodExpression(where, method, name, args);
    }

    public MultiplyExpression newMultiplyExpression(int where, Expression left, Expression right) {
	return new MultiplyExpression(where, left, right);
    }

    public NegativeExpression newNegativeExpression(int where, Expression left) {
	return new NegativeExpression(where, left);
    }

    /**
     * This method and newNewInstanceExpression share one shape, a kind expression plus an argument
     * array. Syntax also creates its new-instance expressions directly, so overriding either
     * method leaves those untouched.
     */
    public NewArrayExpression newNewArrayExpression(int where, Expression kind, Expression[] args) {
	return new NewArrayExpression(where, kind, args);
    }

    public NewInstanceExpression newNewInstanceExpression(int where, Expression kind, Expression[] args) {
	return new NewInstanceExpression(where, kind, args);
    }

    public NotEqualExpression newNotEqualExpression(int where, Expression left, Expression right) {
	return new NotEqualExpression(where, left, right);
    }

    public NotExpression newNotExpression(int where, Expression left) {
	return new NotExpression(where, left);
    }

    public NullExpression newNullExpression(int where) {
	return new NullExpression(where);
    }

    public OrExpression newOrExpression(int where, Expression left, Expression right) {
	return new OrExpression(where, left, right);
    }

    public PositiveExpression newPositiveExpression(int where, Expression left) {
	return new PositiveExpression(where, left);
    }

    /**
     * The four increment and decrement builders differ only in the class they create; each
     * forwards its one operand.
     */
    public PostDecExpression newPostDecExpression(int where, Expression left) {
	return new PostDecExpression(where, left);
    }

    public PostIncExpression newPostIncExpression(int where, Expression left) {
	return new PostIncExpression(where, left);
    }

    public PreDecExpression newPreDecExpression(int where, Expression left) {
	return new PreDecExpression(where, left);
    }

    public PreIncExpression newPreIncExpression(int where, Expression left) {
	return new PreIncExpression(where, left);
    }

    public RemainderExpression newRemainderExpression(int where, Expression left, Expression right) {
	return new RemainderExpression(where, left, right);
    }

    public ReturnStatement newReturnStatement(int where, Expression left) {
	return new ReturnStatement(where, left);
    }

    public ShiftLeftExpression newShiftLeftExpression(int where, Expression left, Expression right) {
	return new ShiftLeftExpression(where, left, right);
    }

    public ShiftRightExpression newShiftRightExpression(int where, Expression left, Expression right) {
	return new ShiftRightExpression(where, left, right);
    }

    /**
     * This method takes no where value. Its nine arguments go straight to the SourceClass
     * constructor in the same order, with the documentation given as a Documentation object.
     */
    public SourceClass newSourceClass(Environment env, int modifiers, ClassDeclaration enclosingClass, Documentation docu, int pseudoFlags, ClassDeclaration superClass, ClassDeclaration[] interfaces, Imports imports, Identifier className) {
	return new SourceClass(env, modifiers, enclosingClass, docu, pseudoFlags, superClass, interfaces, imports, className);
    }

    /**
     * Unlike newSourceClass, the documentation here is a String. value is typed as Node rather
     * than Expression, and the arguments and exceptions arrays are forwarded without checks.
     */
    public SourceField newSourceField(int modifiers, ClassDefinition enclosingClass, String documentation, int pseudoFlags, Type newType, Identifier name, Identifier[] arguments, ClassDeclaration[] exceptions, Node value) {
	return new SourceField(modifiers, enclosingClass, documentation, pseudoFlags, newType, name, arguments, exceptions, value);
    }

    public StatementStack newStatementStack(int where) {
	return new StatementStack(where);
    }

    public StringExpression newStringExpression(int where, String value) {
	return new StringExpression(where, value);
    }

    public SubtractExpression newSubtractExpression(int where, Expression left, Expression right) {
	return new SubtractExpression(where, left, right);
    }

    public SuperExpression newSuperExpression(int where) {
	return new SuperExpression(where);
    }

    /**
     * The body array holds all statements of the switch as one flat sequence. Case labels come
     * from newCaseStatement and are placed among the other statements by the caller.
     */
    public SwitchStatement newSwitchStatement(int where, Expression expr, Statement[] body) {
	return new SwitchStatement(where, expr, body);
    }

    public SynchronizedStatement newSynchronizedStatement(int where, Expression expr, Statement body) {
	return new SynchronizedStatement(where, expr, body);
    }

    /**
     * The stack builders create stacks of the matching element kind; this one builds the untyped
     * SyntaxStack, and all of them share the where-only shape.
     */
    public SyntaxStack newSyntaxStack(int where) {
	return new SyntaxStack(where);
    }

    public ThisExpression newThisExpression(int where) {
	return new ThisExpression(where);
    }

    public ThrowStatement newThrowStatement(int where, Expression expr) {
	return new ThrowStatement(where, expr);
    }

    /**
     * catchClauses uses the C-style array declarator but is an ordinary Statement array, forwarded
     * as given.
     */
    public TryStatement newTryStatement(int where, Statement body, Statement catchClauses[]) {
	return new TryStatement(where, body, catchClauses);
    }

    /**
     * Wraps a Type in an expression node, so a type can stand wherever builders such as
     * newCastExpression expect an Expression.
     */
    public TypeExpression newTypeExpression(int where, Type type) {
	return new TypeExpression(where, type);
    }

    public TypeStack newTypeStack(int where) {
	return new TypeStack(where);
    }

    public UnsignedShiftRightExpression newUnsignedShiftRightExpression(int where, Expression left, Expression right) {
	return new UnsignedShiftRightExpression(where, left, right);
    }

    /**
     * Takes a single expression for the declared variable, which differs from
     * newDeclarationStatement, whose variables arrive as a Statement array.
     */
    public VarDeclarationStatement newVarDeclarationStatement(int where, Expression expr) {
	return new VarDeclarationStatement(where, expr);
    }

    /**
     * Condition comes first and body second, the reverse of newDoStatement.
     */
    public WhileStatement newWhileStatement(int where, Expression condition, Statement body) {
	return new WhileStatement(where, condition, body);
    }

}
