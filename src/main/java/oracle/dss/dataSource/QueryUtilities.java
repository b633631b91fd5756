package oracle.dss.dataSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java.lang.reflect.Constructor;
import java.rmi.server.UID;
import java.text.MessageFormat;
import java.util.BitSet;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.dataSource.common.CubeCursor;
import oracle.dss.dataSource.common.DimTree;
import oracle.dss.dataSource.common.IllegalArgException;
import oracle.dss.dataSource.common.InvalidDimensionException;
import oracle.dss.dataSource.common.InvalidHierarchyException;
import oracle.dss.dataSource.common.InvalidMeasureException;
import oracle.dss.dataSource.common.MapSupport;
import oracle.dss.dataSource.common.Node;
import oracle.dss.dataSource.common.OLAPException;
import oracle.dss.dataSource.common.OLAPTransactionException;
import oracle.dss.dataSource.common.OutputMap;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.common.QueryUtil;
import oracle.dss.dataSource.common.SelectionList;
import oracle.dss.dataSource.common.SourceStepMap;
import oracle.dss.dataSource.common.StepAnalyzer;
import oracle.dss.dataSource.common.StepEvaluatorException;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDMemberMetadata;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.calcStep.AggregateCalcStep;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.FirstLastStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.NullStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.Utility;
import oracle.express.ErrorDescription;
import oracle.express.ExpressServerException;
import oracle.express.olapi.data.full.ExpressSpecifiedCursorManager;
import oracle.olapi.data.source.CompoundCursorSpecification;
import oracle.olapi.data.source.CursorManagerSpecification;
import oracle.olapi.data.source.CursorSpecification;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SpecifiedCursorManager;
import oracle.olapi.transaction.NotCommittableException;
import oracle.olapi.transaction.NotPreparedException;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionInactiveException;

/**
 * This class is used by other classes in the oracle.dss.dataSource package.
 * It contains utility methods used in setting up QueryServer's cursor.
 */
public class QueryUtilities {
  protected transient QueryServer m_query;
  // Caching for loading classes
  static Class measureValueEvaluatorClass;
  static Class dataProviderClass;
  static Class queryServerClass;
  static Class stepClass;
  static Class queryMultiStepTemplateClass;

  /**
   * Creates the utilities for the given QueryServer.
   */
  public QueryUtilities(QueryServer query) {
    m_query = query;
  }

  /**
   * For asymmetric selection routines to know which edge a dim was last on.
   */
  void setDirtyEdgeBit(DimTree tree, BitSet dirtyEdges, Object obj, boolean ctxTreeDirty) {
    // A dirty context tree may have moved a dimension anywhere, so all three edges, 0 to 2, are
    // marked.
    if (ctxTreeDirty) {
      // to be safe, turn all bits on if the context tree is dirty
      dirtyEdges.set(1);
      dirtyEdges.set(0);
      dirtyEdges.set(2);
      return;
    }

    if (tree == null) return;
    int hint = -1;
    // obj is either a Vector of dimension names for a tuple or a single dimension name. A name the
    // tree does not place yields -1 and sets no bit.
    if (obj instanceof Vector) {
      // tuple
      hint = tree.getEdgeForTuple(QueryUtil.convertVectorToList((Vector)obj));
    }
    else {
      String dim = ((String)obj).toUpperCase();
      hint = tree.getEdge(new Node(dim, isAsymmetric(dim), getDependentDimensions(dim)));
    }
    if (hint > -1)
      dirtyEdges.set(hint);
  }

  /**
   * Tests each edge for the validity of its dimension content by creating
   * a cursor for that edge alone.
   *
   * @param template template to validate
   * @param tree the dim tree of the template
   * @return the indexes of the edges for which no cursor could be created;
   * empty if there are none
   */
  int[] findBadEdges(QueryCubeTemplate template, DimTree tree) throws QueryException {
    int numEdges = template.getEdges().size();

    Vector badEdges = new Vector();
    for (int i = 0; i < numEdges; i++) {
      EdgeTemplate et = (EdgeTemplate)template.getEdges().get(i);

      // create single edge template and test it
      QueryCubeTemplate qt = new QueryCubeTemplate(m_query.getDataProvider(),
          m_query.getSuppressionState());
      qt.addEdge(et);

      CubeCursor sCursor = null;
      // A null edge template is not tested and is not reported as bad.
      if (et != null) {
        ExpressSpecifiedCursorManager[] cursorManagers =
            setUpCursors(new QueryCubeTemplate[]{qt}, new CubeCursor[]{sCursor}, null, true);

        // a null result marks the edge as bad
        if (cursorManagers == null) badEdges.addElement(new Integer(i));
        else
          cursorManagers[0].close(); // close cursor if created
      }
    }

    int[] bes = new int[badEdges.size()];
    for (int i = 0; i < bes.length; i++)
      bes[i] = ((Integer)badEdges.elementAt(i)).intValue();

    return bes;
  }

  /**
   * Sets up the OLAPI query specification and creates cursors. If an array of
   * cursorManagers is passed in, then the query specifications are only updated,
   * which is faster than creating new cursor managers. Returns null if the
   * cursor is not evaluated here or a null status was reported.
   *
   * @param templates the template(s) used as input
   * @param mCursors the CubeCursor(s) that receive the cursor proxies
   * @param result an array of ExpressSpecifiedCursorManagers that were previously
   * created. You can pass null into this parameter.
   * @param testOnly true to always create new cursor managers without storing
   * them with the QueryServer
   * @return an array of ExpressSpecifiedCursorManagers
   */
  ExpressSpecifiedCursorManager[] setUpCursors(QueryCubeTemplate[] templates,
      CubeCursor[] mCursors, ExpressSpecifiedCursorManager[] result,
      boolean testOnly) throws QueryException {
    m_query.getMetadataManagerImpl();
    commit(false);
    // Existing managers are reused only when one is supplied for every template and this is not a
    // test run. Otherwise a fresh array is filled with new managers.
    boolean requery = (result != null && result.length == templates.length && !testOnly);
    CompoundCursorSpecification outerCursorSpec = null;
    if (!requery) {
      // create new cursors
      result = new ExpressSpecifiedCursorManager[templates.length];
    }
    for (int i = 0; i < templates.length; i++) {
      if (templates[i] == null) continue;
      try {
        Source source = templates[i].getSource();
        m_query.debugOutput("Creating OLAPI ServerCursorInterface...");
        CursorManagerSpecification mgrSpec;
        mgrSpec = source.getDataProvider().
            createCursorManagerSpecification(source);
        outerCursorSpec = (CompoundCursorSpecification)
            mgrSpec.getRootCursorSpecification();
        Iterator iter = outerCursorSpec.getOutputs().iterator();
        while (iter.hasNext()) {
          Iterator iter2 = ((CompoundCursorSpecification)iter.next()).getOutputs().iterator();
          while (iter2.hasNext()) {
            CursorSpecification cSpec = (CursorSpecification)iter2.next();
            // Every cursor two levels below the root asks for parent start and end values to be
            // calculated.
            cSpec.setParentStartCalculationSpecified(true);
            cSpec.setParentEndCalculationSpecified(true);
          }
        }
        // limit the number of members we fetch back at any one time
        outerCursorSpec.specifyDefaultFetchSizeOnChildren(100);
        if (requery) {
          if (result[i].isSpecificationUpdateNeeded()) {
            long spectime = new Date().getTime();
            result[i].updateSpecification(mgrSpec);
            m_query.getErrorHandler().trace(new StringBuffer(
                    "Update specification time: ").
                append((new Date().getTime() - spectime)).append(" ms").toString(),
                getClass().getName(), "setUpCursors");
          }
        }
        // With cursor evaluation off, nothing is created or stored and the caller gets null. On a
        // requery, the specification update above has already happened by then.
        if (!m_query.isEvaluateCursor())
          return null;

        Transaction trans = m_query.getQueryManager().getTransactionProvider().
            getCurrentTransaction();
        if (!requery) {
          long newtime = new Date().getTime();
          result[i] = (ExpressSpecifiedCursorManager)
              source.getDataProvider().createCursorManager(mgrSpec);
          m_query.getErrorHandler().trace(new StringBuffer(
                  "CreateCursorManager time: ").append(
                  (new Date().getTime() - newtime)).append(" ms").toString(),
                  getClass().getName(), "setUpCursors");
          if (!testOnly) {
            m_query.storeCursorManager(result[i], trans);
          }
        }
      }
      catch (Exception e) {
        // A null status is signalled to the caller by returning null.
        if (!_isRightTypeOfException(e) || !_isNullStatusException(e)) {
          m_query.getErrorHandler().error(e, getClass().getName(),
              "setUpCursors");
          m_query.getErrorHandler().log(CubeCursor.dumpState("createCube", m_query.m_selections,
                                                              m_query.getMeasures(),
                                                              m_query.getDimensionTree()),
                                        getClass().getName(), "_updateCube");
          // Any other failure marks the query for a full rebuild and restores its state before
          // throwing, so the next request does not reuse a half-built cursor.
          m_query.setAlwaysRebuild(true);
          m_query.restoreState(null);
          throw new OLAPException(m_query.getQueryManager().
                                  getResourceString("OLAPI Server did not create cursor"),
                                  0, e);
        }
        return null;
      }

      // Only new managers hand a proxy string to the CubeCursor. On a requery the proxy is cleared
      // to null instead.
      if (mCursors[i] != null) {
        if (!requery) {
          org.omg.CORBA.Object proxy = result[i].getRemoteStub();
          mCursors[i].setProxy(m_query.getORB().object_to_string(proxy));
        }
        else
          mCursors[i].setProxy(null);
      }
    }
    return result;
  }

