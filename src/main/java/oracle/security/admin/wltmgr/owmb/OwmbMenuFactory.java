/*
 * Builds menus and command items whose labels come from the Owm message bundle, looked up by
 * message id each time an item is made.
 */
package oracle.security.admin.wltmgr.owmb;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Makes the wallet manager's menus and menu items, labelled from the Owm messages by number;
 * each item issues its command string.
 */
public class OwmbMenuFactory
{
  /**
   * Shared by every factory; the static block below sets the bundle's package when the class
   * loads, before any label is looked up.
   */
  protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");
  static { owmMsgBundle.setPackage("oracle.security.resources"); }

  public LWMenu createMenu(String labelId)
  {
    return new LWMenu(owmMsgBundle.getMessage(labelId, false));
  }

  public MenuCommandItem createMenuItem(String command, String labelId)
  {
    // Each call makes a new item and nothing is cached, so two calls with the same ids give two
    // separate items.
    return new MenuCommandItem(command, owmMsgBundle.getMessage(labelId, false));
  }

  public CheckboxMenuCommandItem createCheckboxMenuItem(String command, String labelId)
  {
    return new CheckboxMenuCommandItem(command, owmMsgBundle.getMessage(labelId, false));
  }
}
