/*
 * Builds a Swing toolbar whose buttons are chosen by a bitmask of the public flag constants, then
 * forwards the buttons' actions to listeners registered on the toolbar. Each constructor stores
 * the mask and alignment and calls makeToolBar, which decodes the mask into one boolean per
 * control and adds the chosen controls in a fixed order. The buttons wired to this toolbar report
 * their clicks to actionPerformed, which re-fires them to the toolbar's own listener list with the
 * toolbar as the event source.
 */
package oracle.dss.queryBuilder;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JToolBar;
import javax.swing.event.EventListenerList;

import oracle.dss.datautil.gui.Utils;

public class QueryBuilderToolbar extends JToolBar implements ActionListener
{
  protected QueryBuilder m_queryBuilder;
  /**
   * Bitmask of flags to show; setButtons consumes it, leaving only the remainder afterwards.
   */
  private int mintButtons;
  /**
   * Either JToolBar.VERTICAL, giving a vertical box layout, or a FlowLayout alignment value.
   */
  private int mintAlignment;
  private EventListenerList mActionListenerList;

  /**
  * Toolbar options
  *
  **/
  private JButton m_btnExpandAll;
  private JButton m_btnCollapseAll;
  private JButton m_btnSearch;
  private JButton m_btnCustomMeasure;
  private JButton m_btnSave;
  private JButton m_btnSort;

  private boolean mblnExpandAll = false;
  private boolean mblnCollapseAll = false;
  private boolean mblnSearch = false;
  private boolean mblnSort = false;
  private boolean mblnPreview = false;
  private boolean mblnSave = false;
  private boolean mblnOK = false;
  private boolean mblnCancel = false;
  private boolean mblnHelp = false;
  private boolean mblnHierarchy = false;
  private boolean mblnSeparator = false;
  private boolean mblnCustomMeasure = false;

  // Button Constants
  public final static int ExpandAll = 1;          // 000000000001 0x0001 0x01
  public final static int CollapseAll = 2;        // 000000000010 0x0002 0x02
  public final static int Search = 4;             // 000000000100 0x0004 0x04
  public final static int Sort = 8;               // 000000001000 0x0008 0x08
  public final static int Preview = 16;           // 000000010000 0x0010 0x10
  public final static int Save = 32;              // 000000100000 0x0020 0x20
  public final static int OK = 64;                // 000001000000 0x0040 0x40
  public final static int Cancel = 128;           // 000010000000 0x0080 0x80
  public final static int Help = 256;             // 000100000000 0x0100 0x100
  public final static int Hierarchy = 512;        // 001000000000 0x0200 0x200
  public final static int Separator = 1024;       // 010000000000 0x0400 0x400
  public final static int CustomMeasure = 2048;   // 100000000000 0x0800 0x800

  /**
   * Tests one flag by subtracting it while the remaining mask is at least as large. This decodes
   * correctly only when called from the largest flag down, as setButtons does; for example, mask
   * 192 (OK | Cancel) fails every test above Cancel, becomes 64 after Cancel, then matches OK.
   */
  private boolean getNextButton(int intMask)
  {
      if(mintButtons >= intMask)
      {
          mintButtons = mintButtons - intMask;
          return true;
      }
      else
      {
          return false;
      }
  }

  /**
   * The order here must stay from largest to smallest flag so each subtraction removes exactly one
   * set bit; reordering would misread masks such as 5 (Search | ExpandAll).
   */
  private void setButtons()
  {
    mblnCustomMeasure = getNextButton(CustomMeasure);
    mblnSeparator = getNextButton(Separator);
    mblnHierarchy = getNextButton(Hierarchy);
    mblnHelp = getNextButton(Help);
    mblnCancel = getNextButton(Cancel);
    mblnOK = getNextButton(OK);
    mblnSave = getNextButton(Save);
    mblnPreview = getNextButton(Preview);
    mblnSort = getNextButton(Sort);
    mblnSearch = getNextButton(Search);
    mblnCollapseAll = getNextButton(CollapseAll);
    mblnExpandAll = getNextButton(ExpandAll);
  }

  public QueryBuilderToolbar(QueryBuilder qb)
  {
    m_queryBuilder = qb;
    // The default is OK and Cancel only, right-aligned in a FlowLayout.
    this.mintButtons =   OK | Cancel ;
    this.mintAlignment = FlowLayout.RIGHT;
    makeToolBar();
  }

  public QueryBuilderToolbar(QueryBuilder qb, int buttons)
  {
    m_queryBuilder = qb;
    this.mintButtons =   buttons;
    // BoxLayout.X_AXIS is 0, so makeToolBar passes it to FlowLayout, where 0 means left alignment.
    this.mintAlignment = BoxLayout.X_AXIS;
    makeToolBar();
  }

  public QueryBuilderToolbar(QueryBuilder qb, int buttons, int alignment)
  {
    this.m_queryBuilder = qb;
    this.mintButtons =  buttons;
    this.mintAlignment = alignment;
    makeToolBar();
  }

