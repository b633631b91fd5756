package oracle.dss.calculation.client.calcBuilder;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.dss.calculation.client.CalcStepUtil;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.StandardBorder;
import oracle.dss.datautil.gui.StandardButton;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.dss.datautil.gui.panel.event.PanelStateEvent;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.persistence.gui.PersistenceObjectChooser;
import oracle.dss.selection.calcStep.CalcStep;

/**
 * Panel where a calc step gets its short name, long name and description, and, in wizard mode, a
 * save folder picked from recent locations or from the browse dialog.
 */
public class SaveCalcPanel extends DefaultStandardPanel
implements StandardPanel
{
   public SaveCalcPanel()
   {
      // Shown in the combo, with the root prefix, when no saved location is added on load.
      m_strDefaultSaveLoc = DefaultBuilderContext.getIntlString("defaultSavedLocation");
   }


            //----------------------------------------------------------
            // StandardPanel implementation methods
            //----------------------------------------------------------

            //
            //   ID must be unique to this panel
            //

   public String getId()
   {
      return "saveCalcPanel";
   }


             //
            // Returns the proper string title based on the builder type
           //

   public String getTitle()
   {
      // The mode is matched ignoring case. A missing context or mode, or any mode other than
      // wizard or tabbed, gives null.
      String           strMode     = null;
      CalcBuilderContext  builderContext = null;

      builderContext = CalcBuilderUtils.toCalcBuilderContext( getBuilderContext() );

      if (builderContext == null)
      {
         return (null);
      }

      strMode = builderContext.getMode();
      if (strMode == null)
      {
         return (null);
      }

      if (strMode.equalsIgnoreCase( _WIZARD_MODE ))
      {
         return (DefaultBuilderContext.getIntlString( "savePanelWizardTitle" ));
      }
      else if (strMode.equalsIgnoreCase( _TABBED_MODE ))
      {
         return (DefaultBuilderContext.getIntlString( "savePanelTabbedTitle" ));
      }
      else
      {
         return (null);
      }
   }


    public Image getImage()
    {
        return (CalcBuilderUtils.getImageResource( this, "images/calc.gif" ));
    }


             //
            /// Create the content of the panel depending on the
           //  builder type.
          //

   public boolean initUIContent()
   {
      // m_calcSaveFolder is only created in wizard mode, so every path that touches the combo must
      // also be limited to wizard mode. Returns false when the context or mode is missing or a
      // sub-panel cannot be built.
      CalcBuilderContext  builderContext = null;
      String           strMode     = null;
      JComponent         separator = null;
      JPanel            calcNamePanel = null;
      JPanel            calcLocationPanel = null;

      builderContext = CalcBuilderUtils.toCalcBuilderContext( getBuilderContext() );
      if (builderContext == null)
      {
         return (false);
      }

      strMode = builderContext.getMode();
      if (strMode == null)
      {
         return (false);
      }

      // Set the layoue and border.
      this.setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ));
      this.setAlignmentX( Component.LEFT_ALIGNMENT );
      this.setBorder( new StandardBorder());

      // Add the calc name panel.
      calcNamePanel = getCalcNamePanel();
      if (calcNamePanel == null)
      {
         return (false);
      }

      // Add calc loation panel with location combo and a browse button.
      if (strMode.equalsIgnoreCase( _WIZARD_MODE ))
      {
         // Built before anything is added to this panel, so its width is this panel's preferred
         // width at that moment, not the name panel's.
         separator = Utils.createSeparator( new Dimension( this.getPreferredSize().width, 2 ));
         separator.setAlignmentX( Component.LEFT_ALIGNMENT );

         calcLocationPanel = getCalcSaveLocPanel();
         if (calcLocationPanel == null)
         {
            return (false);
         }
      }

      // Add a bit of space then add the panels created above.
      this.add( calcNamePanel );
      this.add( Box.createRigidArea( new Dimension( 0, 25 )));

      if (strMode.equalsIgnoreCase( _WIZARD_MODE ))
      {
         this.add( separator );
         this.add( Box.createRigidArea( new Dimension( 0, 10 )));

         this.add( calcLocationPanel );
         this.add( Box.createRigidArea( new Dimension( 0, 10 )));
      }

      // The glue takes the spare height so the content stays at the top.
      this.add( Box.createVerticalGlue());
      return (true);
   }


             //
            // Update the data on the panel with the data from the step.
           //

   public boolean updateData( boolean bLoading )
   {
      // Returns false if called before initUIContent has built the name fields, or when the
      // context, step or mode is missing. When bLoading is true the step is copied to the fields;
      // when false the fields are copied back to the step.
      String            strMeasureName       = null;
      String            strShortDescription  = null;
      String            strLongDescription   = null;
      String            strDescription       = null;
      String            strLocation          = null;
      int              nDisplayLocations    = -1;
      int              nFolderItemCount     = -1;
      int              nLocationsCount      = -1;
      String            strMode              = null;
      Vector           locVector            = null;
      CalcBuilderContext  builderContext       = null;
      CalcStep         calcStep             = null;

      if ((m_calcShortName == null) || (m_calcLongName == null) || (m_calcDescription == null))
      {
         return (false);
      }

      builderContext = CalcBuilderUtils.toCalcBuilderContext( getBuilderContext() );
      if (builderContext == null)
      {
         return (false);
      }

      calcStep = CalcBuilderUtils.toCalcStep( getPanelContent() );
      if (calcStep == null)
      {
         return (false);
      }

      strMode = builderContext.getMode();
      if (strMode == null)
      {
         return (false);
      }

      // Loading data from the step.  Set the name/desc fields with the data in
      // the step.  If the step does not yet hav a name/description then fail.
      if (bLoading)
      {
          // Description index 1 holds the measure name. A step without it fails the load before
          // any field is changed.
          strMeasureName = calcStep.getDescription( 1 );
          if ((strMeasureName == null) || (strMeasureName.length() == 0 ))
          {
             return (false);
          }

          strShortDescription = calcStep.getDescription( 0 );
          // An empty or null short name, or the step type's default that CalcStepUtil gave a new
          // step, is replaced by the measure name; any other saved short name is kept as it is.
          if ((strShortDescription == null) || (strShortDescription.length() == 0 ) || strShortDescription.equals( CalcStepUtil.getCalcStepIntlString( calcStep.getType(), 0 ) ))
          {
              strShortDescription = strMeasureName;
          }

          m_calcShortName.setText( strShortDescription );

          strLongDescription = calcStep.getDescription( 2 );
          // Same rule as the short name: an empty or null long name, or the type's default, is
          // replaced by the measure name.
          if ((strLongDescription == null) || (strLongDescription.length() == 0 ) || strLongDescription.equals( CalcStepUtil.getCalcStepIntlString( calcStep.getType(), 2 ) ))
          {
              strLongDescription = strMeasureName;
          }

          m_calcLongName.setText( strLongDescription );

          strDescription = calcStep.getDescription();
          // The description follows the same rule, so on load only an empty or null description,
          // or the type's default description, is replaced.
          if ((strDescription == null) || (strDescription.length() == 0 ) || strDescription.equals( CalcStepUtil.getCalcStepIntlString( calcStep.getType(), 2 ) ))
          {
              strDescription = strMeasureName;
          }

          m_calcDescription.setText( strDescription );

          // If we are in wizard mode then we want to setup the combo with the
          // last saved locations.
          if (strMode.equalsIgnoreCase( _WIZARD_MODE ))
          {
              // Remove all the items in the combo.
              if (m_calcSaveFolder.getItemCount() > 0)
                  m_calcSaveFolder.removeAllItems();

              // Get the max number of locations to display and then the
              // current locations available.  If we are going to display more
              // than the ones available then change the count to available.
              nDisplayLocations = builderContext.getSavedLocationsDisplayCount();
              locVector = builderContext.getSavedLocationsList();
              nLocationsCount = locVector.size();
              if (nDisplayLocations > nLocationsCount)
                  nDisplayLocations = nLocationsCount;

              // Now add to the combo all the current locations to display.  Note
              // that locations can be null.
              for (int i = 0; i < nDisplayLocations; i++)
              {
                 // Entries that are not Strings, null included, are skipped, so the combo can hold
                 // fewer items than the display count.
                 Object  oLocation = (Object) locVector.elementAt( i );

                 if (oLocation instanceof String)
                 {
                    strLocation = (String) oLocation;
                    addSaveLocation( strLocation );
                 }
              }

              // Add the default location if nothing shows up.
              nFolderItemCount = m_calcSaveFolder.getItemCount();
              // The default location is offered only when no saved location was added, and in that
              // case the step's folder is not selected.
              if (nFolderItemCount == 0)
              {
                  addSaveLocation( m_strDefaultSaveLoc );
              }
              else
              {
                 strLocation = calcStep.getFolder();
                 if (strLocation != null)
                    m_calcSaveFolder.setSelectedItem( m_strRootFolder.concat( strLocation ) );
              }
          }
       }

       // Storing data to the step.  Set the step fields with the data displayed.
       else
       {
          // Index 1 is never written from this panel's fields; only the browse dialog sets it.
          calcStep.setDescription( 0, m_calcShortName.getText() );
          calcStep.setDescription( 2, m_calcLongName.getText() );
          calcStep.setDescription( m_calcDescription.getText() );

          // If we are in wizard mode then we want to keep track of the number
          // of locations that the user uses.
          if (strMode.equalsIgnoreCase( _WIZARD_MODE ))
          {
              // Set the save location.
              strLocation = getSaveLocationAt( m_calcSaveFolder.getSelectedIndex() );
              // With nothing selected the index is -1, and the default combo model returns null
              // for it, so the step's folder becomes null.
              calcStep.setFolder( strLocation );

              // Get the max number of saved locations to display.  Reset the
              // Vector then add the current combo locations up to the max number
              // places.
              nDisplayLocations = builderContext.getSavedLocationsDisplayCount();
              // This Vector belongs to the builder context and is cleared and refilled in place.
              // The combo order, most recent first, becomes the saved order that the next load
              // reads.
              locVector = builderContext.getSavedLocationsList();
              if (locVector.size() > 0)
                  locVector.removeAllElements();

              nFolderItemCount = m_calcSaveFolder.getItemCount();
              if (nDisplayLocations > nFolderItemCount)
                  nDisplayLocations = nFolderItemCount;

              for (int i = 0; i < nDisplayLocations; i++)
              {
                  strLocation = getSaveLocationAt( i );
                  // Entries are stored without the root folder prefix, which getSaveLocationAt
                  // strips. addSaveLocation adds it back on load.
                  locVector.addElement( new String( strLocation ));
              }
          }
       }

       return (true);
   }


            //----------------------------------------------------------
            // Custom Implementation
            //----------------------------------------------------------

   private void addSaveLocation( String strLocation )
   {
      // Items are stored with the root folder prefix. A null location, or a call made before the
      // combo exists, adds nothing.
      String strComboLocation = null;

      if ((m_calcSaveFolder == null) || (strLocation == null))
         return;

      strComboLocation = m_strRootFolder.concat( strLocation );
      m_calcSaveFolder.addItem( new String( strComboLocation ));
   }


    private void browseSaveLocation()
    {
       String         strFolderLoc = null;
       String         strCalcName  = null;
       int           nDisplayCnt  = -1;
       int           nComboCnt    = -1;
       CalcBuilderContext builderContext = null;
       CalcStep       calcStep     = null;
       MetadataManager metadataManager = null;
       PersistenceObjectChooser dlg = null;

       builderContext = CalcBuilderUtils.toCalcBuilderContext( getBuilderContext() );
        if (builderContext == null)
             return;

        // Get the Metadata manager object
        metadataManager = builderContext.getMetadataManager();
        if (metadataManager == null)
             return;

        if (metadataManager.getRoot() == null)
           return;

       calcStep = CalcBuilderUtils.toCalcStep( getPanelContent() );
       if (calcStep == null)
           return;

            // Init the persistence dialog with the root and set the selected item
            // to the current calc name.  Show the dialog and if the user did not
            // press OK then get out.
       dlg = new PersistenceObjectChooser( metadataManager.getRoot());
        dlg.setSelectedObjectName( calcStep.getDescription( 1 ));
        // Any result other than 3 leaves the step and the combo unchanged.
        if (dlg.showSaveDialog( builderContext.getParentFrame()) != 3)
            return;

        // Get the directory name and file name (calc name) the user selected.
        strFolderLoc = dlg.getCurrentDirectoryPathName();
        strCalcName  = dlg.getSelectedObjectName();

        if ((strFolderLoc == null) || (strCalcName == null))
            return;

        // Update the step with the selected values.
        calcStep.setDescription( 1, strCalcName );
        calcStep.setFolder( strFolderLoc );

        // The most recently used location is the first item in the list, so
        // if there is a duplicate we need to remove it first.
        removeSaveLocation( strFolderLoc );
        insertSaveLocationAt( strFolderLoc, 0 );

        // Select the new location into the combo first in the list then make
        // sure that we only display what the user wants to see.
        m_calcSaveFolder.setSelectedIndex( 0 );
        nDisplayCnt = builderContext.getSavedLocationsDisplayCount();
        nComboCnt   = m_calcSaveFolder.getItemCount();
        // Trims from the end, dropping the oldest entries. With a display count of 3 and 5 items,
        // the last 2 are removed.
        if (nComboCnt > nDisplayCnt )
        {
            int nRemoveItemCnt = nComboCnt - nDisplayCnt;
            for (int i = 0; i < nRemoveItemCnt; i++)
                m_calcSaveFolder.removeItemAt( m_calcSaveFolder.getItemCount() - 1 );
        }
   }


   /**
    * Reports "valid" for "calcName" only when both the short and long names are non-empty; the
    * description does not count. Runs on every text insert and removal, including those caused by
    * setText while loading.
    */
   private void fireCalcNameUpdateEvent( DocumentEvent de )
   {
      String strState   = "invalid";    // Assume problem
      String strShortName = null;
      String strLongName = null;

      strShortName = m_calcShortName.getText();
      strLongName = m_calcLongName.getText();

      if ((strShortName == null) || (strShortName.length() == 0) ||
         (strLongName == null) || (strLongName.length() == 0))
         strState = "invalid";
      else
         strState = "valid";

      firePanelEvent( new PanelStateEvent( this, "calcName", strState ));
   }


   ////
   // Creates and returns the panel with name and description components
   ////
   private JPanel  getCalcNamePanel()
   {
      JPanel     nameLocPanel = null;
      JPanel     shortNamePanel = null;
      JPanel     longNamePanel = null;
      JPanel     multiMeasPanel = null;
      JPanel     descPanel = null;
      JComponent  calcLbl = null;
      JComponent  multiMeasLbl = null;
      Dimension  horizontalSpace = null;
      Dimension  smallSpace    = null;
      CalcBuilderContext builderContext = null;

      builderContext = CalcBuilderUtils.toCalcBuilderContext( getBuilderContext() );
      if (builderContext == null)
         return (null);

      nameLocPanel = new JPanel();
      nameLocPanel.setLayout( new BoxLayout( nameLocPanel, BoxLayout.Y_AXIS ) );
      nameLocPanel.setAlignmentX( Component.LEFT_ALIGNMENT );

      horizontalSpace = new Dimension( 15, 0 );
      smallSpace      = new Dimension( 2,0 );

      // Add calculation save information label.
      calcLbl = new JLabel( DefaultBuilderContext.getIntlString( "CALCBUILDER_SAVECALCINFO" ));
      calcLbl.setAlignmentX( Component.LEFT_ALIGNMENT );

      // Add the short name label first with a 15 px buffer
      shortNamePanel = new JPanel();
      shortNamePanel.setLayout( new BoxLayout( shortNamePanel, BoxLayout.X_AXIS ));
      shortNamePanel.setAlignmentX( Component.LEFT_ALIGNMENT );

      m_lblShortName   = new JLabel( DefaultBuilderContext.getIntlString( "CALCBUILDER_SAVECALCSHORTNAME" ));
      m_calcShortName  = new JTextField();
      // This listener also reads m_calcLongName, so no text may be put into this field before
      // m_calcLongName is created below.
      m_calcShortName.getDocument().addDocumentListener( new CalcNameDocumentListener());

      shortNamePanel.add( Box.createRigidArea( horizontalSpace ));
      shortNamePanel.add( m_lblShortName );
      shortNamePanel.add( Box.createRigidArea( smallSpace ));
      shortNamePanel.add( m_calcShortName );

      // Add calculation long name information.
      longNamePanel = new JPanel();
      longNamePanel.setLayout( new BoxLayout( longNamePanel, BoxLayout.X_AXIS ));
      longNamePanel.setAlignmentX( Component.LEFT_ALIGNMENT );

      m_lblLongName   = new JLabel( DefaultBuilderContext.getIntlString( "CALCBUILDER_SAVECALCLONGNAME" ));
      m_calcLongName  = new JTextField();
      m_calcLongName.getDocument().addDocumentListener( new CalcNameDocumentListener());

      longNamePanel.add( Box.createRigidArea( horizontalSpace ));
      longNamePanel.add( m_lblLongName );
      longNamePanel.add( Box.createRigidArea( smallSpace ));
      longNamePanel.add( m_calcLongName );

      // Check to see if there is a multi measure step
      if (isMultiMeasureMode())
      {
         Component lblSpacer = null;
         WordWrapper   textWrapper = null;

         multiMeasPanel = new JPanel();
         multiMeasPanel.setLayout( new BoxLayout( multiMeasPanel, BoxLayout.X_AXIS) );
         multiMeasPanel.setAlignmentX( Component.LEFT_ALIGNMENT );

         lblSpacer = Box.createHorizontalStrut( 25 );

         textWrapper = (WordWrapper)WordWrapper.getTextWrapper();
         multiMeasLbl = new MultiLineLabel( textWrapper, DefaultBuilderContext.getIntlString( "CALCBUILDER_SAVECALCMULTIMEAS" ) );

         multiMeasPanel.add( lblSpacer );
         multiMeasPanel.add( multiMeasLbl );
      }

      // Add calc description information.
      descPanel = new JPanel();
      descPanel.setLayout( new BoxLayout( descPanel, BoxLayout.X_AXIS ));
      descPanel.setAlignmentX( Component.LEFT_ALIGNMENT );

      m_lblDescription  = new JLabel( DefaultBuilderContext.getIntlString( "CALCBUILDER_SAVECALCDESCRIPTION" ));
      m_lblDescription.setAlignmentY( Component.TOP_ALIGNMENT );
      m_calcDescription = new JTextArea();
      m_calcDescription.setRows( 4 );
      m_calcDescription.setLineWrap( true );

      descPanel.add( Box.createRigidArea( horizontalSpace ));
      descPanel.add( m_lblDescription );
      descPanel.add( Box.createRigidArea( smallSpace ));

      m_descScrollPane = new JScrollPane( m_calcDescription );
      m_descScrollPane.setAlignmentY( Component.TOP_ALIGNMENT );
      descPanel.add( m_descScrollPane );

      nameLocPanel.add( calcLbl );
      nameLocPanel.add( Box.createRigidArea( new Dimension( 0,10 )));

      nameLocPanel.add( shortNamePanel );
      nameLocPanel.add( Box.createRigidArea( new Dimension( 0,15 )));
      nameLocPanel.add( longNamePanel );

      // This check must agree with the one above, since multiMeasPanel is only created when it is
      // true.
      if (isMultiMeasureMode())
      {
         nameLocPanel.add( Box.createRigidArea( new Dimension( 0,15 )));
         nameLocPanel.add( multiMeasPanel );
      }

      nameLocPanel.add( Box.createRigidArea( new Dimension( 0,15 )));
      nameLocPanel.add( descPanel );

      // Must run last: it reads every label and field and the scroll pane created above.
      updateNamePanelFieldSizes();

      return (nameLocPanel);
   }


    /**
     * Non-editable, so only listed locations can be chosen. Width is half the context's size, or
     * half this panel's preferred size: 600 wide gives 300. The minimum equals the preferred size
     * so the layout cannot shrink it.
     */
    private JComboBox createSaveFolderComboBox()
    {
       CalcBuilderContext builderContext = null;
       JComboBox       combo          = null;
       Dimension      panelSize      = null;
       Dimension      calcSaveLocDim = null;

       builderContext = CalcBuilderUtils.toCalcBuilderContext( getBuilderContext() );
       if (builderContext == null)
          return (null);

       panelSize = builderContext.getSize();
       if (panelSize == null)
       {
          panelSize = this.getPreferredSize();
       }

       combo = new JComboBox();
       combo.setEditable( false);
       calcSaveLocDim = new Dimension( (panelSize.width/2), combo.getPreferredSize().height );
       combo.setPreferredSize( calcSaveLocDim );
       combo.setMinimumSize( combo.getPreferredSize() );

       return (combo);
    }

        ////
       // Returns an alignable panel filled with save location combobox and
       // a push browse button.
       ////
    private JPanel getCalcSaveLocPanel()
    {
       JPanel    locComplexPanel = null;
       JPanel    locButPanel = null;
       JLabel    locLabel = null;
       AbstractButton    locButton = null;

       locComplexPanel = new JPanel();
       locComplexPanel.setLayout( new BoxLayout( locComplexPanel, BoxLayout.Y_AXIS ));
       locComplexPanel.setAlignmentX( Component.LEFT_ALIGNMENT );

       locLabel = new JLabel( DefaultBuilderContext.getIntlString( "CALCBUILDER_SAVECALCWHERE" ));
       locLabel.setHorizontalAlignment( SwingConstants.LEFT );

       locButPanel = new JPanel();
       locButPanel.setLayout( new FlowLayout( FlowLayout.LEFT ));
       locButPanel.setAlignmentX( Component.LEFT_ALIGNMENT );

       m_calcSaveFolder = createSaveFolderComboBox();
       locButton = new StandardButton(DefaultBuilderContext.getIntlString("btnBrowse"));
       locButton.addActionListener(new BrowsePersistenceListener());

       locButPanel.add( Box.createRigidArea( new Dimension( 7,0 )));
       locButPanel.add( m_calcSaveFolder );
       locButPanel.add( locButton );

       locComplexPanel.add( Box.createRigidArea( new Dimension( 0, 5)));
       locComplexPanel.add( locLabel );
       locComplexPanel.add( Box.createRigidArea( new Dimension( 0, 5)));
       locComplexPanel.add( locButPanel );

       return (locComplexPanel);
    }


    /**
     * Maps a combo index to a folder path by stripping the root folder prefix. With a root of
     * "Root/", "Root/Sales" gives "Sales" and "Root/" alone gives "". Items without the prefix are
     * returned unchanged, and an index past the end gives null.
     */
    private String getSaveLocationAt( int nIndex )
    {
        String strLocationName = null;

        if (nIndex > m_calcSaveFolder.getItemCount() - 1)
            return (null);

        strLocationName = (String) m_calcSaveFolder.getItemAt( nIndex );
        if (strLocationName == null)
            return (null);

        // Strip out the proper folder string.  Remove it from the front of the
        // string if it is prepended with the root folder.  If the string does
        // not have the scope but is root folder then we have a path of "".
        if (strLocationName.startsWith( m_strRootFolder ))
        {
            if (strLocationName.length() == m_strRootFolder.length())
                strLocationName = "";
            else
                strLocationName = strLocationName.substring( m_strRootFolder.length() );
        }

        return (strLocationName);
    }


    /**
     * The root folder prefix is added so the item matches what addSaveLocation and
     * removeSaveLocation build. A negative position is ignored.
     */
    private void insertSaveLocationAt( String strLocation, int nPosition )
    {
       String strComboLocation = null;

       if ((m_calcSaveFolder == null) || (strLocation == null) || (nPosition < 0))
          return;

       strComboLocation = m_strRootFolder.concat( strLocation );
       m_calcSaveFolder.insertItemAt( new String( strComboLocation ), nPosition );
    }


    /**
     * True only when the step exists and has at least one measure.
     */
    private boolean isMultiMeasureMode()
   {
      CalcStep calcStep = null;
      Vector  vMeasures = null;

      calcStep = CalcBuilderUtils.toCalcStep( getPanelContent() );
      if (calcStep == null)
         return (false);

      vMeasures = calcStep.getMeasures();
      if ((vMeasures == null) || (vMeasures.size() == 0))
         return (false);

      return (true);
   }


    /**
     * Matches on the prefixed string, so only an item built from the same path is removed. The
     * default model removes just the first equal item.
     */
    private void removeSaveLocation( String strLocation )
    {
       String strComboLocation = null;

       if ((m_calcSaveFolder == null) || (strLocation == null))
          return;

       strComboLocation = m_strRootFolder.concat( strLocation );
       m_calcSaveFolder.removeItem( strComboLocation );
    }

    /**
     * Gives all three labels the width of the widest label text, so widths 60, 75 and 80 all
     * become 80. Minimum and maximum are set to match, which keeps BoxLayout from resizing the
     * label column.
     */
    private void updateNamePanelFieldSizes()
    {
       int nShortNameWidth = -1;
       int nLongNameWidth = -1;
       int nDescWidth = -1;
       int nMaxLblWidth = -1;
       Dimension panelSize = null;
       CalcBuilderContext builderContext = null;

       builderContext = CalcBuilderUtils.toCalcBuilderContext( getBuilderContext() );
       if (builderContext == null)
          return;

       // Get the UI size so that we can initialize all the components on the
       // panel with the appropriate sizes.  First we calculate the max label
       // length (by getting the toolkit font metrics and comparing the text width).
       // After we find the max label width we set all labels to the same size
       // (done in this particular look so that they match the look).  Next we
       // calculate the rest of the items in the panel.
        nShortNameWidth = this.getToolkit().getFontMetrics( m_lblShortName.getFont() ).stringWidth( m_lblShortName.getText() );
        nLongNameWidth  = this.getToolkit().getFontMetrics( m_lblLongName.getFont() ).stringWidth( m_lblLongName.getText() );
        nDescWidth      = this.getToolkit().getFontMetrics( m_lblDescription.getFont()).stringWidth( m_lblDescription.getText() );

        nMaxLblWidth = nShortNameWidth;
        if (nLongNameWidth > nMaxLblWidth)
           nMaxLblWidth = nLongNameWidth;

        if (nDescWidth > nMaxLblWidth)
           nMaxLblWidth = nDescWidth;

        m_lblShortName.setPreferredSize( new Dimension( nMaxLblWidth, m_lblShortName.getPreferredSize().height) );
        m_lblShortName.setMinimumSize( m_lblShortName.getPreferredSize() );
        m_lblShortName.setMaximumSize( m_lblShortName.getPreferredSize() );

        m_lblLongName.setPreferredSize( m_lblShortName.getPreferredSize() );
        m_lblLongName.setMinimumSize( m_lblShortName.getPreferredSize() );
        m_lblLongName.setMaximumSize( m_lblShortName.getPreferredSize() );

        m_lblDescription.setPreferredSize( m_lblShortName.getPreferredSize() );
        m_lblDescription.setMinimumSize( m_lblShortName.getPreferredSize() );
        m_lblDescription.setMaximumSize( m_lblShortName.getPreferredSize() );

        panelSize = builderContext.getSize();
        if (panelSize == null)
        {
           panelSize = this.getPreferredSize();
        }

        // Fields take half the builder context's width, or half this panel's preferred width when
        // the context has none: 600 gives 300.
        nShortNameWidth = panelSize.width / 2;

        m_calcShortName.setPreferredSize( new Dimension( nShortNameWidth, m_calcShortName.getPreferredSize().height ));
        m_calcShortName.setMinimumSize( m_calcShortName.getPreferredSize() );
        m_calcShortName.setMaximumSize( m_calcShortName.getPreferredSize() );

        m_calcLongName.setPreferredSize( m_calcShortName.getPreferredSize() );
        m_calcLongName.setMinimumSize( m_calcShortName.getPreferredSize() );
        m_calcLongName.setMaximumSize( m_calcShortName.getPreferredSize() );

        m_calcDescription.setPreferredSize( new Dimension( nShortNameWidth, m_calcDescription.getPreferredSize().height ));
        m_calcDescription.setMinimumSize( m_calcDescription.getPreferredSize() );
        m_calcDescription.setMaximumSize( m_calcDescription.getPreferredSize() );

        // Adjust the scroll pane size in case the text area had to increase or
        // to reflect the adjustment of the text fields above.
        m_descScrollPane.setPreferredSize( new Dimension( nShortNameWidth, m_descScrollPane.getPreferredSize().height ));
        m_descScrollPane.setMinimumSize( m_descScrollPane.getPreferredSize() );
        m_descScrollPane.setMaximumSize( m_descScrollPane.getPreferredSize() );
    }


            ////
           // Inner Classes.
          ////

        // Displays a persistence GUI dlg (an instance of PersistenceObjectChooser).
    private class BrowsePersistenceListener implements ActionListener
    {
        public void actionPerformed( ActionEvent ae )
        {
            browseSaveLocation();
        }
    }


         ///
        // The document listener that fills in the state of the buttons
       // when they change in value.
      ///
   private class CalcNameDocumentListener implements DocumentListener
   {
      public CalcNameDocumentListener()
      {
      }

       /**
        * Attribute changes leave the text as it is, so there is nothing to validate.
        */
       public void changedUpdate( DocumentEvent de )
       {
       }

       public void insertUpdate( DocumentEvent de )
       {
          fireCalcNameUpdateEvent( de );
       }

       public void removeUpdate( DocumentEvent de )
       {
          fireCalcNameUpdateEvent( de );
       }
   }


            //----------------------------------------------------------
            // Constants
            //----------------------------------------------------------

    private final static String _WIZARD_MODE = "wizard";
    private final static String _TABBED_MODE = "tabbed";


            //----------------------------------------------------------
            // Data.
            //----------------------------------------------------------

    private JComboBox              m_calcSaveFolder;

    private JLabel                 m_lblShortName;
    private JLabel                 m_lblLongName;
    private JLabel                 m_lblDescription;

    private JScrollPane             m_descScrollPane;
    private JTextField             m_calcShortName;
    private JTextField             m_calcLongName;
    private JTextArea              m_calcDescription;
    private String                 m_strDefaultSaveLoc;
    /**
     * Every combo item carries this prefix; the paths written to the step and to the saved list do
     * not.
     */
    private String                 m_strRootFolder = DefaultBuilderContext.getIntlString( "rootFolder" );
}
