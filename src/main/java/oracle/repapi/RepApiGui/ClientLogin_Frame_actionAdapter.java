/*
 * Forwards a Browse button click to the ClientLogin panel's Frame_actionPerformed handler, which
 * opens the file dialog.
 */
package oracle.repapi.RepApiGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClientLogin_Frame_actionAdapter implements ActionListener
{
  ClientLogin adaptee;

  ClientLogin_Frame_actionAdapter(ClientLogin adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.Frame_actionPerformed(e);
  }
}
