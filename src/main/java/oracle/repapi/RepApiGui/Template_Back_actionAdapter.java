package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
* An event adapter class for Template for going back to the previous panel.
*
*/
class Template_Back_actionAdapter implements ActionListener {
   Template adaptee;
   Template_Back_actionAdapter(Template adaptee) {
      this.adaptee = adaptee;
   }
   /**
    * Handles the back action for returning to the previous panel.
    * @param e the event object.
    */
   public void actionPerformed(ActionEvent e) {
      // Forwards every Back click unchanged to Template, which shows the previous panel again.
      adaptee.Back_actionPerformed(e);
   }
}
