/*
 * Builds a syntax tree that, when evaluated, reconstructs a SourceClass: a constructor call over
 * the class's descriptive values, wrapped in one add(env, field) call per field. make starts at
 * the first field and addField recurses along getNextField. Each level wraps the previous
 * expression as the receiver, so fields are added in list order.
 */
package oracle.aurora.ncomp.javac;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Imports;
import oracle.aurora.ncomp.tree.ExprExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IntExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.NewInstanceExpression;
import oracle.aurora.ncomp.tree.NullExpression;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.documentation.Documentation;

class SourceClassBuilder
{
    public SourceClassBuilder()
    {
    }

    private Expression
    addField(FieldDefinition f, Expression e)
    {
        // A null field ends the recursion, so a class with no fields yields just the constructor
        // expression.
        if (f == null) {
            return e;
        }
        // For fields f1 then f2 this builds (new SourceClass(...)).add(env, f1), then wraps that
        // as the receiver of .add(env, f2).
        return addField(f.getNextField(),
        new MethodExpression(0,
            new ExprExpression(0, e),
            Identifier.lookup("add"),
            new ExpressionStack(2)
                .push(new IdentifierExpression(0, Identifier.lookup("env")))
                .push(Syntax.make(f))
                .toArray()
        ));
    }

    //
    // Generate a factory expression creating a SourceClass instance,
    // followed by one chained ".add(env, field)" call for each field
    // attached to the given SourceClass. The position is emitted as 0
    // and the imports as null.
    //
    public Expression make(
        SourceClass sc,
        int where,
        ClassDeclaration classDecl,
        Documentation documentation,
        int classModifiers,
        ClassDeclaration superClass,
        ClassDeclaration interfaces[],
        Imports inScopeDecls,
        Identifier inheritsFrom
    )
    {
        // sc supplies only the field chain; the other arguments are converted by Syntax.make in
        // the same order beginClass passes them to the SourceClass constructor.
        return addField(sc.getFirstField(),
            new ExprExpression(0,
                    new NewInstanceExpression(0,
                        new IdentifierExpression(0, Identifier.lookup("SourceClass")),
                        new ExpressionStack(9)
                            .push(new IdentifierExpression(0, Identifier.lookup("env")))
                            .push(new IntExpression(0))
                            .push(Syntax.make(classDecl))
                            .push(Syntax.make(documentation))
                            .push(Syntax.make(classModifiers))
                            .push(Syntax.make(superClass))
                            .push(Syntax.make(interfaces))
                            .push(new NullExpression(0))
                            .push(Syntax.make(inheritsFrom))
                            .toArray()
                   )
            )
        );
    }
}
