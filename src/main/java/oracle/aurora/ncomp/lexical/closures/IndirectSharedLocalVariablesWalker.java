/*
 * Rewrites a method's tree so that local variables shared with closures are held in one-element
 * arrays, and turns each closure creation into a constructor call on a generated class. declare
 * marks a local as shared by storing its declaring statement as the local's value when that
 * statement is a key in sharedLvalues, and needsIndirection later reads that mark back through the
 * scope lookup. Uses of marked names become name[0]. For each NewClosureExpression, the argument
 * list, class name, fields and constructor of the closure class are all built from its
 * free-variable table. Walkers spawned for nested statements share the same table.
 */
package oracle.aurora.ncomp.lexical.closures;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.lexical.scope.LexicalScopeResolvingWalker;
import oracle.aurora.ncomp.tree.ArrayAccessExpression;
import oracle.aurora.ncomp.tree.ArrayExpression;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.FieldExpression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IntExpression;
import oracle.aurora.ncomp.tree.LocalField;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.ThisExpression;
import oracle.aurora.ncomp.tree.VarDeclarationStatement;

public
class IndirectSharedLocalVariablesWalker extends LexicalScopeResolvingWalker
{
  /**
   * Keyed by the VarDeclarationStatement of each shared local; only the presence of a key is
   * checked here, and values are ignored. The reference passed in is shared with every walker made
   * by spawn rather than copied.
   */
  Hashtable sharedLvalues;
  public IndirectSharedLocalVariablesWalker(Environment environment, FieldDefinition method, Hashtable sharedLvalues)
  {
    super(environment, method);
    this.sharedLvalues = sharedLvalues;
  }
  /**
   * Child walker for a nested statement; it reuses the parent's sharedLvalues table so that marks
   * stay visible across scopes.
   */
  protected IndirectSharedLocalVariablesWalker(IndirectSharedLocalVariablesWalker walker, Statement node)
  {
    super(walker, node);
    sharedLvalues = walker.sharedLvalues;
  }
  /**
   * Adds to the closure class one field per constructor parameter, plus a constructor that stores
   * each parameter into its field. The first parameter, named context and typed as the enclosing
   * method's class, receives the outer this passed by rewriteClosureNewSignature, and each local
   * free variable follows in table order. For free locals a of type int and s of type String, the
   * result is a constructor (context, a, s) with body this.context = context; this.a = a; this.s =
   * s.
   */
  private void addClosureFields(NewClosureExpression expr) {
    Environment env = getEnv();
    SourceField closure = expr.body;
    SourceClass classDefinition = expr.classDefinition;
    classDefinition.getName().getName();
    ClassDefinition enclosingClassDefinition = getCtx().getField().getClassDefinition();
    Hashtable fvs = expr.freeVariables;
    Enumeration vars = fvs.elements();
    IdentifierStack nameStack = new IdentifierStack(fvs.size());
    TypeStack typeStack = new TypeStack(fvs.size());
    StatementStack assignStack = new StatementStack(fvs.size());
    Identifier constructorParamName = Identifier.lookup("context");

    nameStack.push(constructorParamName);
    typeStack.push(enclosingClassDefinition.getType());
    assignStack.push(new ExpressionStatement(0,
					     new AssignExpression(0,
								  new FieldExpression(0,
										      new ThisExpression(0),
										      constructorParamName),
								  new IdentifierExpression(0, 
											   constructorParamName))));
    // create the field
    classDefinition.add(env, 
			new SourceField(0,
					null,
					null,
					0,
					enclosingClassDefinition.getType(),
					constructorParamName,
					null,
					null,
					null));
    // Uses the same enumeration and filter as rewriteClosureNewSignature, so the parameter order
    // here matches the argument order built there as long as the table is not changed between the
    // two calls; non-local free variables get no field.
    while(vars.hasMoreElements()) {
      Object info = vars.nextElement();
      if (info == null || !(info instanceof FindFreeVariablesInfo))
	continue;
      FindFreeVariablesInfo tInfo = (FindFreeVariablesInfo)info;
      if (!tInfo.isLocal) 
	continue;
      nameStack.push(tInfo.id);
      typeStack.push(tInfo.type);
      assignStack.push(new ExpressionStatement(0,
					       new AssignExpression(0,
								    new FieldExpression(0,
											new ThisExpression(0),
											tInfo.id),
								    new IdentifierExpression(0, tInfo.id))));
      // create the field
      classDefinition.add(env, 
			  new SourceField(0,
					  null,
					  null,
					  0,
					  tInfo.type,
					  tInfo.id,
					  null,
					  null,
					  null));
    }
    // The constructor's method type takes the collected parameter types in push order, with
    // context first.
    Type cType = Type.tMethod(Type.tType("L<IdReifier \"closureClassName\">;"),
			       new TypeStack(1).push(typeStack.toArray()).toArray());
    IdentifierStack aStack = new IdentifierStack(1).push(nameStack.toArray());
    Identifier[] argNames = aStack.toArray();
    Identifier[] exceptions = new IdentifierStack(0).toArray();
    // The constructor body holds the assignment statements in the same order as the parameters.
    CompoundStatement blockT = new CompoundStatement(0, new StatementStack(1).push(assignStack.toArray()).toArray());
    SourceField constructor = new SourceField(env,
					      // documentation 
					      null, 
					      // sourceclass 
					      null,
					      // modifier
					      0, 
					      // type 
					      cType, 
					      // name 
					      Constants.idInit,
					      // argumentNames 
					      argNames, 
					      // throws
					      exceptions, 
					      // code
					      blockT);
    classDefinition.add(env, constructor);
  }
  /**
   * Declares the local in the current scope and marks it as shared, by setting its value to the
   * declaring statement, when that statement is in sharedLvalues. The indirection check below runs
   * after the declaration, so a freshly marked variable is rewritten at once.
   */
  protected LocalField declare(Expression pred, VarDeclarationStatement stmt)
  {
    LocalField local = null;
    Expression id = declarator(pred, stmt);
    if (id != null && id instanceof IdentifierExpression) {
      local = makeLocalField(pred,((IdentifierExpression)id).getId());
      getCtx().declare(getEnv(), local);
      if (this.sharedLvalues.get(stmt) != null) {
	local.setValue(stmt);
      }
    }
    Expression init = stmt.getExpr();
    if (init != null && init instanceof AssignExpression) {
      AssignExpression ass = (AssignExpression)init;
      Expression lhs = ass.getLeft();
      if (lhs != null && lhs instanceof IdentifierExpression) {
	IdentifierExpression ideLhs = (IdentifierExpression)lhs;
	// For a marked variable with an initializer such as x = 5, the declarator becomes x with an
	// empty index and the initializer becomes an array expression holding only 5, so the value
	// lives in element 0, which later uses read.
	if (needsIndirection(ideLhs)) {
	  // Yes, we need to rewrite (any later use)
	  Identifier lname = ideLhs.getId();
	  System.out.println("-- got name varDecl with init : "+lname);
	  // indirect ourselves : naughty ! Bad !
	  AssignExpression newAssigner = new AssignExpression(0, 
						new ArrayAccessExpression(0,
				         new IdentifierExpression(0, lname),null),
			    new ArrayExpression(0,
				new ExpressionStack(1).push(ass.getRight()).toArray()));
	  stmt.setExpr(newAssigner);
	}
      }
    } else {
      Expression stuff = stmt.getExpr();
      if (stuff != null && stuff instanceof IdentifierExpression) {
	IdentifierExpression ide = (IdentifierExpression)stuff;
	if (needsIndirection(ide)) {
	  // Yes, we need to rewrite (any later use)
	  Identifier name = ide.getIdentidier();
	  System.out.println("-- got name varDecl: "+name);
	  // indirect ourselves : naughty ! Bad !
	  stmt.setExpr(new ArrayAccessExpression(0, new IdentifierExpression(0,name),null));
	}
      }
    }
    // Null when the declarator was not a plain identifier; the initializer rewrite above still
    // runs in that case.
    return local;
  }

