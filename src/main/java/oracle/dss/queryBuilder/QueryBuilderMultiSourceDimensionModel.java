/*
 * Presents the steps of one dimension Selection as a single flat, indented list for a dimension
 * list view. setSelection turns each step into a DataAccessHolder. Member steps are copied into
 * their own one-step Selection and queried for a DataAccess. Other steps are wrapped in a
 * StepDataAccessAdapter. A flat row index is resolved by walking the holders in order and summing
 * their row counts, so each holder owns a contiguous block of rows starting at its data offset.
 * getElementAt renders a row from its holder's member metadata and step view, and drill re-queries
 * a drilled copy of a holder's Selection, writes the result back into the step and recomputes
 * later offsets.
 */
package oracle.dss.queryBuilder;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;

import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.dimensionList.DefaultListDataItem;
import oracle.dss.dimensionList.DimensionList;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.stepView.MemberStepView;
import oracle.dss.queryBuilder.stepView.StepView;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.SliceOutOfRangeException;

public class QueryBuilderMultiSourceDimensionModel extends DataAccessDimensionModel 
{
    /**
     * Takes a position in m_dataAccessHolders, not a flat row index. True only for a holder with
     * no header row whose size, stored when it was built, exceeds one; holders for non-member
     * steps never store a size, so they report false.
     */
    public boolean isFolderIconVisible(int index)
    {
        DataAccessHolder dah = (DataAccessHolder) m_dataAccessHolders.elementAt(index);
        
        if (((dah.getShowLabel() == false) && 
             (dah.getSize() > 1)))
            return true;
        
        return false;
    
    }
    /**
     * Like isFolderIconVisible, this indexes the holder vector directly rather than the flat row
     * list.
     */
    public boolean isLabel(int index)
    {
        DataAccessHolder dah = (DataAccessHolder) m_dataAccessHolders.elementAt(index);
        return dah.getShowLabel();
    }    
    
    /**
     * Returns the drill state last recorded by getElementAt when it rendered the first row of a
     * member step's holder; it is 0 until then.
     */
    public int getDrillState(int index)
    {
        DataAccessHolder dah = (DataAccessHolder) m_dataAccessHolders.elementAt(index);
        return dah.getDrillState();        
    }
    
    
  
    /**
     * ---------------------------------------------------------------------------
     * Constructors
     * ---------------------------------------------------------------------------
     */
    public QueryBuilderMultiSourceDimensionModel(QueryBuilder qb)
    {		
		m_queryBuilder = qb;
        // Metadata types used for rows: value and label names, hierarchy level, parent, drill
        // state and related-hierarchy text.
        m_metaTypes = new MetadataMap(new String[]{"value", "longName", "mediumName", "shortName", "hierLevel", "parent", "drillState", "relHierInfo"});
    }

    /**
     * Expands the entire subtree from the context
     * @return boolean, false if operation fails.
     */
    public boolean expandAll()
    {
        // Nothing is expanded here; callers always receive false.
        return false;
    }

    /**
     * Collapses the entire subtree from the context
     * @return boolean, false if operation fails.
     */
    public boolean collapseAll()
    {
        return false;
    }

	public boolean isHierarchical()
	{
		return true;
	}

