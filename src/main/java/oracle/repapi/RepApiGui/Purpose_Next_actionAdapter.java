/*
 * Relays each Next button click on the Purpose panel to Purpose.Next_actionPerformed, passing the
 * event through unchanged.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Purpose_Next_actionAdapter implements ActionListener {
  Purpose adaptee;

  Purpose_Next_actionAdapter(Purpose adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Next_actionPerformed(e);
  }
}
