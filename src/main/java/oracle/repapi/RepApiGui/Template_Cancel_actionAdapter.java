package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
* An event adapter class for Template for canceling.
*
*/
class Template_Cancel_actionAdapter implements ActionListener {
   Template adaptee;
   Template_Cancel_actionAdapter(Template adaptee) {
      this.adaptee = adaptee;
   }
   /**
    * Handles the user's Cancel action.
    * @param e the event object.
    */
   public void actionPerformed(ActionEvent e) {
      // Forwards every Cancel click unchanged to Template, which returns to the Purpose panel.
      adaptee.Cancel_actionPerformed(e);
   }
}