	/**
	 * Sets the Selection for this model
	 *
	 */
	public void setSelection(Selection s)
	{
		// Releases every DataAccess from the previous selection and empties the holder list before
		// rebuilding it, so holders from two selections never mix.
		cleanUp();

		m_mainSelection = s;

		Selection newSelection = null;

		int nSteps = m_mainSelection.getStepCount();

		setDimensionName(m_mainSelection.getDimension());
		
		MemberStep newStep = null;

		try
		{
			// Resolves the hierarchy's display name for the first-row caption in getElementAt; if
			// the lookup fails or finds nothing, m_strHierarchy keeps whatever it held before,
			// null the first time.
			MDObject mdObject = m_queryBuilder.getMetadataManager().getHierarchyByUniqueID(m_mainSelection.getHierarchy());

			if (mdObject != null) 
				m_strHierarchy = mdObject.toString();			
		}
		catch (MetadataManagerException e)
		{
			m_queryBuilder.getErrorHandler().error(e, this.getClass().getName(),"setSelection");
		}		


		// Holders are appended in step order, so a holder's position serves as its step number in
		// the row prefix; a member step whose DataAccess request throws adds no holder.
		for (int i = 0; i  < nSteps; ++ i)
		{
			Step step = m_mainSelection.getStep(i);
			
			if (step instanceof MemberStep)
			{
				MemberStep ms = (MemberStep)step;
				
				// The copy keeps the members and dimension, takes the main selection's hierarchy
				// and has its action reset to 0; the original step keeps its own action, which
				// getElementAt shows in the prefix.
				newStep = new MemberStep();
				newStep.setMembers(ms.getMembers());
				newStep.setDimension(ms.getDimension());
				newStep.setHierarchy(m_mainSelection.getHierarchy());

				try
				{
					newStep.setAction(0);
				}
				catch (InvalidStepArgException e)
				{
					m_queryBuilder.getErrorHandler().error(e, this.getClass().getName(),"setSelection");
				}

				// Each member step is queried on its own in a one-step Selection, so its rows do
				// not depend on the other steps.
				newSelection = new Selection(newStep.getDimension());

				newSelection.addStep(newStep);

				// also need to set hierarchy on new selection                
				newSelection.setHierarchy(newStep.getHierarchy());

                try
                {
                	DataAccess da;
                	da = m_queryBuilder.getAvailableQueryAccess().getQueryAccess().getDataAccess(newSelection);

					// The original step, not the copy, is stored for the step view and prefix;
					// passing a Selection marks this as a member holder, which enables the header
					// test and the stored size.
					setDataAccessHolder(newSelection, step, da);
                }
                catch (Exception e)
                {
                	m_queryBuilder.getErrorHandler().error(e, this.getClass().getName(),"setSelection");
                }
			}
			else
			{
				// Non-member steps get no Selection, so their holder skips the header test and
				// stored size.
				setDataAccessHolder(step, new StepDataAccessAdapter(m_queryBuilder, step));
			}
		}
	}
	/*----------------------------------------------------------
     * ListModel
     *----------------------------------------------------*/
    public Object elementAt(int index)
    {
    	return getElementAt(index);
    }
    public Object getElementAt(int index)
    {
        DefaultListDataItem ldi = null;
		String strLabel = "";
		String strData = "";
        String strDescription = "";
		int    nIndentLevel = -1;
		int	   nDrillState = 0;
		boolean blnInitOK = false;
		int dimDepth;
		int dimEdge;
		DataAccess da = null;
		Step step = null;
		int stepIndex = 0;
		int dataIndex = 0;

   
        // Index -1 yields null, as does an index past the last row, for which getDataAccessHolder
        // finds no holder.
        if (index == -1)
            return ldi;
        
        DataAccessHolder dah = (DataAccessHolder) getDataAccessHolder(index);

		if (dah == null)
			return ldi;

        blnInitOK = dah.getInitOK();
        dimDepth = dah.getDimDepth();       
        dimEdge = dah.getDimEdge();        
        da = dah.getDataAccess(); 
        step = dah.getStep();      
        stepIndex = dah.getStepIndex();         
        // Row position within the holder's block, e.g. with block offsets 0 and 4, flat index 6
        // gives dataIndex 2 in the second holder.
        dataIndex = index - dah.getDataOffset();
        
        if (blnInitOK)
        {
			Object metadata = null;
			int metaIndex;        
            int[] sliceIDs = new int[dimDepth];            
			boolean blnIsLabel = false;
	        
			
			// When the holder shows a header, its first row is synthetic and member rows shift
			// down by one, so metaIndex drops that row: dataIndex 3 reads member 2.
			blnIsLabel = (dah.getShowLabel() && (dataIndex == 0));
			
            metaIndex = dataIndex;
	            
			if (dah.getShowLabel() && dataIndex > 0)
			    --metaIndex;			

			if (blnIsLabel)
			{
				strLabel = m_strMembers;
				strData = m_strMembers;
  				nIndentLevel = 0;
  				
  				// Header drill state: 2 while its members are shown, 1 while collapsed.
  				if (dah.getShowChildren()) 
  				    nDrillState = 2;
  				else
  				    nDrillState = 1;				
			}
            else
            {
                try
                {              
                    strLabel = (String) da.getMemberMetadata(dimEdge, sliceIDs, dimDepth, metaIndex, getLabelType());
					strData = (String) da.getMemberMetadata(dimEdge, sliceIDs, dimDepth, metaIndex, "value");
                
					// Falls back to the member's value when no label of the chosen type exists.
					if (strLabel == null)
						strLabel = strData;

					try
                    {
						String strTemp = (String) da.getMemberMetadata(dimEdge, sliceIDs, dimDepth, metaIndex, "relHierInfo");

						if (strTemp != null)
						{
						    // Related-hierarchy text becomes the description only when it differs
						    // from both the value and the label.
						    if ( strTemp.equals(strData) 
						         || strTemp.equals(strLabel) )
						    {
								strDescription ="";
							
							}
						    else
						    {
						    	strDescription = strTemp;						    
						    }
						}
							
                        try
                        {
                            nIndentLevel = ((Integer)da.getMemberMetadata(dimEdge, sliceIDs, dimDepth, metaIndex, "hierLevel")).intValue();
                            
                            // The header occupies level 0, so when it is shown every member is
                            // pushed one level deeper.
                            if (dah.getShowLabel())
                                ++nIndentLevel;

                            nDrillState = ((Integer)da.getMemberMetadata(dimEdge, sliceIDs, dimDepth, metaIndex, "drillState")).intValue();
                        }
                        catch (Exception e)
                        {
                        
                            // If level or drill state metadata is missing or not an Integer, both
                            // fall back to 0.
                            nIndentLevel = 0;
                            nDrillState = 0;
                        }
                    	
                    	// Rebases levels so the holder's first member sits at 1: with a first
                    	// member at hierLevel 3 the offset is 2, so a level-4 child indents 2, or
                    	// 3 under a header.
                    	nIndentLevel = nIndentLevel - dah.getIndentLevelOffset();
                    }
					catch (Exception e)
					{
						m_queryBuilder.getErrorHandler().error(e, this.getClass().getName(),"getElementAt");
					}
                }
            	catch (SliceOutOfRangeException sie)
            	{
            		m_queryBuilder.getErrorHandler().error(sie, this.getClass().getName(),"getElementAt");
            	}
            	catch (LayerOutOfRangeException loe)
            	{
            		m_queryBuilder.getErrorHandler().error(loe, this.getClass().getName(),"getElementAt");
            	}
            	catch (EdgeOutOfRangeException eoe)
            	{
            		m_queryBuilder.getErrorHandler().error(eoe, this.getClass().getName(),"getElementAt");
            	}
            }
            
			StepView testView = null;
			
			// Member steps get this model and the list's expand and collapse icons on every
			// render, so the dimension list must be set before such rows are drawn.
			testView = m_queryBuilder.getStepViewManager().getStepView(step);
			
			if (testView instanceof MemberStepView) 
			{
				((MemberStepView)testView).setModel(this);
				
				((MemberStepView)testView).setCollapsedIcon(getDimensionList().getCollapsedIcon());
				((MemberStepView)testView).setExpandedIcon(getDimensionList().getExpandedIcon());					
				
				// The holder's first row, the header or else the first member, gets a caption
				// built from the localized strXFromY pattern with the label as first argument and
				// the hierarchy name as second; without a hierarchy name the label is kept.
				if (dataIndex == 0)
				{	
					Object[] args = new Object[2];
					args[0] = strLabel;
					args[1] = m_strHierarchy;
					
					if (m_strHierarchy != null)
						strLabel = MessageFormat.format(m_strMembersFromHierarchy, args);
				
					
					// A header row moves from indent 0 to 1 here.
					if (blnIsLabel)
					    ++nIndentLevel;
				}
				
			}
			
            ldi = new StepDataItem(step, dataIndex, strLabel, nIndentLevel, nDrillState, strLabel, strData, strDescription);
  
			if ((testView != null)) 
            {
				if (testView instanceof MemberStepView)
					step.setDescription(0, strLabel);			
			
				if ((testView instanceof MemberStepView) && 
	                (blnIsLabel)) 
				{
	                // The header row uses the members icon whether opened or closed.
	                ldi.setOpenedIcon(m_icoMembers);
	                ldi.setClosedIcon(m_icoMembers);
	            }
				
				// Member rows of non-member steps take their data icon from the step view.
				if ((!(testView instanceof MemberStepView)) && 
				    (!blnIsLabel))
				    ldi.setDataIcon(testView.getIcon(step));
				
				if (dataIndex == 0)
				{
					// Shows the one-based step number and the step's action, e.g. stepIndex 0
					// gives "1. " followed by the action string.
					ldi.setPrefix(new StringBuffer().append(stepIndex+1).append(". ").append(StepView.getActionString(step.getAction())).toString());
					ldi.setPrefixIcon(testView.getPrefixIcon(step));
					
					if ((testView instanceof MemberStepView))
					{
						// Recorded for getDrillState, which reads it by holder position.
						dah.setDrillState(nDrillState);
					}
				}
			}
        }
        
        return ldi;
    }
	
