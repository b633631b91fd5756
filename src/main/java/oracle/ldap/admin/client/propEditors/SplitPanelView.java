package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.splitter.Splitter;
import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorFactory;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.common.AdminLabel;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.client.common.AdminSplitter;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * An editor that shows two child editors on either side of a splitter.
 *
 * @see oracle.ldap.admin.client.propEditors.IEditor
 */
public class SplitPanelView extends AdminPanel implements IEditor, AdminPropertyChangeListener, PropertyChangeListener
{

  /**
   **  MyAdminSplitter is our own implementation of AdminSplitter.
   */
  public static class MyAdminSplitter extends AdminSplitter
  {

    /**
     ** Construct a MyAdminSplitter.
     ** This object is used to implement SplitPanel Views.
     */
    public MyAdminSplitter(SplitPanelView sp, Component c1, Component c2, boolean vertical)
    {
      // initialized is still false while the superclass constructor runs, so any
      // setSplitterPosition call from it goes straight to AdminSplitter and never reads the unset
      // splitPanel.
      super(c1,c2,vertical);
      splitPanel = sp;
      initialized = false;

      m_lastSize = new Dimension(0,0);
      m_locked = false;
      // m_once stays true until the first positioning after construction, which forces the
      // preferred-size heuristic on that first call.
      m_once = true;

      initialized=true;
    }

    /**
     ** setSplitterPosition tries to set the default size of the SplitPanel
     ** so that the first panel will be laid out near its preferred size.
     ** Nested calls made while an update is in progress are ignored.
     **/
     public void setSplitterPosition(int pos)
     {
      // A nested call that arrives while an update is running returns without effect, so the
      // position is applied at most once per outer call.
      if (m_locked) {
        if (DEBUG) System.out.println("Locked update");
        return;
      }
      m_locked = true;
      try
      {
        this.setSplitterPosition2 (pos);
        // m_once only clears once construction has finished, so calls from the superclass
        // constructor do not use up the first heuristic sizing.
        if (initialized) m_once = false;
      }
      finally
      {
        // Released in finally so that an exception cannot leave the splitter permanently locked.
        m_locked = false;
      }
     }

    public void setSplitterPosition2(int pos)
    {
      if (DEBUG) System.out.println("\nsetSplitterPosition="+pos);

      // Before construction completes, splitPanel is not set, so the requested position is passed
      // through unchanged.
      if (!initialized) {
        if (DEBUG) System.out.println("\nsuper.setSplitterPosition1="+pos);
        super.setSplitterPosition(pos);
        return;
      }

      Dimension c1Dim = splitPanel.m_c1.getPreferredSize();
      Dimension c2Dim = splitPanel.m_c2.getSize();
      Dimension c2SizeDim = splitPanel.m_c2.getSize();
      double ratio = getSizeRatio();

      if (DEBUG) {
        System.out.println("c1.prefSize = "+c1Dim);
        System.out.println("c2.size = "+c2Dim);
        System.out.println("ratio is "+ratio);
      }

      if (splitPanel.m_layoutVertical) {

         // The heuristic applies when pos is negative, on the first call, or when c1's preferred
         // height (above 10) is less than pos while c2 still has a zero width or height.
         if (pos < 0 || m_once
             || ((c1Dim.height > 10) && (c1Dim.height < pos)
                 && (c2Dim.width == 0 || c2Dim.height == 0
                     || c2SizeDim.width == 0 || c2SizeDim.height == 0))) {
           if (DEBUG)
             System.out.println("set split position at "+c1Dim.height+" "+"vertical");
           // A zero or negative preferred height falls back to 50, which gives position 80.
           if (c1Dim.height <= 0)
             c1Dim.height = 50;
           // The divider goes 30 pixels past c1's preferred height. For example, a preferred
           // height of 120 puts it at 150.
           super.setSplitterPosition(c1Dim.height + 30);
           // adjustSize then moves the children's heights toward the splitter's size ratio.
           splitPanel.adjustSize(splitPanel.m_c1, splitPanel.m_c2, c1Dim, c2Dim, ratio);
           if (DEBUG) {
               System.out.println("c1 = "+splitPanel.m_c1.getBounds());
               System.out.println("c2 = "+splitPanel.m_c2.getBounds());
           }
           return;
         }
      } else { // horizontal layout

         if (pos < 0 || m_once
             || ((c1Dim.width > 10) && (c1Dim.width < pos)
                 && (c2Dim.width == 0 || c2Dim.height == 0
                     || c2SizeDim.width == 0 || c2SizeDim.height == 0))) {
           if (DEBUG)
             System.out.println("set split position at "+c1Dim.width+" "+"horizontal");
           // The divider goes 50 pixels short of c1's preferred width. A width of 300 gives 250,
           // and a width of 0 becomes 50, which gives position 0.
           if (c1Dim.width <= 0) c1Dim.width = 50;
           super.setSplitterPosition(c1Dim.width - 50);
           if (DEBUG) {
             System.out.println("c1 = "+splitPanel.m_c1.getBounds());
             System.out.println("c2 = "+splitPanel.m_c2.getBounds());
           }
           return;
         }
      }

      //  We've sized the splitter using our heuristics
      //  Ensure that we maintain the last size.
      //
      Dimension mySize = this.getSize();
      // m_lastPos stays 0 until a position has been applied below, so the first call that reaches
      // this point is never dropped.
      if (this.m_lastPos != 0 && !m_lastSize.equals(mySize)) {
        // The size has changed: remember it and ignore this position update.
        m_lastSize.setSize(mySize);
        return;
      }

      // Otherwise let AdminSplitter apply the requested position
      //
      if (DEBUG) System.out.println("\nsuper.setSplitterPosition2="+pos);
      // The size and position are recorded before they are applied, so the next call can detect a
      // resize.
      m_lastSize.setSize(mySize);
      this.m_lastPos = pos;
      super.setSplitterPosition(pos);
    }

