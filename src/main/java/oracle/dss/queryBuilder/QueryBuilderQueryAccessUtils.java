package oracle.dss.queryBuilder;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.dimensionList.DimListDataItem;
import oracle.dss.dimensionList.DimListDataModel;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.DataAccess;
import oracle.dss.util.MetadataMap;

public class QueryBuilderQueryAccessUtils
{
  /**
   * Target of every condition, metadata and error-handler call; must be non-null before any method
   * other than the constructor runs.
   */
  private QueryBuilder m_qb = null;
  private boolean m_subvertAuto = false;

  //Members for condition handling
  private ConditionManager m_ConditionManager = null;
  
  //Members for utility queryAccess
  private QueryAccess m_utilQA = null;

  
  /**
   * Unless auto-select is disabled, gives every dimension, and then the measure dimension, an
   * all-members selection if it has none yet. Any exception ends the pass quietly, so dimensions
   * after the failing one keep no selection.
   */
  public QueryBuilderQueryAccessUtils(QueryBuilder qb, boolean bDisableAutoSelect, QueryAccessUtilities qau)
  {
	m_qb = qb;
    m_subvertAuto = bDisableAutoSelect;
    if (!m_subvertAuto)
    {
      MetadataManager m = m_qb.getMetadataManager();
      if (m != null)
      {
        try
        {
          MDDimension dims[] = m.getDimensions();
          if (dims != null)
          {
            for(int i = 0; i < dims.length; i++)
              getAutoSelection(qau, dims[i].getUniqueID()); 
          }
          MDObject dim = m.getMeasureDimension(null);
          // The measure dimension is handled last, so returning here skips nothing else.
          if (dim == null)
           return;
          getAutoSelection(qau, dim.getUniqueID()); 
        }
        catch(Exception e)
        {
          
        }
      }
    } 
  }

  /*********
  *    Condition handling section
  ***********************************************************************/

  /**
   * Returns the selection for the given condition name in the current (selected) queryaccess
   */
  public Selection getAvailableConditionSelection(String sName)
  {
    // Created on first use and kept for later calls.
    if (m_ConditionManager == null)
    {
      m_ConditionManager = new ConditionManager(m_qb);
    }
    return m_ConditionManager.getSelection(sName);
  }


  /*********
  *  Selection and datatype handling section
   ***********************************************************************/

  public DataAccess getAutoDataAccess(QueryAccessUtilities qau, String sDimension) 
  {
    // The selection is ensured first so the returned data access covers the dimension even when no
    // selection was set before.
    if (!m_subvertAuto)
      getAutoSelection(qau, sDimension);
    return qau.getQueryAccess().getDataAccess(sDimension);
  }
  
  /*
   * Returns visible dimensions
   * This method returns a vector of strings based on name type:
   * dimName return a vector of dim names
   * dimLongName returns a vector of dim long names
   */
  public Vector getVisibleDimensions(String type)
  {
    // Only "dimName" and "dimLongName" add entries; any other type returns an empty vector.
    Vector v_dims = new Vector();
    QueryAccess myQA = m_qb.getSelectedQueryAccess().getQueryAccess();
    Vector v_QAdims = myQA.getDimensions("dimName");
    if (v_QAdims != null)
    {
      int dimEdge = -1;
      MDObject mDim = null;
      for (int i = 0;i < v_QAdims.size();i++)
      {
        try
        {
          mDim =  m_qb.getMetadataManager().getDimension("Unique ID", (String)v_QAdims.elementAt(i));
          dimEdge = m_qb.getSelectedQueryAccess().getDimEdge(mDim.getUniqueID());
          // Only dimensions on the column, row or page edge are visible
          if (dimEdge < 3)
          {
            if("dimName".equals(type))
              v_dims.addElement(mDim.getUniqueID());
            else if("dimLongName".equals(type))
              v_dims.addElement(mDim.getLongLabel());
          }
        }
        catch(MetadataManagerException mde)
        {
          // A metadata failure is reported and only that dimension is left out; the loop
          // continues.
          m_qb.getErrorHandler().error((Exception)mde, getClass().getName(), "getVisibleDimensions");
        }             
      }
    }
    return v_dims;
  }

