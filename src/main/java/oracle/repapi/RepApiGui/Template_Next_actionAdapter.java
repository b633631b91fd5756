package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
* An event adapter class for Template for moving forward to the confirmation.
*
*/
class Template_Next_actionAdapter implements ActionListener {
   Template adaptee;
   Template_Next_actionAdapter(Template adaptee) {
      this.adaptee = adaptee;
   }
   /**
    * Handles the actions for the Next button.
    * @param e the event object.
    */
   public void actionPerformed(ActionEvent e) {
      // Forwards every Next click unchanged to Template, which validates and opens the
      // confirmation.
      adaptee.Next_actionPerformed(e);
   }
}
