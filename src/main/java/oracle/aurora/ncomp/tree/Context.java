/*
 * Chains nested scopes while a method body is checked. Each Context points outward through prev
 * and inherits the method, the list of declared locals and the next free slot. Locals added in a
 * child do not touch the parent. Lookups walk from the innermost context outward, so the newest
 * declaration of a name wins, and break and continue find their nearest matching statement.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/**
 * The nesting of statements around a point of a method body, innermost first, with the method
 * and its local variables. Locals get consecutive slots; long and double take two.
 */
public class Context implements Constants {
    public Context prev;
    public Node node;
    public FieldDefinition field;
    public LocalField locals;
    public int varNumber;

    /**
     * Copying locals and varNumber makes a child continue the parent's slot numbering. Later
     * declarations change only the child's own fields, so the parent is unaffected once the inner
     * scope is left.
     */
    public Context(Context ctx, FieldDefinition field) {
        this.field = field;
        if (ctx != null) {
            this.prev = ctx;
            this.locals = ctx.locals;
            this.varNumber = ctx.varNumber;
        }
    }

    public Context(FieldDefinition field) {
        this(null, field);
    }

    public Context(Context ctx, Node node) {
        this(ctx, ctx != null ? ctx.field : null);
        this.node = node;
    }

    public Context(Context ctx) {
        this(ctx, (Node)null);
    }

    /** Adds a local; the result is its slot. */
    public int declare(Environment env, LocalField local) {
        // Pushing onto the front keeps lookups innermost-first. Example: with varNumber 3, a local
        // of a type in mask 0xa0 gets slot 3 and varNumber becomes 5; any other local leaves it at
        // 4.
        local.prev = locals;
        locals = local;
        local.number = varNumber;
        varNumber += local.getType().inMask(0xa0) ? 2 : 1;
        return local.number;
    }

    public LocalField getLocalField(Identifier name) {
        for (LocalField f = locals; f != null; f = f.prev) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    /** Drops from vset the locals declared since the enclosing context. */
    public long removeAdditionalVars(long vset) {
        // Keeps bits 0..n-1 (the parent's locals) plus DEAD_END; e.g. n = 3 gives the mask 0b111 |
        // DEAD_END. From 64 on, vset is returned whole, since Java's 1L << 64 shifts by 0 and
        // would give an empty mask. Without a parent, n is 0 and only DEAD_END survives.
        int n = prev != null ? prev.varNumber : 0;
        return n >= 64 ? vset : vset & (((1L << n) - 1) | Statement.DEAD_END);
    }

    public Context getBreakContext(Identifier lbl) {
        for (Context c = this; c != null; c = c.prev) {
            // An unlabelled break targets the nearest loop or switch; a labelled one targets the
            // nearest statement of any kind carrying that label.
            if (c.node instanceof Statement && (lbl == null ? isLoopOrSwitch(c.node) : ((Statement)c.node).hasLabel(lbl))) {
                return c;
            }
        }
        return null;
    }

    public Context getContinueContext(Identifier lbl) {
        for (Context c = this; c != null; c = c.prev) {
            // Only loops qualify here, so a label on any other statement is passed over.
            if (c.node != null && (c.node.op == FOR || c.node.op == WHILE || c.node.op == DO)
                && (lbl == null || ((Statement)c.node).hasLabel(lbl))) {
                return c;
            }
        }
        return null;
    }

    private static boolean isLoopOrSwitch(Node n) {
        return n.op == FOR || n.op == WHILE || n.op == DO || n.op == SWITCH;
    }

    public FieldDefinition getField() {
        return field;
    }

    /** A local of this name, else a variable of the method's class. */
    public FieldDefinition getField(Environment env, Identifier name) throws AmbiguousField, ClassNotFound {
        LocalField f = getLocalField(name);
        if (f != null) {
            return f;
        }
        if (field != null && field.getClassDefinition() != null) {
            // The first variable among the class's matches is returned; methods of the same name
            // are skipped.
            for (FieldDefinition g = field.getClassDefinition().getFirstMatch(name); g != null; g = g.getNextMatch()) {
                if (g.isVariable()) {
                    return g;
                }
            }
        }
        return null;
    }
}
