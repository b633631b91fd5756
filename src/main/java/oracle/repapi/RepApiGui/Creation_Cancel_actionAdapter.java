/*
 * Passes clicks on Creation's Cancel button on to Creation.Cancel_actionPerformed.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Creation_Cancel_actionAdapter implements ActionListener {

  Creation adaptee;

  Creation_Cancel_actionAdapter(Creation adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.Cancel_actionPerformed(e);
  }
}
