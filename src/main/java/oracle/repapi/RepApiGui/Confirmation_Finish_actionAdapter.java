/*
 * Forwards a Finish button click to the Confirmation panel's Finish_actionPerformed handler, which
 * starts the chosen task on its own thread.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Adapter class
 */

class Confirmation_Finish_actionAdapter implements ActionListener
{
  Confirmation adaptee;

  Confirmation_Finish_actionAdapter(Confirmation adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.Finish_actionPerformed(e);            
  }  
}
