package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmTree;
import oracle.sysman.oii.oiif.oiifm.OiifmTreeItem;
import oracle.sysman.oii.oiif.oiifp.OiifpInventoryTree;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngineHelper;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Modal confirmation dialog that lists everything a de-install will remove. The list is grouped
 * under one top-level node for independent products and one node per Oracle home. Call initialize
 * with the selected components before doModal; getCompsToDeinstall stays null until then.
 */
public class OiifdConfirmRemoveDlg extends BufferedDialog implements
    ActionListener, KeyListener, WindowListener 
{
 /*
  * BUTTON NAMES
  */
 public static final int REMOVE = 0;
 public static final int CANCEL = 1;
 public static final int HELP   = 2;

 private OiifpInventoryTree m_rmTree;
 private OiiiAreaInventory m_inventory;
 private Vector m_allComps;
 private Vector m_rmComps;

 private int m_buttonPressed;
 private LWButton m_remove;
 private LWButton m_cancel;
 private LWButton m_help;
 private Dimension m_prefSize;
 private ScrollBox m_scrollbox;

 /*
  * CONSTANTS
  */
 private static final int     WIDTH = 350;
 private static final int     HEIGHT = 300;
 private static final int     INSETS = 10;
 private static final int     LIST_ITEM_GAP = 10;
 private static final int     BUTTON_BUTTON_GAP = 10;

 public OiifdConfirmRemoveDlg(Frame owner, OiiiAreaInventory inventory) 
 {
  super( 
         owner, 
	 OiixResourceBundle.getString("S_CONFIRMATION"),
	 true
       );

  m_inventory = inventory;

  // getPreferredSize always returns this fixed 350x300, so the pack in doModal sizes the dialog to
  // it whatever the tree holds; the tree scrolls inside m_scrollbox instead.
  m_prefSize = new Dimension(WIDTH, HEIGHT);
  setBackground(Color.lightGray);
  // Set this to an EWT PopupDialog layout 
  setLayout(new BorderLayout());

  LWContainer main = new LWContainer();
  main.setLayout(new BorderLayout(INSETS, INSETS));
  main.setBorderPainter( new FixedBorderPainter(INSETS,INSETS, INSETS, INSETS));

  add(main, BorderLayout.CENTER);
  // Create instructions text
  String sMsg = OiixResourceBundle.getString("S_CONF_REMOVE_PROMPT");
  MultiLineLabel message = new MultiLineLabel(
           WordWrapper.getTextWrapper(), sMsg);

  message.setPreferredAspectRatio(0.0f);
  Font desiredFont = new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.PLAIN, 12);
  message.setFont( desiredFont );
  main.add(message, BorderLayout.NORTH);

  // Create the tree
  m_rmTree = new OiifpInventoryTree();
  // create the scrollbox
  m_scrollbox = new ScrollBox(m_rmTree, 0, 0);
  main.add(m_scrollbox, BorderLayout.CENTER);

  // Now create the buttons     
  LWContainer pButtonPanel = new LWContainer();
  // One row of four equal-width cells: Help, an empty spacer, Yes, No.
  pButtonPanel.setLayout(
    new GridLayout(1, 4, BUTTON_BUTTON_GAP, 1));
  main.add(pButtonPanel, BorderLayout.SOUTH);
  
  m_help = new LWButton(OiixResourceBundle.getString("S_HELP_BUTTON"));
  pButtonPanel.add(m_help);
  m_help.addActionListener(this);
  m_help.addKeyListener(this);
  // Help stands alone, so it is marked as both ends of its group. Yes is the left end and No the
  // right end of a shared group.
  m_help.setLeftmost(true);
  m_help.setRightmost(true);

  // Empty spacer cell that sets Help apart from the Yes/No pair.
  pButtonPanel.add(new LWContainer());

  m_remove = new LWButton(OiixResourceBundle.getString("S_YES_BUTTON"));
  pButtonPanel.add(m_remove);
  m_remove.addActionListener(this);
  m_remove.addKeyListener(this);
  m_remove.setLeftmost(true);
  m_cancel = new LWButton(OiixResourceBundle.getString("S_NO_BUTTON"));
  pButtonPanel.add(m_cancel);
  m_cancel.addActionListener(this);
  m_cancel.addKeyListener(this);
  m_cancel.setRightmost(true);

  addWindowListener(this);

  validate();
 }

 /**
  * Given the components that are selected to be removed, this method
  * fills a variable, m_allComps, with all the components that need to be
  * de-installed including the components that are dependees of the selected
  * comps. Later, the Install code can use m_allComps to fill its data
  * structures so that the de-install dialogs, etc., can deal with the
  * selected components along with its dependees.
  */

 private void fillRemoveTree()
 {

  /* Add all the OH's to the installed tree. */

  String sFilledDisplayName = OiixResourceBundle.getString("S_INDEP_PRODS_LABEL");
  // This first root item has a null ID; getOHRoot sends every component with OH index 0 here.
  DTreeSimpleParent pOracleHome = new OiifmTreeItem(sFilledDisplayName, null, null);
  ((DTreeSimpleParent)((OiifmTree) m_rmTree).getSimpleRoot()).addItem(pOracleHome);
  pOracleHome.setExpanded(true);

  // This cast requires m_inventory to be an OiiiInstallInventory, although the loop further down
  // also accepts a stage inventory.
  Vector ohVector =  ((OiiiInstallInventory)m_inventory).getOracleHomes();
  for(int i = 0; i < ohVector.size(); i++)
  {
   OiiiOracleHomeInfo ohInfo = (OiiiOracleHomeInfo)ohVector.elementAt(i);
   // Each home node carries its OiiiOracleHomeInfo as ID so that getOHRoot can match it by
   // getIndex.
   pOracleHome = new OiifmTreeItem(ohInfo.getLocation(), null, ohInfo);
   ((DTreeSimpleParent)((OiifmTree) m_rmTree).getSimpleRoot()).addItem(pOracleHome);
   pOracleHome.setExpanded(true);
  }

  /* Add the selected components whose dependents are also to be removed
   * to the remove component vector (m_rmComps).
   */

  if(m_rmComps != null)
  {
   // size() is re-read on every pass, so references appended below are expanded in turn, which
   // closes the list transitively. The contains check queues each pair only once, so the loop
   // ends.
   for(int i=0;i<m_rmComps.size();i++)
   {
    OiiiCompIdOhPair compPair      = (OiiiCompIdOhPair) m_rmComps.elementAt(i);
    Vector vec = OiiodDepEngineHelper.getRefsToDeinstall(m_inventory,compPair);
    for(int j=0;j<vec.size();j++)
    {
     if(!m_rmComps.contains(vec.elementAt(j)))
      m_rmComps.addElement(vec.elementAt(j));
    }
   }

   /* Get all the components to de-install including the dependees of
    * the user selected comps.
    */

   m_allComps = OiiodDepEngineHelper.getDependeesToDeinstall(m_inventory, m_rmComps);

   // m_allComps is the grown m_rmComps plus their dependees, as computed by the helper. It is what
   // getCompsToDeinstall returns.
   for(int i=0;i<m_allComps.size();i++)
   {
    OiiiCompIdOhPair compPair      = (OiiiCompIdOhPair) m_allComps.elementAt(i);
    OiiiCompInstallID installCompID = compPair.getCompID();
    OiiiCompInvEntry compEntry;
    // Install entries are looked up per Oracle home; stage entries have no home index.
    if( m_inventory instanceof OiiiInstallInventory)
            compEntry = ( (OiiiInstallInventory)m_inventory).getInstallCompInvEntry(
                           installCompID, compPair.getOHIndex());
    else
            compEntry = ( (OiiiStageInventory)m_inventory).getStageCompInvEntry(
                           installCompID);
    
    sFilledDisplayName= new StringBuffer(" ").append(compEntry.getFullDisplayName()).toString();
    
    DTreeSimpleParent pComponent = new OiifmTreeItem(sFilledDisplayName, 
                                                     null, 
                                                     compEntry);
    ((DTreeSimpleParent)getOHRoot(compPair)).addItem(pComponent);
    pComponent.setExpanded(true);
   }
  }

  m_rmTree.cleanupTree();
  // Now get the number of components in the products
  DTreeSimpleParent rootNode     = ((OiifmTree) m_rmTree).getSimpleRoot();
  int num = rootNode.getItemCount();
  // Relabel each top-level node with its child count. A node with exactly 1 child gets S_PRODUCT
  // appended. Any other count, including 0, uses the S_PRODUCTS pattern, so 3 children gives {0} =
  // "3".
  for(int i=0;i<num;i++)
  {
   DTreeSimpleParent item = (DTreeSimpleParent) rootNode.getItem(i);
   String label = item.getLabel();

   int numComps = item.getItemCount();
   String product;

   if(numComps == 1)
   {
    product = label + OiixResourceBundle.getString("S_PRODUCT");
   }
   else
   {
    product = MessageFormat.format((label + OiixResourceBundle.getString("S_PRODUCTS")),
                         new String[] {String.valueOf(numComps)});
   }
   item.setLabel(product);
  }
 }
 // This method is used to get the root node of a product given the
 // component id, and the oh index, represented inside a OiiiCompIdOhPair.
 private OiifmTreeItem getOHRoot(OiiiCompIdOhPair compPair)
 {
  int ohIndex = compPair.getOHIndex();
  DTreeSimpleParent root = ((OiifmTree) m_rmTree).getSimpleRoot();
  OiifmTreeItem pOracleHome;
  OiifmTreeItem pOracleHomeNode = null;

  for (int i = 0; i < root.getItemCount(); i++)
  {
   pOracleHome = (OiifmTreeItem ) root.getItem(i);
   // Only the null-ID independent-products node can match index 0 here; for any other index it is
   // skipped.
   if(pOracleHome.getID() == null)
   {
    if(ohIndex == 0)
    {
       pOracleHomeNode = pOracleHome;
       break;
    }
    else
    {
      continue;
    }
   }
   Object id = pOracleHome.getID();
   if(id instanceof OiiiOracleHomeInfo)
   {
    if((((OiiiOracleHomeInfo)id).getIndex()) ==  ohIndex)
    {
    pOracleHomeNode = pOracleHome;
    break;
   }
  }
  }
  return pOracleHomeNode;
 }

 /**
  * rmList must not be null. It is cloned so that adding dependents to m_rmComps leaves the
  * caller's Vector unchanged.
  */
 public void initialize(Vector rmList)
 {
  /*
  fill variable m_rmComps with the vector passed by the
  de-install dialog and it is the selected removable components
  */

  m_rmComps = (Vector) rmList.clone();

  /* Fill the remove tree widget so that the user can see the
   * components that are being removed.
   */

  fillRemoveTree();
  try
  {
   // Scroll back to the top after filling, so the first entries are in view.
   this.m_scrollbox.setScrollPosition(0, 0);
  }
  catch(Exception e) 
  {e.printStackTrace();}
 }
   private void refreshTree()
   {
        m_rmTree.removeAll();
        refreshTree();
   }

 /**
  * Yes and No record the result and hide the dialog, which lets setVisible(true) in doModal
  * return. Help leaves the dialog open.
  */
 public void actionPerformed(ActionEvent ae) 
    {
  Object source = ae.getSource();

  if (source == m_remove) 
  {
   m_buttonPressed = REMOVE;
   setVisible(false);
  } 
  else
  if (source == m_cancel) 
  {
   m_buttonPressed = CANCEL;
   setVisible(false);
  } 
  else
  if (source == m_help) 
  {
   OiixHelp.displayInstHelp("OiifdConfirmRemoveDlg");
  }
 }

 /**
  * Blocks until the dialog is hidden, because it is built modal. Focus starts on No, so an
  * immediate Enter cancels. A confirmed removal also logs the whole tree.
  */
 public int doModal()
 {
  pack();
  WindowUtils.centerWindow(this, WindowUtils.parentFrame(this));
  ((AbstractButton)m_cancel).requestFocus();
  setVisible(true);
  if(m_buttonPressed == REMOVE)
  {
   OiiolTextLogger.appendText(OiixResourceBundle.getString("S_LOG_CONFIRM_DEINSTALL"), OiiolTextLogger.LOG_BASIC);
   m_rmTree.logTree(null, "", OiiolTextLogger.LOG_BASIC);
  }
  else
  {
   OiiolTextLogger.appendText(OiixResourceBundle.getString("S_LOG_CANCEL_DEINSTALL"), OiiolTextLogger.LOG_BASIC);
  }
  return m_buttonPressed;
 }

 public Dimension getPreferredSize() {
    return m_prefSize;
 }

 public void dispose() 
 {
  if (m_rmTree != null) 
  {
   m_rmTree.dispose();
   m_rmTree = null;
  }
 }

 /**
  * @return Vector A vector that contains all the components to
  * de-install including the dependants of the components selected by the
  * user.
  */

 public Vector getCompsToDeinstall()
 {
  return m_allComps;
 }

 /**
  * Enter activates the focused button, Escape maps to No, F1 or Help maps to Help. Disabled
  * buttons are ignored. The key is consumed before the synthetic action event is sent.
  */
 public void keyReleased(KeyEvent e)
 {
  LWButton button = null;
  switch (e.getKeyCode())
  {
  case KeyEvent.VK_ENTER:
    // is the Enter hit on a button?
    Object obj = e.getSource();
    if (obj instanceof LWButton)
    {
      button = (LWButton) obj;
    }
    break;
  case KeyEvent.VK_ESCAPE:
    button = m_cancel;
    break;
  case KeyEvent.VK_F1:
  case KeyEvent.VK_HELP:
    button = m_help;
  default:
    break;
  }

  if (button != null && button.isEnabled())
  {
    e.consume();
    actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getActionCommand()));
  } 
 }

 public void keyTyped(KeyEvent e)
 {
 }

 public void keyPressed(KeyEvent e)
 {
 }

 public void windowActivated(WindowEvent e)
 {
 }

 public void windowClosed(WindowEvent e)
 {
 }

 /**
  * Closing the window counts as No.
  */
 public void windowClosing(WindowEvent e)
 {
  m_buttonPressed = CANCEL;
  setVisible(false);
 }

 public void windowDeactivated(WindowEvent e)
 {
 }

 public void windowDeiconified(WindowEvent e)
 {
 }

 public void windowIconified(WindowEvent e)
 {
 }

 public void windowOpened(WindowEvent e)
 {
 }

}