  /**
   * Returns the selection set for the dimension, or sets and returns an
   * all-members selection on the dimension's default hierarchy.
   */
  public Selection getAutoSelection(QueryAccessUtilities qau, String sDimension)
  {
    // An existing selection is returned unchanged; a new one is built only when none is set.
    if (qau.getQueryAccess().isSelectionSet(sDimension))
      return qau.getQueryAccess().getSelection(sDimension);
    if (sDimension == null)
        return null;
    String sHier = null;
    try
    {
      MDDimension mdobj = m_qb.getMetadataManager().getDimensionByUniqueID(sDimension);
      MDObject mdDefaultHier = mdobj.getDefaultHierarchy();
      if (mdDefaultHier != null)
        sHier = mdDefaultHier.getUniqueID();
    }
    catch(Exception e)
    {
    }
    Selection sel = qau.getAllSelection(sDimension, sHier, null);
    // Side effect: the new selection is stored on the query access, not just returned.
    qau.getQueryAccess().setSelection(sel);
    return sel;
  }

  public boolean collapseAllList(QueryAccessUtilities qau, DimListDataModel mdl, String csDimName, boolean bDoAuto)
  {
    //Search for the toplevel of the dim and compact
    Selection sel = null;
    String sHierarchy = null;
    Vector v_values = null;
    if (bDoAuto)
      sel = getAutoSelection(qau , csDimName);
    else
      sel = qau.getQueryAccess().getSelection(csDimName);
    sHierarchy = sel.getHierarchy();
    if (sHierarchy != null)
    {
      // Step 0 is taken to be an AllStep.
      AllStep as = (AllStep)sel.getStep(0);
      v_values = as.getLevels();
      // The dimension name is upper-cased only for building the replacement selection.
      Selection selreturn =  qau.getAllSelection(csDimName.toUpperCase(), sHierarchy, v_values);
      // With no levels, or "ALL" as the first level, the first list item is drilled with -1
      // instead, and drillList's result is returned. Otherwise the rebuilt selection is applied.
      if (v_values == null || v_values.elementAt(0).equals("ALL"))
      {
        DimListDataItem dItem = (DimListDataItem)mdl.elementAt(0);
        return qau.getQueryAccess().drillList(csDimName, dItem.getValue(), -1, false);
      }
      else
      {
        qau.getQueryAccess().setSelection(selreturn);
        return true;
      }
    }
    // A selection without a hierarchy changes nothing and returns false.
    return false;
  }

  public boolean expandAllList(QueryAccessUtilities qau, DimListDataModel mdl, String csDimName, boolean bDoAuto)
  {
    Selection sel = null;
    String sHierarchy = null;
    Vector v_values = null;

    if (bDoAuto)
      sel = getAutoSelection(qau, csDimName);
    else
      sel = qau.getQueryAccess().getSelection(csDimName);

    sHierarchy = sel.getHierarchy();

    if (sHierarchy != null)
    {
      AllStep as = (AllStep)sel.getStep(0);
      v_values = as.getLevels();
      Selection selreturn =  qau.getAllSelection(csDimName.toUpperCase(), sHierarchy, v_values);

      // Set before the drills so they run against the rebuilt all-selection.
      qau.getQueryAccess().setSelection(selreturn);

      if (v_values == null || v_values.elementAt(0).equals("ALL"))
      {
        return true;
      }
      //Drill every item that is not a leaf
      for(int i = 0; i < mdl.size(); i++)
      {
        DimListDataItem dItem = (DimListDataItem)mdl.elementAt(i);
        // A drill state of 0 marks an item that is not drilled.
        if (dItem.getDrillState() != 0)
        {
          qau.getQueryAccess().drillList(csDimName, dItem.getValue(), 1, false);
        }
      }
      return true;
    }
    return false;
  }

