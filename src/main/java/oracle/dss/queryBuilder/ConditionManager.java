/*
 * Builds and caches one sample condition Selection per dimension for the query builder.
 * getSelection searches a list of stored Selections by dimension and, on a miss, calls
 * initializeConditions and stores what it returns. initializeConditions gathers a default
 * hierarchy with its first two levels, a sample member, range end values, a first attribute and up
 * to two measures from the metadata manager and the builder's query-access utilities, then adds a
 * fixed series of condition steps built from them. Measure-based steps are added only when the
 * dimension is not the measure dimension; the others depend on hierarchy, attribute and
 * dimension-name checks. getSelectionCount goes through getSelection, so counting also creates and
 * caches the Selection.
 */
package oracle.dss.queryBuilder;

import java.util.Vector;

import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDAttribute;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.AttributeStep;
import oracle.dss.selection.step.FamilyLevelStep;
import oracle.dss.selection.step.FamilyStep;
import oracle.dss.selection.step.FirstLastStep;
import oracle.dss.selection.step.MatchStep;
import oracle.dss.selection.step.MeasValRangeStep;
import oracle.dss.selection.step.MeasValStep;
import oracle.dss.selection.step.RangeStep;
import oracle.dss.selection.step.RangeTimeStep;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TopBottomStep;
import oracle.dss.selection.step.TopBottomSumStep;
import oracle.dss.selection.step.TwoMeasNumRangeStep;
import oracle.dss.selection.step.TwoMeasNumStep;
import oracle.dss.util.QDR;

/**
 * Holds one Selection per dimension for the life of the manager; entries are added on first
 * request and never removed here.
 */
class ConditionManager
{
  /**
   * The QueryBuilder supplies the metadata manager, both query-access utilities, the error handler
   * and the abstract-conditions flag that initializeConditions reads.
   */
  public ConditionManager(QueryBuilder qb)
  {
    m_queryBuilder = qb;
  }

  public int getSelectionCount(String dimension)
  {
    // Because this calls getSelection, asking for the count of a dimension not seen before builds
    // and stores its whole Selection first.
    return getSelection(dimension).getStepCount(); 
  }
    
  //return the condition Selection for a dimension, creating it if needed
  public Selection getSelection(String dimension)
  {
    //first, find selection for dimension if one exists
    Selection sel;

    // Linear search on Selection.getDimension() equality; a Selection is added only after this
    // search fails, so at most one is stored per dimension name.
    for(int i=0; i<m_Selections.size(); i++)
    {
      sel = (Selection)m_Selections.elementAt(i);
      if(sel.getDimension().equals(dimension))
        return sel;
    }

    // On a miss the full sample Selection is built once; later calls for the same dimension return
    // this same object from the list.
    sel = initializeConditions(dimension);

    //add individual Step Selection to current Step Selections
    m_Selections.addElement(sel);

    return sel;
  }

