package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
* An event adapter class for Url for moving forward.
*
*/
class Url_Next_actionAdapter implements ActionListener {
   Url adaptee;
   Url_Next_actionAdapter(Url adaptee) {
      this.adaptee = adaptee;
   }
   /**
    * Handles the actions for the Next button.
    * @param e the event object.
    */
   public void actionPerformed(ActionEvent e) {
      // Forwards every Next click unchanged to the Url panel that owns this adapter.
      adaptee.Next_actionPerformed(e);
   }
}
