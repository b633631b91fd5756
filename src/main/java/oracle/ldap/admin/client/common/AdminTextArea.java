/*
 * Builds a panel that puts a lightweight text area inside a scroll box and forwards most text
 * methods to that area. An inner RedirectEvents object listens for key, mouse and focus events on
 * the text area. It re-sends copies of them, with this panel as their source, to the listeners
 * callers registered on the panel, because the panel's add and remove listener methods store
 * listeners in that object. Each constructor creates the text area, then hooks up the redirector,
 * then builds the scroll box through setScrollBars before adding it. This order means the box
 * exists when add runs.
 */
package oracle.ldap.admin.client.common;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class AdminTextArea extends AdminPanel
{
  private ScrollBox m_scrollBox;
  private LWTextArea m_textarea;

  /**
   * Created by the first initRedirectEvents call, which every constructor makes; the panel's
   * listener methods assume it is non-null.
   */
  RedirectEvents m_redirectEvents;

  /**
   * Receives events from the text area and replays them to its own listener lists, one list per
   * event kind.
   */
  class RedirectEvents implements KeyListener, MouseListener, FocusListener
  {
    /**
     * Source set on every copied event; initRedirectEvents passes the AdminTextArea itself.
     */
    Component m_c;
    public RedirectEvents(Component c)
    {
      m_c = c;
    }

    public void mouseClicked(MouseEvent mouseevent)
    {
      // Type codes 1 to 5 select clicked, pressed, released, entered and exited in
      // redirectEvent(MouseEvent, int).
      redirectEvent(mouseevent,1);
    }

    public void mousePressed(MouseEvent mouseevent)
    {
      redirectEvent(mouseevent,2);
    }

    public void mouseReleased(MouseEvent mouseevent)
    {
      redirectEvent(mouseevent,3);
    }

    public void mouseEntered(MouseEvent mouseevent)
    {
      redirectEvent(mouseevent,4);
    }

    public void mouseExited(MouseEvent mouseevent)
    {
      redirectEvent(mouseevent,5);
    }

    public void keyTyped(KeyEvent keyevent)
    {
      // Type codes 1 to 3 select typed, pressed and released in redirectEvent(KeyEvent, int).
      redirectEvent(keyevent,1);
    }

    public void keyPressed(KeyEvent keyevent)
    {
      redirectEvent(keyevent,2);
    }

    public void keyReleased(KeyEvent keyevent)
    {
      redirectEvent(keyevent,3);
    }

    public void focusGained(FocusEvent fe)
    {
      // Type code 1 selects focusGained and 2 selects focusLost.
      redirectEvent(fe,1);
    }

    public void focusLost(FocusEvent fe)
    {
      redirectEvent(fe,2);
    }

    Vector m_keyListeners = new Vector();
    public void addKeyListener(KeyListener l)
    {
       m_keyListeners.addElement(l);
    }

    public void removeKeyListener(KeyListener l)
    {
      m_keyListeners.removeElement(l);
    }

    Vector m_focusListeners = new Vector();
    public void addFocusListener(FocusListener l)
    {
      m_focusListeners.addElement(l);
    }

    public void removeFocusListener(FocusListener l)
    {
      m_focusListeners.removeElement(l);
    }

    Vector m_mouseListeners = new Vector();
    public void addMouseListener(MouseListener l)
    {
      m_mouseListeners.addElement(l);
    }

    public void removeMouseListener(MouseListener l)
    {
      m_mouseListeners.removeElement(l);
    }

    public void redirectEvent(KeyEvent event, int type)
    {
      // Listeners get a new event carrying the ID, time, modifiers, key code and char, so
      // consuming it does not mark the original.
      KeyEvent ek = new KeyEvent(m_c,
                                 event.getID(),event.getWhen(),
                                 event.getModifiers(),event.getKeyCode(),
                                 event.getKeyChar());
      // Count is read once before the loop, and each listener gets the same copy.
      int n = m_keyListeners.size();

      for(int i = 0; i < n; ++i)
      {
        KeyListener l = (KeyListener)m_keyListeners.elementAt(i);
        switch(type)
        {
        case 1:
          l.keyTyped(ek);
          break;
        case 2:
          l.keyPressed(ek);
          break;
        case 3:
          l.keyReleased(ek);
          break;
        }
      }
    }

    public void redirectEvent(MouseEvent event, int type)
    {
      // Coordinates are copied unchanged, so they stay relative to the text area rather than being
      // translated to this panel.
      MouseEvent ek = new MouseEvent(m_c,
                                 event.getID(),event.getWhen(),
                                 event.getModifiers(),event.getX(),event.getY(),
                                 event.getClickCount(),event.isPopupTrigger());
      int n = m_mouseListeners.size();

      for(int i = 0; i < n; ++i)
      {
        MouseListener l = (MouseListener)m_mouseListeners.elementAt(i);
        switch(type)
        {
        case 1:
          l.mouseClicked(ek);
          break;
        case 2:
          l.mousePressed(ek);
          break;
        case 3:
          l.mouseReleased(ek);
          break;
        case 4:
          l.mouseEntered(ek);
          break;
        case 5:
          l.mouseExited(ek);
         break;
        }
      }
    }

    public void redirectEvent(FocusEvent event, int type)
    {
      // Only the ID is carried over; this constructor makes a non-temporary event with no opposite
      // component.
      FocusEvent ek = new FocusEvent(m_c, event.getID());
      int n = m_focusListeners.size();

      for(int i = 0; i < n; ++i)
      {
        FocusListener l = (FocusListener)m_focusListeners.elementAt(i);
        switch(type)
        {
          case 1:
            l.focusGained(ek);
            break;
          case 2:
            l.focusLost(ek);
            break;
        }
      }
    }

  }

  public void setEnabled(boolean b)
  {
    // Enables the inner text area first, then the panel.
    m_textarea.setEnabled(b);
    super.setEnabled(b);
  }

  public AdminTextArea()
  {
    m_textarea = new LWTextArea();
    initRedirectEvents(m_textarea, true);
    // -1 becomes policy 0 in setScrollBars, which also creates the scroll box that add needs on
    // the next lines.
    setScrollBars(-1);
    setLayout(new BorderLayout());
    add(m_scrollBox);
  }

  public void setToolTipValue(String tip)
  {
    m_textarea.setToolTipValue(tip);
  }

  public AdminTextArea(int i, int j)
  {
    m_textarea = new LWTextArea("", i, j);
    initRedirectEvents(m_textarea, true);
    setScrollBars(-1);
    setLayout(new BorderLayout());
    add(m_scrollBox);
  }

  public AdminTextArea(String s)
  {
    m_textarea = new LWTextArea(s);
    initRedirectEvents(m_textarea, true);
    setScrollBars(-1);
    setLayout(new BorderLayout());
    add(m_scrollBox);
  }

  public AdminTextArea(String s, int i, int j)
  {
    m_textarea = new LWTextArea(s,i,j);
    initRedirectEvents(m_textarea, true);
    setScrollBars(-1);
    setLayout(new BorderLayout());
    add(m_scrollBox);
  }

  public AdminTextArea(String s, int i, int j, int scrolls)
  {
    m_textarea = new LWTextArea(s,i,j);
    initRedirectEvents(m_textarea, true);
    setScrollBars(scrolls);
    setLayout(new BorderLayout());
    add(m_scrollBox);
  }

  public void setScrollBars(int scrolls)
  {
    // Created once and reused on later calls, which only change policies and reset the content.
    if(m_scrollBox == null)
      m_scrollBox = new ScrollBox();
    // The same policy applies to both directions; values other than -1 go to the scroll box as
    // given.
    if(scrolls == -1)
      scrolls = 0;
    m_scrollBox.setHDisplayPolicy(scrolls);
    m_scrollBox.setVDisplayPolicy(scrolls);
    m_scrollBox.setContent(m_textarea);
  }

  public void setEditable(boolean b)
  {
    m_textarea.setEditable(b);
    // Only the read-only case changes the background; setting editable to true leaves the color as
    // it is.
    if(!b)
    {
      m_textarea.setBackground(Color.lightGray);
    }
  }

  public void addTextListener(TextListener textlistener)
  {
    m_textarea.addTextListener(textlistener);
  }

  public void removeTextListener(TextListener textlistener)
  {
    m_textarea.removeTextListener(textlistener);
  }

  public int getCaretPosition()
  {
    return m_textarea.getCaretPosition();
  }

  public void append(String s)
  {
    m_textarea.append(s);
  }

  public String getSelectedText()
  {
    return m_textarea.getSelectedText();
  }

  public synchronized int getSelectionEnd()
  {
    return m_textarea.getSelectionEnd();
  }

  public synchronized int getSelectionStart()
  {
    return m_textarea.getSelectionStart();
  }

  public String getText()
  {
    return m_textarea.getText();
  }

  public void setText(String s)
  {
    m_textarea.setText(s);
  }

  public boolean isEditable()
  {
    return m_textarea.isEditable();
  }

  public void removeNotify()
  {
    m_textarea.removeNotify();
  }

  public void select(int i, int j)
  {
    m_textarea.select(i, j);
  }

  public void selectAll()
  {
    m_textarea.selectAll();
  }

  public void setCaretPosition(int i)
  {
    m_textarea.setCaretPosition(i);
  }

  public void setSelectionEnd(int i)
  {
    m_textarea.setSelectionEnd(i);
  }

  public void setSelectionStart(int i)
  {
    m_textarea.setSelectionStart(i);
  }

  public int getRows()
  {
    return m_textarea.getRows();
  }

  public void setRows(int i)
  {
    m_textarea.setRows(i);
  }

  /**
   * Width is the pixel width of "m" times col plus 8, and height is line height times rows plus 8.
   * With no font or metrics, 8 and 10 are used, so rows 3 and col 20 give 168 by 38.
   */
  public Dimension getPreferredSize(int rows, int col)
  {
    int j = 8;
    int k = 10;
    // Falls back to 8 and 10 when there is no font or no metrics.
    Font font = getFont();
    if(font != null)
    {
        FontMetrics fontmetrics = getFontMetrics(font);
        if(fontmetrics != null)
        {
            j = fontmetrics.stringWidth("m");
            k = fontmetrics.getHeight();
        }
    }
    return new Dimension(j * col + 8, k * rows + 8);
  }

  public Dimension getMinimumSize(int rows, int col)
  {
    // Ignores its arguments and always sizes for 1 row and col 20, which gives 168 by 18 without a
    // font.
    return getPreferredSize(1, 20);
  }

  public void initRedirectEvents(Component c, boolean add)
  {
    // One redirector is shared, so listeners already registered keep receiving events from any
    // component attached later.
    if(m_redirectEvents == null)
      m_redirectEvents = new RedirectEvents(this);

    if(add)
    {
      // Detaching with add false removes the same shared instance from c.
      c.addKeyListener(m_redirectEvents);
      c.addMouseListener(m_redirectEvents);
      c.addFocusListener(m_redirectEvents);
    }
    else
    {
      c.removeKeyListener(m_redirectEvents);
      c.removeMouseListener(m_redirectEvents);
      c.removeFocusListener(m_redirectEvents);
    }
  }

  public void addMouseListener(MouseListener l)
  {
    // Registers on the redirector, not on the panel, so the listener hears the text area's events
    // with this panel as source.
    m_redirectEvents.addMouseListener(l);
  }

  public void removeMouseListener(MouseListener l)
  {
    m_redirectEvents.removeMouseListener(l);
  }

  public void addKeyListener(KeyListener l)
  {
    m_redirectEvents.addKeyListener(l);
  }

  public void removeKeyListener(KeyListener l)
  {
    m_redirectEvents.removeKeyListener(l);
  }

  public void addFocusListener(FocusListener l)
  {
     m_redirectEvents.addFocusListener(l);
  }

  public void removeFocusListener(FocusListener l)
  {
    m_redirectEvents.removeFocusListener(l);
  }

  public int getLineStartOffset(int line)
  {
    String text = m_textarea.getText();
    int length = text.length();
    int lastPos = 0;
    int pos = 0;

    while( (pos = text.indexOf('\n', lastPos)) >= 0)
    {
      // Stops at the newline that ends the requested line, leaving lastPos at that line's start.
      if(line-- <= 0)
        break;
      lastPos = pos + 1;
      if(lastPos >= length)
        break;
    }

    // Clamps into the text, so empty text gives 0 and a position past the end becomes length-1.
    if(lastPos >= length)
      lastPos = length-1;
    if(lastPos < 0)
      lastPos = 0;

    return lastPos;
  }
}
