/*
 * Forwards a Next button click to the ClientLogin panel's Next_actionPerformed handler, which
 * validates the form and moves on.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClientLogin_Next_actionAdapter implements ActionListener
{
  ClientLogin adaptee;

  ClientLogin_Next_actionAdapter(ClientLogin adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.Next_actionPerformed(e);
  }
}
