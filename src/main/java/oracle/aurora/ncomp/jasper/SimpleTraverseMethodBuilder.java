/*
 * Builds two synthetic methods as source trees for the class held by a
 * GenTraverseMethodClassTransformer. The first is traverse(SyntaxWalker), which may call
 * super.traverse and then runs the transformer's slotRemapStatements. The second is
 * traverseInstance(SyntaxWalker), which asks the walker for an instance, traverses it and returns
 * it. init must run first, because it stores the transformer and environment and builds the
 * exemplar signature that prune compares against. makeFollowFieldStatement builds one statement
 * per field, and make links the two methods into one field chain.
 */
package oracle.aurora.ncomp.jasper;

import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.DeclarationStatement;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.SuperExpression;
import oracle.aurora.ncomp.tree.ThisExpression;

/* Generate a synthetic traverse method.
 */

public class SimpleTraverseMethodBuilder
implements TraverseMethodBuilder
{

/**
 * Environment copied from the transformer in init; every SourceField built by this class is
 * created against it.
 */
Environment			env ;
/**
 * SourceField with a null body that describes void traverse(SyntaxWalker walker); prune compares
 * other fields against its name and type.
 */
FieldDefinition			exemplar ;
/**
 * Identifier of the Syntax class; make compares the superclass name to it with == to decide
 * whether to emit a super.traverse call.
 */
Identifier			syntaxClassName =
                                Identifier.lookup("oracle.aurora.ncomp.tree.Syntax") ;
/**
 * Source of the class definition, environment and slotRemapStatements that make reads; it is set
 * only in init.
 */
private GenTraverseMethodClassTransformer  
                                transformer ;


/**
 * Must be called before make or prune. It stores the transformer, copies its env and builds the
 * exemplar: method type (SyntaxWalker) with return descriptor V (void), name traverse, one
 * parameter named walker, an empty identifier array and a null body. It returns this so that
 * construction and initialisation can be chained.
 */
public TraverseMethodBuilder
init(GenTraverseMethodClassTransformer transformer)
{
    this.transformer = transformer ;
    this.env = transformer.env ;
    this.exemplar =
    new SourceField(env,
                    null,
                    null,
                    1,
                    Type.tMethod(Type.tType("V"),
                                 new TypeStack(1).push(Type.tType("Loracle/aurora/ncomp/tree/SyntaxWalker;")).toArray()),
                    Identifier.lookup("traverse"),
                    new IdentifierStack(1).push(Identifier.lookup("walker")).toArray(),
                    new IdentifierStack(0).toArray(),
                    null) ;
    return this ;
}


/**
 * Reads transformer.definition, so init must have run. The traverseInstance body is Syntax
 * traversee = walker.instanceToTraverse(this); traversee.traverse(walker); return traversee. The
 * method returns traverse with traverseInstance linked after it, so one returned field carries
 * both methods.
 */
public FieldDefinition
make()
{
    ClassDefinition definition = transformer.definition ;
    definition.getName().getName() ;
    // getSuperClass() is dereferenced directly, so the class being processed must have a
    // superclass declaration.
    Identifier superName = definition.getSuperClass().getName() ;
    ExpressionStatement superTraverseCall = null ;

    // The comparison is by reference. For class Foo extends Syntax, superTraverseCall stays null.
    // For Bar extends Foo, super.traverse(walker) is built.
    if (superName == syntaxClassName)
    {
        //  By specification, will not call super traverse method.
    }
    else
    {
        //  Will call super traverse method.
        superTraverseCall =
        new ExpressionStatement(0,
                                new MethodExpression(0,
                                                     new SuperExpression(0),
                                                     Identifier.lookup("traverse"),
                                                     new ExpressionStack(1).push(
                                                     new IdentifierExpression(0, Identifier.lookup("walker"))).toArray())) ;
    }

    //	Build the traverseInstance(walker) method.
    SourceField traverseInstance =
    new SourceField(env,
                    null,
                    "\n\nTraverse instance. <p>\n",


                    1,
                    Type.tMethod(Type.tType("Loracle/aurora/ncomp/tree/Syntax;"),
                                 new TypeStack(1).push(Type.tType("Loracle/aurora/ncomp/tree/SyntaxWalker;")).toArray()),
                    Identifier.lookup("traverseInstance"),
                    new IdentifierStack(1).push(Identifier.lookup("walker")).toArray(),
                    new IdentifierStack(0).toArray(),

                    new CompoundStatement(0,
                                          new StatementStack(3).push(
                                          new DeclarationStatement(0,
                                                                   0,
                                                                   new IdentifierExpression(0, Identifier.lookup("Syntax")),
                                                                   new ExpressionStack(1).push(
                                          new AssignExpression(0,
                                                               new IdentifierExpression(0, Identifier.lookup("traversee")),
                                          new MethodExpression(0,
                                                               new IdentifierExpression(0, Identifier.lookup("walker")),
                                                               Identifier.lookup("instanceToTraverse"),
                                                               new ExpressionStack(1).push(
                                          new ThisExpression(0)).toArray()))).toArray())).push(
                                          new ExpressionStatement(0,
                                                                  new MethodExpression(0,
                                                                                       new IdentifierExpression(0,
                                                                                               Identifier.lookup("traversee")),
                                                                                       Identifier.lookup("traverse"),

                                                                                       new ExpressionStack(1).push(
                                         new IdentifierExpression(0, Identifier.lookup("walker"))).toArray()))).push(
                                 new ReturnStatement(0,

                                                     new IdentifierExpression(0, Identifier.lookup("traversee")))).toArray())) ;


    // The body is pushed in this order: the super call (null when the superclass is Syntax), an
    // empty expression statement, the transformer's slotRemapStatements as an array, and a second
    // empty expression statement.
    SourceField traverseThisInstance =
    new SourceField(env,
                    null,
                    "\n\nTraverse 'this' instance. <p>\n",


                    1,
                    Type.tMethod(Type.tType("V"),
                                 new TypeStack(1).push(Type.tType("Loracle/aurora/ncomp/tree/SyntaxWalker;")).toArray()),
                    Identifier.lookup("traverse"),
                    new IdentifierStack(1).push(Identifier.lookup("walker")).toArray(),
                    new IdentifierStack(0).toArray(),

                    new CompoundStatement(0,
                                          new StatementStack(4).push(

                                          //                                  super.traverse(walker);
                                          superTraverseCall
                                          //                                       .. if this is a root class, will be null.
                                          ).push(

                                          new ExpressionStatement(0, null)
                                          //                                                               ..null expression
                                          ).push(

                                          //                                  field = (Type)walker.follow(field); for each field
                                          transformer.slotRemapStatements.toArray()).push(

                                          new ExpressionStatement(0, null)
                                          //                                                               ..null expression
                                          ).toArray())) ;


    // Chains traverseInstance after traverse, so a caller that follows the next-field link from
    // the returned method reaches both.
    traverseThisInstance.setNextField(traverseInstance) ;
    return traverseThisInstance ;
}


/**
 * Builds name = (T)walker.follow(name) for the given field, where T is the field type's name. For
 * example, a field named left gives left = (T)walker.follow(left).
 */
public Statement
makeFollowFieldStatement(FieldDefinition field)
{
    Identifier fieldName = field.getName() ;
    // The "" concatenation turns the type's name into its string form, which Identifier.lookup
    // then turns back into an identifier for the cast.
    Identifier fieldTypeName = Identifier.lookup("" + field.getType().getName()) ;
    Statement followFieldStatement =
    new ExpressionStatement(0,
                            new AssignExpression(0,
                                                 new IdentifierExpression(0, fieldName),
                            new CastExpression(0,
                                               new IdentifierExpression(0, fieldTypeName),
                            new MethodExpression(0,
                                                 new IdentifierExpression(0, Identifier.lookup("walker")),
                                                 Identifier.lookup("follow"),
                                                 new ExpressionStack(1).push(
                                                 new IdentifierExpression(0, fieldName)).toArray())))) ;
    return followFieldStatement ;
}


/**
 * True only when the field is non-null and both its name and its type are the same objects (==) as
 * the exemplar's, meaning it already matches void traverse(SyntaxWalker). A null field gives
 * false, and init must have built the exemplar first.
 */
public boolean
prune(FieldDefinition field)
{
    return
      field == null
    ? false
    : field.getName() != exemplar.getName()
    ? false
    : field.getType() != exemplar.getType() ? false : true ;
}


}
