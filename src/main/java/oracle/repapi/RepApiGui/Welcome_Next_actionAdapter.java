package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
* An event adapter class for Welcome for moving forward to Client Connection.
*
*/
class Welcome_Next_actionAdapter implements ActionListener {
   Welcome adaptee;
   Welcome_Next_actionAdapter(Welcome adaptee) {
      this.adaptee = adaptee;
   }
   /**
   * Handles the Next action.
   * @param e the event object.
   */
   public void actionPerformed(ActionEvent e) {

      // Forwards every Next click unchanged to Welcome, which opens the client connection panel.
      adaptee.Next_actionPerformed(e);
   }
}
