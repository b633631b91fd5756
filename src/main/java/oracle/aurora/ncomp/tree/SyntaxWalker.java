package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;

/**
 * A SyntaxWalker walks a syntax tree and/or selectively replaces 
 * nodes in a tree.
 *
 */
public interface SyntaxWalker {
    /**
     * Called when a Syntax Node is about to be traversed.
     *
     * @param s Node to be traversed.
     */
    void enter(Syntax s);
    /**
     * Called when a Syntax Node has been traversed.
     *
     * @param s Node which has been traversed.
     */
    void exit(Syntax s);

    /**
     * Overloads of follow accept node which is being traversed and returns
     * either the original node or a replacement node which may then be
     * traversed.
     *
     * @param n the node being traversed
     * @return the node or a node which replaces it.
     */
    double follow(double n);
    /**
     * Primitive overloads take a leaf value and return it or the value that replaces it.
     */
    float follow(float n);
    int follow(int n);
    long follow(long n);
    /**
     * The most specific overload is picked at compile time, so a node held in a variable of a
     * wider static type reaches a wider overload.
     */
    Object follow(Object n);
    ClassDeclaration follow(ClassDeclaration dcl);
    ClassDefinition follow(ClassDefinition c);
    FieldDefinition follow(FieldDefinition f);
    Identifier follow(Identifier n);
    Type follow(Type t);
    Expression follow(Expression e);
    Statement follow(Statement s);
    Syntax follow(Syntax s);
    boolean follow(boolean n);
    /**
     * Array overloads return an array to store back in place of the one passed in.
     */
    Expression[] follow(Expression n[]);
    Statement[] follow(Statement n[]);

    /**
     * Called to choose the instance to traverse.
     *
     * @param s the object which may have a matching instance to traverse
     * @return either the current object or a "match" node from s.
     */
    Syntax instanceToTraverse(Syntax s);
}