  /**
   * Returns true if the suppression state contains any entry of type 1, 2 or 3.
   */
  private boolean _isSuppressed() {
    // True as soon as any entry is 1, 2 or 3. A null state counts as not suppressed.
    final int[] suppState = m_query.getSuppressionState();
    if (suppState != null) {
      for (int i = 0; i < suppState.length; i++) {
        if (suppState[i] == 1 ||
            suppState[i] == 3 || suppState[i] == 2) {
          return true;
        }
      }
      return false;
    }
    else
      return false;
  }

  /**
   * Returns a List of tuple selections
   */
  private List _getTupleSelections(List selections) {
    List tupleSelections = new ArrayList();
    // Never returns null. A null input gives an empty list.
    if (selections == null)
      return tupleSelections;
    Iterator allSelsIter = selections.iterator();
    Selection sel = null;
    while (allSelsIter.hasNext()) {
      sel = (Selection)allSelsIter.next();
      if (sel.isTupleSelection())
        tupleSelections.add(sel);
    }
    return tupleSelections;
  }

  /**
   * Returns a Vector of QueryMultiStepTemplate which is indexed by edge.
   */
  protected Vector _getTupleMultiSteps(QueryCubeTemplate template, SelectionList selections,
                                            DimTree tree) throws QueryException, MetadataManagerException,
      InvalidStepArgException, SelectionException {

    m_query.getMetadataManagerImpl();
    List tupleSelections = _getTupleSelections(selections);
    if (tupleSelections == null)
      return null;
    Iterator tupleSelIter = tupleSelections.iterator();
    Selection tupleSel = null;
    QueryMultiStepTemplate msTemplate = null;
    if (tree == null)
      return null;
    int edgeIndex = -1;
    // Indexed by edge number. Edges without a tuple selection hold null, or lie past the end,
    // where get also returns null.
    GrowVector msEdgeMap = new GrowVector(this);
    while (tupleSelIter.hasNext()) {
      tupleSel = (Selection)tupleSelIter.next();
      Vector dims = tupleSel.getDimensions();
      if (dims != null && dims.size() > 0) {
        edgeIndex = tree.getEdgeForTuple(QueryUtil.convertVectorToList(dims));
        if (edgeIndex > -1) {
          msTemplate = null;
          EdgeTemplate edgeTemplate = (EdgeTemplate)template.getEdges().get(edgeIndex);
          if (edgeTemplate != null) {
            // Several tuple selections mapped to the same edge share one template, and their steps
            // are appended in selection order.
            msTemplate = (QueryMultiStepTemplate)msEdgeMap.get(edgeIndex);
            if (msTemplate == null) {
              // if exists, leave at previous value
              msTemplate = new QueryMultiStepTemplate(edgeTemplate.getSource(),
                                                 m_query.getDataProvider());
              msEdgeMap.insert(msTemplate, edgeIndex);
            }
            buildSteps(msTemplate, null, tupleSel, null, 0);
          }
        }
      }
    }
    return msEdgeMap;
  }

  /**
   * Creates a List of List for the dependent dimensions.
   */
  protected List[][] getDependentDimensionLayout(String[][] array) {
    if (array == null)
      return null;
    List[][] arrays = new List[array.length][];
    for (int i = 0; i < array.length; i++) {
      // Null rows stay null in the result, and each other row keeps its length.
      if (array[i] == null) continue;

      arrays[i] = new List[array[i].length];
      for (int j = 0; j < array[i].length; j++) {
        arrays[i][j] = getDependentDimensions(array[i][j]);
      }
    }
    return arrays;
  }

  /**
   * Creates a boolean array for the asymmetric dimensions.
   */
  protected boolean[][] getAsymLayout(String[][] array) {
    if (array == null)
      return null;
    boolean[][] asymLayout = new boolean[array.length][];
    for (int i = 0; i < array.length; i++) {
      // Null rows stay null. Dimensions without a selection are marked false.
      if (array[i] == null) continue;

      asymLayout[i] = new boolean[array[i].length];
      for (int j = 0; j < array[i].length; j++) {
        asymLayout[i][j] = isAsymmetric(array[i][j]);
      }
    }
    return asymLayout;
  }

  /**
   * Utility method that gets the dependent dimension list for the dim of the
   * given name
   * 
   * @param name Dimension name
   */
  protected List getDependentDimensions(String name) {
    Selection sel = m_query.findSelection(name);
    // Null when the dimension has no selection.
    if (sel == null) return null;
    return QueryUtil.convertVectorToList(sel.getDependentDimensions());
  }

  /**
   * Convenience method to check if the given dimension is an asymmetric selection.
   */
  protected boolean isAsymmetric(String name) {
    Selection sel = m_query.findSelection(name);
    return (sel != null && sel.isAsymmetric());
  }

  /**
   * Checks if any selections are asymmetric.
   */
  private boolean _isAsymmetric() {
    if (m_query.m_selections != null) {
      Iterator iter = m_query.m_selections.iterator();
      Selection sel = null;
      while (iter.hasNext()) {
        sel = (Selection)iter.next();
        if (sel != null) {
          if (sel.isAsymmetric()) {
            return true;
          }
        }
      }
    }
    return false;
  }

  private boolean _isRightTypeOfException(Exception e) {
    if (e instanceof ExpressServerException)
      return true;
    return false;
  }

  /**
   * Looks at the error stack of the exception and searches for the message that
   * indicates a NULL status exception happened.
   * @return true if we have a NULL status
   */
  private boolean _isNullStatusException(Exception e) {
    // Only valid after _isRightTypeOfException returned true, because of the cast. Any error
    // description of type 1 counts as a null status.
    List descriptions = ((ExpressServerException)e).getErrorStack().getErrorDescriptions();
    if (descriptions == null)
      return false;

    Iterator iter = descriptions.iterator();
    ErrorDescription desc = null;
    while (iter.hasNext()) {
      desc = (ErrorDescription)iter.next();
      if (desc.getErrorType() == 1) {
        return true;
      }
    }
    return false;
  }

