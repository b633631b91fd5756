package oracle.dss.table.gui;

import java.util.Vector;

import oracle.dss.gridView.UIGridView;
import oracle.dss.gridView.gui.FormatsPanel;
import oracle.dss.gridView.gui.RulesPanel;
import oracle.dss.rules.discriminator.Discriminator;

//--------------------------------------------------------------------------------------------
// class TableFormatsPanel
//
// The formats panel.
// 
// This panels allows users to set formats and conditional formats of
// a target object.
//
//--------------------------------------------------------------------------------------------

public class TableFormatsPanel extends FormatsPanel
{
   public TableFormatsPanel( UIGridView gridView)
   {
      super( gridView);
   }

   //--------------------------------------------------------------------------------------------
   // Creates and associates a rules panel with the specified GridView.
   //--------------------------------------------------------------------------------------------
   protected RulesPanel getRulesPanel( UIGridView gridView, String target,
         boolean singleSeries)
   {
      // One TableRulesPanel is reused across calls. The first call creates it, and later calls
      // only retarget it.
      if (m_rulesPanel == null)
      {
         m_rulesPanel = new TableRulesPanel( gridView, target, singleSeries);
      }
      else
      {
         m_rulesPanel.setGridView( gridView, target, singleSeries);
      }

      return m_rulesPanel;
   }

   //--------------------------------------------------------------------------------------------
   // Creates and associates a rules panel with the specified GridView.
   //--------------------------------------------------------------------------------------------
   protected RulesPanel getRulesPanel( UIGridView gridView)
   {
      // Defaults: no target and singleSeries false.
      return getRulesPanel( gridView, null, false);
   }

   //--------------------------------------------------------------------------------------------
   // Creates and associates a rules panel with the specified GridView.
   //--------------------------------------------------------------------------------------------
   protected RulesPanel getRulesPanel( UIGridView gridView, String target)
   {
      return getRulesPanel( gridView, target, false);
   }
   
   //--------------------------------------------------------------------------------------------
   // Creates and associates a rules panel with the specified GridView.
   //--------------------------------------------------------------------------------------------
   protected RulesPanel getRulesPanel( UIGridView gridView, Discriminator setRoot, Vector rootName, boolean[] singleSeriesV, String target, boolean singleSeries)
   {
      if (m_rulesPanel == null)
      {
         // Unlike the three-argument overload, setGridView also runs right after creation, so a
         // new panel receives the same arguments twice.
         m_rulesPanel = new TableRulesPanel( gridView, setRoot, rootName, singleSeriesV, target, singleSeries);
      }
      
      m_rulesPanel.setGridView( gridView, setRoot, rootName, singleSeriesV, target, singleSeries);

      return m_rulesPanel;
   }
   
   /**
    * Shared by every overload, so its state comes from whichever setGridView call ran last.
    */
   private TableRulesPanel m_rulesPanel;  // the current rules panel
      
}
