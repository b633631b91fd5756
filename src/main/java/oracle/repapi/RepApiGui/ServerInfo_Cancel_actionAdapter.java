/*
 * Relays each Cancel button click on the ServerInfo panel to ServerInfo.Cancel_actionPerformed,
 * passing the event through unchanged.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ServerInfo_Cancel_actionAdapter implements ActionListener {
  ServerInfo adaptee;

  ServerInfo_Cancel_actionAdapter(ServerInfo adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Cancel_actionPerformed(e);
  }
}