  /**
   * Converts string array of measure names to array of
   * MD DSS measure objects.
   */
  MDMeasure[] convertToDSSMeasures(String[] measNames) {
    if (measNames == null)
      return null;
    // skip null names
    Vector mNameVec = new Vector();
    // Null names are dropped, so the result can be shorter than the input.
    for (int i = 0; i < measNames.length; i++) {
      if (measNames[i] != null)
        mNameVec.addElement(measNames[i]);
    }
    MDMeasure[] mArray = new MDMeasure[mNameVec.size()];
    try {
      for (int i = 0; i < mArray.length; i++)
        mArray[i] = (MDMeasure)m_query.getMDObject("Unique ID",
                                                   (String)mNameVec.elementAt(i),
                                                   "Measure");
    }
    catch (MetadataManagerException me) {
      m_query.getErrorHandler().error(me, getClass().getName(),
          "convertToDSSMeasures");
    }
    return mArray;
  }

  /**
   * Converts DSS dimensions to array of Nodes.
   */
  Node[] convertFromDSSDimensions(Vector mdDims) {
    // populate dimtree
    Node[] anArray = new Node[mdDims.size()];
    for (int i = 0; i < anArray.length; i++) {
      String name = ((MDDimension)mdDims.elementAt(i)).getUniqueID();
      anArray[i] = new Node(name, isAsymmetric(name), getDependentDimensions(name));
    }
    return anArray;
  }

  /**
   * Creates a new default selection's DimTree used when loading
   * data within QueryServer.
   */
  DimTree buildDefaultDimTree(String[] mnames, boolean cached) throws
      MetadataManagerException, QueryException {
    MetadataManagerImpl mdm = m_query.getMetadataManagerImpl();

    MDDimension[] mdDims = null;
    try {
      mdDims = mdm.dimensionalityOfMeasures(convertToDSSMeasures(mnames), "Union");
    }
    catch (Exception e) {
      throw new InvalidMeasureException(java.text.MessageFormat.format(m_query.getQueryManager().
                                                                       getResourceString("Invalid measure specified"),
                                                                       new String[]
                                                                       {QueryUtil.strList(mnames)}),
                                        mnames, e);
    }
    // add the Measure dimension
    Vector mdDimVec = Utility.copyArrayToVector(mdDims);
    // The measure dimension always goes last, after the union of the measures' dimensions.
    mdDimVec.addElement(m_query.getMeasureDim());

    return new DimTree(m_query.getMeasureDim().getUniqueID(),
                       convertFromDSSDimensions(mdDimVec),
                       m_query.getPropertySupport().getDefaultColumnCount(),
                       m_query.getPropertySupport().getDefaultRowCount(), cached);
  }

  /**
   * Returns a first step "fallback" selection.
   * @param dimName the dimension name
   * @param mdh the hierarchy to use, may be null
   * @return a step
   * @throws InvalidStepArgException
   * @throws MetadataManagerException
   */
  Step getFallbackSelection(String dimName, MDHierarchy mdh) throws
      InvalidStepArgException, MetadataManagerException {

    if (isMeasure(m_query, dimName)) {
      // The measure dimension falls back to a MemberStep on the first measure.
      String mname = QueryUtil.getFirstMeasure(m_query.getMMMeasures());
      MemberStep mstep = new MemberStep(dimName);
      mstep.addMember(mname);
      return mstep;
    }
    else {
      // Non-measure dimensions fall back to a FirstLastStep of type 0 with one value, restricted
      // to mdh when one is given.
      FirstLastStep flstep = new FirstLastStep(dimName);
      flstep.setFirstLastType(0);
      flstep.setNumValues(new Integer(1));
      if (mdh != null)
        flstep.setHierarchy(mdh.getUniqueID());
      return flstep;
    }
  }

  /**
   * Assigns default selection for a dimension that has no Selection
   * @param sel
   * @return true if the dimension is a measures dimension
   */
  boolean assignDefault(Selection sel) throws InvalidStepArgException,
      MetadataManagerException, QueryException {
    MetadataManagerImpl mdm = m_query.getMetadataManagerImpl();
    Step selStep = null;
    if (mdm != null) {
      m_query.debugOutput("Getting hierarchy information from OLAPI...");
      MDDimension dim = (MDDimension)m_query.getMDObject("Unique ID",
          sel.getDimension(), "Dimension");
      if (dim != null) {
        MDHierarchy hier = dim.getDefaultHierarchy();
        if (hier != null) {
          MDLevel[] levels = hier.getLevels();

          // With levels, the default is every member of the default hierarchy's first level.
          // Without levels, the fallback step is used.
          if (levels != null && levels.length > 0) {
            // select all members of the first level
            String levelID = levels[0].getUniqueID();
            AllStep aStep = new AllStep(sel.getDimension());
            sel.setHierarchy(hier.getUniqueID());
            aStep.setHierarchy(hier.getUniqueID());
            Vector levels2 = new Vector();
            levels2.addElement(levelID);
            aStep.setLevels(levels2);
            selStep = aStep;
          }
          else {
            selStep = getFallbackSelection(sel.getDimension(), hier);
            if (hier != null) {
              sel.setHierarchy(hier.getUniqueID());
            }
          }
        }
        else {
          selStep = getFallbackSelection(sel.getDimension(), hier);
          if (hier != null)
            sel.setHierarchy(hier.getUniqueID());
        }
        sel.addStep(selStep); // add step to the selection object
        return isMeasure(m_query, sel.getDimension());
      }
      else
        throw new InvalidDimensionException(m_query.getQueryManager().getResourceString("Invalid dimension specified"),
                                            sel.getDimension(), null);
    }
    // Without a metadata manager no step is added and false is returned.
    return false;
  }

  /**
   * Utility method to return a selection metadata map.
   * If the given map is null, the map for the dimension is used,
   * then the map for the edge and finally the generic map.
   */
  protected MetadataMap getMetadataMap(String dim, int edge, MetadataMap smetaMap) {
    MetadataMap metaMap = null;
    // Lookup order: the given map first, then the dimension's map, then the edge's map, then the
    // generic map.
    if (smetaMap != null) {
      // selection map specified
      metaMap = smetaMap;
    }
    else {
      // check dimension metadata map
      metaMap = m_query.getMapSupport().getMetadataMap(dim);
      if (metaMap == null) {
        // check edge metadata map
        metaMap = m_query.getMapSupport().getMetadataMap(edge);
      }
      if (metaMap == null) {
        // still null, look at generic metadata
        metaMap = m_query.getMapSupport().getMetadataMap(null);
      }
    }
    return metaMap;
  }

  private MDMemberMetadata getMemberMetadata(AggregateCalcStep calcStep, Source inputSource) {

    if (calcStep == null || inputSource == null)
      return null;

    MDMemberMetadata memberMD = new MDMemberMetadata();

    String memberName = null;
    // Types 0 to 6 get a fixed label. Any other type leaves the name and both labels null.
    switch (calcStep.getType()) {
      case 0:
        memberName = "Subtotal";
        break;
      case 1:
        memberName = "Average";
        break;
      case 2:
        memberName = "Minimum";
        break;
      case 3:
        memberName = "Maximum";
        break;
      case 4:
        memberName = "Count";
        break;
      case 5:
        memberName = "First";
        break;
      case 6:
        memberName = "Last";
        break;
    }

    memberMD.setName(memberName);
    memberMD.setShortLabel(memberName);
    memberMD.setLongLabel(memberName);
    // A new UID is generated on each call, so no two members built here share a metadata ID.
    memberMD.setOLAPIMetadataID(new UID().toString());
    memberMD.setObjectType("Member Metadata");
    memberMD.setObjectID(0);
    memberMD.setOLAPIRuntimeID(inputSource.getID());

    return memberMD;

  }

  private void addCustomAggregate(QueryDimensionTemplate queryDimensionTemplate, Selection curSel,
                                  ListTemplate listTemplate, AggregateCalcStep customAggregate) throws
      MetadataManagerException {

    if (queryDimensionTemplate == null || curSel == null || customAggregate == null)
      return;

    Source evalSource = null;

    // A calc step with its own selection is evaluated against the list template's first multi
    // step. Otherwise the list template's source is used as it is.
    if (customAggregate.getSelection() != null) {
      // if there is a selection on this calc step, we need to evaluate it
      evalSource =
          StepSourceUtil.evaluateStep(m_query, customAggregate, listTemplate.getMultiStep(0));

    }
    else
      evalSource = listTemplate.getSource();

    if (evalSource != null) {
      queryDimensionTemplate.addCustomAggregate(evalSource);
      m_query.getMetadataManagerImpl();
      MDMemberMetadata memberMD = getMemberMetadata(customAggregate, evalSource);

      MDDimension dimension = (MDDimension)m_query.getMDObject("Unique ID",
          curSel.getDimension(),
          "Dimension");

      MDMemberMetadata[] memberMetadata = new MDMemberMetadata[1];
      memberMetadata[0] = memberMD;
    }
  }