  //initialize and add conditions a dimension
  protected Selection initializeConditions(String dimension)
  {
    //create a Selection for the the condition
    Selection sel = new Selection(dimension);
    // In abstract mode every block that fetches data values is skipped, so member, range,
    // attribute-value and measure variables stay null and the steps are built with nulls; the
    // metadata lookups for hierarchy and levels still run.
    boolean abstractMode = m_queryBuilder.isAbstractConditionsEnabled();
    QueryAccessUtilities zoomQAUtil = m_queryBuilder.getAvailableQueryAccess();
    QueryAccessUtilities contentQAUtil = m_queryBuilder.getSelectedQueryAccess();
    MDDimension mdDim = null;
    MetadataManager mdMgr = m_queryBuilder.getMetadataManager();

    //demo procedure to get a hierarchy for the dimension
    Vector vHierLevels = null, vFamilyLevel = null;
    String hierarchy = null, topLevel = null, nextLevel = null, rangeLevel = null, rangeHigh = null;
    String attribute = null, attrValue = null, memberId = null;
    Vector vFamilyMembers = null;
    boolean useAttribute = false;

    // measDim is compared with the requested dimension further down to decide whether the
    // measure-based steps are added at all.
    String measDim = contentQAUtil.getQueryAccess().getMeasureDimension("dimName");
    Vector vMembers = null;
    
    //find a default hierarchy if it exists and a top-level of it
    try
    {
      // A MetadataManagerException here is passed to the error handler and leaves hierarchy, level
      // and attribute inputs null; the method then carries on and still builds steps.
      mdDim = mdMgr.getDimensionByUniqueID(dimension);        
      if(mdDim != null)
      {
        MDHierarchy mdHier = mdDim.getDefaultHierarchy();

        if(mdHier != null)
        {
          hierarchy = mdHier.getUniqueID();
          MDLevel[] mdLevels = mdHier.getLevels();

          if(mdLevels != null && mdLevels.length > 0)
          {
            // Example: a default hierarchy with levels [Year, Quarter, Month] gives topLevel =
            // Year held in vHierLevels and nextLevel = Quarter held in vFamilyLevel; a one-level
            // hierarchy leaves vFamilyLevel null.
            topLevel = mdLevels[0].getUniqueID();
            vHierLevels = new Vector();
            vHierLevels.addElement(topLevel);

            //if top-level exists, find a next level
            if(mdLevels.length > 1)
            {
              nextLevel = mdLevels[1].getUniqueID();
              vFamilyLevel = new Vector();
              vFamilyLevel.addElement(nextLevel);
            }
          }
        }
      }
    }
    catch(MetadataManagerException mde)
    {
      m_queryBuilder.getErrorHandler().error(mde,
                                             this.getClass().getName(),
                                             "initializeConditions");
    }

    // get value for a user specified hierarchy member
    if(!abstractMode)
    {
      if(hierarchy != null)
      {
        DimensionMember dm;
        // The first member comes from the selected query access if it returns any, otherwise from
        // the available query access; the resulting memberId is the single entry of vFamilyMembers
        // used by the family steps.
        vMembers = contentQAUtil.getValues(dimension, 1);
        
        if(vMembers != null && vMembers.size() > 0)
        {
          dm = (DimensionMember)vMembers.firstElement();      
          memberId = dm.getDimMemberID();
        }
        else
        {
          vMembers = zoomQAUtil.getValues(dimension, 1);        
          if(vMembers != null && vMembers.size() > 0)
          {
            dm = (DimensionMember)vMembers.firstElement();      
            memberId = dm.getDimMemberID();
          }          
        }

        if(memberId != null)
        {
          vFamilyMembers = new Vector();        
          vFamilyMembers.addElement(memberId);
        }
      }
    }

    // get high/low for range
    if(!abstractMode)
    {
      // Values at nextLevel are read from the available query access; the first becomes the low
      // end and the last the high end of the range step, so [Q1, Q2, Q3, Q4] gives rangeLevel = Q1
      // and rangeHigh = Q4, and a single value gives equal ends.
      Vector vRangeValues = m_queryBuilder.m_qautil.getValuesAtLevel(zoomQAUtil,
                                                                     dimension,
                                                                     hierarchy,
                                                                     nextLevel,
                                                                     "value",
                                                                     0);
      if(vRangeValues != null && vRangeValues.size() > 0)
      {
        rangeLevel  = (String)vRangeValues.firstElement();
        rangeHigh = (String)vRangeValues.lastElement();
      }

    }
    
    //get first defined attribute if it exists
    try
    {
      // Any exception in this block is caught and ignored, so the attribute inputs keep whatever
      // values they held when it was thrown. useAttribute is set even in abstract mode, so the
      // attribute step is then added with a null attribute and a null value.
      MDAttribute[] attributes = null;

      if(mdDim != null)
        attributes = mdDim.getAttributes();

      if(attributes != null && attributes.length > 0)
      {
        useAttribute = true;

        if(!abstractMode)
        {
          // Only the first attribute is used; its sample value is the first member of its range
          // dimension, taken from the available query access.
          attribute = attributes[0].getUniqueID();

          //get a value for the attribute from the attribute's range dimension                
          MDObject rangeDim = attributes[0].getRangeDimension();
          if(rangeDim != null)
          {
            DimensionMember dm;
            
            Vector vValues = zoomQAUtil.getValues(rangeDim.getUniqueID(), 1);            
            if (vValues != null && vValues.size() > 0)
            {
              dm = (DimensionMember)vValues.firstElement();      
              attrValue = dm.getDimMemberID();
            }
          }
        }
      }
    }
    catch(Exception e)
    {
    }

    //add each condition to the Selection    
    if(!dimension.equals(measDim))
    {
      //get a measure and a qdr to use for measure conditions
      String measure1 = null; 
      String measure2 = null; 
      String measure1Default = null; 
      String measure2Default = null;

      if(!abstractMode)
      {
        // Up to two measures are read from each source: the available ones are defaults and the
        // selected ones override them. Example: selected [Sales] with available [Cost, Units]
        // gives measure1 = Sales and measure2 = Cost; no selected measures gives measure1 = Cost
        // and measure2 = Units.
        Vector vSelMembers = contentQAUtil.getValues(measDim, 2);
        vMembers = zoomQAUtil.getValues(measDim, 2);

        if(vMembers != null && vMembers.size() > 0)
        {
          measure1Default = ((DimensionMember)vMembers.elementAt(0)).getDimMemberID();

          if(vMembers.size() > 1)
          {
            measure2Default = ((DimensionMember)vMembers.elementAt(1)).getDimMemberID();
          }
        }

        measure1 = measure1Default;
        measure2 = measure2Default;
      
        if(vSelMembers != null && vSelMembers.size() > 0)
        {
          int vSize = vSelMembers.size();
          measure1 = ((DimensionMember)vSelMembers.elementAt(0)).getDimMemberID();

          if(vSize > 1)
          {
            measure2 = ((DimensionMember)vSelMembers.elementAt(1)).getDimMemberID();
          }
          else
          {
            // With a single selected measure, measure2 falls back to the first available measure,
            // which can be the same measure as measure1.
            measure2 = measure1Default;
          }
        }
      }

      QDR qdr1 = null;
      QDR qdr2 = null;

      // A QDR is built only for a non-null measure, so in abstract mode or with no measures the
      // steps receive null QDRs.
      if(measure1 != null)
      qdr1 = contentQAUtil.getQueryAccess().getQDR(measure1,null,"dimName");
      
      if(measure2 != null)
        qdr2 = contentQAUtil.getQueryAccess().getQDR(measure2,null,"dimName");

      //add MeasVal step
      try
      {
        // Each step is built in its own try block, so a failing constructor or setter is printed
        // and skipped while the remaining steps are still added; the order of these blocks is the
        // order of steps in the Selection.
        MeasValStep measValStep = new MeasValStep(dimension, measure1, hierarchy, null, 0, new Float(10000.0));
        measValStep.setAction(1);
        measValStep.setQDR(qdr1);
        measValStep.setExcludeNA(true);
        measValStep.setExcludeZero(true);
        sel.addStep(measValStep);
      }
      catch(Exception e)
      {
        System.out.println("Could not create MeasValStep: " + e);
      }
      
      //add TwoMeasNum step
      try
      {
        // The TwoMeasNumStep and TwoMeasNumRangeStep variants pair measure1 under qdr1 with
        // measure2 under qdr2 as the comparison QDR; the variants differ only in their numeric
        // constructor arguments.
        TwoMeasNumStep twoMeasNumStep = new TwoMeasNumStep(dimension, hierarchy, null, measure1, measure2, 0);
        twoMeasNumStep.setAction(1);
        twoMeasNumStep.setQDR(qdr1);
        twoMeasNumStep.setComparisonQDR(qdr2);
        twoMeasNumStep.setExcludeNA(true);
        twoMeasNumStep.setExcludeZero(true);
        sel.addStep(twoMeasNumStep);
      }
      catch(Exception e)
      {
        System.out.println("Could not create TwoMeasNumStep: " + e);
      }
      
      //add TwoMeasNum step
      try
      {
        TwoMeasNumStep twoMeasNumStep = new TwoMeasNumStep(dimension, hierarchy, null, measure1, measure2, 0, 0, new Float(10), false);
        twoMeasNumStep.setAction(1);
        twoMeasNumStep.setQDR(qdr1);
        twoMeasNumStep.setComparisonQDR(qdr2);
        twoMeasNumStep.setExcludeNA(true);
        twoMeasNumStep.setExcludeZero(true);
        sel.addStep(twoMeasNumStep);
      }
      catch(Exception e)
      {
        System.out.println("Could not create TwoMeasNumStep: " + e);
      }
      
      //add TwoMeasNum step
      try
      {
        TwoMeasNumStep twoMeasNumStep = new TwoMeasNumStep(dimension, hierarchy, null, measure1, measure2, 3, 1, new Float(5), true);
        twoMeasNumStep.setAction(1);
        twoMeasNumStep.setQDR(qdr1);
        twoMeasNumStep.setComparisonQDR(qdr2);
        twoMeasNumStep.setExcludeNA(true);
        twoMeasNumStep.setExcludeZero(true);
        sel.addStep(twoMeasNumStep);
      }
      catch(Exception e)
      {
        System.out.println("Could not create TwoMeasNumStep: " + e);
      }

      //add TwoMeasNumRange step
      try
      {
        TwoMeasNumRangeStep twoMeasNumRangeStep = new TwoMeasNumRangeStep(dimension, hierarchy, null, measure1, measure2, 0, new Float(10), false);
        twoMeasNumRangeStep.setAction(1);
        twoMeasNumRangeStep.setQDR(qdr1);
        twoMeasNumRangeStep.setComparisonQDR(qdr2);
        twoMeasNumRangeStep.setExcludeNA(true);
        twoMeasNumRangeStep.setExcludeZero(true);
        sel.addStep(twoMeasNumRangeStep);
      }
      catch(Exception e)
      {
        System.out.println("Could not create TwoMeasNumRangeStep: " + e);
      }
      
      //add TwoMeasNumRange step
      try
      {
        TwoMeasNumRangeStep twoMeasNumRangeStep = new TwoMeasNumRangeStep(dimension, hierarchy, null, measure1, measure2, 1, new Float(5), true);
        twoMeasNumRangeStep.setAction(1);
        twoMeasNumRangeStep.setQDR(qdr1);
        twoMeasNumRangeStep.setComparisonQDR(qdr2);
        twoMeasNumRangeStep.setExcludeNA(true);
        twoMeasNumRangeStep.setExcludeZero(true);
        sel.addStep(twoMeasNumRangeStep);
      }
      catch(Exception e)
      {
        System.out.println("Could not create TwoMeasNumRangeStep: " + e);
      }
      
      //add MeasVal Range step
      try
      {
        // This range step, the second top/bottom step and the top/bottom-sum step use measure2
        // with qdr2; the other single-measure steps use measure1 with qdr1.
        MeasValRangeStep measValRangeStep = new MeasValRangeStep(dimension, hierarchy, null, measure2, 0, new Float(10000), new Float(20000));
        measValRangeStep.setAction(1);
        measValRangeStep.setQDR(qdr2);
        measValRangeStep.setExcludeNA(true);
        measValRangeStep.setExcludeZero(true);
        sel.addStep(measValRangeStep);
      }
      catch(Exception e)
      {
        System.out.println("Could not create MeasValRangeStep: " + e);
      }
      
      //add TopBottom step
      try
      {
        TopBottomStep topBottomStep = new TopBottomStep(dimension, hierarchy, null, measure1, 0, new Integer(10), false);
        topBottomStep.setAction(1);
        topBottomStep.setQDR(qdr1);
        topBottomStep.setExcludeNA(true);
        topBottomStep.setExcludeZero(true);
        sel.addStep(topBottomStep);
      }
      catch(Exception e)
      {
        System.out.println("Could not create TopBottomStep: " + e);
      }
      
      //add TopBottom step
      try
      {
        TopBottomStep topBottomStep = new TopBottomStep(dimension, hierarchy, null, measure2, 1, new Float(5), true);
        topBottomStep.setAction(1);
        topBottomStep.setQDR(qdr2);
        topBottomStep.setExcludeNA(true);
        topBottomStep.setExcludeZero(true);
        sel.addStep(topBottomStep);
      }
      catch(Exception e)
      {
        System.out.println("Could not create TopBottomStep: " + e);
      }

      //add TopBottomSum step
      try
      {
        TopBottomSumStep topBottomSumStep = new TopBottomSumStep(dimension, hierarchy, null, measure2, 0, new Float(3));
        topBottomSumStep.setAction(1);
        topBottomSumStep.setQDR(qdr2);
        topBottomSumStep.setExcludeNA(true);
        topBottomSumStep.setExcludeZero(true);
        sel.addStep(topBottomSumStep);
      }
      catch(Exception e)
      {
        System.out.println("Could not create TopBottomSumStep: " + e);
      }
    }

    //add Range step
    sel.addStep(new RangeStep(dimension,hierarchy,vFamilyLevel,rangeLevel,rangeHigh));

    //add RangeTime step (this can only work if the dimenson is a time dimension and a top level exists)
    if(dimension.equals("D_T0"))
    {
      // Reached only for the one dimension ID checked above; the step uses vHierLevels and the
      // range low value. The RangeStep added just before is outside any try, so an exception from
      // its constructor leaves initializeConditions and reaches getSelection.
      try
      {
        Step timeStep = new RangeTimeStep(dimension, hierarchy, vHierLevels, new Integer(6), 0, rangeLevel);
        timeStep.setAction(1);
        sel.addStep(timeStep);
      }
      catch(Exception e)
      {
        System.out.println("Could not create RangeTimeStep: " + e);
      }
    }

    //add Family step to immediate family member
    if(hierarchy != null)
    {
      // The family steps are added only when a default hierarchy was found; vFamilyMembers can
      // still be null in abstract mode or when neither query access returned a member, and
      // vFamilyLevel is null for a one-level hierarchy.
      try
      {
        Step familyStep = new FamilyStep(dimension, hierarchy, 0, vFamilyMembers, false);
        familyStep.setAction(1);
        sel.addStep(familyStep);
      }
      catch(Exception e)
      {
        System.out.println("Could not create FamilyStep: " + e);
      }
      
      //add FamilyLevel step to immediate family member next level
      try
      {
        Step familyLevelStep = new FamilyLevelStep(dimension, hierarchy, vFamilyLevel, vFamilyMembers, false);
        familyLevelStep.setAction(1);
        sel.addStep(familyLevelStep);
      }
      catch(Exception e)
      {
        System.out.println("Could not create FamilyLevelStep: " + e);
      }
    }

    //add a All step
    try
    {
      // The All, FirstLast and Match steps are added for every dimension, with hierarchy and
      // vHierLevels possibly null.
      Step allStep = new AllStep(dimension, hierarchy, vHierLevels);
      allStep.setAction(1);
      sel.addStep(allStep);
    }
    catch(Exception e)
    {
      System.out.println("Could not create AllStep: " + e);
    }
        
    //add FirstLast step
    try
    {
      Step firstLastStep = new FirstLastStep(dimension, hierarchy, vHierLevels, 1, new Integer(3));
      firstLastStep.setAction(1);
      sel.addStep(firstLastStep);
    }
    catch(Exception e)
    {
      System.out.println("Could not create FirstLastStep: " + e);
    }
    
    //add Match step
    try
    {
      Step matchStep = new MatchStep(dimension, hierarchy, null, 0, "abc");
      matchStep.setAction(1);
      sel.addStep(matchStep);
    }
    catch(Exception e)
    {
      System.out.println("Could not create MatchStep: " + e);
    }

    //add Attribute step
    if(useAttribute)
    {
      try
      {
        // In abstract mode attrValue stays null, so this vector holds a single null element.
        Vector vAttrValues = new Vector ();
        vAttrValues.addElement(attrValue);
        Step attrStep = new AttributeStep(dimension, hierarchy, null, attribute, vAttrValues, 0);
        attrStep.setAction(1);
        sel.addStep(attrStep);
      }
      catch(Exception e)
      {
        System.out.println("Could not create AttributeStep: " + e);
      }
    }    
      
    // The Selection is not stored here; getSelection adds it to m_Selections.
    return sel;
  }
  
  private QueryBuilder m_queryBuilder;
  /**
   * Stored Selections, at most one per dimension, searched in order by getSelection.
   */
  private Vector m_Selections = new Vector();


}
