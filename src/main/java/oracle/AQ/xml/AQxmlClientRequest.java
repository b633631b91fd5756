package oracle.AQ.xml;

/**
 * The base class for AQ client request documents.
 */

abstract public class AQxmlClientRequest extends AQxmlDocument {

  String    tag_name;
  /**
   * tag_name stays null until setTagName is called, and auto_commit is false until setAutoCommit
   * sets it.
   */
  boolean   auto_commit = false;

  void setTagName(String tag)
  {
    tag_name = tag;
  }

  String getTagName()
  {
    return tag_name;
  }

  /** 
     Sets the auto commit flag.
     @param value Set to true to commit transaction otherwise to false
   */

  public void setAutoCommit(boolean value)
    throws AQxmlException
  {
    auto_commit = value;
  }
  
  /**
    Gets the auto commit flag.
   */
   
  public boolean getAutoCommit()
  {
    return auto_commit;
  }
}