  /**
   * Result of building the step groups of a selection.
   */
  class StepBuildInfo {
    private boolean m_oneStep = true;
    private AggregateCalcStep m_aggCalcStep;

    public StepBuildInfo(AggregateCalcStep aggCalcStep, boolean oneStep) {
      m_aggCalcStep = aggCalcStep;
      m_oneStep = oneStep;
    }

    public boolean isOneStep() {
      return m_oneStep;
    }

    public AggregateCalcStep getAggregateCalcStep() {
      return m_aggCalcStep;
    }
  }


  public StepBuildInfo buildStepGroups(FinalTemplate ftbl, ListTemplate lstTemp, Selection sel,
                                       Source inputSource, SourceStepMap stepMap,
                                       AggregateCalcStep agCalcStep) throws SelectionException,
      QueryException, InvalidStepArgException, MetadataManagerException {

    QueryMultiStepTemplate msSource = null;
    AggregateCalcStep customAggregate = agCalcStep;
    Vector stepGroups = new Vector();
    stepGroups.addElement(StepAnalyzer.getSteps(sel, true));

    // Only one step group is added above, so totalStepCount is 1 here. Hierarchical drilling then
    // depends on the query setting or on the steps themselves.
    int totalStepCount = stepGroups.size();
    boolean oneStep = totalStepCount == 1;
    boolean hierarchicalDrill = false;
    if (oneStep) {
      hierarchicalDrill = m_query.isHierarchicalDrilling() ||
          StepAnalyzer.isHierarchical((Vector)stepGroups.elementAt(0));
    }
    ftbl.setDrillStep(sel.getDrillStep());
    ftbl.setHierDrill(hierarchicalDrill);

    for (int i = 0; i < stepGroups.size(); i++) {
      Selection newSel = new Selection(sel.getDimension());
      newSel.setHierarchy(sel.getHierarchy());
      Enumeration steps = ((Vector)stepGroups.elementAt(i)).elements();
      while (steps.hasMoreElements()) {
        newSel.addStep((Step)steps.nextElement());
      }
      msSource = new QueryMultiStepTemplate(inputSource, m_query.getDataProvider());
      int emptyType = StepAnalyzer.getFirstStep(newSel);  // index of the first step, -1 if none

      // A selection with no steps, or no first step found, is seeded before its own steps run.
      // Measures get the first measure, and other dimensions get a NullStep.
      if (_shouldDoNullStep(sel) || emptyType == -1) {
        // empty selection
        if (isMeasure(m_query, newSel.getDimension())) {
          // if it's a measure that has no steps, we use the first measure
          MemberStep mStep = new MemberStep(newSel.getDimension());
          // Requires at least one measure from getMMMeasures(). The same member is evaluated
          // twice, the second time with action 3. Both calls are needed, in this order.
          mStep.addMember(m_query.getMMMeasures()[0].getUniqueID());
          evaluateStep(m_query, mStep, msSource, true, null, false);
          mStep = new MemberStep(newSel.getDimension());
          mStep.addMember(m_query.getMMMeasures()[0].getUniqueID());
          mStep.setAction(3);
          evaluateStep(m_query, mStep, msSource, true, null, false);
        }
        else {  // regular definition
          NullStep nullStep = new NullStep(newSel.getDimension());
          evaluateStep(m_query, nullStep, msSource, true, null, false);
        }
      }
      // With emptyType -1 no further step is evaluated, but msSource is still added to the list
      // template.
      customAggregate = buildSteps(msSource, lstTemp, newSel, customAggregate, emptyType);
    }
    return new StepBuildInfo(customAggregate, oneStep);
  }

  public AggregateCalcStep buildSteps(QueryMultiStepTemplate inputMst, ListTemplate listTemp,
                                      Selection newSel,
                                      AggregateCalcStep agCalcStep,
                                      int indexToFirstStep) throws SelectionException, QueryException {
    AggregateCalcStep customAggregate = agCalcStep;
    if (indexToFirstStep > -1) {
      int stepCount = newSel.getStepCount();
      // Evaluation starts at indexToFirstStep. Null and disabled steps are skipped, and only the
      // step at exactly that index is flagged as the first step.
      for (int j = indexToFirstStep; j < stepCount; j++) {
        Step step = newSel.getStep(j);
        if (step != null && step.isEnabled()) {
          customAggregate = evaluateStep(m_query, step, inputMst, true, customAggregate, j ==
                                         indexToFirstStep);
        }
      }
    }
    // A null listTemp leaves the multi-step template unattached. _getTupleMultiSteps relies on
    // this to keep its per-edge templates.
    if (listTemp != null) {
      listTemp.addMultiStep(inputMst);
    }
    return customAggregate;
  }

  /**
   * Returns whether an empty step should be added automatically.
   * @param sel Selection.
   * @return true if the selection has no steps.
   */
  private boolean _shouldDoNullStep(Selection sel) {
    if (sel.getStepCount() == 0) {
      return true;
    }
    return false;
  }

  /**
   * Performs conversion of the selection object into an OLAPI DSS QueryDimensionTemplate,
   * including data and attribute sources.
   *
   * @param sel Selection
   * @param omap OutputMap used to maintain dimension-edge association
   * @param metaMap MetadataMap used for acquiring metadata sources
   * @param onlyLookForTuples passed on when looking up the dimension source and metadata
   * @param lookForRanges passed on when adding the metadata
   * @param stepMap SourceStepMap for the list template
   * @return QueryDimensionTemplate
   */
  protected QueryDimensionTemplate evaluateSelection(Selection sel, OutputMap omap,
                                                     MetadataMap metaMap,
                                                     boolean onlyLookForTuples,
                                                     boolean lookForRanges,
                                                     SourceStepMap stepMap) throws
      SelectionException, InvalidStepArgException, MetadataManagerException, IllegalArgException,
      QueryException {
    AggregateCalcStep tagCalcStep = null;
    MetadataManagerImpl mdm = m_query.getMetadataManagerImpl();

    // ---- OLAPI Source Step ---
    m_query.debugOutput("Getting OLAPI Source for selection dimension " + sel.getDimension() + "...");
    Source inputSource = m_query.getDimSourceByName(sel.getDimension(), sel.getHierarchy(),
                                                    onlyLookForTuples);
    if (inputSource == null) {
      throw new SelectionException(MessageFormat.format(m_query.getQueryManager().
          getResourceString("No dimension source found for "),
          new String[]{sel.getDimension()}), null);
    }
    // ---- OLAPI Step Block(s) ---
    m_query.debugOutput("Creating OLAPI MultiStepDefinition for " + sel.getDimension() + " selection...");
    ListTemplate sourceList = new ListTemplate(sel.getDimension(), m_query, stepMap,
                                               m_query.getDataProvider());
    final FinalTemplate ftbl = new FinalTemplate(inputSource, sourceList, m_query,
                                                 m_query.getDataProvider());

    StepBuildInfo stepBuildInfo = buildStepGroups(ftbl, sourceList, sel, inputSource, stepMap,
                                          tagCalcStep);

    boolean oneStep = stepBuildInfo.isOneStep();
    AggregateCalcStep customAggregate = stepBuildInfo.getAggregateCalcStep();

    m_query.debugOutput("Creating OLAPI QueryDimensionTemplate to for " + sel.getDimension() + "...");
    QueryDimensionTemplate queryDimensionTemplate = null;
    queryDimensionTemplate = new QueryDimensionTemplate(ftbl,
        m_query.getDataProvider());
    if (customAggregate != null) {
      addCustomAggregate(queryDimensionTemplate, sel, sourceList, customAggregate);
    }

    /* ---- OLAPI Metadata Step(s) ---*/
    putInMetadata(queryDimensionTemplate, omap, metaMap, mdm, sel, onlyLookForTuples, lookForRanges,
                  oneStep);

    return queryDimensionTemplate;
  }

