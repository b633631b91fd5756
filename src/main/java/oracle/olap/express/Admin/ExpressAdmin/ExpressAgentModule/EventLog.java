/*
 * Declares the remote operations on an event log object: its type and name, lines picked by a
 * start and end number, end positions and text search. Positions come from
 * EventLogPackage.Position, and IOError may come from every operation that reads positions or
 * lines.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/** Generated from IDL definition of interface "EventLog" */

public abstract interface EventLog extends com.inprise.vbroker.CORBA.Object{

  public abstract String logType();

   public abstract oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position GetLastOESHeaderLine()
    throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOError;

  public abstract String GetLogName();

   /**
    * Fetches lines between start_line and end_line as a single String, declaring LineOutOfRange
    * for bounds the object rejects.
    */
   public abstract String GetLines(int start_line,int end_line)
    throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.LineOutOfRange,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOError;

   public abstract oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position GetEndPosition()
    throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOError;

   /**
    * Searches from start_pos, with flags for direction and case sensitivity, returning a Position
    * or raising NotFound.
    */
   public abstract oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position Search(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position start_pos,boolean forward,boolean case_sensitive,String search_string)
    throws oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.NotFound,oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.IOError;

  public abstract void ReleaseSelf();

}
