/*
 * Relays each Back button click on the ServerInfo panel to ServerInfo.Back_actionPerformed,
 * passing the event through unchanged.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ServerInfo_Back_actionAdapter implements ActionListener {
  ServerInfo adaptee;

  ServerInfo_Back_actionAdapter(ServerInfo adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Back_actionPerformed(e);
  }
}
