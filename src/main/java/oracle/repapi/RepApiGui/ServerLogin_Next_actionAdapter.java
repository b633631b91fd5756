package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An event adapter class for ServerLogin, for moving forward.
 */
class ServerLogin_Next_actionAdapter implements ActionListener {
   ServerLogin adaptee;
   ServerLogin_Next_actionAdapter(ServerLogin adaptee) {
      this.adaptee = adaptee;
   }

   /**
    * Handles the Next action.
    * @param e the ActionEvent.
    */
   public void actionPerformed(ActionEvent e) {
      // Forwards every Next click unchanged to the ServerLogin that owns this adapter; keeps no
      // state itself.
      adaptee.Next_actionPerformed(e);
   }
}
