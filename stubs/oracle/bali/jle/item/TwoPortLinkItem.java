// Stand-in for oracle.bali.jle.item.TwoPortLinkItem of the layout editor: a link between two ports.
package oracle.bali.jle.item;

public class TwoPortLinkItem extends LinkItem
{
  public TwoPortLinkItem(LinkPort from, LinkPort to)
  {
    _from = from;
    _to = to;
  }

  public LinkPort getFromPort() { return _from; }
  public LinkPort getToPort() { return _to; }
  public void setPorts(LinkPort from, LinkPort to) { _from = from; _to = to; repaintItem(); }

  /** ports[0] is the from port, ports[1] the to port. */
  public void setPorts(LinkPort[] ports) { setPorts(ports[0], ports[1]); }

  public LinkPort[] getPorts() { return new LinkPort[] { _from, _to }; }

  private LinkPort _from;
  private LinkPort _to;
}