  /**
  * getDimMember returns the member info (value and long name) for a member
  * return null if the member cannot be found
  */
  public DimensionMember getDimMember(QueryAccessUtilities m_qauq, String sDimension, String sValue)
  {
    Vector v_values = new Vector();
    v_values.addElement(sValue);
    Vector v_DimMember = getDimMembers(m_qauq, sDimension, v_values);
    if (v_DimMember != null && v_DimMember.size() > 0)
        return (DimensionMember)v_DimMember.elementAt(0);
    return null;
  }

  /**
  * getDimMembers returns the members for the given member values; values not found
  * in the dimension's current state are looked up through the utility query access
  */
   
  public Vector getDimMembers(QueryAccessUtilities m_qauq, String sDimension, Vector v_Values)
  {
    // Without a data access for the dimension nothing is looked up and the result is empty.
    DataAccess da = m_qauq.getQueryAccess().getDataAccess(sDimension);
    Vector v_DimMembers =  new Vector();
    if (da == null)
      return v_DimMembers;

    int iNewIndex[] = new int[0];
    Vector v_NotInBase = new Vector();

    Enumeration e = v_Values.elements();
    try
    {
      while(e.hasMoreElements())
      {
        String sVal = (String)e.nextElement();
        // Found members are added in input order. Values not found are collected and appended
        // later, so the result order can differ from v_Values.
        int iIndex = da.findMember(0, iNewIndex, 0, sVal, "value", 1);
        if (iIndex > -1)
        {
          //Just add and forget it.
          DimensionMember dm = new DimensionMember((String)da.getMemberMetadata(0, 0, iIndex, "value") , (String)da.getMemberMetadata(0, 0, iIndex, "longName"));
          v_DimMembers.addElement(dm);
        }
        else
        {
          v_NotInBase.addElement(sVal);
        }
      }
    }
    catch(Exception de)
    {
      // An exception here stops checking the remaining values, but values already collected as not
      // found are still queried below.
      m_qb.getErrorHandler().error((Exception)de, getClass().getName(), "getDimMembers");
    }
    if (v_NotInBase.size() > 0)
    {
      //Select the members that were not found and query them separately
      Selection selnin = new Selection(sDimension);
      MemberStep ms = new MemberStep(sDimension);
      Enumeration e1 = v_NotInBase.elements();
      while(e1.hasMoreElements())
      {
        ms.addMember((String)e1.nextElement());
      }
      selnin.addStep(ms);

      try
      {
        // The map must list "value" and "longName" before the selection is set, so
        // getMemberMetadata can read both below.
        getQueryAccess().setMetadataMap(new MetadataMap(new String[] {"value", "longName"}));
        getQueryAccess().setSelection(selnin);
        DataAccess nda = getQueryAccess().getDataAccess(selnin.getDimension());
        int iExt = nda.getEdgeExtent(0);
        for(int j = 0; j < iExt; j++)
        {
          DimensionMember dm = new DimensionMember((String)nda.getMemberMetadata(0, 0, j, "value") , (String)nda.getMemberMetadata(0, 0, j, "longName"));
          v_DimMembers.addElement(dm);
        }
        nda.release();
      }
      catch(Exception expex)
      {
        m_qb.getErrorHandler().error(expex, getClass().getName(), "getDimMembers");
      }
    }

    return v_DimMembers;
  }

  //Values helper function
  public Vector getValuesAtLevel(QueryAccessUtilities m_qau, String sDimension, String sHier, String sLevel, String sParentMember, int iDepth)
  {
    return m_qau.getValues(sDimension, sParentMember, 2);
  }

  /*****************************************************************
  * Utility Access helper functions
  ********************************************************************/
  /*
  * getQueryAccess Returns a QueryAccess object for utility functions to the query builder.  This
  * QueryAccess object is not the QueryAccess in the parent QB
   */
  protected QueryAccess getQueryAccess()
  {
    // Created once and reused. Each getDimMembers call replaces its selection and metadata map.
    if (m_utilQA == null)
    {
      m_utilQA = m_qb.getQuery().createQueryAccess();
    }
    return m_utilQA;
  }
}
