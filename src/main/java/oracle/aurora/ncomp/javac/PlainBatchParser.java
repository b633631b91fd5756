package oracle.aurora.ncomp.javac;

import java.io.IOException;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.Statement;

/**
 * Every hook returns null, so parsing follows the normal rules. A subclass overrides a hook to
 * supply its own node instead.
 */
public class PlainBatchParser extends BatchParser {

    /**
     * Extend the parser to deal with identifiers.
     * @return null for default identifier parsing
     */
    protected Identifier identifierValueExtension()  throws SyntaxError, IOException {
	return null;
    }

    /**
     * Extend the parser to handle expressions.
     * @return <code>null</code> for normal parsing of expressions
     */
    protected Expression parseExpressionExtension() throws SyntaxError, IOException {
	return null;
    }

    /**
     * Extend the parser to handle field filling.
     * @return null for normal parsing of fields
     */
    protected FieldDefinition parseFieldExtension() throws SyntaxError, IOException {
	return null;
    }

    /**
     * Returns null so statements are parsed normally.
     */
    protected Statement parseStatementExtension()  throws SyntaxError, IOException {
	return null;
    }

    /**
     * Handle top-level extensions.
     * @return null for normal top-level parsing
     */

    protected Object parseTopLevelExtension()  throws SyntaxError, IOException {
	return null;
    }

    /**
     * Returns null so types are parsed normally.
     */
    protected Type parseTypeExtension()  throws SyntaxError, IOException {
	return null;
    }

}
