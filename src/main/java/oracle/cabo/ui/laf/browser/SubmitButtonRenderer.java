/*
 * Builds the JavaScript a submit button runs: a call that submits the named form, optionally
 * unvalidated, and a preamble that resets the form's hidden values and then sets the field named
 * by the button's name to its value.
 */
package oracle.cabo.ui.laf.browser;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A Renderer for the submitButton mark.
 */
public class SubmitButtonRenderer extends ResetButtonRenderer
{
  @Override
  protected String getFunctionCall(RenderingContext arc,
                                   UINode           node, 
                                   String           formName)
  {
    StringBuffer call = new StringBuffer();
    call.append("_submitForm(document.");
    call.append(formName);
    // An unvalidated value of TRUE adds a second argument, so form "f" gives
    // "_submitForm(document.f,0)".
    if (Boolean.TRUE.equals(node.getAttributeValue(arc, "unvalidated")))
      call.append(",0");
    call.append(")");

    return (call.toString());
  }
  
  @Override
  protected String getFunctionPreamble(RenderingContext arc,
                                       UINode node, 
                                       String formName)
  {
    String  name = (String)node.getAttributeValue(arc, "name");
    String value = (String)node.getAttributeValue(arc, "value");
    if (name != null && value != null)
    {
      // The 43 is the length of the fixed literal text appended below; formName is counted twice
      // because it is written twice.
      StringBuffer buffer = new StringBuffer(43 
                                             + name.length() 
                                             + value.length() 
                                             + 2*(formName.length()));  
      // Registers the name with FormValueRenderer as a needed value before the script assigns to
      // it.
      FormValueRenderer.__addNeededValue(arc, name);
      buffer.append("_resetHiddenValues('");
      buffer.append(formName);
      buffer.append("');");
      buffer.append("document.");
      buffer.append(formName);
      buffer.append('.');
      buffer.append(name);
      buffer.append(".value='");
      buffer.append(value);
      buffer.append("';");
      return buffer.toString();
    }
    
    // Without both name and value there is no preamble.
    return null;
  }
  

}
