// Stand-in for the management console SDK (client.guiComponent.commandAdapter): MnemonicUtils
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.ewt.lwAWT.AbstractButton;

/**
 * Labels mark their mnemonic with '&'.
 */
public class MnemonicUtils
{
  /**
   * Takes the '&' out of the button's label and makes the next letter its mnemonic.
   */
  public static void processMnemonic(AbstractButton button)
  {
    String label = button.getLabel();
    int i = label == null ? -1 : label.indexOf('&');
    if (i < 0 || i == label.length() - 1)
      return;
    button.setLabel(label.substring(0, i) + label.substring(i + 1));
    button.setMnemonicIndex(i);
  }
}