  private void makeToolBar()
  {
    // Created before any button is wired so fireActionEvent always has a list, even when no
    // listener is added.
    mActionListenerList = new EventListenerList();
    setButtons();

    setBorderPainted(false);
    setFloatable(false);

    // An alignment of 1 always means vertical here, so FlowLayout.CENTER (also 1) cannot be
    // requested as a horizontal alignment.
    if(mintAlignment == JToolBar.VERTICAL)
    {
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }
    else  // Assume layout.HORIZONTAL
    {
      setLayout(new FlowLayout(mintAlignment, 0, 0));
    }

    if(mblnExpandAll)
    {
      m_btnExpandAll = new JButton(new ImageIcon(Utils.getImageResource(this, "images/expandall.gif")));
      m_btnExpandAll.setMargin(new Insets(0, 0, 0, 0));       // make these empty so we can get it small!
      m_btnExpandAll.setToolTipText("Expand all items in tree");
      m_btnExpandAll.setActionCommand("Expand All");
      m_btnExpandAll.addActionListener(this);
      this.add(m_btnExpandAll);
    }

    if(mblnCollapseAll)
    {
      m_btnCollapseAll = new JButton(new ImageIcon(Utils.getImageResource(this, "images/collapseall.gif")));
      m_btnCollapseAll.setMargin(new Insets(0, 0, 0, 0));    // make these empty so we can get it small!
      m_btnCollapseAll.setToolTipText("Collapse all items in tree");
      m_btnCollapseAll.setActionCommand("Collapse All");
      m_btnCollapseAll.addActionListener(this);
      this.add(m_btnCollapseAll);
    }

    if(mblnSearch)
    {
      m_btnSearch = new JButton(new ImageIcon(Utils.getImageResource(this, "images/search.gif")));
      m_btnSearch.setMargin(new Insets(0, 0, 0, 0));        // make these empty so we can get it small!
      m_btnSearch.setToolTipText("Search for item in tree");
      m_btnSearch.setActionCommand("Search");
      m_btnSearch.addActionListener(this);
      this.add(m_btnSearch);
    }

    if(mblnSort)
    {
      // No action command is set, so Swing reports the button text "Sort" as the command.
      m_btnSort = new JButton("Sort");
      m_btnSort.setMnemonic('S');
      m_btnSort.setToolTipText("Sort");
      m_btnSort.addActionListener(this);
      this.add(m_btnSort);
    }

    if(mblnPreview)
    {
      JButton btn = new JButton("Preview");
      btn.setMnemonic('P');
      btn.setToolTipText("Preview");
 
      // This listener is local, so Preview clicks never reach the toolbar's registered listeners.
      btn.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent ae)
        {
          // Preview does nothing yet
        }
      });
      this.add(btn);
    }

    if(mblnSave)
    {
      // The reported command is the label "Save...", since no action command is set.
      m_btnSave = new JButton("Save...");
      m_btnSave.setMnemonic('A');
      m_btnSave.setToolTipText("Save as Favorite");
      m_btnSave.addActionListener(this);
      this.add(m_btnSave);
    }

    if(mblnOK)
    {
      JButton btn = new JButton("OK");
      btn.setToolTipText("OK");
      btn.setActionCommand("OK");
      btn.addActionListener(this);
      this.add(btn);
    }

    if(mblnCancel)
    {
      JButton btn = new JButton("Cancel");
      btn.setToolTipText("Cancel");
      btn.setActionCommand("Cancel");
      btn.addActionListener(this);
      this.add(btn);
    }

    if(mblnHelp)
    {

      JButton btn = new JButton("Help");
      btn.setMnemonic('H');
      btn.setToolTipText("Help");
      // Help clicks stay local, like Preview, and are not forwarded to the toolbar's listeners.
      btn.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent ae)
        {
          System.out.println("Be afraid...be very afraid.");
        }
      });
      this.add(btn);
    }

    if(mblnHierarchy)
    {
      this.add(Box.createRigidArea(new Dimension(10, 0)));
      // The combo box has no listener, so choosing a hierarchy sends no event.
      JComboBox cbo = new JComboBox();
      cbo.setAlignmentX(Component.LEFT_ALIGNMENT);
      cbo.addItem("All");
      cbo.addItem("Standard");
      cbo.setToolTipText("Select hierarchy");
      this.add(cbo);
    }

    if(mblnSeparator)
    {
      this.addSeparator();
    }

    if(mblnCustomMeasure)
    {
      m_btnCustomMeasure = new JButton(new ImageIcon(Utils.getImageResource(this, "images/custommeasure.gif")));
      m_btnCustomMeasure.setMargin(new Insets(0, 0, 0, 0));       // make these empty so we can get it small!
      m_btnCustomMeasure.setToolTipText("Create custom measure");
      m_btnCustomMeasure.setActionCommand("Create custom measure");
      m_btnCustomMeasure.addActionListener(this);
      this.add(m_btnCustomMeasure);
    }

    if(mintAlignment == JToolBar.VERTICAL)
    {
      // Glue after the last control keeps a vertical toolbar packed at the top.
      this.add(Box.createVerticalGlue());
    }
  }

  public void addActionListener(ActionListener l)
  {
    this.mActionListenerList.add(ActionListener.class,l);
  }

  public void removeActionListener(ActionListener l)
  {
    this.mActionListenerList.remove(ActionListener.class, l);
  }

  protected void fireActionEvent(ActionEvent ae)
  {
    // EventListenerList stores alternating class and listener entries, so the loop steps by two
    // from the end and notifies the most recently added listener first.
    Object[] listeners = this.mActionListenerList.getListenerList();
    // A new event replaces the source with this toolbar while keeping the original id and command,
    // so listeners see the toolbar rather than the individual button.
    ActionEvent evt = new ActionEvent(this, ae.getID(), ae.getActionCommand());

    for(int i = listeners.length-2; i >=0; i= i - 2)
    {
      if(listeners[i] == ActionListener.class)
      {
        ((ActionListener) listeners[i+1]).actionPerformed(evt);
      }
    }
  }

  // Forwards button actions to the registered listeners
  public void actionPerformed(ActionEvent ae)
  {
    fireActionEvent(ae);
  }
}