	/**
	 * After one holder's size changes, recomputes the cached offset of every later holder; each
	 * recomputation sums the sizes of all holders before it.
	 */
	private void updateDataOffsets(int nStartingIndex)
	{
	    for (int i = nStartingIndex+1; i < m_dataAccessHolders.size(); ++i)
	    {
	        DataAccessHolder dah = (DataAccessHolder) m_dataAccessHolders.elementAt(i);
	
	        dah.setDataOffset(getDataOffset(dah));
	    }
	}

    /**
     * nIndex is a flat row index. A header row only toggles its holder; any other row drills its
     * member and rewrites the step's members. Returns true on success.
     */
    public boolean drill(int nIndex, int nDrillType)
    {
System.out.println("drill...");
        DataAccessHolder dah = getDataAccessHolder(nIndex);
		Selection tempSelection = dah.getSelection();
        DataAccess da = dah.getDataAccess();
		QueryAccess myQueryAccess = m_queryBuilder.getAvailableQueryAccess().getQueryAccess();

        
        int nDataOffset = dah.getDataOffset();
        
        try
        {
			int dataIndex = nIndex - nDataOffset;
			boolean blnIsLabel = (dah.getShowLabel() && (dataIndex == 0));

			// Clicking the header only toggles whether the holder's members are listed, which
			// switches its size between member count plus one and 1.
			if (blnIsLabel)
			{
			    dah.setShowChildren(!dah.getShowChildren());
			}
			else
			{
				if (dah.getShowLabel() && dataIndex > 0)
				    --dataIndex;
            
				// Drills a clone so the holder's own Selection stays unchanged.
				tempSelection = (Selection) tempSelection.clone();
	            
				// Reads the clicked member's value, parent, source block and query parent by its
				// position in the holder.
				String strMember = (String)da.getMemberMetadata(0, 0, dataIndex, "value");
				String strHierarchy = (String)da.getMemberMetadata(0, 0, dataIndex, "parent");
                
				String sourceBlock = (String)da.getMemberMetadata(0, 0, dataIndex, "SourceBlock");
				int tempSourceBlockInt = -1;
                
				// A missing SourceBlock is passed as -1; a non-numeric one throws, and drill then
				// returns false.
				if (sourceBlock != null)
					tempSourceBlockInt = Integer.parseInt(sourceBlock);
                				
				// nDrillType above 0 passes direction 0 to Selection.drill, anything else passes
				// 1.
				tempSelection.drill(strMember, strHierarchy, (nDrillType > 0) ? 0 : 1, tempSourceBlockInt, (String)da.getMemberMetadata(0, 0, dataIndex, "QueryParent"));
            
            	DataAccess tempDA = myQueryAccess.getDataAccess(tempSelection);
                int nIndexOfDAH = m_dataAccessHolders.indexOf(dah);
            
                ((MemberStep)dah.getStep()).setMembers(getMembers(tempDA));
				// Before this, the step's members are replaced by every member the drilled query
				// returned; the main selection is then set again on the selected query access.
				m_queryBuilder.getSelectedQueryAccess().getQueryAccess().setSelection(m_mainSelection);
                
                // The temporary DataAccess belongs to no holder, so it is released here.
                tempDA.release();   
            }
            
            
            // The drilled holder's size may have changed, so the offsets of the holders after it
            // are recomputed.
            updateDataOffsets(m_dataAccessHolders.indexOf(dah));
			
			Step step = dah.getStep();
			
			if (step != null)
			{					
				StepView testView = null;
				
				testView = m_queryBuilder.getStepViewManager().getStepView(step);
				
				
				// dataIndex is the adjusted index here, so it is 0 for the header row and for the
				// holder's first member.
				if ((testView instanceof MemberStepView) && dataIndex == 0)
				{
					if (nDrillType > 0)
					   testView.setIcon(getDimensionList().getExpandedIcon());
					else
					   testView.setIcon(getDimensionList().getCollapsedIcon());
				}
			}            
            
            // Refreshes only when the holder has a header and the adjusted index is 0, which
            // includes every header toggle.
            if (dah.getShowLabel() && dataIndex == 0) 
                refresh();
                
            return true;
        }
        catch (Exception e)
        {
        	// Any failure is reported and drill returns false; changes already applied to the
        	// holder or step remain.
        	m_queryBuilder.getErrorHandler().error(e, this.getClass().getName(),"drill");
        }
        
        return false;
    }
    
