/*
 * Names the string property keys and values of handler control messages: ACTION holds STOP, START
 * or FLUSH, and USERNAME and PASSWORD carry the sender's credentials.
 */
package oracle.ds.comm.protocol.jms;

import oracle.ds.driver.DSJMSDriverConstants;

public interface DSJMSHandlerConstants
  extends DSJMSDriverConstants
{
  // Message properties
  public static final String JMS_HANDLER_USERNAME      = "USERNAME";
  public static final String JMS_HANDLER_PASSWORD      = "PASSWORD";
  public static final String JMS_HANDLER_ACTION        = "ACTION";
  public static final String JMS_HANDLER_ACTION_VAL_STOP    = "STOP";
  public static final String JMS_HANDLER_ACTION_VAL_START   = "START";
  public static final String JMS_HANDLER_ACTION_VAL_FLUSH   = "FLUSH";
  
}
