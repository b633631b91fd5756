/*
 * Passes clicks on Creation's Back button to Creation.Back_actionPerformed.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Creation_Back_actionAdapter implements ActionListener {

  Creation adaptee;

  Creation_Back_actionAdapter(Creation adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.Back_actionPerformed(e);
  }
}
