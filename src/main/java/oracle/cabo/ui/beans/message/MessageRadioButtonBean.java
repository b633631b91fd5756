/*
 * Builds a radio button bean that adds message attributes and an "end" named child on top of
 * RadioButtonBean. Each accessor reads or writes one string key in the node's attribute store, or
 * the "end" slot among named children. Each one has a static twin that works on any MutableUINode
 * through the same key. A binding setter stores a DataBoundValue under the same key as the plain
 * setter, so the last call wins. The messageType and required getters pass the stored value
 * through BaseWebBean.resolveObject with the fallbacks "none" and "default".
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.RadioButtonBean;
import oracle.cabo.ui.data.DataBoundValue;

public class MessageRadioButtonBean extends RadioButtonBean implements MessageBean {
  
  /**
   * Hands "messageRadioButton" to the superclass as the default name; each public constructor
   * below starts here.
   */
  public MessageRadioButtonBean() {
    super(false, "messageRadioButton");
  }

  /**
   * The default name is set first by this(), then replaced by pName.
   */
  public MessageRadioButtonBean(String pName) {
    this();
    setName(pName);
  }

  /**
   * Order is default construction, then name, then label text.
   */
  public MessageRadioButtonBean(String pName, String pText) {
    this();
    setName(pName);
    setText(pText);
  }

  /**
   * Adds the initial selection after name and text; all three setters run after the default name
   * is in place.
   */
  public MessageRadioButtonBean(String pName, String pText, boolean pSelected) {
    this();
    setName(pName);
    setText(pText);
    setSelected(pSelected);
  }

  /**
   * Lets a subclass supply its own default name; the boolean given to the superclass is false here
   * too.
   */
  protected MessageRadioButtonBean(boolean pFoo, String pDefaultName) {
    super(false, pDefaultName);
  }

  /**
   * Reads the child stored in the "end" slot, which is separate from the attribute keys used
   * below.
   */
  final public UINode getEnd() {
    return getNamedChild("end");
  }

  /**
   * Static twin that reads the "end" slot of any MutableUINode.
   */
  public static UINode getEnd(MutableUINode pUINode) {
    return pUINode.getNamedChild("end");
  }
  
  /**
   * The cast throws ClassCastException if the stored value is neither a String nor null.
   */
  final public String getLongDescURL() {
    return (String) getAttributeValue("longDescURL");
  }

  public static String getLongDescURL(MutableUINode pUINode) {
    return (String) pUINode.getAttributeValue("longDescURL");
  }
  
  final public String getMessage() {
    return (String) getAttributeValue("message");
  }

  public static String getMessage(MutableUINode pUINode) {
    return (String) pUINode.getAttributeValue("message");
  }
  
  final public String getMessageType() {
    // The raw value and "none" go to BaseWebBean.resolveObject instead of being cast directly as
    // in the plain getters.
    return (String) BaseWebBean.resolveObject(getAttributeValue("messageType"), "none");
  }

  public static String getMessageType(MutableUINode pUINode) {
    return (String) BaseWebBean.resolveObject(pUINode.getAttributeValue("messageType"),"none");
  }
  
  final public String getPrompt() {
    return (String) getAttributeValue("prompt");
  }

  public static String getPrompt(MutableUINode pUINode) {
    return (String) pUINode.getAttributeValue("prompt");
  }
  
  final public String getRequired() {
    // Resolved like messageType, but with "default" as the fallback passed to resolveObject.
    return (String) BaseWebBean.resolveObject(getAttributeValue("required"), "default");
  }

  public static String getRequired(MutableUINode pUINode) {
    // Static twin with the same "required" key and "default" fallback.
    return (String) BaseWebBean.resolveObject(pUINode.getAttributeValue("required"), "default");
  }
  
  final public String getTargetFrame() {
    return (String) getAttributeValue("targetFrame");
  }

  public static String getTargetFrame(MutableUINode pUINode) {
    return (String) pUINode.getAttributeValue("targetFrame");
  }
  
  final public String getTip() {
    return (String) getAttributeValue("tip");
  }

  public static String getTip(MutableUINode pUINode) {
    return (String) pUINode.getAttributeValue("tip");
  }
  
  final public String getVAlign() {
    return (String) getAttributeValue("vAlign");
  }

  public static String getVAlign(MutableUINode pUINode) {
    return (String) pUINode.getAttributeValue("vAlign");
  }

  /**
   * Replaces whatever child sat in the "end" slot of the given node.
   */
  public static void setEnd(MutableUINode pUINode, UINode pEnd) {
    pUINode.setNamedChild("end", pEnd);
  }

  final public void setEnd(UINode pEnd) {
    setNamedChild("end", pEnd);
  }
  
  /**
   * Shares its key with the binding setters, so this replaces any DataBoundValue stored earlier.
   */
  final public void setLongDescURL(String pLongDescURL) {
    setAttributeValue("longDescURL", pLongDescURL);
  }

  public static void setLongDescURL(MutableUINode pUINode,String pLongDescURL) {
    pUINode.setAttributeValue("longDescURL", pLongDescURL);
  }
  
  /**
   * Stores a DataBoundValue wrapping the expression in place of a literal; a later setLongDescURL
   * overwrites it.
   */
  final public void setLongDescURLBinding(Object pValueExpression) {
    setAttributeValue("longDescURL",
                      new DataBoundValue(pValueExpression));
  }
  
  /**
   * Also gives DataBoundValue an XPath and a type along with the expression.
   */
  final public void setLongDescURLBinding(String pValueXPath,String pType,Object pValueExpression) {
    setAttributeValue("longDescURL", 
                        new DataBoundValue(pValueXPath,pType,pValueExpression));
  }

  /**
   * Writes the same key on any MutableUINode passed in.
   */
  public static void setLongDescURLBinding(MutableUINode pUINode,
                                            Object pValueExpression) {
    pUINode.setAttributeValue("longDescURL", 
                                 new DataBoundValue(pValueExpression));
  }
  
  public static  void setLongDescURLBinding(MutableUINode pUINode,
                                            String pValueXPath,String pType,
                                            Object pValueExpression) {
    pUINode.setAttributeValue("longDescURL", 
                               new DataBoundValue(pValueXPath,pType,pValueExpression));
  }
    
  final public void setMessage(String pMessage) {
    setAttributeValue("message", pMessage);
  }

  public static void setMessage(MutableUINode pUINode,String pMessage) {
    pUINode.setAttributeValue("message", pMessage);
  }
  
  /**
   * Stores the binding under "message", the key the message getters read.
   */
  final public void setMessageBinding(Object pValueExpression) {
    setAttributeValue("message",
                      new DataBoundValue(pValueExpression));
  }
  
  final public void setMessageBinding(String pValueXPath,String pType,Object pValueExpression) {
    setAttributeValue("message", 
                        new DataBoundValue(pValueXPath,pType,pValueExpression));
  }

  public static void setMessageBinding(MutableUINode pUINode,
                                            Object pValueExpression) {
    pUINode.setAttributeValue("message", 
                                 new DataBoundValue(pValueExpression));
  }
  
  public static  void setMessageBinding(MutableUINode pUINode,
                                            String pValueXPath,String pType,
                                            Object pValueExpression) {
    pUINode.setAttributeValue("message", 
                               new DataBoundValue(pValueXPath,pType,pValueExpression));
  }
    
  final public void setMessageType(String pMessageType) {
    setAttributeValue("messageType", pMessageType);
  }

  public static void setMessageType(MutableUINode pUINode,String pMessageType) {
    pUINode.setAttributeValue("messageType", pMessageType);
  }
  
  /**
   * The getters pass whatever the node returns for "messageType" on to resolveObject.
   */
  final public void setMessageTypeBinding(Object pValueExpression) {
    setAttributeValue("messageType",
                      new DataBoundValue(pValueExpression));
  }
  
  final public void setMessageTypeBinding(String pValueXPath,String pType,Object pValueExpression) {
    setAttributeValue("messageType", 
                        new DataBoundValue(pValueXPath,pType,pValueExpression));
  }

  public static void setMessageTypeBinding(MutableUINode pUINode,
                                            Object pValueExpression) {
    pUINode.setAttributeValue("messageType", 
                                 new DataBoundValue(pValueExpression));
  }
  
  public static  void setMessageTypeBinding(MutableUINode pUINode,
                                            String pValueXPath,String pType,
                                            Object pValueExpression) {
    pUINode.setAttributeValue("messageType", 
                               new DataBoundValue(pValueXPath,pType,pValueExpression));
  }
    
  /**
   * Prompt, required, target frame, tip and vertical alignment have only literal setters, with no
   * binding forms.
   */
  final public void setPrompt(String pPrompt) {
    setAttributeValue("prompt", pPrompt);
  }

  public static void setPrompt(MutableUINode pUINode,String pPrompt) {
    pUINode.setAttributeValue("prompt", pPrompt);
  }
  
  /**
   * The stored string is what the required getters resolve, with "default" as fallback.
   */
  final public void setRequired(String pRequired) {
    setAttributeValue("required", pRequired);
  }

  public static void setRequired(MutableUINode pUINode,String pRequired) {
    pUINode.setAttributeValue("required", pRequired);
  }
  
  final public void setTargetFrame(String pTargetFrame) {
    setAttributeValue("targetFrame", pTargetFrame);
  }

  public static void setTargetFrame(MutableUINode pUINode,String pTargetFrame) {
    pUINode.setAttributeValue("targetFrame", pTargetFrame);
  }
  
  final public void setTip(String pTip) {
    setAttributeValue("tip", pTip);
  }

  public static void setTip(MutableUINode pUINode,String pTip) {
    pUINode.setAttributeValue("tip", pTip);
  }
  
  /**
   * Stores the alignment string as given; no value is checked here.
   */
  final public void setVAlign(String pVAlign) {
    setAttributeValue("vAlign", pVAlign);
  }

  public static void setVAlign(MutableUINode pUINode,String pVAlign) {
    pUINode.setAttributeValue("vAlign", pVAlign);
  }

}
