/*
 * Passes clicks on Offline's Next button to Offline.Next_actionPerformed.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Offline_Next_actionAdapter implements ActionListener {

  Offline adaptee;

  Offline_Next_actionAdapter(Offline adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.Next_actionPerformed(e);
  }
}
