/*
 * Passes clicks on Offline's Cancel button on to Offline.Cancel_actionPerformed.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Offline_Cancel_actionAdapter implements ActionListener {

  Offline adaptee;

  Offline_Cancel_actionAdapter(Offline adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.Cancel_actionPerformed(e);
  }
}