    public int getSize()
    {
        // Total row count, recomputed from every holder on each call.
        return size();
    }

    /*---------------------------------------------------
     * Utilities
     * -------------------------------------------------*/

    /**
    * Return the number of children DataAccessHolder has.
    */
    public static int size(DataAccessHolder dah)
    {
        long nSize = 0;
        
        
        // Null or uninitialised holders contribute no rows. Otherwise the count is the member
        // count at the holder's dimension edge and depth when members are shown, plus one for a
        // header: 5 members with a header give 6, collapsed gives 1.
        if (dah != null && dah.getInitOK())
        {        
            int nDimDepth = dah.getDimDepth();
            int nDimEdge = dah.getDimEdge();
            DataAccess da = dah.getDataAccess();
            int[] intSliceIDs = new int[nDimDepth];
            
            try
            {
            	if (dah.getShowChildren())
                	nSize = da.getMemberSiblingCount(nDimEdge, intSliceIDs, nDimDepth);
                
                if (dah.getShowLabel())
                    ++nSize;
            }
            catch (SliceOutOfRangeException e)
            {}
            catch (LayerOutOfRangeException e)
            {}
            catch (EdgeOutOfRangeException e)
            {}
	    }
	    
        return (int)nSize;
    }
    
    public void cleanUp()
    {
	// Releases every holder's DataAccess before dropping the holders; afterwards the model has no
	// rows.
	Enumeration e = m_dataAccessHolders.elements();
	DataAccessHolder dah = null;
	DataAccess da = null;
	
	while(e.hasMoreElements())
	{
		dah = (DataAccessHolder) e.nextElement();
		
		if (dah != null)
		{
			da = dah.getDataAccess();
			
			if (da != null)
			{
				da.release();
			}
		}
	}

	m_dataAccessHolders.removeAllElements();
    }
	/**
	 * Sum of the sizes of all holders before dah; a holder not in the list gets 0.
	 */
	private int getDataOffset(DataAccessHolder dah)
	{
		int intSize = 0;
		int nIndex = m_dataAccessHolders.indexOf(dah);

		for (int i = 0; i < nIndex; ++i)
		{
			DataAccessHolder ndah = (DataAccessHolder)m_dataAccessHolders.elementAt(i);
			
			intSize += size(ndah);
		}

		return intSize;
	}

    
    public DataAccessHolder getDataAccessHolder(int nIndex)
    {
		// Maps a flat row index to the holder whose block contains it: sizes 3, 0 and 5 put row 4
		// in the third holder, as the empty second block is skipped. Indexes at or beyond the
		// total return null.
		DataAccessHolder dah = null;
		int intDataOffset = 0;
		for (int i = 0; i < m_dataAccessHolders.size(); ++i)
		{
			dah = (DataAccessHolder) m_dataAccessHolders.elementAt(i);
	        
	        if (dah != null)
	        {
	            try
	            {
					int intSize = size(dah);
		            
					if (nIndex < intDataOffset + intSize)
					{
						DataAccessHolder retDAH = dah;
			
						return retDAH;
					}
        
                	intDataOffset += intSize;
                }
                catch (Exception exp)
                {
                	// A failing holder is reported and skipped without advancing the offset.
                	m_queryBuilder.getErrorHandler().error(exp, this.getClass().getName(),"getDataAccessHolder");
                }
		    }
		}
		
		return null;
    }
    
