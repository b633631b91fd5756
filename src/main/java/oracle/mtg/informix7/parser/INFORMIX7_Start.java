/*
 * Root tree node whose informix7_global holds the parser's unit name, global variables and output
 * settings.
 */
package oracle.mtg.informix7.parser;

/**
 * Root of a parse tree; holds the tree's shared state.
 */
public class INFORMIX7_Start extends SimpleNode
{
  public informix7_global g=new informix7_global();

  public INFORMIX7_Start(informix7 p, int id)
  {
    super(p, id);
  }
}
