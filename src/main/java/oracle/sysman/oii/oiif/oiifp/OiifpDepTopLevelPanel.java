/*
 * Wizard page that builds the component tree from the session's dependency engine in init and
 * places it across the whole page. The tree doesn't exist before init, so getSelectedCompID
 * returns null until init has run.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiif.oiifc.OiifcCompTree;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Page of the custom install tree: the components chosen by the dependency
 * engine, where the user selects or deselects the optional ones.
 */
public class OiifpDepTopLevelPanel extends OiifpWizPanel
{
   private OiicInstallSession m_instSession;
   private OiifcCompTree m_compTree;
   /**
    * Starts as TRUE and is only stored and returned here.
    */
   private Boolean m_showCustomTree = Boolean.TRUE;

   public OiifpDepTopLevelPanel(OiicInstallSession instSession)
   {
      super(OiixResourceBundle.getString("S_DEPENDENCIES"));
      m_instSession = instSession;
   }

   public void init()
   {
      m_compTree = new OiifcCompTree(m_instSession.getDepEngine());
      m_compTree.getDataSource();
      setLayout(new BorderLayout());
      add(m_compTree, BorderLayout.CENTER);
   }

   public OiiiCompInstallID getSelectedCompID()
   {
      return (m_compTree == null) ? null : m_compTree.getHilightedCompID();
   }

   public Boolean getShowCustomTree()
   {
      return m_showCustomTree;
   }

   public void setShowCustomTree(Boolean show)
   {
      m_showCustomTree = show;
   }
}
