/*
 * Walks a method body in source order and declares each method argument and local variable in a
 * Context as it is reached. inspect is the entry point: it declares the method's arguments in the
 * root Context and then follows the body. A declaration statement declares each declarator before
 * following it, and an expression statement goes to the default walker. Any other statement is
 * traversed by a LexicalScopeDefiningWalker whose child walker holds a CheckContext built over
 * this walker's context. lookupGlobal, getVariableValue and setVariableValue reach a variable's
 * initializer through the VarDeclarationStatement stored as its field value.
 */
package oracle.aurora.ncomp.lexical.scope;

import java.util.Enumeration;

import oracle.aurora.ncomp.java.AmbiguousField;
import oracle.aurora.ncomp.java.ClassNotFound;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.tree.ArrayAccessExpression;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.CheckContext;
import oracle.aurora.ncomp.tree.Context;
import oracle.aurora.ncomp.tree.DeclarationStatement;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.LocalField;
import oracle.aurora.ncomp.tree.NewArrayExpression;
import oracle.aurora.ncomp.tree.NewInstanceExpression;
import oracle.aurora.ncomp.tree.Node;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.VarDeclarationStatement;
import oracle.aurora.ncomp.tree.walkers.DefaultWalker;

// extend the default walker by walking the statements and expressions
// in order as they are scanned. Declarators of local fields are declared
// in the context that is returned by getCtx().

public
class LexicalScopeResolvingWalker extends DefaultWalker
{
  /**
   * Scope that receives declarations: a root walker gets a Context for the method, and a spawned
   * walker gets a CheckContext over its parent's context.
   */
  private Context     ctx = null;
  private Environment env = null;

  public
  LexicalScopeResolvingWalker(Environment env, FieldDefinition field)
  {
    ctx = new Context(field);
    this.env = env;
  }

  /**
   * Used by spawn: the child shares the parent's environment and opens a CheckContext on the
   * parent's context for the given statement.
   */
  protected
    LexicalScopeResolvingWalker(LexicalScopeResolvingWalker parent,
                                                 Statement statement)
    {
      ctx = new CheckContext(parent.ctx, statement);
      this.env = parent.env;
    }

  /**
   * Reaches the declared name by stripping the declarator. An AssignExpression is replaced by its
   * left side, then each ArrayAccessExpression by its right operand, until neither remains.
   * Returns null when the declarator has no expression.
   */
  protected Expression
    declarator(Expression typeExpr, VarDeclarationStatement declarator)
  {
    Expression de = declarator.getExpr();
    if (de != null && de instanceof AssignExpression)
      de = ((AssignExpression) de).getLeft();
    while (de != null && de instanceof ArrayAccessExpression)
      de = ((ArrayAccessExpression) de).getRight();
    return de;
  }

  /**
   * Declares a local only when the stripped declarator is a bare identifier; otherwise nothing is
   * declared and null is returned. The new LocalField is declared in the current context and then
   * given the declarator as its value, which getVariableValue and setVariableValue later read.
   */
  protected LocalField
    declare(Expression typeExpr, VarDeclarationStatement declarator)
  {
    LocalField fd = null;
    Expression  e = declarator(typeExpr, declarator);

    if (e != null && e instanceof IdentifierExpression)
      {
        fd = makeLocalField(typeExpr, ((IdentifierExpression) e).getId());
        getCtx().declare(getEnv(), fd);
        fd.setValue(declarator);
      }

    return fd;
  }

  public Expression
  follow(Expression e)
  {
    // For casts, new-array and new-instance expressions only the cast operand or the argument list
    // is followed, not the type part, and the node is returned unchanged.
    if (e != null && e instanceof CastExpression)
      {
        CastExpression ce = (CastExpression) e;
        follow(ce.getRight());
        return ce;
      }
    if (e != null && e instanceof NewArrayExpression)
      {
        NewArrayExpression nae = (NewArrayExpression) e;
        follow(nae.getArgs());
        return nae;
      }
    if (e != null && e instanceof NewInstanceExpression)
      {
        NewInstanceExpression nie = (NewInstanceExpression) e;
        follow(nie.getArgs());
        return nie;
      }
    // All other expressions, null included, go to the default walker.
    return super.follow(e);
  }