    public int size()
    {
	int nSize = 0;
	for (int i = 0; i < m_dataAccessHolders.size(); ++i)
	    nSize += size((DataAccessHolder)m_dataAccessHolders.elementAt(i));

	return nSize;
    }
  	protected void setDataAccessHolder(Selection parentSelection, Step step, DataAccess da)
	{
	    // The holder's edge and depth are set first because size reads them; member holders then
	    // store their header flag and size, and the holder is appended last so its offset covers
	    // all earlier holders.
	    DataAccessHolder dah = new DataAccessHolder(parentSelection, step, da);
	
	    initDataAccessHolder(dah);
		
		if (parentSelection != null)
		{
			dah.setShowLabel(showLabel(da));
			
			dah.setSize(size(dah));
		}
	    
	    addDataAccessHolder(dah);
	}
	
	private boolean showLabel(DataAccess da)
	{
		// Scans every member of every layer on every edge for the smallest hierLevel and returns
		// true when more than one member shares it, so several roots get a header row: levels 1,
		// 2, 1 give true; 0, 1, 1 give false.
		int minHierLevel = -1;
		int minHierLevelCount = 0;
		
		try 
		{
			int edgeCount = da.getEdgeCount();
			
			for (int i = 0; i < edgeCount; ++i)
			{
				int layerCount = da.getLayerCount(i);
				
				for (int j = 0; j < layerCount; ++j)
				{
					int[] sliceID = new int[j];
					
					int memberCount = da.getMemberSiblingCount(i, sliceID, j);
					
					for (int k = 0; k < memberCount; ++k)
					{
						Integer intHierLevel = (Integer)da.getMemberMetadata(i, sliceID, j, k, "hierLevel");
					
						if (minHierLevel == -1 || intHierLevel.intValue() < minHierLevel)
						{
							minHierLevel = intHierLevel.intValue();
							minHierLevelCount = 1;
						}
						else
						{
							if (intHierLevel.intValue() == minHierLevel)
								++minHierLevelCount;
						}
					}
				}
			}		
		}		 
		catch (Exception e)
		{
			m_queryBuilder.getErrorHandler().error(e, this.getClass().getName(),"showLabel");
		}
		
		// If reading metadata fails, the answer rests on the members counted before the failure.
		if (minHierLevelCount > 1)
			return true;
		else
			return false;
	}
	