    boolean m_once;
    boolean m_locked;
    Dimension m_lastSize;
    SplitPanelView splitPanel;
    boolean initialized;
    int m_lastPos;
  }


  /**
   * The view registers on m_ap before building its children, so later changes to the child list
   * rebuild it.
   */
  public SplitPanelView(IAdminProp ap, EditorOwner owner, boolean layoutVertical)
  {
    m_ap=ap;
    AdminUtil.addAdminPropertyChangeListener(m_ap,this);
    init(owner, layoutVertical);
    AdminUtil.setBackground(this);
  }

  public SplitPanelView(IAdminProp ap, Component c1, Component c2, boolean layoutVertical)
  {
    m_ap=ap;
    AdminUtil.addAdminPropertyChangeListener(m_ap,this);
    init(c1, c2, layoutVertical);
    AdminUtil.setBackground(this);
  }

  /**
   ** Process a change to a property and apply it to the editor.
   ** Reinitialize this editor if necessary.
   */
  public void adminPropertyChange(AdminPropertyChangeEvent event)
  {
    // The event is a chain: each element is handled in turn until hasMoreElements reports the end.
    while (true) {
      switch (event.getPropId())
      {
      case 282001422:
        propertyChange(null);
        break;
      case 272630384:
        if (event.getSource() == m_ap) {
          boolean ordering = true;
          try {
            // A value of 2 selects the vertical layout and any other value selects horizontal. A
            // null value or a failed read keeps vertical.
            Integer layout = (Integer)m_ap.getProp(2097777);
            if (layout != null)
              ordering = layout.intValue() == 2;
          } catch (PropertyException e) {
            AdminProp.sUnexpectedException(e);
          }
          removeAll();

          // shutdown also shuts down the old child editors before init builds new ones from the
          // current list.
          shutdown();
          AdminUtil.addAdminPropertyChangeListener(m_ap,this);
          init(m_owner, ordering);
          AdminUtil.fixup(this);
        }
        break;
      }
      if (!event.hasMoreElements())
        return;
      event = (AdminPropertyChangeEvent)event.nextElement();
    }
  }

  EditorOwner m_owner;
  public void init(EditorOwner owner, boolean layoutVertical)
  {
    m_owner=owner;
    IAdminProp[] children=null;

    try {
      // Only the first two entries are used. A shorter list throws below and is reported by the
      // catch, and no splitter is added.
      children = (IAdminProp[])m_ap.getProp(272630384);
    } catch (PropertyException e) {
      debugMessageLn("Couldn't get object list "+e);
      return;
    }

    if (children == null) {
      debugMessageLn("No property list!!");
      return;
    }

    try {
      init(EditorFactory.getEditor(children[0],owner),
                     EditorFactory.getEditor(children[1],owner), layoutVertical);
      if (children[0] != null)
        children[0].addAdminPropertyChangeListener(this);
      if (children[1] == null)
        return;
      children[1].addAdminPropertyChangeListener(this);
    } catch (Exception e) {
      AdminProp.sUnexpectedException(e);
    }

  }