  /**
   * Returns true if the type should be ignored
   * @param sel the selection
   * @param type the metadata type
   * @return true if the type should be ignored
   */
  private boolean ignoreType(Selection sel, String type) throws MetadataManagerException {
    // A missing selection or type is always ignored.
    if (sel == null || type == null) {
      return true;
    }
    if (isMeasure(m_query, sel.getDimension())) {
      // For the measure dimension, only the value type is kept and every other type is ignored.
      if (type.equals("value")) {
        return false;
      }
      else {
        return true;
      }
    }
    // drillState is ignored while any enabled AggregateCalcStep is present in the selection.
    if (type.equals("drillState")) {
      // ignored if an enabled aggregate calc step exists
      int stepCount = sel.getStepCount();
      for (int i = 0; i < stepCount; i++) {
        Step step = sel.getStep(i);
        if (step.isEnabled()) {
          if (step instanceof AggregateCalcStep) {
            return true;
          }
        }
      }

      return false;
    }
    else {
      return false;
    }
  }

  /**
   * Adds the metadata sources of the selection's dimension as attributes
   * to the QueryDimensionTemplate.
   * @param queryDimensionTemplate the template receiving the attributes
   * @param omap output Map
   * @param metaMap Metadata Map; if null, value, longName and shortName are added
   * @param mdm MetadataManagerImpl
   * @param sel Selection
   * @param onlyLookForTuples passed on to _getMetadataSource
   * @param rangeItems passed on to _getMetadataSource
   * @param oneStepOnly true if only one step exists
   * @throws MetadataManagerException
   * @throws InvalidStepArgException
   * @throws SelectionException
   * @throws QueryException
   */
  private void putInMetadata(QueryDimensionTemplate queryDimensionTemplate, OutputMap omap,
                             MetadataMap metaMap, MetadataManagerImpl mdm, Selection sel,
                             boolean onlyLookForTuples,
                             boolean rangeItems, boolean oneStepOnly) throws
      MetadataManagerException, InvalidStepArgException, SelectionException, QueryException {

    if (omap != null) {
      // clean up output map table before we go populating it for this particular dimension
      omap.clearDimension(sel.getDimension());
    }
    if (metaMap != null) {
      Enumeration enum1 = metaMap.types();
      while (enum1.hasMoreElements()) {
        String type = (String)enum1.nextElement();
        m_query.debugOutput("Getting OLAPI metadata source...");
        Source[] mdSources = _getMetadataSource(mdm, type, sel.getDimension(), sel.getHierarchy(),
                                                isMeasure(m_query, sel.getDimension()),
                                                queryDimensionTemplate.getFinalBase(),
                                                onlyLookForTuples, oneStepOnly);
        boolean isMeasureAndIgnore = ignoreType(sel, type);
        // Missing or ignored metadata becomes the provider's void source rather than being
        // skipped. This way every type in the map still adds at least one attribute, and the
        // OutputMap count still matches.
        if (mdSources == null || mdSources[0] == null || isMeasureAndIgnore) {
          // make a nullSource
          Source nullSource = m_query.getDataProvider().getVoidSource();
          mdSources = new Source[1];
          mdSources[0] = nullSource;
        }
        if (mdSources != null) {
          /* ---- OLAPI Add Metadata Source to DimensionAttributesTemplate ---*/
          m_query.debugOutput("Adding OLAPI metadata source to QueryDimensionTemplate...");
          for (int j = 0; j < mdSources.length; j++) {
            queryDimensionTemplate.addAttribute(mdSources[j]);
          }
          if (omap != null)
            omap.setType(sel.getDimension(), type, mdSources.length);
        }
      }
    }
    else {
      /* ---- OLAPI Add Metadata Source to DimensionAttributesTemplate ---*/
      m_query.debugOutput("Adding OLAPI metadata source to QueryDimensionTemplate...");
      // Without a metadata map, exactly value, longName and shortName are added, in that order and
      // one source each. The OutputMap records a count of 1 for each.
      queryDimensionTemplate
          .addAttribute(_getMetadataSource(mdm, "value", sel.getDimension(),
                                           sel.getHierarchy(),
                                           isMeasure(m_query, sel.getDimension()),
                                           queryDimensionTemplate.getFinalBase(),
                                           onlyLookForTuples, oneStepOnly)[0]);
      if (omap != null)
        omap.setType(sel.getDimension(), "value", 1);
      m_query.debugOutput("Adding OLAPI metadata source to QueryDimensionTemplate...");
      queryDimensionTemplate
          .addAttribute(_getMetadataSource(mdm, "longName",
                                           sel.getDimension(), sel.getHierarchy(),
                                           isMeasure(m_query, sel.getDimension()),
                                           queryDimensionTemplate.getFinalBase(),
                                           onlyLookForTuples, oneStepOnly)[0]);
      if (omap != null)
        omap.setType(sel.getDimension(), "longName", 1);
      m_query.debugOutput("Adding OLAPI metadata source to QueryDimensionTemplate...");
      queryDimensionTemplate
          .addAttribute(_getMetadataSource(mdm, "shortName", sel.getDimension(),
                                           sel.getHierarchy(),
                                           isMeasure(m_query, sel.getDimension()),
                                           queryDimensionTemplate.getFinalBase(),
                                           onlyLookForTuples, oneStepOnly)[0]);
      if (omap != null)
        omap.setType(sel.getDimension(), "shortName", 1);
    }
  }

  /**
   * Returns an OLAPI Hierarchy source.
   * @param dim String dimension ID.
   * @param hid String hierarchy ID.
   * @return Source Hierarchy source, or null if no hierarchy ID is given.
   */
  protected oracle.olapi.data.source.Source getHierarchySource(String dim, String hid) throws
      MetadataManagerException, QueryException {
    // A null or empty hierarchy ID means no hierarchy and returns null. A non-empty ID that is not
    // found throws.
    if (hid != null && !hid.equals("")) {
      MDHierarchy hierarchy = (MDHierarchy)m_query.getMDObject("Unique ID", hid,
          "Hierarchy");
      if (hierarchy != null) {
        return m_query.getSourceByID(hierarchy.getUniqueID());
      }
      else {
        throw new InvalidHierarchyException(java.text.MessageFormat.format(m_query.getQueryManager().
                                                                           getResourceString("Invalid hierarchy specified"),
                                                                           new String[] {hid}), hid, null);
      }
    }
    else
      return null;
  }

