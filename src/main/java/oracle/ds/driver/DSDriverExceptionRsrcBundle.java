package oracle.ds.driver;

import java.util.ListResourceBundle;

/**
* The default driver exception resource bundle.  Typically, the client creates a driver but this should be internal.
*/

public class DSDriverExceptionRsrcBundle extends ListResourceBundle {

  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * Keys are the DSDriverExceptionConstants values written as strings; {0} and {1} are argument
   * placeholders.
   */
  static final Object[][] contents = {
    
    {"1", "A transport protocol error occured for {0}. Error code: {1}"},
    {"2", "The receivied message has an invalid content type: {0}"},
    {"3", "The receivied message has no transport sessions" + " information"}
    
  };
  
}
