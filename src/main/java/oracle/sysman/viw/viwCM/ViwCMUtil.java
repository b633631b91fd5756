/*
 * Looks up change-management texts by id in one bundle shared by every caller.
 */
package oracle.sysman.viw.viwCM;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Texts of the change-management tools (facility Viw).
 */
class ViwCMUtil
{
  private static MessageBundle s_bundle = new MessageBundle("Viw");

  static String getMessage(String id)
  {
    return s_bundle.getMessage(id);
  }
}
