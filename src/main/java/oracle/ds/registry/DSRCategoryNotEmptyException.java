package oracle.ds.registry;

/**
 An exception that is thrown when removal of a category failed because 
 the specified category is not empty.
 */
public class DSRCategoryNotEmptyException extends DSRegistryException {
  public DSRCategoryNotEmptyException() 
  {
  }
  /**
   * Both argument forms report error code 19, passing arg1 to the superclass unchanged.
   */
  public DSRCategoryNotEmptyException(Exception exc1, Object arg1) 
  {
     super(19, exc1, arg1);
  }
  public DSRCategoryNotEmptyException(Object arg1) 
  {
     super(19, arg1);
  }
}