  /**
   * m_cs mirrors m_c1 and m_c2 so that the IEditor methods can loop over both sides.
   */
  Component[] m_cs = new Component[2];
  Component m_c1, m_c2;
  public void init(Component c1, Component c2, boolean layoutVertical)
  {
    m_layoutVertical = layoutVertical;
    setLayout(new BorderLayout());
    try {
      m_cs[0] = m_c1 = c1;
      // A null side is replaced with a "no editor" label, so both splitter sides and m_cs entries
      // are always non-null.
      if (m_c1 == null)
        m_cs[0] = m_c1 = new AdminLabel(ClientLang.getStrNoEditor());
      m_cs[1] = m_c2 = c2;
      if (m_c2 == null)
        m_cs[1] = m_c2 = new AdminLabel(ClientLang.getStrNoEditor());

      // On re-init the old splitter is detached first so that it no longer notifies this view.
      if (m_splitter != null)
        ((Splitter)m_splitter).removePropertyChangeListener(this);

      m_splitter = new MyAdminSplitter(this, m_c1, m_c2, layoutVertical);


      ((Splitter)m_splitter).addPropertyChangeListener(this);
      add("Center", m_splitter);
    } catch (Exception e) {
      AdminProp.sUnexpectedException(e);
    }

  }

  MyAdminSplitter m_splitter;
  boolean m_layoutVertical;
  IAdminProp m_ap;
  static public boolean DEBUG=false;

  String getEditorName(Component editor) {
    String type = editor.getClass().getName();
    int i = type.lastIndexOf(".");
    // lastIndexOf returns -1 when there is no dot, so the full name is returned.
    return type.substring(i+1);
  }

  void printState()
  {
    Dimension c1Dim = this.m_c1.getPreferredSize();
    System.out.print("\n"+getEditorName(m_c1)+": c1 pref (w="+c1Dim.width+" h="+c1Dim.height);
    c1Dim = this.m_c1.getSize();
    System.out.println(") size (w="+c1Dim.width+" h="+c1Dim.height+") obj="+
                       ((m_c1 instanceof IEditor) ? ((IEditor)m_c1).getObject() : ""));

    Dimension c2Dim = this.m_c2.getPreferredSize();
    System.out.print(getEditorName(m_c2)+": c2 pref (w="+c2Dim.width+" h="+c2Dim.height);
    c2Dim = this.m_c2.getSize();
    System.out.println(") c2 size (w="+c2Dim.width+" h="+c2Dim.height+") obj="+
                       ((m_c2 instanceof IEditor) ? ((IEditor)m_c2).getObject() : ""));
  }

  /**
   ** Returns a new SplitPanelView. If reading the layout fails, the exception
   ** is reported and the view is created with the vertical layout.
   */
  static public Component createSplitPanelView(IAdminProp ap, EditorOwner owner)
  {
    // Same rule as the rebuild path: 2 means vertical, and a null or failed read keeps vertical.
    boolean layoutVertical = true;
    try {
      Integer layout = (Integer)ap.getProp(2097777);
      if (layout != null)
        layoutVertical = layout.intValue() == 2;
    } catch (PropertyException e) {
      AdminProp.sUnexpectedException(e);
    }

    SplitPanelView splitterPane = new SplitPanelView(ap, owner, layoutVertical);
    return splitterPane;
  }

  /**
   ** This method outputs the string as a debug message with an EOLN
   ** at the end.
   */
  void debugMessageLn(String message)
  {
    System.out.println(message);
  }

  public void propertyChange(PropertyChangeEvent evt)
  {
  }

  /**
   * Shrinks one child when c1's share of the combined height differs from ratio by more than 0.10.
   * For example, heights 300 and 100 give pref 0.75; with ratio 0.5, c1 loses 100 and becomes 200.
   * With ratio 0.7 nothing changes. If both heights are 0, pref is NaN and neither branch runs.
   */
  void adjustSize(Component c1, Component c2, Dimension c1Dim, Dimension c2Dim, double ratio) {
    int origH = c1Dim.height + c2Dim.height;
    double pref = (double)c1Dim.height / (double)origH;

    if (pref > ratio && (pref - ratio) > 0.10) {
      // intValue truncates toward zero.
      int height = (new Double (origH * (pref - ratio))).intValue();
      c1Dim.height -= height;
    } else if (pref < ratio && (ratio - pref) > 0.10) {
      int height = (new Double (origH * (ratio - pref))).intValue();
      c2Dim.height -= height;
    }

    c1.setSize(c1Dim);
    c2.setSize(c2Dim);
  }

  public Dimension getPreferredSize()
  {
    Dimension dim = super.getPreferredSize();
    // Height is padded by 100 pixels, and getMinimumSize returns this same padded size.
    return (new Dimension(dim.width,dim.height+100));
  }

  public Dimension getMinimumSize() {
    return getPreferredSize();
  }





////
////  Everything from here down is the implementation of IEditor
////

