package oracle.ds.registry;

/**
 An exception that is thrown when attempting to add an "object" that 
 is already added.
 */

public class DSRObjectAlreadyBoundException extends DSRegistryException {
  public DSRObjectAlreadyBoundException() 
  {
  }
  /**
   * copyUserRegistryFromMaster catches this to tolerate an existing DSSYS user in the mirror and
   * rethrows it for any other name.
   */
  public DSRObjectAlreadyBoundException(int errCode, Exception exc1) 
  {
     super(errCode, exc1);
  }
  public DSRObjectAlreadyBoundException(int errCode, Exception exc1, Object arg1) 
  {
     super(errCode, exc1, arg1);
  }
  public DSRObjectAlreadyBoundException(int errCode, Object arg1) 
  {
     super(errCode, arg1);
  }
}
