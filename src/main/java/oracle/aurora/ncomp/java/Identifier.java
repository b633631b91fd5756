/*
 * Interns names so each distinct string maps to one shared Identifier, which lets callers compare
 * identifiers by reference. Each instance fills one slot lazily with either an int type code or
 * the split of a dotted name into qualifier and name. getName, getQualifier and getType all read
 * that slot. constructor builds a lookup call that recreates the identifier.
 */
package oracle.aurora.ncomp.java;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.StringExpression;
import oracle.aurora.ncomp.tree.Syntax;

/**
 * This class represents textual names.
 */
public class Identifier extends Syntax
{
    /**
     * One table is shared by all instances and keyed by the name string; nothing removes entries,
     * so every name looked up stays interned.
     */
    static Hashtable hash = new Hashtable(3001, (float)0.5);
    static final boolean DEBUG = true;

    public static long lookupCount;

    /*
     * The name as it is written
     */
    protected String name;

    /**
     * Holds an Integer from setType, or a QualifiedIdentifierPair from isQualified or the
     * two-argument lookup; each write replaces the last.
     */
    Object value;

    /**
     * Do not construct any id directly, use lookup() !
     */
    protected Identifier(String name)
    {
        this.name = name;
    }

    /**
     * Build an expression that looks up this identifier.
     */
    public Expression constructor()
    {
        return new MethodExpression
            (0,
             new IdentifierExpression("Identifier"),
             lookup("lookup"), constructorArgs());
    }

    protected Expression[] constructorArgs()
    {
        if (isQualified()) {
            QualifiedIdentifierPair qip = (QualifiedIdentifierPair) value;
            return new Expression[] {qip.qualifier.constructor(), qip.name.constructor() };
        } else {
            return new Expression[] { new StringExpression(name) };
        }
    }

    public static Dictionary getDictionary()
    {
        return hash;
    }

    public Identifier getName()
    {
        return isQualified() ? ((QualifiedIdentifierPair)value).name : this;
    }

    public Identifier getQualifier()
    {
        return isQualified() ? ((QualifiedIdentifierPair)value).qualifier : Constants.idNil;
    }

    public int getType()
    {
        // Returns 60 whenever no Integer is stored, including when the slot holds a qualifier
        // pair.
        if (value != null && value instanceof Integer) {
            return ((Integer)value).intValue();
        } else {
            return 60;
        }
    }

    public boolean isQualified()
    {
        // On the first call the name is split at its last dot, so "a.b.c" gives qualifier "a.b"
        // and name "c". A name without a dot gets idNil as its qualifier and so reads as
        // unqualified. If an Integer is already stored, the split is skipped and the name also
        // reads as unqualified.
        if (value == null) {
            int dot = name.lastIndexOf('.');
            value = (dot < 0)
                ? new QualifiedIdentifierPair(Constants.idNil, null)
                : new QualifiedIdentifierPair(lookup(name.substring(0, dot)),
                                              lookup(name.substring(dot+1)));
        }
        return (value instanceof QualifiedIdentifierPair && (((QualifiedIdentifierPair)value).qualifier != Constants.idNil));
    }

    public boolean isSelfResolvable()
    {
        return false;
    }

    /**
     * Given a name return the corresponding identifier
     *
     *   Identifier.lookup(name)
     */
    public static Identifier lookup(String name)
    {
        // The same string always yields the instance made first.
        Identifier id = (Identifier)hash.get(name);
        if (id == null) {
            id = new Identifier(name);
            hash.put(name, id);
        }
        return id;
    }

    /**
     * Some identifiers are qualified with the identifier of a class
     */
    public static Identifier lookup(Identifier qualifier, Identifier name)    {
        // The dotted text is interned, then its slot is overwritten with the given pair, replacing
        // any type set earlier.
        Identifier fullname = lookup("" + qualifier + "." + name);
        fullname.value = new QualifiedIdentifierPair(qualifier, name);
        return fullname;
    }

    /**
     *  Print out the identifier
     */
    public void print(SourcePrintStream out)
    {
        out.printIdentifier(this);
    }

    /**
     * Set the type of the identifier.
     */
    void setType(int type) {
        // Replaces any qualifier pair, after which isQualified returns false and getName returns
        // this.
        value = new Integer(type);
    }

    /**
     * Nicely format the given identifier
     */
    public String toString()
    {
        return name;
    }
}
