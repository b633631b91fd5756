/*
 * Thread that processes one virtual circuit's requests through Presentation.processRequest once
 * started; an IOException is printed with the circuit and stack trace, ending the thread.
 */
package oracle.aurora.net;

import java.io.IOException;

class HandlerThread extends Thread
{
  private VirtualCircuit circuit;

  private HandlerThread()
  {
  }

  public HandlerThread(VirtualCircuit vc)
  {
    super("Presentation Handler");
    circuit = vc;
  }

  public void run()
  {
    try
    {
      Presentation.processRequest(circuit);
    }
    catch(IOException e)
    {
      System.out.println("Unexpected IOException processing virtual circuit");
      System.out.println("VC: " + circuit);
      e.printStackTrace();
    }
  }

}
