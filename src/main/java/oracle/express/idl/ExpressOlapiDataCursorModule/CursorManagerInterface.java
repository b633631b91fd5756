/*
 * Declares the remote cursor manager operations as a CORBA object interface: fetching cursor
 * blocks for given parent ids, fetching blocks together with cursor specifiers, synchronizing
 * against a version, updating the specification, and closing. Results come back either as a
 * CursorBlockStruct return value or through holder arguments whose value fields the call fills in.
 * Callers obtain an implementation through CursorManagerInterfaceHelper.narrow or read.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public interface CursorManagerInterface
  extends org.omg.CORBA.Object
{

  public oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct  fetchInitialBlocks (oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion  [] parentIds) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /**
     * Unlike fetchInitialBlocks, it also takes fetchSizes and startIndexes. Like it, it may throw
     * RemoteSpecificationUpdateNeededException, which updateSpecification does not declare.
     */
    public oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct  fetchBlocks (int  [] fetchSizes, long  [] startIndexes, oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion  [] parentIds) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

  /**
   * cursorBlock and cursorSpecifiers are holders whose value fields are replaced with the server's
   * output when the call returns; the int result comes back separately.
   */
  public int  fetchBlocksAndSpecifiers (int  startIndex, int  [] fetchSizes, long  [] startIndexes, oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion  [] parentIds, oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHolder  cursorBlock, oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHolder  cursorSpecifiers) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /**
     * Besides cursorBlock and cursorSpecifiers, intDependIndexes receives a short sequence through
     * its holder.
     */
    public int  synchronize (int  version, oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion  [] fetchParents, oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHolder  cursorBlock, oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHolder  cursorSpecifiers, oracle.express.idl.ExpressOlapiModule.ShortSequenceHolder  intDependIndexes) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    public void  updateSpecification (oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct  [] specifiers) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /**
     * close declares only ExpressException, not the interruption or closed-object exceptions that
     * the other operations declare.
     */
    public void  close () throws oracle.express.idl.ExpressModule.ExpressException;

}
