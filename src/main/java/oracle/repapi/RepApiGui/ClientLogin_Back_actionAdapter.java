/*
 * Forwards a Back button click to the ClientLogin panel's Back_actionPerformed handler, which
 * returns to the Welcome panel.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClientLogin_Back_actionAdapter implements ActionListener
{
  ClientLogin adaptee;

  ClientLogin_Back_actionAdapter(ClientLogin adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.Back_actionPerformed(e);
  }
}
