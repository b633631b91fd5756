// Stand-in for oracle.bali.jle.tool.ActivationListener of the layout editor.
package oracle.bali.jle.tool;

public interface ActivationListener extends java.util.EventListener
{
  public void selectionActivated(ActivationEvent e);
  public void secondaryMouseClicked(ActivationEvent e);
}
