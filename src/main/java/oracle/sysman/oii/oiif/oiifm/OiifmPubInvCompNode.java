/*
 * Tree leaf around a component's info, whose check state is the component's own selected flag. A
 * mouse press or a typed space flips that flag, tells the publisher inventory tree which component
 * ID changed, and repaints the tree.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.sysman.oii.oiif.oiift.OiiftTreeChildNode;
import oracle.sysman.oii.oiig.OiigCompInfo;

/**
 * Leaf of the publisher's inventory tree: a component the user can pick.
 */
public class OiifmPubInvCompNode extends OiiftTreeChildNode
{
  private OiigCompInfo m_comp;

  public OiifmPubInvCompNode(OiigCompInfo comp)
  {
    m_comp = comp;
  }

  public int getCompID()
  {
    // The component's index, narrowed to int.
    return (int) m_comp.getIndex();
  }

  public OiigCompInfo getCompInfo()
  {
    return m_comp;
  }

  public boolean isChecked()
  {
    return m_comp.isSelected();
  }

  public void setChecked(boolean checked)
  {
    m_comp.setSelected(checked);
  }

  // a press on the component, or a typed space, checks or unchecks it
  public void mousePressed(MouseEvent e)
  {
    // The inherited press handling runs before the toggle.
    super.mousePressed(e);
    toggle();
  }

  public void processKeyEvent(KeyEvent e)
  {
    if (e.getID() == KeyEvent.KEY_TYPED && e.getKeyChar() == ' ')
      toggle();
    // A space toggles the component and still goes on to the inherited handling.
    super.processKeyEvent(e);
  }

  private void toggle()
  {
    setChecked(!isChecked());
    // Only an OiifmPubInvTree is told the changed ID, but whatever tree holds the node is
    // repainted.
    if (getTree() instanceof OiifmPubInvTree)
      ((OiifmPubInvTree) getTree()).updateSelCompIDs(getCompID());
    getTree().repaint();
  }

  public String getToolTipText()
  {
    return m_comp.toString();
  }
}