  public Statement
  follow(Statement s)
  {
    // Each declarator is declared before it is followed, so its own initializer is walked with the
    // name already in the context, and later declarators in the same statement come after the
    // earlier ones.
    if (s != null && s instanceof DeclarationStatement)
      {
        DeclarationStatement declarator = (DeclarationStatement) s;
        Statement [] sl = declarator.getStatements();

        for (int i = 0; i < sl.length; i += 1)
          {
            Statement statement = sl[i];
            if (statement != null &&
                statement instanceof VarDeclarationStatement)
              declare(declarator.getType(),
                      (VarDeclarationStatement) statement);
            follow(statement);
          }

        return declarator;
      }
    // Expression statements are walked in this walker's own context.
    if (s != null && s instanceof ExpressionStatement)
      return super.follow((ExpressionStatement) s);
    // this should install the block-statement visitor
    if (s != null)
      s.traverse(new LexicalScopeDefiningWalker(this, s));
    return s;
  }

  public Context
  getCtx()
  {
    return ctx;
  }

  public Environment
  getEnv()
  {
    return env;
  }

  /**
   * Returns the variable's initializer: the right side when the declarator is an assignment, else
   * the declarator expression itself. Returns null when the name does not resolve, including
   * ambiguous or missing-class cases, or when the field's value is not a VarDeclarationStatement.
   */
  protected Expression
  getVariableValue(Identifier id)
  {
    FieldDefinition field = lookupGlobal(id);
    VarDeclarationStatement decl = null;
    if (field != null)
      {
        Node value = field.getValue();
        if (value != null && value instanceof VarDeclarationStatement)
          {
            decl = (VarDeclarationStatement) value;
            Expression e = decl.getExpr();
            if (e != null && e instanceof AssignExpression)
              return ((AssignExpression) e).getRight();
            else
              return decl.getExpr();
          }
      }
    return null;
  }

  /**
   * For a method SourceField whose value is a Statement, declares every argument in the root
   * context and then follows the body. Null, non-method and other fields are returned unchanged
   * and are not walked.
   */
  public FieldDefinition
  inspect(FieldDefinition ifield)
  {
    if (ifield == null || !ifield.isMethod())
      return ifield;
    if (ifield instanceof SourceField)
      {
        SourceField field = (SourceField) ifield;
        Node value = ifield.getValue();
        if (value != null && value instanceof Statement)
          {
            Statement statement = (Statement) value;

            // Arguments are declared before the body is followed, so references in the body can
            // find them in the context.
            Enumeration args = field.getArgs().elements();
            while (args.hasMoreElements())
              {
                LocalField arg = (LocalField) args.nextElement();
                ctx.declare(env, arg);
              }

            follow(statement);

            return ifield;
          }
      }
    return ifield;
  }

  /**
   * AmbiguousField and ClassNotFound are swallowed and yield null, so callers treat them the same
   * as an unknown name.
   */
  protected FieldDefinition
  lookupGlobal(Identifier id)
  {
    FieldDefinition field = null;
    try
      {
        field = ctx.getField(env, id);
      }
    catch (AmbiguousField e)
      {
      }
    catch (ClassNotFound e)
      {
      }
    return field;
  }

  protected LocalField
  lookupLocal(Identifier id)
  {
    return ctx.getLocalField(id);
  }

  /**
   * The local belongs to the class of the method that owns the current context, and its type comes
   * from resolving typeExpr against the current environment and context.
   */
  protected LocalField
  makeLocalField(Expression typeExpr, Identifier id)
  {
    return new LocalField(0,
                          getCtx().getField().getClassDefinition(),
                          0,
                          typeExpr.toType(getEnv(), getCtx()),
                          id);
  }

  public void
  setCtx(Context ctx)
  {
    this.ctx = ctx;
  }

  public void
  setEnv(Environment env)
  {
    this.env = env;
  }

  /**
   * Counterpart of getVariableValue: replaces the right side of an assignment declarator, or the
   * whole declarator expression otherwise. Does nothing when the name does not resolve to a field
   * whose value is a VarDeclarationStatement.
   */
  protected void
  setVariableValue(Identifier id, Expression value)
  {
    FieldDefinition field = lookupGlobal(id);
    VarDeclarationStatement decl = null;
    if (field != null)
      {
        Node ovalue = field.getValue();
        if (ovalue != null && ovalue instanceof VarDeclarationStatement)
          {
            decl = (VarDeclarationStatement) ovalue;
            Expression e = decl.getExpr();
            if (e != null && e instanceof AssignExpression)
              ((AssignExpression) e).setRight(value);
            else
              decl.setExpr(value);
          }
      }
  }

  /**
   * Creates the child walker for a nested statement, with a context nested in this one.
   */
  public LexicalScopeResolvingWalker
  spawn(Statement statement)
  {
    return new LexicalScopeResolvingWalker(this, statement);
  }
}
