/*
 * Statement-level extension for a for-each over an array, written "symbol item Type expression
 * statement". expand builds a block that stores the array expression once in a temporary and skips
 * everything when that temporary is null. Otherwise it loops an int index from 0 to length - 1,
 * declaring item from the current element before running the given body. init(symbol, Loops) binds
 * the extension in the parser's statement map. parse reads the four parts in that order and passes
 * them to expand.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.tree.ArrayAccessExpression;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.DeclarationStatement;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.FieldExpression;
import oracle.aurora.ncomp.tree.ForStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IfStatement;
import oracle.aurora.ncomp.tree.IntExpression;
import oracle.aurora.ncomp.tree.LessExpression;
import oracle.aurora.ncomp.tree.NotEqualExpression;
import oracle.aurora.ncomp.tree.NullExpression;
import oracle.aurora.ncomp.tree.PreIncExpression;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.TypeExpression;
import oracle.aurora.ncomp.tree.Variable;

class For_Each_Statement extends ParserExtension
{
    /**
     * Loops object passed to init; its parser supplies the statement map.
     */
    Loops loops;

    public For_Each_Statement()
    {
    }

    public For_Each_Statement(ParserExtension pe)
    {
        this.init(pe);
    }

    /**
     * arrayType must be an array type, because its element type's name supplies both declarations.
     * For example, item s, element type T, expression xs and body B expand to { T[] temp = xs; if
     * (temp != null) for (int sIndex = 0; sIndex < temp.length; ++sIndex) { T s = temp[sIndex]; B
     * } }. Here temp stands for the variable made by Variable.makeNew.
     */
    public Statement expand(Identifier item,
                            Type arrayType,
                            Expression array,
                            Statement thebody)
    {
        // The index name is item plus "Index", so item s gives sIndex. A body that declares sIndex
        // itself would clash, since Java forbids redeclaring a local in an inner scope.
        Identifier index =
            Identifier.lookup(item + "Index");
        // The element type is referred to only by its name, as an identifier; it forms the temp's
        // T[] type and the per-pass item declaration.
        Identifier itemType =
            Identifier.lookup(arrayType.getElementType().getName());
        // The temporary holds the array value, so the array expression is evaluated once rather
        // than on every bound test and element read.
        Variable arrayTemp = Variable.makeNew("temp");

        // The block has two statements. The first declares the temporary as itemType[], written as
        // an ArrayAccessExpression with a null index, and sets it to the array expression. The
        // second tests the temporary against null, so a null array runs the body zero times
        // instead of throwing. An empty array also runs it zero times, because 0 < 0 fails. Each
        // pass declares a fresh item from temp[index] ahead of the user body, so the body sees the
        // current element.
        return new CompoundStatement(
                0,
                new StatementStack(2)
                .push(
                        new DeclarationStatement(
                                0,
                                0,
                                new ArrayAccessExpression(0, new IdentifierExpression(0, itemType), null),
                                new ExpressionStack(1)
                                .push(
                                        new AssignExpression(
                                                0,
                                                new IdentifierExpression(
                                                        0,
                                                        arrayTemp),
                                                array)).toArray()))
                .push(
                        new IfStatement(
                                0,
                                new NotEqualExpression(
                                        0,
                                        new IdentifierExpression(
                                                0,
                                                arrayTemp),
                                        new NullExpression(0)),
                                new ForStatement(
                                        0,
                                        new DeclarationStatement(
                                                0,
                                                0,
                                                new TypeExpression(
                                                        0,
                                                        Type.tType("I")),
                                                new ExpressionStack(1)
                                                .push(
                                                        new AssignExpression(
                                                                0,
                                                                new IdentifierExpression(
                                                                        0,
                                                                        index),
                                                                new IntExpression(
                                                                        0))).toArray()),
                                        new LessExpression(
                                                0,
                                                new IdentifierExpression(
                                                        0,
                                                        index),
                                                new FieldExpression(
                                                        0,
                                                        new IdentifierExpression(
                                                                0,
                                                                arrayTemp),
                                                        Identifier.lookup(
                                                                "length"))),
                                        new PreIncExpression(
                                                0,
                                                new IdentifierExpression(
                                                        0,
                                                        index)),
                                        new CompoundStatement(
                                                0,
                                                new StatementStack(2)
                                                .push(
                                                        new DeclarationStatement(
                                                                0,
                                                                0,
                                                                new IdentifierExpression(
                                                                        0,
                                                                        itemType),
                                                                new ExpressionStack(1)
                                                                .push(
                                                                        new AssignExpression(
                                                                                0,
                                                                                new IdentifierExpression(
                                                                                        0,
                                                                                        item),
                                                                                new ArrayAccessExpression(
                                                                                        0,
                                                                                        new IdentifierExpression(
                                                                                                0,
                                                                                                arrayTemp),
                                                                                        new IdentifierExpression(
                                                                                                0,
                                                                                                index)))).toArray()))
                                                .push(thebody).toArray())),
                                null))
                .toArray());
    }

    public ParserExtension init(String symbol,
                                Loops loops)
    {
        this.loops = loops;
        // Statement map, so the symbol can begin a statement wherever the parser expects one.
        ParserExtensionMap bodyMap =
            loops.getParser().getStatementMap();
        this.init(symbol, bodyMap);
        // After this bind, the statement map yields this extension for the symbol.
        bodyMap.bind(symbol, this);
        return this;
    }

    public Object parse(Identifier symbol)
        throws IOException,
               SyntaxError
    {
        // After the symbol, the order is: item identifier, array type, array expression, then the
        // loop body statement.
        parser.scan();
        return expand(
                parser.parseIdentifier(),
                parser.parseType(),
                parser.parseExpression(),
                parser.parseStatement());
    }

}
