/*
 * Shows one group of server parameters as an editable three-column table (name, current value,
 * default value) on a property page and writes edited values back to the parameter objects.
 * onCreatePage builds the table, header and buttons. initializePage then fetches the value
 * objects, sorts them by name and loads the table, so it relies on m_spdConfig and m_grdConfig
 * already existing. m_valueObjects, m_valueDatas and m_valueRanges share the row index of
 * m_arrayTwoDConfig, and the grid input handler and details dialog receive those same arrays.
 * Buttons and cell edits change only the table and the modified flag, except Regenerate;
 * updateObject later compares each row with the cached data and sends changed rows.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.Collator;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObject;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.RangeStruct;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueNotInRangeException;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.AdminCommon.SortName;
import oracle.olap.express.Instance.HostInstance;
import oracle.olap.express.Instance.OEMHelper;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

/**
 * Acts as its own listener for the three buttons, the table's edit and select events, and text and
 * item changes.
 */
public class ParamPropertyPage extends PropertyPage
implements ActionListener, TableEditListener, TableCellSelectListener, TextListener , ItemListener
{
    /**
     * Keeps the tree, host and key object; the parameter list is not fetched until initializePage.
     * The object argument must be a KeyObject or the cast throws ClassCastException.
     */
    public ParamPropertyPage(String sTitle,
                             String sType,
                             DataDrivenTree treeValue,
                             HostInstance     hostInstance,
                            org.omg.CORBA.Object object,
                            MyClient     clientObject)

    {
        super(Global.getMessage("00004"));
        Debug.println(this, "Constructor()", 2);
        m_tree = treeValue;
        // The readable type label is kept because onCreatePage compares it with message 12705 to
        // decide on the regenerate button, and onSetActive hands it to the sheet to pick a help
        // topic.
        m_paramLabel = AdminManage.ParamTypeToString(sType);
        m_keyObject = (KeyObject) object;
        m_hostInstance = hostInstance;
        setObj(clientObject);
    }

    /**
     * Caches the client as MyClient before passing it up, so a client of any other type fails here
     * with ClassCastException.
     */
    protected void setObj(ClientObject clientobj)
    {
       m_clientObject = (MyClient)clientobj;
       super.setObj(clientobj);

    }

    protected void initializePage()
    {
        try
        {
            Debug.println(this, "initialisePage()", 2);
            // Row i of the table, m_valueObjects[i], m_valueDatas[i] and m_valueRanges[i] all
            // describe the same parameter once the loop below has run.
            m_valueObjects = m_keyObject.EnumValueObjects(); // Get the paramater list
            m_valueDatas = new ValueData[m_valueObjects.length]; // Current value of each parameter
            m_valueRanges = new RangeStruct[m_valueObjects.length]; // Allowed range of each parameter
            // The count does not depend on order, so taking it before the sort gives the same
            // result.
            m_nRequiredValues = 0;
            for (int i=0; i<m_valueObjects.length; i++)  // Count the values that can't be deleted
            {
                if(!m_valueObjects[i].bDeletable())
                    m_nRequiredValues++;
            }
            // Three columns by one row per parameter; setData takes the column first and the row
            // second.
            m_arrayTwoDConfig = new ArrayTwoDDataSource(3, m_valueObjects.length);
            // Must come before the loop below, because the data and range arrays are filled by
            // index and only line up with m_valueObjects in its sorted order.
            sortParametersByName();
            for (int i=0; i<m_valueObjects.length; i++)  // Insert each value object into the array
            {
                m_arrayTwoDConfig.setData(0, i, m_valueObjects[i].sName());
                m_valueDatas[i] = m_valueObjects[i].QueryValueData();
                m_valueRanges[i] = m_valueObjects[i].QueryValueRange();
                // NA values show as the literal <NA> and the two password parameters as *****;
                // updateObject relies on these exact strings to tell an untouched cell from an
                // edited one.
                if(m_valueDatas[i].isNA == true)
                    m_arrayTwoDConfig.setData(1, i, "<NA>") ;
                else if ((m_valueObjects[i].sName().equals("OlapProxyPwd")) || (m_valueObjects[i].sName().equals("UserPassword")))
                    m_arrayTwoDConfig.setData(1, i, "*****");
                else
                {
                    m_arrayTwoDConfig.setData(1, i, m_valueDatas[i].sData);

                }
                ValueData tempValueData;
                // The default goes into column 2, which the Defaults button later copies into the
                // value column.
                tempValueData  = m_valueObjects[i].QueryDefaultValueData();
                if (tempValueData .isNA == true)
                    m_arrayTwoDConfig.setData(2, i, "<NA>") ;
                else
                    m_arrayTwoDConfig.setData(2, i, tempValueData .sData);
        }
         
            // Built only after the arrays are filled, since it takes them as constructor
            // arguments.
            m_paramMoreDialog = new ParamMoreDialog(OEMHelper.getDataDrivenTreeFrame(m_tree), this, m_hostInstance, m_valueObjects, m_valueDatas, m_valueRanges);

            // Attaching the filled source is what makes the rows appear; the header source is the
            // one created in onCreatePage.
            m_spdConfig.setDataSources(m_arrayTwoDConfig, m_headerOneD, null);

            // Deletable parameters stay in the data source and arrays, so row indices do not
            // shift; they are only hidden from view.
            for (int i=0; i<m_valueObjects.length; i++)  // Hide the deletable values
            {
                if(m_valueObjects[i].bDeletable())
                {
                    m_spdConfig.setRowVisible(i, false);
                }
            }
        }
        catch (Exception ex)
        {
            // A failure leaves the table partly loaded; the column setup below still runs because
            // it sits outside the try.
            Message.handleException(ex, m_hostInstance);
        }
        // Fixed starting widths in pixels: 160 for names, 100 each for current and default values.
        m_spdConfig.setColumnWidth(PARAM_VALUE_NAME_COL, 160);
        m_spdConfig.setColumnWidth(PARAM_VALUE_DATA_COL, 100);
        m_spdConfig.setColumnWidth(PARAM_DEFAULT_DATA_COL, 100);
        // Only the current-value column gets this handler, which is given the same shared arrays
        // as the dialog.
        m_grdConfig.setColumnCellInputHandler(PARAM_VALUE_DATA_COL, new GridCellParamInputHandler(m_tree, m_hostInstance, this, m_valueObjects, m_valueDatas, m_valueRanges));
        m_grdConfig.setDrawFocusCellHighlite(true);
        ComplexAppearanceManager gridAppearanceManager = new ComplexAppearanceManager();        
        m_grdConfig.setAppearanceManager(gridAppearanceManager);
        // The current-value column is painted white to set it apart from the read-only name and
        // default columns.
        Appearance newAppearance = gridAppearanceManager.getColumnAppearance(PARAM_VALUE_DATA_COL);
        newAppearance.setBackground(Color.white);
        gridAppearanceManager.setColumnAppearance(PARAM_VALUE_DATA_COL, newAppearance);
    }

    /**
     * Sorts m_valueObjects by name with the default-locale Collator through an indirect quicksort,
     * whose result the copy loop reads as indices into the unsorted array. For names [B, a, C] the
     * collator orders a before B, giving indices [1, 0, 2] and the new array [a, B, C].
     */
    private void sortParametersByName() {
 
        SortName     nameSorter = new SortName();            
        Collator     vCollator  = Collator.getInstance();           
        StringComparator nameComparator = new StringComparator(vCollator);
        int          size            = m_valueObjects.length;
        Object[]     names           = new Object[size];
        int[]        indices         = new int[size];
                    
        for(int i = 0; i < size; i++) 
        {
           names[i] = m_valueObjects[i].sName();
        }
                    
        indices = Sort.indirectQSort(names, size, nameComparator);
        ValueObject[] sortedValueObjects = new ValueObject[size];
                    
        for(int i = 0; i < size; i++)          
            sortedValueObjects[i] = m_valueObjects[indices[i]];
        
        // A new array replaces the reference, so the array returned by EnumValueObjects keeps its
        // original order.
        m_valueObjects = sortedValueObjects;
    }

    /**
     * Builds the widgets only; the table stays empty until initializePage attaches the data
     * source.
     */
    protected void onCreatePage()
    {
        Debug.println(this, "onCreatePage()", 2);
        // A 5-pixel margin on every side, shared by the page and the inner table panel.
        FixedBorderPainter borderpainter = new FixedBorderPainter(5, 5, 5, 5);
        EwtComponent temp;
        m_butUUID = new IButton();
        m_butUUID.setLabel(Global.getMessage("01507"));
        m_butSetNA = new IButton();
        m_butSetNA.setLabel(Global.getMessage("01502"));
        m_butDefaults = new IButton();
        m_butDefaults.setLabel(Global.getMessage("01503"));
        ((LWComponent) m_butUUID).setEnabled(true);
        String[] pStrBASEHeaders = new String[3];
        pStrBASEHeaders[0] = Global.getMessage("01404");
        pStrBASEHeaders[1] = Global.getMessage("01405");
        pStrBASEHeaders[2] = Global.getMessage("01406");
        m_headerOneD = new ArrayOneDDataSource(pStrBASEHeaders);
        // Starts with the header only; the data source is null until initializePage sets it.
        m_spdConfig = new SpreadTable(null, m_headerOneD, null);
        // Edit events let cellEditing and cellEdited detect real changes; the cell-select
        // callbacks do nothing.
        m_spdConfig.addEditListener(this);
        m_spdConfig.addCellSelectListener(this);
        // The grid is kept separately because focus cell, selection, input handler and appearance
        // are all set through it.
        m_grdConfig = m_spdConfig.getGrid();
        m_grdConfig.setDrawFocusCellHighlite(true);
        ((EwtComponent) this).setBorderPainter(borderpainter);
        ((Container) this).setLayout(new BorderLayout());
        TableScrollBox tableScrollBox = new TableScrollBox(m_spdConfig, 0, 0);
        new EwtContainer();
        EwtContainer tablePanel = new EwtContainer();
        ((Container) tablePanel).setLayout(new BorderLayout());
        ((EwtComponent) tablePanel).setBorderPainter(borderpainter);
        ((Container) tablePanel).add("Center", tableScrollBox);
        temp = new EwtContainer();
        EwtContainer ButtonPanel = (EwtContainer)temp;
        ButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        temp = new ButtonBar();
        Container ButtonPanelContainer = (Container)temp;
        ButtonPanel.add(ButtonPanelContainer);
        ((PushButton) m_butUUID).addActionListener(this);
        ((PushButton) m_butSetNA).addActionListener(this);
        ((PushButton) m_butDefaults).addActionListener(this);
        // The regenerate button is shown only when the host is not an OLAP server and this page's
        // label equals message 12705; otherwise it still has a listener but is never added.
        if (m_hostInstance.isOLAPServer() != true && m_paramLabel.equals(Global.getMessage("12705")))
        {
            ButtonPanelContainer.add(m_butUUID);
        }
        ButtonPanelContainer.add(m_butSetNA);
        ButtonPanelContainer.add(m_butDefaults);
        ((Container) this).setLayout(new BorderLayout());
        ((Container) this).add("Center", tablePanel);
        ((Container) this).add("South", ButtonPanel);
        Debug.println(this, "onCreatePage() " + "TOOL TIPS Setting = : " + Global.getToolTip(), 2);
        // Grid tool tips follow the global setting read once when the page is created.
        if(Global.getToolTip())
            ((LWComponent) m_grdConfig).setToolTipValue(GridToolTipClient.getToolTipClient());            
    }

    /**
     * Besides the page's own flag, the owning sheet is marked dirty whatever the argument;
     * ParamPropertySheet.onApply clears it after applying.
     */
    public void setModified(boolean bModified)
    {
        super.setModified(bModified);
        ((ParamPropertySheet)getPropSheet()).setDirty(true);
    }

    /**
     * Widens each column to its widest cell, or its header if that is wider, plus 45 pixels, but
     * leaves a column as it is when its widest cell exceeds the grid's inner width. For a widest
     * cell of 120 and a header of 90 the column becomes 165.
     */
    private void adjustGridWidth()
    {
        int nColumn, nRow;
        int nMax = 0;
        Dimension dimension;
        Painter painter = m_grdConfig.getDefaultPainter();
        Header header;
        Painter newPainter;
        header = m_spdConfig.getColumnHeader();
        // Header preferred sizes are measured first, one per data column.
        Dimension[] headerSizes = new Dimension[m_arrayTwoDConfig.getColumnCount()];
        for (nColumn = 0; nColumn < m_arrayTwoDConfig.getColumnCount(); nColumn++)
        {
            newPainter = header.getDefaultPainter();
            dimension = newPainter.getPreferredSize(header.getItemPaintContext(nColumn));
            headerSizes[nColumn] = dimension;
        }
        boolean bSkip;
        for (nColumn = 0; nColumn < m_arrayTwoDConfig.getColumnCount(); nColumn++)
        {
            // Every row is measured, including those hidden in initializePage.
            for (nRow = 0; nRow < m_valueObjects.length; nRow++)
            {
                dimension = painter.getPreferredSize(m_grdConfig.getCellPaintContext(nColumn,nRow ));
                if (dimension.width > nMax)
                nMax = dimension.width;
            }
            if (nMax <= ((LWComponent) m_grdConfig).getInnerWidth())
                bSkip = false;
            else
                bSkip = true;
            if (!bSkip)
            {
                if (nMax > headerSizes[nColumn].width)
                    m_spdConfig.setColumnWidth(nColumn, nMax + 45);
                else
                    m_spdConfig.setColumnWidth(nColumn, headerSizes[nColumn].width + 45);
                nMax = 0;
                m_gridAdjusted = true;
            }
        }
    }

    /**
     * Only the page's direct children are told; whether their own children follow depends on those
     * components.
     */
    public void setEnabled(boolean bEnabled)
    {
        super.setEnabled(bEnabled);
        for (int i=0; i<((Container) this).getComponentCount(); i++){
            ((Container) this).getComponent(i).setEnabled(bEnabled);
        }
    }

    /**
     * Walks every table row, hidden ones included, and writes back only rows whose shown value
     * differs from the cached ValueData, one SetValueData call per row. A range failure ends the
     * loop at that row, with earlier rows already sent.
     */
    protected void updateObject()
    {
        try
        {
            Debug.println(this, "updateObject()", 2);
            for (int i=0; i<m_arrayTwoDConfig.getRowCount(); i++)
            {
                boolean bChanged;
                bChanged = false;
                // Column 1 is the shown value and column 0 the name; row i matches m_valueDatas[i]
                // because both were filled in sorted order.
                String newFieldValue = m_arrayTwoDConfig.getData(1, i).toString();
                String paramID = m_arrayTwoDConfig.getData(0, i).toString();
                // A real value whose text differs counts as changed, unless it is the ***** mask
                // on one of the two password parameters, which means it was left alone.
                if(m_valueDatas[i].isNA == false && !m_valueDatas[i].sData.equals(newFieldValue) // Check for NA
                   && !(newFieldValue.equals("*****") && (paramID.equals("OlapProxyPwd") || paramID.equals("UserPassword"))))
                    bChanged = true;
                // The next two checks cover NA switching: an NA value given any text, or a real
                // value set to <NA> by the Set NA button.
                if(m_valueDatas[i].isNA == true && !newFieldValue.equals("<NA>"))
                    bChanged = true;
                if(m_valueDatas[i].isNA == false && newFieldValue.equals("<NA>"))
                    bChanged = true;
                // Password values are shown masked; anything else was typed in
                if((paramID.equals(Global.getMessage("01508")) || paramID.equals(Global.getMessage("01509")))  && (!newFieldValue.equals("*****")))
                    bChanged = true;
                if(bChanged == true)
                {
                    // These two parameters are stored encrypted: the typed text goes through the
                    // login manager's encryptString and the result is cached and sent instead.
                    if (paramID.equals(Global.getMessage("01508")) || paramID.equals(Global.getMessage("01509")))
                    {
                        String s1 = new String(m_hostInstance.getO3LoginManager().encryptString(newFieldValue));
                        m_valueDatas[i].sData = s1;
                    }
                    else
                        m_valueDatas[i].sData = m_arrayTwoDConfig.getData(1, i).toString();
                    // The NA flag is derived from the text, so a value typed as the literal <NA>
                    // is also sent as NA.
                    if(m_valueDatas[i].sData.equals("<NA>"))
                        m_valueDatas[i].isNA = true;
                    else
                        m_valueDatas[i].isNA = false;
                    // Can throw ValueNotInRangeException, which ends the loop and is turned into a
                    // message below.
                    m_valueObjects[i].SetValueData(m_valueDatas[i]);
                }
            }
            // Runs after all changed values are sent, so the error only informs the user and does
            // not undo them.
            if( m_hostInstance.getPseudoServiceAdminObject().sServiceType().equals("SERVICE_OES") &&  m_hostInstance.getPseudoServiceAdminObject().isRunning() )
            {
                Message.displayError("01504");
                return;
            }
        }
        catch (ValueNotInRangeException ex)
        {
            // The message depends on the kind of range broken; an unknown kind keeps this generic
            // one. Each branch checks the range array length, so a short array gives empty text
            // instead of an exception.
            String sErrMsg = Global.getMessage("10505", ex.badValue.sName());
            if(ex.ranget.equals("STRING_TOO_LONG"))
                sErrMsg = Global.getMessage("10506", ex.badValue.sName());
            else if(ex.ranget.equals("START_END_RANGE"))
            {
                String sStart = "";
                String sEnd = "";
                if(ex.range.length > 0)
                    sStart = ex.range[0].sData;
                if(ex.range.length > 1)
                    sEnd = ex.range[1].sData;
                sErrMsg = Global.getMessage("10507", ex.badValue.sName(), sStart, sEnd);
            }
            else if(ex.ranget.equals("BADVALUE_TEMPLATEPROVIDED"))
            {
                String sTemplate = "";
                if(ex.range.length > 0)
                    sTemplate = ex.range[0].sData;
                sErrMsg = Global.getMessage("10508", ex.badValue.sName(), sTemplate);
            }
            else if(ex.ranget.equals("FULLY_QUALIFIED_LIST"))
            {
                String sList = "";
                // The list keeps a trailing separator: allowed values A and B read "A, B, ".
                for(int i = 0; i < ex.range.length; i++)
                    sList += ex.range[i].sData + ", ";
                sErrMsg = Global.getMessage("10509", ex.badValue.sName(), sList);
            }
            else if(ex.ranget.equals("MUST_BE_POWER_OF_TWO"))
            {
                String sList = "";
                for(int i = 0; i < ex.range.length; i++)
                    sList += ex.range[i].sData + ", ";
                sErrMsg = Global.getMessage("10523", ex.badValue.sName());
            }
            else if(ex.ranget.equals("OCTAL_REQUIRED"))
            {
                String sList = "";
                for(int i = 0; i < ex.range.length; i++)
                    sList += ex.range[i].sData + ", ";
                sErrMsg = Global.getMessage("10524", ex.badValue.sName());
            }
            showAlert(sErrMsg, 0, 1);
        }
        catch (Exception ex)
        {
            Message.handleException(ex, m_hostInstance);
        }
    }

    /**
     * Each button acts on the row of the grid's focus cell and does nothing when no cell has
     * focus. Set NA and Defaults change only the table and the modified flag; Regenerate also
     * calls the parameter object.
     */
    public void actionPerformed(ActionEvent actionEvent)
    {
    try
        {
        
        if ((actionEvent.getSource() == m_butUUID) )
         {
            int Active_ServerObjectID_Row = -1;
        if (m_grdConfig.getFocusCell() != null)
        {
            Debug.println(this,"actionPeformed(): getFocusCell() != null");
            Active_ServerObjectID_Row   = m_grdConfig.getFocusCell().row;
            // The focus row is only a starting value; the loop replaces it with the index of the
            // parameter named ServerObjectId (the last one if several), so any focused row works
            // as long as that parameter exists.
            for (int i = 0; i < m_valueObjects.length; i++)
            {
                if(m_valueObjects[i].sName().equals("ServerObjectId"))
                {
                    Active_ServerObjectID_Row = i;
                }
            } 
            if (m_valueObjects[Active_ServerObjectID_Row].sName().equals("ServerObjectId"))
            {
                // Regenerate runs on the parameter object, then the new value is read back into
                // the cache and the table, and the row is selected so the change is visible.
                m_valueObjects[Active_ServerObjectID_Row].Regenerate();
                m_valueDatas[Active_ServerObjectID_Row] = m_valueObjects[Active_ServerObjectID_Row].QueryValueData();
                m_arrayTwoDConfig.setData(1, Active_ServerObjectID_Row, m_valueDatas[Active_ServerObjectID_Row].sData);
                m_grdConfig.getGridSelection().setRowSelected(Active_ServerObjectID_Row, true);
                setModified(true);
            }

        }
      }        

        if (actionEvent.getSource() == m_butSetNA)
        {
            int oldNARow   = -1;            
            if (m_grdConfig.getFocusCell() != null)
            {
                oldNARow  = m_grdConfig.getFocusCell().row;
                // Writes the literal <NA> into the value cell; updateObject turns it into an NA
                // value.
                m_arrayTwoDConfig.setData(1, oldNARow, "<NA>");
                setModified(true);
            }
         }
        if (actionEvent.getSource() == m_butDefaults)
                {
            // Stays -1 without a focus cell, and the guard on the confirmation then skips both the
            // dialog and the copy.
            int prevDefaultsRow   = -1;
            if (m_grdConfig.getFocusCell() != null)
                  prevDefaultsRow  = m_grdConfig.getFocusCell().row;
        // Ask for confirmation (yes/no) before restoring the default value
        if (prevDefaultsRow >= 0 && showAlert(Global.getMessage("10511", m_valueObjects[prevDefaultsRow].sName()), 2, 3) == 1)
                 {
                // The default cell's content is copied as it is, so a default shown as <NA>
                // becomes an NA value on update.
                if (m_grdConfig.getFocusCell() != null)
                    m_arrayTwoDConfig.setData(1, prevDefaultsRow, m_arrayTwoDConfig.getData(2, prevDefaultsRow));
                setModified(true);
                }
         }
    }
    catch (Exception ex)
    {
        Message.handleException(ex, m_hostInstance);
    }

    }

    /**
     * Each time the page becomes active it tells the sheet it is page 1 with this label, which
     * makes the sheet pick the matching help topic.
     */
    protected void onSetActive()
    {
        super.onSetActive();
        Debug.println(this, "onSetActive()", 2);
            ((ParamPropertySheet)getPropSheet()).setPage(1, m_paramLabel);
    }

    public void cellEditing(TableEvent tableEvent)
    {
        // Saved so cellEdited can tell a real change from an edit that left the text as it was;
        // both methods read column 1, the current-value column.
        m_originalCellContents = m_arrayTwoDConfig.getData(1, tableEvent.getRow()).toString();
    }

    public void cellEdited(TableEvent tableEvent)
    {
        if (!m_arrayTwoDConfig.getData(1, tableEvent.getRow()).toString().equals(m_originalCellContents)) 
                setModified(true);
    }

    public void cellSelected(TableEvent tableEvent)
    {

    }
    
    public void cellDeselecting(TableEvent tableEvent)
    {
    }

    public void cellDeselected(TableEvent tableEvent)
    {
    }

    public void cellSelecting(TableEvent tableEvent)
   {
    }

    public void reinitializePage()
    {
    }

    public void textValueChanged(TextEvent textEvent)
    {
     // Any text change marks the page modified without checking the new value.
     setModified(true);
    }
    
    public void itemStateChanged(ItemEvent itemEvent)
    {
     setModified(true);
    }

    private DataDrivenTree m_tree;
    /**
     * Sorted by name in initializePage; the two arrays below and the table rows share its indices.
     */
    private ValueObject[] m_valueObjects;
    /**
     * Cached current values, compared with the table in updateObject and updated in place when a
     * value is written.
     */
    private ValueData[] m_valueDatas;
    /**
     * Allowed range per parameter, handed to the input handler and details dialog.
     */
    private RangeStruct[] m_valueRanges;
    /**
     * Column 0 holds the name, 1 the shown current value with its <NA> and ***** markers, 2 the
     * default.
     */
    private ArrayTwoDDataSource m_arrayTwoDConfig;
    private ArrayOneDDataSource m_headerOneD;
    private SpreadTable m_spdConfig;
    private Grid m_grdConfig;
    private IButton m_butUUID;
    private IButton m_butSetNA;
    private IButton m_butDefaults;
    private static final int PARAM_VALUE_NAME_COL = 0;
    private static final int PARAM_VALUE_DATA_COL = 1;
    private static final int PARAM_DEFAULT_DATA_COL = 2;
    /**
     * Number of parameters that cannot be deleted, counted in initializePage.
     */
    private int m_nRequiredValues;
    private KeyObject m_keyObject;
    private HostInstance m_hostInstance;
    private MyClient m_clientObject;
  
    /**
     * Display label of the parameter type, compared with messages 12705 and passed to the sheet.
     */
    private String m_paramLabel = "";
    /**
     * Set by adjustGridWidth once at least one column has been resized.
     */
    private boolean m_gridAdjusted = false;
    private String m_originalCellContents = "";
    private ParamMoreDialog m_paramMoreDialog;
}
