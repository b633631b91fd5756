/*
 * Expression list that parses itself by passing itself and two token codes to the parser, then
 * casts the result back to ArgumentList.
 */
package oracle.aurora.ncomp.java;

import java.io.IOException;

public class ArgumentList extends ExpressionList {
/**
 * Parse an argument list
 */
    public ArgumentList parse(Parser par) throws SyntaxError, IOException {
            return (ArgumentList)par.parseExpressionList(this, 140, 141);
        }

    public                      ArgumentList                                (){}
} // End ArgumentList