	protected void setDataAccessHolder(Step step, DataAccess da)
	{
	    setDataAccessHolder(null, step, da);
	}

	/**
	 * Finds the edge whose layer 0 has a dimName equal to the holder's upper-cased dimension name
	 * and records that edge with depth 0. Only layer 0 of each edge is checked, and a later
	 * matching edge overrides an earlier one. With no match, edge and depth stay 0. The holder is
	 * marked initialised even without a match, but not when a call throws or the DataAccess is
	 * null; size then treats it as empty.
	 */
	private synchronized void initDataAccessHolder(DataAccessHolder dah)
	{
	    DataAccess da = dah.getDataAccess();
	
	    if (da != null)
	    {
	        String strDimensionName = dah.getDimensionName();
		
		    strDimensionName = strDimensionName.toUpperCase();
	    
            try
            {
		        int nEdgeCount = da.getEdgeCount();
		        
		        for (int j = 0; j < nEdgeCount; ++j)
		        {
		            int i = 0;
			        int nLayerCount = da.getLayerCount(j);
			        
			        if (i < nLayerCount)
			        {
    					Object dimName = da.getLayerMetadata(j, i, "dimName");
                    		
    					if (strDimensionName.equals(dimName))
    					{
    					    dah.setDimEdge(j);
    					    dah.setDimDepth(i);
    					}
                    }
		        }

		        dah.setInitOK(true);
            }
            catch (Exception e)
            {
            	m_queryBuilder.getErrorHandler().error(e, this.getClass().getName(),"initDataAccessHolder");
            }	        
	    }
	}
	/**
	 * Appends the holder, then caches its offset and its position as step index. The indent offset
	 * is the first member's hierLevel minus one, so that member renders at level 1; if that
	 * metadata is not an Integer the offset stays 0.
	 */
	private void addDataAccessHolder(DataAccessHolder dah)
	{
        if (dah != null)
        {
            m_dataAccessHolders.addElement(dah);
            dah.setDataOffset(getDataOffset(dah));
            dah.setStepIndex(m_dataAccessHolders.indexOf(dah));
      
            Object metadata = null;
            
            try
            {
    		    int[] intSliceIDs = new int[dah.getDimDepth()];
    		    metadata = dah.getDataAccess().getMemberMetadata(dah.getDimEdge(), intSliceIDs, dah.getDimDepth(), 0, "hierLevel");
    		    
    		    if (!(metadata instanceof Integer))
    		        return;
    		        
    		    dah.setIndentLevelOffset(((Integer)metadata).intValue() - 1);
    		}
    		catch (Exception e)
    		{
    			m_queryBuilder.getErrorHandler().error(e, this.getClass().getName(),"addDataAccessHolder");
    		}
        }        
	}