  /**
   * Identifier uses of marked locals are replaced by an index-0 access. A closure creation is
   * rewritten in place, its class is filled in, and the same object is returned. All other
   * expressions go to the base walker.
   */
  public Expression follow(Expression pred)
  {
    if (pred != null && pred instanceof IdentifierExpression) {
      IdentifierExpression ide = (IdentifierExpression)pred;
      if (needsIndirection(ide)) {
	return indirectVariableUse(ide);
      }
      return ide;
    } else if (pred != null && pred instanceof NewClosureExpression) {
      NewClosureExpression expr = (NewClosureExpression)pred;
      // The signature is rewritten before the fields are added; both steps read the same
      // free-variable table.
      rewriteClosureNewSignature(expr);
      addClosureFields(expr);
      return expr;
    }
    return super.follow(pred);
  }
  /**
   * A variable declaration statement is returned as is, and only the right side of an assignment
   * initializer is walked. That walk's returned expression is not stored, so only changes made to
   * nodes in place, such as the closure rewrite, take effect. Other statements go to the base
   * walker.
   */
  public Statement follow(Statement node) {
    if (node != null && node instanceof VarDeclarationStatement) {
      VarDeclarationStatement stmt = (VarDeclarationStatement)node;
      Expression init = stmt.getExpr();
      if (init != null && init instanceof AssignExpression) {
	AssignExpression ass = (AssignExpression)init;
	follow(ass.getRight());	// look for more cases
      }
      return stmt;
    }
    return super.follow(node);
  }
  
  /**
   * Builds name[0] from the variable's name, the element that holds a shared local's value.
   */
  private Expression indirectVariableUse(IdentifierExpression predLhs) {
    Identifier name = predLhs.getIdentidier();

    return new ArrayAccessExpression(0,
				     new IdentifierExpression(0, name),
				     new IntExpression(0));
  }

  /**
   * A local counts as shared when the scope lookup finds it and declare has set its value; names
   * that resolve to nothing, or to unmarked locals, stay direct.
   */
  private boolean needsIndirection(IdentifierExpression predLhs) {
    FieldDefinition target = lookupLocal(predLhs.getId());

    return target != null && target.getValue() != null;
  }

  /**
   * Sets the arguments to the enclosing this followed by each local free variable in table order,
   * matching the constructor that addClosureFields builds. The instantiated class is set to the
   * generated closure class's name.
   */
  private void rewriteClosureNewSignature(NewClosureExpression expr) {
    Hashtable fvs = expr.freeVariables;
    Enumeration vars = fvs.elements();
    ExpressionStack eStack = new ExpressionStack(fvs.size());
    eStack.push(new ThisExpression(0));
    while(vars.hasMoreElements()) {
      Object info = vars.nextElement();
      if (info == null || !(info instanceof FindFreeVariablesInfo))
	continue;
      FindFreeVariablesInfo tInfo = (FindFreeVariablesInfo)info;
      if (!tInfo.isLocal) 
	continue;
      eStack.push(new IdentifierExpression(0, tInfo.id));
    }
    expr.setArgs(eStack.toArray());
    expr.setRight(new IdentifierExpression(0, expr.classDefinition.getName().getName()));
  }
  public LexicalScopeResolvingWalker spawn(Statement node) {
    return new IndirectSharedLocalVariablesWalker(this, node);
  }
}
