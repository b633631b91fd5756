/*
 * Passes clicks on Creation's Next button to Creation.Next_actionPerformed.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Creation_Next_actionAdapter implements ActionListener {

  Creation adaptee;

  Creation_Next_actionAdapter(Creation adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.Next_actionPerformed(e);
  }
}
