/*
 * Relays each Back button click on the Purpose panel to Purpose.Back_actionPerformed, passing the
 * event through unchanged.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Purpose_Back_actionAdapter implements ActionListener {
  Purpose adaptee;

  Purpose_Back_actionAdapter(Purpose adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Back_actionPerformed(e);
  }
}
