/*
 * Builds the C entry point of a translated program as a SourceField named main taking argc and
 * argv. Its statements run in this order: create ctx with JTC_INIT_ENVIRONMENT, call each class's
 * init function with ctx in array order, call main through JTC_CALL_MAIN, and return
 * JON_ERROR_OCCURRED(ctx) as the exit status. makePrototypes declares the same init functions in
 * the same order.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.StatementStack;

import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.tree.*;

/**
 * The C main of a translated application: it initializes the environment, then each class (its
 * __init function), and then calls the first class's translated main(String[]).
 */
class FunctionMain {
    private static Expression id(String s) {
        return new IdentifierExpression(0, Identifier.lookup(s));
    }

    private static Statement call(String macro, Expression args[]) {
        return new ExpressionStatement(0, new MethodExpression(0, null, Identifier.lookup(macro), args));
    }

    /** Declarations of the classes' init functions. */
    static Syntax makePrototypes(TranslatedClass classes[], Environment env) {
        Splicer s = new Splicer("class initializers");
        for (int i = 0; i < classes.length; i++) {
            s.add(ClassInitFunction.prototype(classes[i], env));
        }
        return s;
    }

    static Syntax make(TranslatedClass classes[], Environment env) {
        // The capacity covers one declaration, one init call per class, the main call and the
        // return, so 2 classes need 5 slots.
        StatementStack body = new StatementStack(classes.length + 3);
        body.push(new DeclarationStatement(0, 0, id("jtc_context"), new Expression[] {
            new AssignExpression(0, id("ctx"), new MethodExpression(0, null, Identifier.lookup("JTC_INIT_ENVIRONMENT"),
                                                                   new Expression[] { id("argc"), id("argv") })) }));
        for (int i = 0; i < classes.length; i++) {
            body.push(call(ClassInitFunction.prototype(classes[i], env).getName().toString(), new Expression[] { id("ctx") }));
        }
        // Only classes[0] is searched, taking its first member named main. With no classes, no
        // match or no translated function, the main call is left out and the program only
        // initializes and returns.
        FieldDefinition main = classes.length > 0 ? classes[0].getClassDefinition().getFirstMatch(Identifier.lookup("main")) : null;
        TranslatedMethod tm = main != null ? TranslatedMethod.toTranslatedMethod(main) : null;
        if (tm != null && tm.getFunction() != null) {
            body.push(call("JTC_CALL_MAIN", new Expression[] { id("ctx"), new IdentifierExpression(0, tm.getFunction().getName()),
                                                               id("argc"), id("argv") }));
        }
        body.push(new ReturnStatement(0, new MethodExpression(0, null, Identifier.lookup("JON_ERROR_OCCURRED"), new Expression[] { id("ctx") })));
        // The resulting C signature is int main(int argc, char** argv).
        return new SourceField(env, null, "main function of the application", 0,
                               Type.tMethod(Type.tInt, new Type[] { Type.tInt, Type.tType("Lchar**;") }),
                               Identifier.lookup("main"),
                               new Identifier[] { Identifier.lookup("argc"), Identifier.lookup("argv") },
                               new Identifier[0], new CompoundStatement(0, body.toArray()));
    }
}
