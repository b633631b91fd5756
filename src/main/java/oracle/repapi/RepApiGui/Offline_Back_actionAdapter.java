/*
 * Passes clicks on Offline's Back button to Offline.Back_actionPerformed.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Offline_Back_actionAdapter implements ActionListener {

  Offline adaptee;

  Offline_Back_actionAdapter(Offline adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.Back_actionPerformed(e);
  }
}
