/*
 * Builds the wizard's footer, with Cancel on the left and Back, Next and Finish centred in a row
 * on the right, 15 pixels apart.
 */
package oracle.repapi.RepApiGui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Panel;

public class ButtonPanel extends Panel
{
  private AppletGui m_gui;

  public ButtonPanel(AppletGui gui, Button b_cancel, Button b_back,
		     Button b_next, Button b_finish)
  {
    m_gui = gui;
  
    this.setLayout(new BorderLayout());
    // A null argument becomes a disabled placeholder, so every screen shows all four buttons in
    // the same places; ClientLogin, for example, passes null Cancel and Finish, which appear
    // greyed out.
    if (b_cancel == null) {
      b_cancel = new Button("Cancel");
      b_cancel.setEnabled(false);
    }
    if (b_back == null) {
      b_back = new Button("< Back");
      b_back.setEnabled(false);
    }
    if (b_next == null) {
      b_next = new Button("Next >");
      b_next.setEnabled(false);
    }
    if (b_finish == null) {
      b_finish = new Button("Finish");
      b_finish.setEnabled(false);
    }

    this.add("West", b_cancel);
    Panel r_panel = new Panel(new FlowLayout(FlowLayout.CENTER,15,0));
    r_panel.add(b_back);
    r_panel.add(b_next);
    r_panel.add(b_finish);
    this.add("East", r_panel);
  }
}
