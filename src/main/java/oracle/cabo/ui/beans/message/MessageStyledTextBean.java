/*
 * Builds a styled text bean that adds message attributes and an "end" named child on top of
 * StyledTextBean. Each accessor reads or writes one string key in the node's attribute store, or
 * the "end" child slot. Each one has a static twin that does the same on any MutableUINode. A
 * binding setter stores a DataBoundValue under the same key as the literal setter, so whichever
 * call runs last decides the value. The messageType and required getters pass the stored value
 * through BaseWebBean.resolveObject with the fallbacks "none" and "default"; the other getters
 * cast the raw value.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.data.DataBoundValue;

public class MessageStyledTextBean extends StyledTextBean implements MessageBean {
  
  /**
   * Hands "messageStyledText" to the superclass as the default name; every public constructor
   * begins here.
   */
  public MessageStyledTextBean() {
    super(false, "messageStyledText");
  }

  /**
   * Default construction runs first, then the style class is set.
   */
  public MessageStyledTextBean(String pStyleClass) {
    this();
    setStyleClass(pStyleClass);
  }

  /**
   * Order is default construction, then text, then style class.
   */
  public MessageStyledTextBean(String pText, String pStyleClass) {
    this();
    setText(pText);
    setStyleClass(pStyleClass);
  }

  /**
   * Adds a destination after text and style class; all three setters run after the default name is
   * in place.
   */
  public MessageStyledTextBean(String pText, String pStyleClass, String pDestination) {
    this();
    setText(pText);
    setStyleClass(pStyleClass);
    setDestination(pDestination);
  }

  /**
   * Lets a subclass supply its own default name; the boolean given to the superclass is false here
   * too.
   */
  protected MessageStyledTextBean(boolean pFoo, String pDefaultName) {
    super(false, pDefaultName);
  }

  /**
   * Reads the child in the "end" slot, which is kept apart from the attribute keys.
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
    // The raw value and "none" go to BaseWebBean.resolveObject rather than being cast directly.
    return (String) BaseWebBean.resolveObject(getAttributeValue("messageType"), "none");
  }

  public static String getMessageType(MutableUINode pUINode) {
    // Static twin with the same key and "none" fallback.
    return (String) BaseWebBean.resolveObject(pUINode.getAttributeValue("messageType"),"none");
  }
  
  final public String getPrompt() {
    return (String) getAttributeValue("prompt");
  }

  public static String getPrompt(MutableUINode pUINode) {
    return (String) pUINode.getAttributeValue("prompt");
  }
  
  final public String getRequired() {
    // Resolved like messageType, but with "default" as the fallback.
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

  /**
   * Instance form of the "end" setter, writing the slot getEnd reads.
   */
  final public void setEnd(UINode pEnd) {
    setNamedChild("end", pEnd);
  }
  
  /**
   * Shares its key with the binding setters, so it replaces any DataBoundValue stored earlier.
   */
  final public void setLongDescURL(String pLongDescURL) {
    setAttributeValue("longDescURL", pLongDescURL);
  }

  public static void setLongDescURL(MutableUINode pUINode,String pLongDescURL) {
    pUINode.setAttributeValue("longDescURL", pLongDescURL);
  }
  
  /**
   * Stores a DataBoundValue wrapping the expression; a later setLongDescURL call overwrites it.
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
   * Stores the binding under "message", the key both message getters read.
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
   * The getters pass whatever the node returns for "messageType" to resolveObject.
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
