/*
 * Forwards a Back button click to the Confirmation panel's Back_actionPerformed handler, which
 * hides it and shows the previous panel.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Adapter class
 */

class Confirmation_Back_actionAdapter implements ActionListener
{
  Confirmation adaptee;

  Confirmation_Back_actionAdapter(Confirmation adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.Back_actionPerformed(e);            
  }  
}
