// Stand-in for oracle.bali.jle.item.LinkPainter of the layout editor: paints a link item in place of its default line.
package oracle.bali.jle.item;

import java.awt.Graphics;

public interface LinkPainter
{
  void paintLink(Graphics g, LinkItem link);
}
