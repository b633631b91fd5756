/*
 * Holds a global variable's name and its converted Oracle type text, including any " := default"
 * suffix.
 */
package oracle.mtg.informix7.parser;

/**
 * A DEFINE GLOBAL variable of a procedure; it moves to the owner's global package.
 */
public class GlobalVariable
{
  public String varname;
  public String datatype;

  public GlobalVariable(String name, String type)
  {
    varname=name;
    datatype=type;
  }
}
