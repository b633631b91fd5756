/*
 * A name and value pair, both starting as empty strings rather than null.
 */
package oracle.mtg.informix7.parser;

/**
 * The result of processing a node, passed up to its parent: the node type's name and the text
 * made for it.
 */
public class infoUp
{
  public String name="";
  public String value="";
}
