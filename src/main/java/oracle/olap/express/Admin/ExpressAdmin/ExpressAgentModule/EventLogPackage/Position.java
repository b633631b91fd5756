/*
 * Holds a place in the event log as line, column and offset; a new instance has all three at zero.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage;

/**
 * IDL struct Position: a place in the event log.
 */
public final class Position implements java.io.Serializable
{
  public int line;
  public int column;
  public int offset;

  public Position()
  {
  }
}
