/*
 * Gives each editor pane its own delegate from createUI; painting, layout and editing are all
 * inherited from BasicEditorPaneUI.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicEditorPaneUI;

/**
 * The Oracle look's editorpane delegate: the basic one, with the look's colors and fonts from the defaults.
 */
public class OracleEditorPaneUI extends BasicEditorPaneUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new OracleEditorPaneUI();
  }
}
