/*
 * Expression node for creating a closure instance, carrying the closure method, its generated
 * class and the free-variable table. In verbose mode it prints that table and the body as
 * documentation before the usual instance-creation output.
 */
package oracle.aurora.ncomp.lexical.closures;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.NewInstanceExpression;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.documentation.Documentation;

class NewClosureExpression extends NewInstanceExpression
{
  Hashtable freeVariables;	// of FindFreeVariablesInfo
  SourceField body;
  SourceClass classDefinition;
  /**
   * The instantiated class and the arguments start out null; IndirectSharedLocalVariablesWalker
   * fills them in later with setRight and setArgs.
   */
  public NewClosureExpression(int where, SourceField body, SourceClass classDefinition)
  {
    super(where, (Expression)null, (Expression[])null);
    this.body = body;
    this.classDefinition = classDefinition;
  }
  public NewClosureExpression(int where, Expression right, SourceField body, SourceClass classDefinition, Expression[] args)
  {
    super(where, right, args);
    this.body = body;
    this.classDefinition = classDefinition;
  }
  public void print(oracle.aurora.ncomp.javac.SourcePrintStream out) 
  {
    if (out.isVerbose()) {
      StringBuffer doc = new StringBuffer();
      doc.append("free variables");
      if (freeVariables != null) {
	Enumeration e = freeVariables.elements();

	while(e.hasMoreElements()) {
	  // Every element in the table must be a FindFreeVariablesInfo here, or the cast throws.
	  FindFreeVariablesInfo ffv = (FindFreeVariablesInfo)e.nextElement();
	  doc.append("\n"+ffv);
	}
      }
      doc.append("\nbody");
      doc.append(Syntax.toString(body));
      (new Documentation(doc.toString())).print(out);
      out.indent();
    } 
    super.print(out);
  }
}
