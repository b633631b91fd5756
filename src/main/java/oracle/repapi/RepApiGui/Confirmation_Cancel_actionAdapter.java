/*
 * Forwards a Cancel button click to the Confirmation panel's Cancel_actionPerformed handler, which
 * hides it and returns to the Purpose panel.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Adapter class
 */

class Confirmation_Cancel_actionAdapter implements ActionListener
{
  Confirmation adaptee;

  Confirmation_Cancel_actionAdapter(Confirmation adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.Cancel_actionPerformed(e);            
  }  
}
