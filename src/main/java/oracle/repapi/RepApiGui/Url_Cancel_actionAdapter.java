package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
* An event adapter class for Url for canceling.
*
*/
class Url_Cancel_actionAdapter implements ActionListener {
   Url adaptee;
   Url_Cancel_actionAdapter(Url adaptee) {
      this.adaptee = adaptee;
   }
   /**
    * Handles the user's Cancel action.
    * @param e the event object.
    */
   public void actionPerformed(ActionEvent e) {
      // Forwards every Cancel click unchanged to the Url panel that owns this adapter.
      adaptee.Cancel_actionPerformed(e);
   }
}