  /**
   * Returns Metadata source for a dimension; currently types
   * are value, longName, shortName, parent and hierLevel.
   * @param mdm MetadataManagerImpl
   * @param type String Type of metadata (longName, shortName, etc.)
   * @param dimName String dimension ID
   * @param hierarchyID String hierarchy ID
   * @param isMeasuresDim boolean
   * @param ftbl the final template whose source is used for the value type
   * @param onlyLookForTuples not used
   * @param oneStepOnly not used
   * @return Source[] Array of metadata sources, or null
   */
  private Source[] _getMetadataSource(MetadataManagerImpl mdm, String type, String dimName,
                                      String hierarchyID, boolean isMeasuresDim,
                                      FinalTemplate ftbl, boolean onlyLookForTuples,
                                      boolean oneStepOnly) throws QueryException,
      MetadataManagerException, InvalidStepArgException, SelectionException {
    try {

    MDDimension dim = (MDDimension)m_query.getMDObject("Unique ID", dimName,
        "Dimension");
    if (dim == null) {
      return null;
    }

    Source mdSource = null;
    // The value type is the final template's own source. It is the only type that does not need
    // the dimension's hierarchy or label metadata.
    if (type.equals("value")) {
      return new Source[] {ftbl.getSource()};
    }
    else if (type.equals("longName")) {
      MDMemberMetadata memMetas = dim.getMemberLongLabelMetadata();
      if (memMetas != null) {
        mdSource = m_query.getSourceByName(memMetas, m_query.getSourceByID(dimName));
        return new Source[] {mdSource};
      }
      else {
        return null;
      }
    }
    else if (type.equals("shortName")) {
      MDMemberMetadata memMetas = dim.getMemberShortLabelMetadata();
      if (memMetas != null) {
        mdSource = m_query.getSourceByName(memMetas, m_query.getSourceByID(dimName));
        return new Source[] {mdSource};
      }
      else {
        return null;
      }
    }
    else if (type.equals("drillState")) {
      if (!isMeasuresDim) {
        // no drill state for regular dimensions
        return null;
      }
    }
    else if (type.equals("parent")) {
      // parent and hierLevel are never produced for the measure dimension or when the hierarchy is
      // not found.
      if (isMeasuresDim) {
        return null;
      }
      MDHierarchy hier = (MDHierarchy)m_query.getMDObject("Unique ID", hierarchyID,
          "Hierarchy");
      if (hier == null) {
        return null;
      }
      Source hierarchy = m_query.getAliasedHierarchy(dimName, hierarchyID);
      MDMemberMetadata memMetas = hier.getParentRelation();
      mdSource = m_query.getSourceByName(memMetas, hierarchy);
      return new Source[] {mdSource};
    }
    else if (type.equals("hierLevel")) {
      if (isMeasuresDim) {
        return null;
      }
      MDHierarchy hier = (MDHierarchy)m_query.getMDObject("Unique ID", hierarchyID,
          "Hierarchy");
      if (hier == null) {
        return null;
      }
      MDMemberMetadata memMetas = hier.getValueLevelDepth();
      return new Source[] {m_query.getSourceByName(memMetas,
                                                   m_query.getSourceByID(hier.getUniqueID()))};
    }
    return null;
    } catch (MetadataRuntimeException ex) {
      // The runtime wrapper is turned back into its checked exception so callers see the declared
      // types.
      throw ex.createRealException();
    }
  }

  /**
   * This method updates/generates the attributes for a QueryCubeTemplate.
   * @param dimTree tree with all the currently selected steps
   * @param omap output Map
   * @param template individual template to update
   * @param edgeHint <i>Integer</i> edge on which to make attribute changes,
   * <i>String</i> dimension whose attribute's to update,
   * or <i>String("")</i> to indicate that all values in the tree
   * should get updated.
   * @param selMap not used
   * @param onlyLookForPrimary passed on to putInMetadata
   * @param lookForRanges passed on to putInMetadata
   */
  protected void updateAttributes(DimTree dimTree, OutputMap omap, QueryCubeTemplate template,
                                  Object edgeHint, MapSupport selMap,
                                  boolean onlyLookForPrimary, boolean lookForRanges) throws
      MetadataManagerException, InvalidStepArgException, SelectionException, QueryException {
    int edge = -1;
    int dim = -1;
    // An Integer hint names an edge, and every dimension on it is rebuilt. A non-empty String
    // names one dimension. An empty String rebuilds everything.
    if (edgeHint instanceof Integer) {
      // updates attribute for entire axis
      edge = ((Integer)edgeHint).intValue();
    }
    else if (!edgeHint.equals("")) {
      // update attribute for a dim
      String dstring = ((String)edgeHint).toUpperCase();
      Node myNode = new Node(dstring, isAsymmetric(dstring), getDependentDimensions(dstring));
      edge = dimTree.getEdge(myNode);
      dim = dimTree.getNode(myNode);
    }
    // general processing
    int edgeCount = template.getEdges().size();
    for (int i = 0; i < edgeCount; i++) {

      EdgeTemplate edge_template = (EdgeTemplate)template.getEdges().get(i);

      // A dimension hint that is not in the tree leaves both edge and dim at -1, so every
      // dimension on every edge is rebuilt, the same as the "" hint.
      if (edge <= -1 || edge == i) {
        int dimCount = edge_template.getDimensions().size();
        for (int j = 0; j < dimCount; j++) {
          if (dim <= -1 || dim == j) {
            QueryDimensionTemplate dimT = (QueryDimensionTemplate)edge_template.getDimensions().
                                           get(j);
            // The dimension template is taken out and its attributes are stripped before
            // putInMetadata refills them. It is then put back at the same index j, so the edge's
            // dimension order is unchanged.
            edge_template.removeDimension(dimT);

            Iterator attribs = dimT.getAttributes().iterator();
                while (attribs.hasNext()) {
                  Source attrib_source= (Source) attribs.next();
                  dimT.removeAttribute(attrib_source);
                }

            String dimName;
            try {
              dimName = ( (Node) dimTree.getNode(i, j)).getName();
            }
            catch (CloneNotSupportedException ex) {
              m_query.getErrorHandler().error(ex, getClass().getName(), "updateAttributes");
              return;
            }
            // A list template with fewer than two multi steps counts as a single step for the
            // metadata lookups.
            boolean oneStep = dimT.getFinalBase().getListTemplate().getMultiStepCount() < 2;

            putInMetadata(dimT, omap, getMetadataMap(dimName, i, null),
                          m_query.getMetadataManagerImpl(),
                          m_query.findSelection(dimName),
                          onlyLookForPrimary,
                          lookForRanges, oneStep);

            edge_template.addDimension(j, dimT);

            template.setEdge(i, edge_template);
          }
        }
      }
    }
  }

  /**
   * Helper method for getting sources from selections
   */
  protected Source getSourceFromSelection(Selection sel) throws InvalidStepArgException,
      MetadataManagerException, SelectionException, IllegalArgException, QueryException {

    // Only the value attribute is requested, without an OutputMap or step map, because just the
    // final source is used.
    QueryDimensionTemplate qdt = evaluateSelection(sel, null, new MetadataMap(new String[] {"value"}),
                                     false, false, null);

    return qdt.getFinalBase().getSource();
  }

  /**
   * Evaluates a copy of the step and adds its evaluator to the multi step template.
   *
   * @param query - QueryServer
   * @param step - Step to add
   * @param multiStepTemplate : QueryMultiStepTemplate receiving the evaluator
   * @param addToTemplate : boolean, not used
   * @param customAggregate : AggregateCalcStep found so far
   * @param firstStep : boolean whether or not this is the first step to append
   * @return the step itself if it is an AggregateCalcStep, otherwise customAggregate;
   * null if the step could not be cloned or has no evaluator class
   * @throws SelectionException
   * @throws QueryException
   */
  public static AggregateCalcStep evaluateStep(QueryServer query, Step step,
      QueryMultiStepTemplate multiStepTemplate, boolean addToTemplate, AggregateCalcStep customAggregate, boolean firstStep) throws
      SelectionException, QueryException {
    Class evaluatorClass = null;
    Step stepClone = null;
    try {
      // The clone is what gets marked as first step and handed to the evaluator, so the caller's
      // Step is never modified.
      stepClone = (Step)step.clone();
    } catch (CloneNotSupportedException ex) {
      query.getErrorHandler().error(ex, "QueryUtilities", "evaluateStep");
      return null;
    }

    query.getMetadataManagerImpl();
    evaluatorClass = null;
    try {
      evaluatorClass = stepClone.getEvaluatorClass();
    }
    catch (SelectionException ex2) {
      query.getQueryManager().getErrorHandler().error(ex2, "QueryUtilities", "evaluateStep");
    }
    if (evaluatorClass == null) {
      return null;
    }

    try {
      if (firstStep)
        stepClone.setFirstStep();
      StepEvaluator stepEval = null;
      // A MemberStep on the measure dimension always uses MeasureValueEvaluator in place of the
      // step's own evaluator class. That class is loaded by name once and cached in the static
      // field.
      if (QueryUtilities.isMeasure(query, stepClone.getDimension()) &&
          stepClone instanceof MemberStep) {
        if (measureValueEvaluatorClass == null)
          measureValueEvaluatorClass =
              loadClass("oracle.dss.dataSource.stepEvaluator.MeasureValueEvaluator");
        evaluatorClass = measureValueEvaluatorClass;
        stepEval = QueryUtilities.getEvaluatorInstance(evaluatorClass, query,
            query.getDataProvider(),
            stepClone, multiStepTemplate);
      }
      else {
        stepEval =
            QueryUtilities.getEvaluatorInstance(evaluatorClass, query, query.getDataProvider(), stepClone,
            multiStepTemplate);
      }
      query.debugOutput("Adding OLAPI TemplateDefinition to MultiStepDefinition for " +
                        stepClone.getDimension() + " drill step...");
      // An AggregateCalcStep still gets an evaluator built but is never added to the template. It
      // is returned instead, so the caller can attach it as a custom aggregate. If several appear,
      // the last one wins.
      if (stepClone instanceof AggregateCalcStep) {
        customAggregate = (AggregateCalcStep)stepClone;
      }
      if (!(stepClone instanceof AggregateCalcStep)) {
        multiStepTemplate.addStep(stepEval);
      }
    }
    catch (MetadataRuntimeException ex) {
      throw ex.createRealException();
    }
    catch (Exception ex2) {
      query.getQueryManager().getErrorHandler().error(ex2, "QueryUtilities", "evaluateStep");
      query.getQueryManager().getErrorHandler().log(query.getQueryManager().getResourceString("Could not invoke evaluator: ") +
              evaluatorClass, "QueryUtilities", "evaluateStep");
    }

    return customAggregate;
  }

