/*
 * Passes clicks on Offline's Browse button to Offline.Offline_Frame_actionPerformed.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Offline_Frame_actionAdapter implements ActionListener {

  Offline adaptee;

  Offline_Frame_actionAdapter(Offline adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.Offline_Frame_actionPerformed(e);
  }
}
