package oracle.ds.registry;

/**
 An exception that is thrown when a communication with the
 underlying data store failed.
 This internally is thrown when an I/O error occurred while
 this provider tried to open/access some data files. 
 <code>DSRegistry.reset</code> must be called following this
 exception.
 */

public class DSRCommunicationException extends DSRegistryException {
  public DSRCommunicationException() 
  {
  }
  /**
   * Wraps the underlying failure under error code 1; the no-argument form passes no code.
   */
  public DSRCommunicationException(Exception exc1) 
  {
     super(1, exc1);
  }
}