	/**
	 * Collects the value of every member on every layer of every edge, in edge, layer, sibling
	 * order; on error the members gathered so far are returned.
	 */
	private Vector getMembers(DataAccess da)
	{
		Vector vector = new Vector();
		
		try
		{
			int nEdgeCount = da.getEdgeCount();
			
			for (int edge = 0; edge < nEdgeCount; ++edge)
			{
				int nDepthCount = da.getLayerCount(edge);
				
				for (int depth = 0; depth < nDepthCount; ++depth)
				{
					int inSliceIDs[] = new int[depth];
					
					int nSiblingCount = da.getMemberSiblingCount(edge, inSliceIDs, depth);
					
					for (int index = 0; index < nSiblingCount; ++index)
					{
						vector.addElement(da.getMemberMetadata(edge, inSliceIDs, depth, index, "value"));
					}
				}
			}
		}
		catch (Exception e)
		{
			m_queryBuilder.getErrorHandler().error(e, this.getClass().getName(),"getMembers");
		}

		return vector;			
	}		
	
    /**
     * Supplies the expand and collapse icons read by getElementAt and drill for member steps.
     */
    public void setDimensionList(DimensionList dl)
    {
        m_dimensionList = dl;
    }

    public DimensionList getDimensionList()
    {
        return m_dimensionList;
    }
    
    /**
     * Per-step state: the step, its query Selection (null for non-member steps) and DataAccess,
     * where the dimension sits in that DataAccess, and the cached offsets, step index, header flag
     * and drill state used to lay out rows.
     */
    protected class DataAccessHolder
	{
		private Step m_step = null;
		private Selection m_selection = null;
		private DataAccess m_dataAccess = null;
		private boolean m_initOK;
		private int m_dimEdge;
		private int m_dimDepth;
		private String m_dimensionName;
		private int m_intIndentLevelOffset;
		private int m_intDataOffset;
		private int m_intStepIndex;
		/**
		 * Holders start expanded; a header click flips this.
		 */
		private boolean m_blnShowChildren = true;    // Default value
		/**
		 * Stored once when a member holder is built; unlike size(), it is not updated by drilling
		 * or toggling.
		 */
		private int m_intSize;
		private int m_intDrillState;
		private boolean m_blnShowLabel;

		public DataAccessHolder(Selection selection, Step step, DataAccess da)
		{
			setSelection(selection);					
			setStep(step);
			setDataAccess(da);
			// step must be non-null; its dimension is what initDataAccessHolder matches against
			// layer names.
			setDimensionName(step.getDimension());
		}
        
		public String toString()
		{
            return new StringBuffer().append("m_step: ").append(m_step).append(" m_dataAccess: ").append(m_dataAccess).append(" m_initOK: ").append(m_initOK).append(" m_dimEdge: ").append(m_dimEdge).append(" m_dimDepth: ").append(m_dimDepth).append(" m_dimensionName: ").append(m_dimensionName).append(" m_intIndentLevelOffset: ").append(m_intIndentLevelOffset).append(" m_intDataOffset: ").append(m_intDataOffset).append(" m_intStepIndex: ").append(m_intStepIndex).toString();
		}

