package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An event adapter class for ServerLogin, for canceling.
 */
class ServerLogin_Cancel_actionAdapter implements ActionListener {
   ServerLogin adaptee;
   ServerLogin_Cancel_actionAdapter(ServerLogin adaptee) {
      this.adaptee = adaptee;
   }

   /**
    * Handles the Cancel action.
    * @param e the ActionEvent.
    */
   public void actionPerformed(ActionEvent e) {
      // Forwards every Cancel click unchanged to the ServerLogin that owns this adapter; keeps no
      // state itself.
      adaptee.Cancel_actionPerformed(e);
   }
}
