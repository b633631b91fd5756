package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
* An event adapter class for Url for going back.
*
*/
class Url_Back_actionAdapter implements ActionListener {
   Url adaptee;
   Url_Back_actionAdapter(Url adaptee) {
      this.adaptee = adaptee;
   }
   /**
    * Handles the Back action.
    * @param e the event object.
    */
   public void actionPerformed(ActionEvent e) {
      // Forwards every Back click unchanged to the Url panel that owns this adapter.
      adaptee.Back_actionPerformed(e);
   }
}