  public static StepEvaluator getEvaluatorInstance(Class evaluatorClass, QueryServer query,
                                                   DataProvider dataProvider, Step stepClone,
                                                   QueryMultiStepTemplate session) throws
      QueryException {
    Constructor constructor = null;
    StepEvaluator stepEval = null;
    try {
      // Evaluator classes must declare a public constructor taking (DataProvider, QueryServer,
      // Step, QueryMultiStepTemplate) in exactly this order. The arguments passed to newInstance
      // below must keep the same order.
      constructor =
          evaluatorClass.getConstructor(new Class[] { (dataProviderClass == null)
                                        ? dataProviderClass =
          loadClass("oracle.olapi.data.source.DataProvider")
                                        : dataProviderClass,
                                        (queryServerClass == null)
                                        ? queryServerClass =
                                        loadClass("oracle.dss.dataSource.QueryServer")
                                        : queryServerClass,
                                        (stepClass == null)
                                        ? stepClass =
                                        loadClass("oracle.dss.selection.step.Step")
                                        : stepClass,
                                        (queryMultiStepTemplateClass == null)
                                        ? queryMultiStepTemplateClass =
                                        loadClass("oracle.dss.dataSource.QueryMultiStepTemplate")
                                        : queryMultiStepTemplateClass});
    }
    catch (NoSuchMethodException ex) {
      throw new StepEvaluatorException(ex.getMessage(), evaluatorClass.getName(), ex);
    }

    try {
      stepEval = (StepEvaluator)constructor.newInstance(new Object[] {dataProvider,
                                                        query, stepClone, session});
    }
    catch (Exception ex) {
      throw new StepEvaluatorException(ex.getMessage(), evaluatorClass.getName(), ex);
    }
    return stepEval;
  }

  static boolean isMeasure(QueryServer query, Object selOrName) throws MetadataManagerException {
    if (selOrName instanceof Selection) {
      // A Selection is tested by its getDim value. A String is compared exactly to the measure
      // dimension's unique ID. Anything else, or a missing measure dimension, gives false.
      return isMeasure(query, ( (Selection)selOrName).getDim());
    }
    else if (selOrName instanceof String) {
      String dimName = (String)selOrName;
      MDObject mdObj = query.getMeasureDim();

      if (mdObj == null) {
        return false;
      }

      return (dimName.equals(mdObj.getUniqueID()));
    }
    return false;
  }

  /**
   * Merges measures String array with base measures String array.
   *
   * @param mode The mode for measures reconciliation.
   * @param measures String[]
   * @param measures2 String[]
   * @return measures result after merging measures String array with base one
   */
  String[] mergeMeasures(int mode, String[] measures, String[] measures2) {
    // Mode 0 returns the first array itself. Any mode other than 0, 1 or 3 returns null.
    if (mode == 0) {
      return measures;
    }

    Vector mergeVector = Utility.copyArrayToVector(measures2);
    switch (mode) {
      case 1:
        for (int i = 0; i < measures.length; i++) {
          // tack on if no duplicate
          if (mergeVector.indexOf(measures[i]) == -1) {
            mergeVector.addElement(measures[i]);
          }
        }
        return (String[])Utility.copyVectorToArray(mergeVector);
      case 3:
        // Mode 3 removes from measures2 the first occurrence of each listed name. For example,
        // {A,B} minus {B,C} gives {A}.
        for (int i = 0; i < measures.length; i++) {
          mergeVector.removeElement(measures[i]);
        }
        return (String[])Utility.copyVectorToArray(mergeVector);
      default:
        return null;
    }
  }

  /**
   * Compares the dimensionality of the given measures with the dimensions
   * in the tree and, if they differ, reconciles the dimension tree.
   *
   * @param dimTree DimTree
   * @param measuresList String[]
   * @param dimensionToPlaceFirst dimension placed first if it is in the tree
   * @return true if a change in dimensionality existed
   */
  boolean changeDimensionality(DimTree dimTree, String[] measuresList, String dimensionToPlaceFirst) throws
      MetadataManagerException {
    MetadataManagerImpl mdm = (MetadataManagerImpl)m_query.getMetadataManagerImpl();
    boolean dimChange = false;

    // Check for null
    if (dimTree == null) return dimChange;

    Vector finalDims = null;

    // Get dimensionality
    if (measuresList != null) {
      finalDims = Utility.copyArrayToVector(mdm.dimensionalityOfMeasures(
          convertToDSSMeasures(measuresList), "Union"));
    }

    String[] finalDimsArray = null;
    if (finalDims != null) {
      MDDimension tempDim;
      int finalSize = 0;
      // The preferred dimension goes to slot 0 only when it is already in the tree, and the array
      // grows by one to hold it. For example, finalDims [GEOG, TIME] with MEASURE in the tree
      // gives [MEASURE, GEOG, TIME].
      if (isDimInTree(dimensionToPlaceFirst, dimTree)) {
        finalDimsArray = new String[finalDims.size() + 1];
        finalDimsArray[0] = dimensionToPlaceFirst;
        finalSize = 1;
      }
      else {
        finalDimsArray = new String[finalDims.size()];
      }
      for (int i = 0; i < finalDims.size(); i++, finalSize++) {
        tempDim = (MDDimension)finalDims.elementAt(i);
        finalDimsArray[finalSize] = tempDim.getUniqueID();
      }
    }

    // Compare lists and decide if changes have occurred
    try {
      String[][] ss = Node.getStringArray(dimTree.getDimTree());
      String[] flatDimsList = Utility.flattenArray(ss);
      // Any difference between the computed list and the flattened tree counts as a change. If the
      // tree cannot be cloned, the error is reported and dimChange stays false.
      dimChange = !Utility.compareLists(finalDimsArray, flatDimsList);
    }
    catch (CloneNotSupportedException ex) {
      m_query.getErrorHandler().error(ex, getClass().getName(), "changeDimensionality");
    }

    if (dimChange) {
      boolean[] asymLayout = null;
      List[] dependentsLayout = null;
      if (finalDimsArray != null) {
        // Build asymmetry and dependencies layout.
        asymLayout = new boolean[finalDimsArray.length];
        dependentsLayout = new List[finalDimsArray.length];

        for (int i = 0; i < finalDimsArray.length; i++) {
          asymLayout[i] = isAsymmetric(finalDimsArray[i]);
          dependentsLayout[i] = getDependentDimensions(finalDimsArray[i]);
        }
      }
      // Each node carries the asymmetry and dependent dimensions of its current selection.
      // Dimensions without a selection get false and null.
      dimTree.reconcileNodes(Node.getNodeList(finalDimsArray, asymLayout,
                                              dependentsLayout));
    }
    return dimChange;
  }