  /**
   ** Set the displayed object.
   **
   ** @return whether or not the specified object can be pointed to by this
   **       editor.
   */
  public boolean displayObject(Object target)
  {
    // This is an identity comparison, so an equal but distinct object falls through to the
    // children.
    if (getObject() == target)
      return true;

    for (int i=0; i<m_cs.length; i++) {
      // Scroll boxes are unwrapped so that wrapped editors are still reached.
      Component comp = AdminUtil.removeScrollBox(m_cs[i]);
      if (comp instanceof IEditor) {
        try {
          // The first child that accepts the target ends the search.
          if ( ((IEditor)comp).displayObject(target) ) {
            return true;
          }
        } catch (ClassCastException e) {
          AdminProp.sUnexpectedException(e);
        }
      }
    }
    return false;
  }

  public Object getHelpObject()
  {
    return getObject();
  }

  public Object getObject()
  {
    return m_ap;
  }

  public boolean setObject(Object target)
  {
    return false;
  }

  public int getEditorType()
  {
    return 131072;
  }

  /*
   ** Forwards the toolbar setup to both child editors.
   **
   ** @param id The id that is forwarded to the children.
   */
  public void setupToolbar(int id){
    for (int i=0; i<m_cs.length; i++) {
      Component comp = AdminUtil.removeScrollBox(m_cs[i]);
      if (comp instanceof IEditor) {
        try {
          ((IEditor)comp).setupToolbar(id);
        } catch (ClassCastException e) {
          AdminProp.sUnexpectedException(e);
        }
      }
    }
  }

  /**
   ** Returns true if one of the children have changed.
   **
   ** @param buffer A StringBuffer that will have the ErrorMessages chained
   **    in it. This can not be null.
   ** @return true if this editor or its children have changed, false otherwise.
   */
  public boolean isModified(StringBuffer buffer)
  {
    for (int i=0; i<m_cs.length; i++) {
      Component comp = AdminUtil.removeScrollBox(m_cs[i]);
      if (comp instanceof IEditor) {
        try {
          // The loop stops at the first modified child, so the second child adds nothing to buffer
          // in that case.
          if (((IEditor)comp).isModified(buffer))
            return true;
        } catch (ClassCastException e) {
          AdminProp.sUnexpectedException(e);
        }
      }
    }
    return false;
  }

  /**
   ** Discards the changes that have been made in the child editors.
   */
  public void revert()
  {
    for (int i=0; i<m_cs.length; i++) {
        if (m_cs[i] instanceof IEditor) {
          try {
            ((IEditor)m_cs[i]).revert();
          } catch (ClassCastException e) {
            AdminProp.sUnexpectedException(e);
          }
        }
      }
  }

  /**
   ** Commits the changes of both child editors.
   **
   ** @return true if all children committed, false otherwise.
   */
  public boolean commit()
  {
    boolean result = true;
    // Every child is committed even after one fails, and the result reports whether all succeeded.
    for (int i=0; i<m_cs.length; i++) {
      if (m_cs[i] instanceof IEditor) {
        try {
          if (!((IEditor)m_cs[i]).commit())
            result = false;
        } catch (ClassCastException e) {
          AdminProp.sUnexpectedException(e);
        }
      }
    }
    return result;
  }

  /**
   ** Update the fields in this editor with the updated contents
   ** of the IAdminProp object.
   */
  public void update()
  {
    for (int i=0; i<m_cs.length; i++) {
      if (m_cs[i] instanceof IEditor) {
        try {
          ((IEditor)m_cs[i]).update();
        } catch (ClassCastException e) {
          AdminProp.sUnexpectedException(e);
        }
      }
    }
  }

  public IAdminProp[] getCommandList()
  {
    IAdminProp cmds1[] = null;
    IAdminProp cmds2[] = null;

    // A child that is not an IEditor throws ClassCastException here, which is swallowed and yields
    // a null list.
    try { cmds1 = ((IEditor)m_c1).getCommandList(); } catch (Exception e) {}
    try { cmds2 = ((IEditor)m_c2).getCommandList(); } catch (Exception e) {}

    return AdminUtil.mergeCmdList(cmds1,cmds2);

  }

  public void shutdown()
  {
    // This removes the registration made by the constructors before the children are shut down.
    AdminUtil.removeAdminPropertyChangeListener(m_ap,this);
    for (int i=0; i<m_cs.length; i++) {
      if (m_cs[i] instanceof IEditor) {
        try {
          ((IEditor)m_cs[i]).shutdown();
        } catch (ClassCastException e) {
          AdminProp.sUnexpectedException(e);
        }
      }
    }
  }

  public IAdminProp properties() {
    return null;
  }

} // SplitPanelView
