// Stand-in for ICEbrowser (ice.storm): the renderer of one content type shown in a viewport.
package ice.storm;

public abstract class Pilot
{
  private final Viewport m_viewport;

  protected Pilot(Viewport viewport)
  {
    m_viewport = viewport;
  }

  public Viewport getViewport()
  {
    return m_viewport;
  }
}
