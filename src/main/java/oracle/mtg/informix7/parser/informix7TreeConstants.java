/*
 * Node kind numbers of the parse tree. jjtNodeName gives each kind's name at the same index, so
 * adding a kind needs both a constant and a name in that position.
 */
package oracle.mtg.informix7.parser;

public interface informix7TreeConstants
{
  public int JJTINFORMIX7_START = 0;
  public int JJTDEFINE = 1;
  public int JJTSTATEMENT = 2;
  public int JJTIF = 3;
  public int JJTELIF = 4;
  public int JJTELSE = 5;
  public int JJTLOOP = 6;
  public int JJTBLOCK = 7;
  public int JJTON_EXCEPTION = 8;

  public String[] jjtNodeName = {
    "INFORMIX7_Start",
    "DEFINE",
    "STATEMENT",
    "IF",
    "ELIF",
    "ELSE",
    "LOOP",
    "BLOCK",
    "ON_EXCEPTION",
  };
}
