/*
 * Holds one message bundle shared by the plan navigator's classes.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The plan navigator's shared messages.
 */
public class VtzpDbComponent
{
  public static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtz");
}
