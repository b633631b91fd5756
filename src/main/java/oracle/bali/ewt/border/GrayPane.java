/*
 * Builds a border-layout pane whose background falls back from the "darkLook" default to
 * "controlShadow" and whose 6-pixel empty border is the margin; without content the center stays
 * empty.
 */
package oracle.bali.ewt.border;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.UIManager;

import oracle.bali.ewt.LWComponent;

/**
 * Frames one component in the dark look color with a small margin, as dialog content sits.
 */
public class GrayPane extends LWComponent
{
  public GrayPane()
  {
    this(null);
  }

  public GrayPane(Component content)
  {
    setLayout(new BorderLayout());
    setOpaque(true);
    java.awt.Color c = UIManager.getColor("darkLook");
    setBackground((c == null) ? UIManager.getColor("controlShadow") : c);
    setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
    if (content != null) add(content, BorderLayout.CENTER);
  }
}
