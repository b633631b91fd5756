/*
 * AWT dialog for the toolkit's lightweight components. Before its children it paints its own
 * background, through a fill painter or else the plain background colour, and it uses
 * container-order focus traversal. It also carries a help book, topic and provider object, plus a
 * lazily created list of help listeners that showHelp notifies with a HELP_REQUESTED event.
 */
package oracle.ewt.lwAWT;

import java.awt.ContainerOrderFocusTraversalPolicy;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Window;

import oracle.ewt.painter.Painter;

/**
 * Dialog for lightweight components, with an optional fill painter, help book/topic and a
 * help action (showHelp) that asks the owner frame's help listeners.
 */
public class BufferedDialog extends Dialog
{
  public BufferedDialog()
  {
    // Ownerless, untitled and modeless.
    this((Frame)null, "", false);
  }

  public BufferedDialog(Frame parent)
  {
    this(parent, "", false);
  }

  public BufferedDialog(Frame parent, boolean modal)
  {
    this(parent, "", modal);
  }

  public BufferedDialog(Frame parent, String title)
  {
    this(parent, title, false);
  }

  public BufferedDialog(Frame parent, String title, boolean modal)
  {
    super(parent, title, modal);
    // Tab goes through the components in container order, the toolkit's Swing-based fields among them
    setFocusTraversalPolicy(new ContainerOrderFocusTraversalPolicy());
  }

  public BufferedDialog(Dialog parent, String title, boolean modal)
  {
    super(parent, title, modal);
    setFocusTraversalPolicy(new ContainerOrderFocusTraversalPolicy());
  }

  public BufferedDialog(Window parent, String title, boolean modal)
  {
    // The boolean maps to application-modal or modeless, matching the other constructors.
    super(parent, title, modal ? Dialog.ModalityType.APPLICATION_MODAL : Dialog.ModalityType.MODELESS);
    setFocusTraversalPolicy(new ContainerOrderFocusTraversalPolicy());
  }

  public void setFill(Painter fill)
  {
    _fill = fill;
    repaint();
  }

  public Painter getFill()
  {
    return _fill;
  }

  public void paint(Graphics g)
  {
    // The painter covers the whole window area from 0,0.
    if (_fill != null)
      _fill.paint(new LWComponent.ComponentPaintContext(this, null), g, 0, 0, getWidth(), getHeight());
    else
    {
      g.setColor(getBackground());
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    // Children are painted afterwards, so they appear over the fill.
    super.paint(g);
  }

  public void update(Graphics g)
  {
    // Skips the default clearing before paint, since paint already covers the whole area.
    paint(g);
  }

  public void setHelpBook(String book)
  {
    _helpBook = book;
  }

  public String getHelpBook()
  {
    return _helpBook;
  }

  /** The help system object that shows this window's book and topic. */
  public void setHelpProvider(Object provider)
  {
    _helpProvider = provider;
  }

  public Object getHelpProvider()
  {
    return _helpProvider;
  }

  public void setHelpTopic(String topic)
  {
    _helpTopic = topic;
  }

  public String getHelpTopic()
  {
    return _helpTopic;
  }

  /** Shows help for this dialog's topic through the help listeners of a toolkit component in it. */
  public void showHelp()
  {
    // The event carries this dialog's book and topic as they are at the time of the call.
    oracle.ewt.event.HelpEvent e = new oracle.ewt.event.HelpEvent(this, oracle.ewt.event.HelpEvent.HELP_REQUESTED,
                                                                  getHelpBook(), getHelpTopic());
    // Only listeners added through addHelpListener are notified; with none registered, the request
    // does nothing.
    java.util.Enumeration en = (_helpListeners == null) ? null : _helpListeners.getListeners();
    while (en != null && en.hasMoreElements())
      ((oracle.ewt.event.HelpListener)en.nextElement()).helpRequested(e);
  }

  public synchronized void addHelpListener(oracle.ewt.event.HelpListener l)
  {
    // The manager is created on the first add, so it stays null for dialogs that never register a
    // listener.
    if (_helpListeners == null)
      _helpListeners = new oracle.ewt.event.ListenerManager();
    _helpListeners.addListener(l);
  }

  public synchronized void removeHelpListener(oracle.ewt.event.HelpListener l)
  {
    if (_helpListeners != null)
      _helpListeners.removeListener(l);
  }

  private Painter _fill;
  private String _helpBook, _helpTopic;
  private Object _helpProvider;
  private oracle.ewt.event.ListenerManager _helpListeners;
}
