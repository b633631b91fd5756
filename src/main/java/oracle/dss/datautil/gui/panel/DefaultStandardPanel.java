/*
 * Gives builder pages a default StandardPanel on a JPanel. setActive(true) builds the UI once
 * through initUIContent and then loads data with updateData(true); setActive(false) stores data
 * with updateData(false). Content is kept in a DefaultBuilderContext when there is one, so all
 * pages using that context share one content object; otherwise each panel keeps its own. Listeners
 * live in an EventListenerList that cleanup empties.
 */
package oracle.dss.datautil.gui.panel;

import java.awt.Component;
import java.awt.Image;
import java.util.BitSet;
import java.util.EventObject;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.panel.event.PanelEventListener;

/**
 * StandardPanel on a JPanel: builds its UI on first activation, keeps the
 * builder's content in the builder context and fires panel events.
 */
public class DefaultStandardPanel extends JPanel implements StandardPanel
{
  /**
   * Each subclass is told apart by its class name unless it overrides this.
   */
  public String getId() { return getClass().getName(); }

  public String getTitle() { return null; }

  public Image getImage() { return null; }

  public ImageIcon getImageIcon() { return null; }

  public String getHelpContextID() { return m_helpContextId; }

  /**
   * These defaults succeed without doing anything; subclasses override them to build, load, store
   * and check.
   */
  public boolean initUIContent() { return true; }

  public boolean updateData(boolean bToPanel) { return true; }

  public boolean validateContents(Object content) { return true; }

  /**
   * Activating builds the UI once (again after m_bIsUIInited is reset) and
   * loads the panel; deactivating stores it.
   */
  public boolean setActive(boolean active)
  {
    // The result of updateData is passed straight back to the caller.
    if (!active)
      return updateData(false);
    if (!m_bIsUIInited)
    {
      // When initUIContent returns false, the flag stays unset, so the next activation tries
      // again, and loading is skipped.
      m_bIsUIInited = initUIContent();
      if (!m_bIsUIInited)
        return false;
    }
    return updateData(true);
  }

  /** The builder's content, shared by its panels. */
  public Object getPanelContent()
  {
    BuilderContext ctx = getBuilderContext();
    // Only a DefaultBuilderContext holds content. With any other context, or none, the panel's own
    // m_content is used, so getPanelContent sees only what setPanelContent stored under the same
    // kind of context.
    if (ctx instanceof DefaultBuilderContext)
      return ((DefaultBuilderContext)ctx).getBuilderContent();
    return m_content;
  }

  public void setPanelContent(Object content)
  {
    BuilderContext ctx = getBuilderContext();
    if (ctx instanceof DefaultBuilderContext)
      ((DefaultBuilderContext)ctx).setBuilderContent(content);
    else
      m_content = content;
  }

  /** The context set, else the one of the dialog the panel sits in. */
  public BuilderContext getBuilderContext()
  {
    // A context set on the panel wins; otherwise it is looked up from the container on every call,
    // so a panel placed in a BuilderDialog needs no context of its own.
    if (m_builderContext == null && m_container instanceof BuilderDialog)
      return ((BuilderDialog)m_container).getBuilderContext();
    return m_builderContext;
  }

  public void setBuilderContext(BuilderContext context) { m_builderContext = context; }

  public Component getContainer() { return m_container; }

  public void setContainer(Component container) { m_container = container; }

  /**
   * States are numbered bits in a BitSet, all false at first; a negative state throws
   * IndexOutOfBoundsException.
   */
  public boolean getPanelState(int state) { return m_states.get(state); }

  public void setPanelState(int state, boolean on) { m_states.set(state, on); }

  public boolean isDirty() { return m_bDirty; }

  public void setDirty(boolean dirty) { m_bDirty = dirty; }

  public void addPanelEventListener(PanelEventListener l)
  {
    m_listenerList.add(PanelEventListener.class, l);
  }

  public void removePanelEventListener(PanelEventListener l)
  {
    m_listenerList.remove(PanelEventListener.class, l);
  }

  protected void firePanelEvent(EventObject event)
  {
    // getListeners returns a new array, so a listener may remove itself during delivery without
    // upsetting the loop; listeners are called in the order they were added.
    PanelEventListener[] ls = (PanelEventListener[])m_listenerList.getListeners(PanelEventListener.class);
    for (int i = 0; i < ls.length; i++)
      ls[i].panelActionPerformed(event);
  }

  public void cleanup()
  {
    // Replacing the list drops every listener, and the container and context are released;
    // m_bIsUIInited, the dirty flag and the states stay as they are.
    m_listenerList = new EventListenerList();
    m_container = null;
    m_builderContext = null;
  }

  protected Component m_container;
  protected BuilderContext m_builderContext;
  protected EventListenerList m_listenerList = new EventListenerList();
  /**
   * A subclass can reset this to false to have the UI built again on the next activation.
   */
  protected boolean m_bIsUIInited = false;
  protected String m_helpContextId;
  private boolean m_bDirty = false;
  private Object m_content;
  private BitSet m_states = new BitSet();
}
