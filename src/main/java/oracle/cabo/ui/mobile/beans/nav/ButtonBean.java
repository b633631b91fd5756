/*
 * Builds LinkBean nodes named "button", with convenience constructors that optionally set the text
 * and destination attributes after the base setup.
 */
package oracle.cabo.ui.mobile.beans.nav;

public class ButtonBean extends LinkBean
{
  public ButtonBean()
  {
    super(false, "button");
  }
  
  public ButtonBean(String text)
  {
    // Delegates to the no-argument constructor so the "button" node name is in place before text
    // is set.
    this();
    setText(text);
  }
  
  public ButtonBean(String text, String destination)
  {
    this();
    setText(text);
    setDestination(destination);
  }
  
  /**
   * Lets subclasses supply their own node name instead of "button".
   */
  protected ButtonBean(boolean buildNode, String nodeName)
  {
    super(false, nodeName);
  }
}
