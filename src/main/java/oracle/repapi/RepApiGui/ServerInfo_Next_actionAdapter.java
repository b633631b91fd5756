/*
 * Relays each Next button click on the ServerInfo panel to ServerInfo.Next_actionPerformed,
 * passing the event through unchanged.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ServerInfo_Next_actionAdapter implements ActionListener {
  ServerInfo adaptee;

  ServerInfo_Next_actionAdapter(ServerInfo adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Next_actionPerformed(e);
  }
}
