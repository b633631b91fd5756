/*
 * Builds a list-of-values field bean that adds message attributes on top of LovFieldBean: long
 * description URL, message, message type, prompt, target frame, tip and vertical alignment. Each
 * accessor reads or writes one string key in the node's attribute store. Each one has a static
 * twin that does the same on any MutableUINode, so both forms see the same value. A binding setter
 * stores a DataBoundValue under the same key as the plain setter, so whichever call runs last
 * decides the stored value. Only the messageType getters route their value through
 * BaseWebBean.resolveObject with a fallback.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.LovFieldBean;
import oracle.cabo.ui.data.DataBoundValue;

public class MessageLovFieldBean extends LovFieldBean implements MessageBean {
  
  /**
   * Hands "messageLovField" to the superclass as the default name; the named constructor builds on
   * this one.
   */
  public MessageLovFieldBean() {
    super(false, "messageLovField");
  }

  /**
   * Runs the default constructor first so the default name is in place, then sets the name from
   * pName.
   */
  public MessageLovFieldBean(String pName) {
    this();
    setName(pName);
  }

  /**
   * Lets a subclass supply its own default name in place of "messageLovField"; the boolean given
   * to the superclass is false here too.
   */
  protected MessageLovFieldBean(boolean pFoo, String pDefaultName) {
    super(false, pDefaultName);
  }

  /**
   * Returns the raw stored value; the cast throws ClassCastException if anything other than a
   * String or null sits under "longDescURL".
   */
  final public String getLongDescURL() {
    return (String) getAttributeValue("longDescURL");
  }

  /**
   * Uses the same key as the instance getter, so it sees a value written by either setLongDescURL
   * form on that node.
   */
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
    // The raw value and the fallback "none" go through BaseWebBean.resolveObject instead of being
    // cast directly as in the other getters.
    return (String) BaseWebBean.resolveObject(getAttributeValue("messageType"), "none");
  }

  public static String getMessageType(MutableUINode pUINode) {
    // Static twin of the resolving getter, with the same key and the same "none" fallback.
    return (String) BaseWebBean.resolveObject(pUINode.getAttributeValue("messageType"),"none");
  }
  
  final public String getPrompt() {
    return (String) getAttributeValue("prompt");
  }

  public static String getPrompt(MutableUINode pUINode) {
    return (String) pUINode.getAttributeValue("prompt");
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
   * Shares its key with the binding setters, so this call replaces any DataBoundValue stored there
   * earlier.
   */
  final public void setLongDescURL(String pLongDescURL) {
    setAttributeValue("longDescURL", pLongDescURL);
  }

  public static void setLongDescURL(MutableUINode pUINode,String pLongDescURL) {
    pUINode.setAttributeValue("longDescURL", pLongDescURL);
  }
  
  /**
   * Stores a DataBoundValue wrapping the expression in place of a literal string; a later
   * setLongDescURL call overwrites it.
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
   * Writes the same key on whichever MutableUINode is passed in, so callers can set it without
   * holding this bean type.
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
   * Like the other binding setters, stores the DataBoundValue under the literal setter's key
   * "message".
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
    
  /**
   * The stored string is what the messageType getters later pass to resolveObject with "none" as
   * fallback.
   */
  final public void setMessageType(String pMessageType) {
    setAttributeValue("messageType", pMessageType);
  }

  public static void setMessageType(MutableUINode pUINode,String pMessageType) {
    pUINode.setAttributeValue("messageType", pMessageType);
  }
  
  /**
   * Stores a binding under "messageType"; the getters pass whatever the node returns for that key
   * to resolveObject.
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
   * Prompt, target frame, tip and vertical alignment have only literal setters here, with no
   * DataBoundValue forms.
   */
  final public void setPrompt(String pPrompt) {
    setAttributeValue("prompt", pPrompt);
  }

  public static void setPrompt(MutableUINode pUINode,String pPrompt) {
    pUINode.setAttributeValue("prompt", pPrompt);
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
