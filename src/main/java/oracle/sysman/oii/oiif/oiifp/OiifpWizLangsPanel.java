/*
 * Builds the language-selection step: a prompt above a shuttle that moves languages between a
 * sorted available list and a sorted selected list. init rebuilds both lists only when the set of
 * selected top-level components has changed. It merges their languages and preselects the
 * languages stored in the session context. The lists hold display strings only, so
 * getSelectedLangs maps each selected string back to a Locale by comparing display names. A
 * removal of English from the selected side is undone, with a warning.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.Font;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class OiifpWizLangsPanel extends OiifpWizPanel implements ShuttleListener
{
   private final int HGAP      = 5;
   private final int VGAP      = 5;
   /**
    * Number of visible rows in each list.
    */
   private final int VIS_LINES = 15;

   private final static boolean s_debug = false;
   private static final int s_debugCategory = 256;

   // private data
   private Vector m_langs;

   private LWList m_availableList;
   private LWList m_selectedList;

   private ListPicker m_availablePick;
   private ListPicker m_selectedPick;
   private Shuttle    m_shuttle     ;

   private MultiLineLabel m_promptLabel;
   private OiicInstallSession       m_session;
   /**
    * The components the lists were last built for; init compares against it to decide whether to
    * rebuild.
    */
   private OiiiCompInstallID[] m_displayedComps;

   public OiifpWizLangsPanel(OiicPullSession session)
   {
      super(OiixResourceBundle.getString("S_LANG_SEL"));

      // The pull session must be an install session, because the constructor casts it.
      m_session = (OiicInstallSession)session;

      LWLabel availLabel, selLabel;

      String promptStr = OiixResourceBundle.getString("S_LANG_SELS_PROMPT");
      TextWrapper tw = WordWrapper.getTextWrapper();
      m_promptLabel = new MultiLineLabel(tw, promptStr);
      m_promptLabel.setFont(new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.PLAIN, 14));
      m_promptLabel.setPreferredAspectRatio(0.0f);

      mainPanel.add(m_promptLabel, "North");

      String availableLabel = OiixResourceBundle.getString("S_AVAIL_LANGS_LABEL");
      availLabel = new LWLabel(availableLabel);

      String selectedLabel = OiixResourceBundle.getString("S_SEL_LANGS_LABEL");
      selLabel = new LWLabel(selectedLabel);

      m_availableList = new LWList(VIS_LINES, true);
      availLabel.setLabelFor(m_availableList);

      m_selectedList = new LWList(VIS_LINES, true);
      selLabel.setLabelFor(m_selectedList);

      m_availablePick = new ListPicker(m_availableList);
      m_selectedPick  = new ListPicker(m_selectedList);

      m_shuttle = new Shuttle();

      m_availablePick.setSortItems(true);
      m_selectedPick.setSortItems(true);

      m_shuttle.setFromHeader(availLabel);
      m_shuttle.setToHeader(selLabel);

      m_shuttle.setFromPicker(m_availablePick);
      m_shuttle.setToPicker(m_selectedPick);

      // set properties of shuttle
      m_shuttle.setMoveAllAllowed(true);
      m_shuttle.setReorderingAllowed(false);
      m_shuttle.setMode(0);
      m_shuttle.setHorizontalLayout(true);

      m_shuttle.addShuttleListener(this);

      mainPanel.add(m_shuttle, "Center");
   }

   public void init() {
      OiiiCompInstallID[] selTopLevelComps = m_session.getSelTopLevelCompIDs();

      // When the same components are selected as last time, the rebuild is skipped, so choices
      // made in the shuttle survive a return to this step.
      if (!OiixVectorOps.arraysEqual(m_displayedComps, selTopLevelComps))
      {
         m_displayedComps = selTopLevelComps;
         String promptStr;

         // Several components get the plural prompt. Otherwise the singular prompt is filled with
         // the first component's display name, which also becomes the subtitle. That branch reads
         // element 0, so it expects at least one component.
         if (selTopLevelComps.length > 1)
            promptStr = OiixResourceBundle.getString("S_LANG_SELS_PROMPT");
         else
         {
            promptStr = OiixResourceBundle.getString("S_LANG_SEL_PROMPT");

            String displayNames[] = new String[1];
            displayNames[0] = m_session.getStgCompDisplayName(selTopLevelComps[0]);

            promptStr = MessageFormat.format(promptStr, (Object [])displayNames);
            setSubTitleLabel(displayNames[0]);

         }
         
         m_promptLabel.setText(promptStr);

         // A fresh vector on every rebuild, into which each component's languages are merged in
         // turn.
         m_langs = new Vector();

         for (int i=0; i<selTopLevelComps.length; i++)
         {
            OiixVectorOps.unionInPlace(m_langs, m_session.getStgCompLangs(selTopLevelComps[i]));
         }

         // The stored selection, read as a Vector of Locale objects.
         Vector selLangs = (Vector) m_session.getSessionContext().getVariable(OiicSessionContext.SELECTED_LANGUAGES).getValue();

         populateLists(m_langs, selLangs);
      }

      m_shuttle.forceButtonRefresh();
      m_availableList.invalidate();
      m_selectedList.invalidate();
   }

   /**
    * Clears both lists and adds every language as available, then moves each selected language
    * across by its display string. The name from OiixLanguage is preferred, with the locale's
    * display language as fallback. If remove throws IllegalArgumentException, the add after it is
    * skipped and that language is not shown as selected. With langs null both lists stay empty and
    * the selection is ignored.
    */
   public void populateLists(Vector langs, Vector selected) {
      String str;
      Locale l;
      m_availableList.removeAll();
      m_selectedList.removeAll();

      if (langs != null)
      {
         for (int i=0; i<langs.size(); i++)
         {
            l = (Locale) langs.elementAt(i);

            str = OiixLanguage.getDisplayName(l);

            if (null == str) {
               str = l.getDisplayLanguage();
            }

            m_availableList.add(str);
         }

         // Add the currently selected languages to the selected list
         for (int i=0; i<selected.size(); i++)
         {
            l = (Locale) selected.elementAt(i);
            str = OiixLanguage.getDisplayName(l);

            if (null == str) {
               str = l.getDisplayLanguage();
            }

            try
            {
               // remove str from avail list and add in selected list
               m_availableList.remove(str);
               m_selectedList.add(str);
            }
            catch (IllegalArgumentException iae) {
            }
         }
      }
   }

   /**
    * For each selected string, m_langs is scanned in order and the first locale whose display name
    * equals it is taken; a string with no match adds nothing. Example: items [French, English]
    * give the French locale then the English one, in list order.
    */
   public Vector getSelectedLangs() {
      Vector langs = new Vector();

      int langsVecLen = m_langs.size();
      String[] items = m_selectedList.getItems();

      for (int i=0; i<items.length; i++)
      {
        for (int j=0; j<langsVecLen; j++)
        {
          Locale l = (Locale) m_langs.elementAt(j);
          String str = OiixLanguage.getDisplayName(l);

          if (null == str) {
             str = l.getDisplayLanguage();
          }

          if (items[i].equals(str))
          {
             langs.addElement(l);
            break;
          }
        }
      }
      return langs;
   }

   /**
    * Rebuilds only the selected list; the available list is not touched.
    */
   public void setSelectedLangs(Vector langs) {
      m_selectedList.removeAll();

      for (int i=0; i<langs.size(); i++)
      {
         Locale lang = (Locale) langs.elementAt(i);
         String str = OiixLanguage.getDisplayName(lang);

         if (null == str) {
			// This fallback names the language in its own locale, because the locale is passed as
			// the display locale.
			str = lang.getDisplayLanguage(lang);
         }

         m_selectedList.add(str);
      }
   }

   /**
    * Moves and reorders need no handling; reordering is turned off on the shuttle.
    */
   public void shuttleItemsMoved(ShuttleEvent e) {
   }

   public void shuttleItemsReordered(ShuttleEvent e) {
   }


   /**
    * Invoked whenever items are removed from the selected list.
    * English may not be deselected; if it is among the removed items, a warning is
    * shown and it is put back in the selected list.
    */
   public void shuttleItemsRemoved(ShuttleEvent e)
   {
      // Each removed item is read as a string through the standard string data flavor.
      Transferable[] tar = (Transferable[]) e.getItems();
      Transferable ts = null;
      String str = null;

      for (int i = 0; i < tar.length; i++)
      {
         ts = tar[i];
         try
         {
            str = (String) ts.getTransferData(DataFlavor.stringFlavor);
         }
         catch (UnsupportedFlavorException ufe)
         {
            ufe.printStackTrace();
         }
         catch (IOException ioe)
         {
            ioe.printStackTrace();
         }

         String englishStr = OiixLanguage.getDisplayName(OiixLanguage.ENGLISH);

         // English's display name is compared ignoring case.
         if (str.equalsIgnoreCase(englishStr))
         {
            String errorMsg = OiixResourceBundle.getString("S_ENGLISH_DESELECT_ERR");
            OiifmAlert.displayAlert(null, OiixResourceBundle.getString("S_WARNING"), errorMsg, 2, 1, 0);
            // Takes the string back out of the available list and adds it to the selected list.
            // The return ends the scan at the first English item found.
            m_availableList.remove(str);
            m_selectedList.add(str);
            return;
         }
      }
   }
}
