/*
 * Relays each Back button click on the ServerLogin panel to ServerLogin.Back_actionPerformed,
 * passing the event through unchanged.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ServerLogin_Back_actionAdapter implements ActionListener {
  ServerLogin adaptee;

  ServerLogin_Back_actionAdapter(ServerLogin adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Back_actionPerformed(e);
  }
}