  /**
   * Tests whether each measure has an valid MD
   * entry in the database, otherwise throws
   * exception.
   */
  void checkMeasures(String[] measures) throws QueryException, MetadataManagerException {
    if (measures == null) {
      // A null list is rejected outright, as an invalid measure.
      throw new InvalidMeasureException(java.text.MessageFormat.format(m_query.getQueryManager().
                                                                       getResourceString("Invalid measure specified"),
                                                                       new String[] {QueryUtil.strList(measures)}), measures, null);
    }

    for (int i = 0; i < measures.length; i++) {
      MDObject mdObj = m_query.getMDObject("Unique ID", measures[i], "Measure");
      // An unknown measure produces one of two errors: a database with no measures, or an invalid
      // name listing every requested measure.
      if (mdObj == null) {
        MDMeasure[] mdMeasures = m_query.getMMMeasures();
        if (mdMeasures == null) {
          mdMeasures = new MDMeasure[]{};
        }
        if (mdMeasures.length == 0) {
          throw new InvalidMeasureException(m_query.getQueryManager().getResourceString(
              "No measures found in database"), (String[])null, (Throwable)null);
        }
        else {
          throw new InvalidMeasureException(java.text.MessageFormat.format(m_query.
                                                                           getQueryManager().
                                                                           getResourceString("Invalid measure specified"),
                                                                           new String[] {QueryUtil.strList(measures)}), measures, null);
        }

      }
    }
  }

  /**
   * Tests whether the dim is in the tree
   */
  boolean isDimInTree(String dim, DimTree tree) {
    if (tree == null) return false;
    // Matching uses the dimension's current asymmetry and dependents, since they form part of the
    // Node.
    int node = tree.getNode(new Node(dim, isAsymmetric(dim), getDependentDimensions(dim)));
    if (node > -1)
      return true;
    return false;
  }

  /**
   * Creates a cursor manager for the source tree, and handles the exception
   * condition where null is encountered in the result set.
   */
  CursorReturn getCursor(Source sourcetree, String cubeName,
                         Object selectionState, String[] measuresList, DimTree dimTree,
                         CubeCursor cursor, boolean doErrorLogging)
      throws QueryException {
    m_query.getMetadataManagerImpl();
    // commit the current transaction
    commit(true);

    SpecifiedCursorManager scm = null;

    if (sourcetree != null) {
      CursorManagerSpecification params = null;
      String serienom = null;
      m_query.debugOutput("Creating OLAPI CursorSpecification...");
      try {
        m_query.debugOutput("Creating OLAPI cursor from DataProvider...");
        params = m_query.getDataProvider().createCursorManagerSpecification(sourcetree);
        // With cursor evaluation off, the specification is built but no manager is created, and
        // the code stays -1.
        if (!m_query.isEvaluateCursor())
          return new CursorReturn(null, -1);

        long newtime = new Date().getTime();
        m_query.getQueryManager().getTransactionProvider().getCurrentTransaction();
        scm = (SpecifiedCursorManager)m_query.getDataProvider().createCursorManager(params);
        m_query.getErrorHandler().trace(
            new StringBuffer("Cursor time: ").append((new Date().getTime() - newtime)).append(" ms").toString(),
            getClass().getName(), "getCursor");
        if (m_query.isDebugMode()) {
          CubeCursor.dumpState(cubeName, selectionState, measuresList, dimTree);
        }
      }
      catch (Exception e) {
        // a NULL status in the result is reported to the caller
        if (_isRightTypeOfException(e) && _isNullStatusException(e)) {
          return new CursorReturn(null, 2);
        }

        if (doErrorLogging) {
          serienom = CubeCursor.dumpState(cubeName, selectionState, measuresList, dimTree);
          m_query.getQueryManager().getErrorHandler().log(serienom, getClass().getName(), "getCursor");

          throw new OLAPException(m_query.getQueryManager().
                                  getResourceString("OLAPI Server did not create cursor"),
                                  0, e);
        }
        else
          return new CursorReturn(null, 4);
      }
    }
    // A null source tree also ends here, with no manager and code -1.
    return new CursorReturn(scm, -1);
  }

  /**
   * Wrapper to handle error values. Since SCM can be passed back
   * as null, we also use m_error to indicate what went wrong.
   */
  public class CursorReturn {
    /**
     * SpecifiedCursorManager if created
     */
    protected SpecifiedCursorManager m_scm;
    /**
     * Can be used by the caller to get detailed error information
     */
    protected int m_error = -1;

    protected CursorReturn(SpecifiedCursorManager scm, int error) {
      m_error = error;
      m_scm = scm;
    }

    public SpecifiedCursorManager getManager() {
      return m_scm;
    }

    public int getError() {
      return m_error;
    }
  }

  /**
   * Vector that grows when an element is inserted past its end;
   * get returns null for indexes beyond the end.
   */
  private static class GrowVector extends Vector {
    private QueryUtilities outer = null;

    public Object get(int index) {
      // Reading past the end yields null instead of throwing.
      if (index >= this.size())
        return null;
      else
        return this.elementAt(index);
    }

    public void insert(Object element, int index) {
      // Inserting past the end pads with nulls. For example, insert(x, 2) on an empty vector gives
      // [null, null, x].
      _grow(index);
      this.setElementAt(element, index);
    }

    private void _grow(int ceiling) {
      this.ensureCapacity(ceiling + 1);
      for (int i = this.size(); i <= ceiling; i++) {
        this.addElement(null);
      }
    }

    GrowVector(QueryUtilities qmd) {
      super();
      outer = qmd;
    }
  }

  /**
   * Loads the class
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // A missing class becomes an unchecked NoClassDefFoundError, so callers need no checked
      // handling.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  void commit(boolean _isLocalFetch) throws OLAPTransactionException {
    try {
      long commitStart = new Date().getTime();
      // Prepare must come before commit. Each phase maps its own exceptions to an
      // OLAPTransactionException with a distinct message.
      m_query.getQueryManager().getTransactionProvider().prepareCurrentTransaction();
      m_query.getErrorHandler().trace(
          "Prepare time: " + (new Date().getTime() - commitStart) + " ms", getClass().getName(),
          "commit");
      QueryUtil.olapiOutput(m_query, "prepareCurrentTransaction()");
    }
    catch (NotCommittableException nce) {
      throw new OLAPTransactionException(m_query.getQueryManager().
                                         getResourceString("Could not prepare OLAPI transaction"), nce);
    }
    catch (TransactionInactiveException tie) {
      throw new OLAPTransactionException(m_query.getQueryManager().
                                         getResourceString("The OLAPI transaction is inactive"), tie);
    }
    catch (Exception ex) {
      throw new OLAPTransactionException(m_query.getQueryManager().
                                         getResourceString("Could not prepare OLAPI transaction"), ex);
    }

    try {
      long commitStart = new Date().getTime();
      m_query.getQueryManager().getTransactionProvider().commitCurrentTransaction();
      m_query.getErrorHandler().trace(
          "Commit time: " + (new Date().getTime() - commitStart) + " ms", getClass().getName(),
          "commit");
      QueryUtil.olapiOutput(m_query, "commitCurrentTransaction()");
    }
    catch (NotPreparedException nce) {
      throw new OLAPTransactionException(m_query.getQueryManager().
                                         getResourceString("The OLAPI transaction was not prepared"), nce);
    }
    catch (TransactionInactiveException tie) {
      throw new OLAPTransactionException(m_query.getQueryManager().
                                         getResourceString("The OLAPI transaction is inactive"), tie);
    }
    catch (Exception ex) {
      throw new OLAPTransactionException(m_query.getQueryManager().
                                         getResourceString("Could not commit OLAPI transaction"), ex);
    }

    // A rollback flag is cleared only after both prepare and commit succeed. _isLocalFetch chooses
    // between the local flag and the general one.
    if (!_isLocalFetch) {
      m_query.m_needsRollback = false;
    }
    else {
      m_query.m_localNeedsRollback = false;
    }
  }


}
