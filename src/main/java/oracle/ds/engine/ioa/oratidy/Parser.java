package oracle.ds.engine.ioa.oratidy;

/**
 * Parser interface. All node parsers must implement this
 * interface.
 */
public interface Parser
{
    public void parse(Lexer lexer, Node node, short mode);
}
