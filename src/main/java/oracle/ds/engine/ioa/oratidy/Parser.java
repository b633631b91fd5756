/*
 * Declares the one call through which a node parser fills a Node from a Lexer.
 */
package oracle.ds.engine.ioa.oratidy;

import org.w3c.tidy.Lexer;
import org.w3c.tidy.Node;

/**
 * Parser interface. All node parsers must implement this
 * interface.
 */
public interface Parser
{
    public void parse(Lexer lexer, Node node, short mode);
}
