/*
 * Renames closure variables in a method body until each one's public name no longer resolves to a
 * local field in the current context. The walker declares the method arguments first and then
 * walks the body statements, sending every declaration and lookup through one shared Context. A
 * variable declaration is entered into that context before its parts are visited. Statements other
 * than variable declarations, declaration statements and expression statements are walked by a
 * ComputeLexicalProjectionForClosureVariablesWalker. That walker's finder declares into a
 * CheckContext built over the current context. A name is renamed by repeatedly changing a
 * Variable's name until the lookup finds nothing.
 */
package oracle.aurora.ncomp.tree.walkers;

import java.util.Enumeration;

import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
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
import oracle.aurora.ncomp.tree.LocalFieldIdentifierClosure;
import oracle.aurora.ncomp.tree.NewArrayExpression;
import oracle.aurora.ncomp.tree.Node;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.VarDeclarationStatement;
import oracle.aurora.ncomp.tree.Variable;

public class ComputeLexicalProjectionForClosureVariables extends DefaultWalker
{
    /**
     * Scope for every declare and lookup made by this walker; nested finders get a CheckContext
     * built over it.
     */
    Context     ctx;
    Environment env;

    /**
     * Top-level entry: the context starts from the given method, and that method's class later
     * owns the closure fields declared here.
     */
    public ComputeLexicalProjectionForClosureVariables(Environment env,
                                                       FieldDefinition field)
    {
        super();

        this.ctx = new Context(field);
        this.env = env;
    }
    
    /**
     * Builds a finder for a nested statement: it shares the environment and declares into a
     * CheckContext made from the outer context and the statement.
     */
    ComputeLexicalProjectionForClosureVariables(
        ComputeLexicalProjectionForClosureVariables outer, 
        Statement stm)
    {
        super();
        this.ctx = new CheckContext(outer.ctx, stm);
        this.env = outer.env;
    }
    
    /**
     * Enters the name declared by one variable declaration into the context. A Variable, which is
     * a closure name, is first renamed until it is free and is then declared as a
     * LocalFieldIdentifierClosure owned by the method's class. A plain identifier is declared as
     * an int LocalField, and any closure Variable that the name already resolved to is renamed out
     * of the way.
     */
    void declare(VarDeclarationStatement stm) {
        // strip the initializer and array brackets to reach the declared name
        Expression e =  stm.getExpr();
        // For int x = 1 the expression is an assignment, and its left side holds the declared
        // name.
        if (e != null && e instanceof AssignExpression) {
            e = ((AssignExpression) e).getLeft();
        }
        // Array access forms are unwrapped by repeatedly taking the right side until something
        // else remains.
        while (e != null && e instanceof ArrayAccessExpression) {
            e = ((ArrayAccessExpression) e).getRight();
        }
        if (e != null && e instanceof IdentifierExpression) {
            IdentifierExpression idexp            = (IdentifierExpression) e;
            Identifier           identifierClosed = idexp.getId();
            if (identifierClosed != null && identifierClosed instanceof Variable) {
                Variable closedName = (Variable) identifierClosed;
                disambiguateDeclaration(closedName);
                LocalFieldIdentifierClosure idc = 
                    new LocalFieldIdentifierClosure(
                        0,
                        this.ctx.getField().getClassDefinition(),
                        closedName );
                ctx.declare(env, idc);
            } else {
                Identifier id = idexp.getId();
                // The lookup runs before the declaration below, so it finds the binding that the
                // new local shadows, not the new local itself.
                FieldDefinition field = lookup(id);
                LocalField l = 
                    new LocalField(
                        0,
                        null,
                        0,
                        Type.tInt,
                        id);
                ctx.declare(env, l);
                if (field != null) {
                    Identifier name = field.getName();
                    if (name != null && name instanceof Variable) {
                        Variable var = (Variable) name;
                        disambiguateDeclaration(var);
                    }
                }
            }
        }
        return;
    }
    
    /**
     * Renames the closed Variable behind a closure field and copies its new public name onto the
     * field, so the field and the Variable stay in step.
     */
    private void disambiguateDeclaration(LocalFieldIdentifierClosure var) {
        Variable closedName = var.getClosedName();
        disambiguateDeclaration(closedName);
        var.setName(closedName.publicName());
    }

