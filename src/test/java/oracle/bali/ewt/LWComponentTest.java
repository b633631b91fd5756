/*
 * Checks LWComponent.clipToParents, which trims a rectangle in the component's coordinates to the
 * area its parent shows.
 */
package oracle.bali.ewt;

import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;

import javax.swing.JPanel;

import org.junit.Test;

/**
 * Clipping a region of a component to what its parents show.
 */
public class LWComponentTest
{
  @Test
  public void clipToParentsKeepsOnlyTheVisiblePartOfTheRegion()
  {
    JPanel parent = new JPanel(null);
    parent.setSize(100, 100);
    LWComponent component = new LWComponent();
    component.setBounds(0, 0, 200, 200);
    parent.add(component);

    // The region spans x 50..150 and y 60..160; cutting it at the parent's 100-pixel edges leaves
    // width 50 and height 40.
    Rectangle r = new Rectangle(50, 60, 100, 100);
    component.clipToParents(r);
    assertEquals(new Rectangle(50, 60, 50, 40), r);
  }
}