		public Step getStep()
		{
			return m_step;
		}
		public void setStep(Step step)
		{
			m_step = step;
		}
		public Selection getSelection()
		{
			return m_selection;
		}
		public void setSelection(Selection selection)
		{
			m_selection = selection;
		}
		public DataAccess getDataAccess()
		{
			return m_dataAccess;
		}
		public void setDataAccess(DataAccess da)
		{
			m_dataAccess = da;
		}
		public boolean getInitOK()
		{
			return m_initOK;
		}
		public void setInitOK(boolean blnInitOK)
		{
			m_initOK = blnInitOK;
		}
		public int getDimEdge()
		{
		    return m_dimEdge;
		}
		public void setDimEdge(int nDimEdge)
		{
		    m_dimEdge = nDimEdge;
		}
		public int getDimDepth()
		{
		    return m_dimDepth;
		}
		public void setDimDepth(int nDimDepth)
		{
		    m_dimDepth = nDimDepth;
		}
		public String getDimensionName()
	        {
		    return m_dimensionName;
		}
		public void setDimensionName(String strDimensionName)
		{
		    m_dimensionName = strDimensionName;
		}
		public int getIndentLevelOffset()
		{
		    return m_intIndentLevelOffset;
		}
		public void setIndentLevelOffset(int nIndentLevelOffset)
		{
		    m_intIndentLevelOffset = nIndentLevelOffset;
		}
		public int getDataOffset()
		{
		    return m_intDataOffset;
		}
		public void setDataOffset(int nDataOffset)
		{
		    m_intDataOffset = nDataOffset;
		}
		public int getStepIndex()
		{
		    return m_intStepIndex;
		}
		public void setStepIndex(int nStepIndex)
		{
		    m_intStepIndex = nStepIndex;
		}
		
	    public void setShowLabel(boolean showLabel)
	    {
	        m_blnShowLabel = showLabel;
	    }
	    
	    public boolean getShowLabel()
	    {
	        return m_blnShowLabel;
	    }
	    
	    public void setShowChildren(boolean showChildren)
	    {
	        m_blnShowChildren = showChildren;
	    }
	    
	    public boolean getShowChildren()
	    {
	        return m_blnShowChildren;
	    }
	    
	    public int getSize()
	    {
	        return m_intSize;
	    }
	    
	    public void setSize(int nSize)
	    {
	        m_intSize = nSize;
	    }
	    
	    public void setDrillState(int nDrillState)
	    {
	    	m_intDrillState = nDrillState;
	    }
	    
	    public int getDrillState()
	    {
	    	return m_intDrillState;
	    }
	}	
	

	private Step m_step;
	/**
	 * Source of metadata, query access, step views and the error handler; excluded from
	 * serialization.
	 */
	private transient QueryBuilder m_queryBuilder;
	private MetadataMap m_metaTypes;
	private boolean m_verbose;
	/**
	 * The selection passed to setSelection; drill sets it again on the selected query access after
	 * changing a step's members.
	 */
	private Selection m_mainSelection;	
	
	/**
	 * Holders in step order; their sizes, summed in order, define the flat row numbering.
	 */
	private Vector m_dataAccessHolders = new Vector();	
	/**
	 * Localized caption pattern for a holder's first row, formatted with the label and the
	 * hierarchy name.
	 */
	private static String m_strMembersFromHierarchy = DefaultBuilderContext.getIntlString("strXFromY");
	private static String m_strMembers = DefaultBuilderContext.getIntlString("strMembers"); 
	/**
	 * Display name of the main selection's hierarchy, set by setSelection.
	 */
	private String m_strHierarchy;
   
     
    private DimensionList m_dimensionList;
	
    static Class queryBuilderClass;

	/**
	 * Loaded once as an image resource relative to the QueryBuilder class, which is looked up on
	 * first use and cached in queryBuilderClass.
	 */
	private static ImageIcon m_icoMembers = new ImageIcon(Utils.getImageResource(queryBuilderClass != null ? queryBuilderClass : (queryBuilderClass = classForName("oracle.dss.queryBuilder.QueryBuilder")), "images/members.gif"));

    /**
     * Rethrows a missing class as a NoClassDefFoundError carrying the same message.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }	   
}