    // renames the variable until its public name no longer clashes with a visible local
    private void disambiguateDeclaration(Variable closedName) {
        // Example: if the public name is x and x is already visible, changeName is called and the
        // new name is tried; the loop ends only when lookup returns null.
        Identifier n = closedName.publicName();
        FieldDefinition f = lookup(n);
        while (f != null) {
            closedName.changeName();
            n = closedName.publicName();
            f = lookup(n);
        }
    }
    
    /**
     * Only a method held as a SourceField with a Statement body is walked, and anything else is
     * returned without traversal. The arguments are declared first so that uses in the body
     * resolve to them.
     */
    public FieldDefinition follow(FieldDefinition f)
    {
        // declare the method arguments before following the body
        if (f != null && f.isMethod()) {
            FieldDefinition mm = f;
            if (mm != null && mm instanceof SourceField) {
                SourceField m = (SourceField) mm;
                Node value = f.getValue();
                if (value != null && value instanceof Statement) {
                    Statement body = (Statement) value;
                    Enumeration args = m.getArgs().elements();
                    while (args.hasMoreElements()) {
                        LocalField arg = (LocalField) args.nextElement();
                        ctx.declare(env, arg);
                    }
                    follow(body);
                }
            }
        }
        return f;
    }
    
    /**
     * Cast and new-array expressions follow only their operands, so type names are never looked
     * up. A plain identifier that resolves to a closure field causes that field to be renamed.
     * Every other expression gets the default traversal.
     */
    public oracle.aurora.ncomp.tree.Expression follow(oracle.aurora.ncomp.tree.Expression stm)
    {
        if (stm != null && stm instanceof CastExpression) {
            CastExpression cast = (CastExpression) stm;
            follow(cast.getRight());
            // no lookup for type name needed
        } else if (stm != null && stm instanceof NewArrayExpression) {
            NewArrayExpression na = (NewArrayExpression) stm;
            follow(na.getArgs());
            // no lookup for type name needed
        } else if (stm != null && stm instanceof IdentifierExpression) {
            IdentifierExpression idexp = (IdentifierExpression) stm;
            Identifier identifierClosed = idexp.getId();
            if (identifierClosed != null && identifierClosed instanceof Variable) {
                Variable       closedName = (Variable) identifierClosed;
                FieldDefinition                     f = lookup(closedName.publicName());
                if (f != null && !(f instanceof LocalFieldIdentifierClosure)) {
                }
            } else {
                FieldDefinition field = lookup(idexp.getId());
                if (field != null && field instanceof LocalFieldIdentifierClosure) {
                    disambiguateDeclaration((LocalFieldIdentifierClosure) field);
                }
            }
        } else {
            return super.follow(stm);
        }
        return stm;
    }

    /**
     * A variable declaration is declared before it is traversed, so its initializer and the
     * statements after it see the new binding. A declaration statement follows its parts as a
     * statement array, and an expression statement gets the default traversal.
     */
    public oracle.aurora.ncomp.tree.Statement follow(oracle.aurora.ncomp.tree.Statement stm)
    {
        if (stm != null && stm instanceof VarDeclarationStatement) {
            VarDeclarationStatement vdecl = (VarDeclarationStatement) stm;
            declare(vdecl);
            super.follow(vdecl);
        } else if (stm != null && stm instanceof DeclarationStatement) {
            DeclarationStatement dstm = (DeclarationStatement) stm;
            follow(dstm.getStatements());
        } else if (stm != null && stm instanceof ExpressionStatement) {
            super.follow((ExpressionStatement) stm);
        } else if (stm != null) {
            // Any other statement is traversed with a new walker, whose finder opens a
            // CheckContext for this statement.
            stm.traverse(new ComputeLexicalProjectionForClosureVariablesWalker(this, stm));
        }
        return stm;
    }

    /**
     * Names are resolved only through the current context's getLocalField; a null result means the
     * name is free.
     */
    private FieldDefinition lookup(Identifier id) {
        return ctx.getLocalField(id);
    }
}
