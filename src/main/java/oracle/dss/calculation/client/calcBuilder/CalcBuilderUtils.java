package oracle.dss.calculation.client.calcBuilder;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.bali.ewt.LWComponent;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.calculation.parser.gui.CalcParser;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.Query;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryContext;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.GuiContext;
import oracle.dss.datautil.gui.StandardButton;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.ListPanel;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDFolder;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MMUtilities;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.stepView.QualifyDialog;
import oracle.dss.selection.Selection;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;

/**
 * Static helpers for the calc builder: the calc-type and custom-function trees, query and metadata
 * lookups, and the modal pickers. Most label and member lookups pass straight through to DataUtils
 * or Utils.
 */
public class CalcBuilderUtils extends java.awt.Component {

/** Array of Arithmetic Calcs */
	static Object[] arArithmeticTypes = 
	{
		new CalcTypeValue(200,0),
		new CalcTypeValue(201,0),
		new CalcTypeValue(202,0),
		new CalcTypeValue(203,0)
	};
	
/** Array of Financial Calcs */
	static Object[] arFinancialTypes = 
	{
		new CalcTypeValue(404,0),
		new CalcTypeValue(402,0),
		new CalcTypeValue(403,0),
		new CalcTypeValue(405,0),
		new CalcTypeValue(406,0),
		new CalcTypeValue(401,0),
		new CalcTypeValue(400,0)
	};

/** Array of Relationship Calcs */
	static Object[] arRelationshipTypes = 
	{
		new CalcTypeValue(500,0),
		new CalcTypeValue(501,0),
		new CalcTypeValue(502,0),
		new CalcTypeValue(503,0),
		new CalcTypeValue(504,0),
		new CalcTypeValue(505,0),
		new CalcTypeValue(506,0),
		new CalcTypeValue(507,0),
		new CalcTypeValue(508,0)
	};

/** Array of TimeSeries Calcs */
	static Object[] arTimeSeriesTypes = 
	{
		new CalcTypeValue(605,0),
		new CalcTypeValue(607,0),
		new CalcTypeValue(612,0),
		new CalcTypeValue(604,0),
		new CalcTypeValue(606,0),
		new CalcTypeValue(600,0),
		new CalcTypeValue(602,0),
		new CalcTypeValue(601,0),
		new CalcTypeValue(603,0),
		new CalcTypeValue(608,0),
		new CalcTypeValue(610,0),
		new CalcTypeValue(609,0),
		new CalcTypeValue(611,0)
	};

	/**
	 * The order here sets the order of the function-type folders. Each name must match a
	 * case-insensitive check in getFuncListFromFuncType, or its folder is added with no children.
	 */
	static String[] arCustomCalcFuncs = { "Financial", "Math", "Statistical", "Time" };
	/**
	 * Entries are plain strings, so each function leaf's user object is the name itself.
	 */
	static Object[] arCustomCalcFinFuncs = { "FixedInterest", "FixedPayment", "VariableInterest", "VariablePayment"};
	static Object[] arCustomCalcNumFuncs = { "Absolute", "Maximum", "Minimum", "Round", "SquareRoot" };
	static Object[] arCustomCalcStatisticalFuncs = { "Categorize", "Correlation", "Normal", "Random", "Rank", "StandardDeviation" };
	static Object[] arCustomCalcTimeFuncs = { "BeginDate", "DayOf", "DayOfMonth", "EndDate", "EndOf", "MakeDate", "MonthOf", "StartOf", "CurrentTime", "CurrentDate", "WeekOf", "YearOf" };

	/**
		Creates a model for the specified combo box out of a vector
		@param ijComboBox  the combo box
		@param vList  contents of the list
	*/
  public static boolean buildListContents(JComboBox ijComboBox, 
		Vector vList)
  {

	return Utils.buildListContents(ijComboBox, vList);

  }

	/**
	* Creates and initializes the calc parser object.
	* @return the created calc parser object.
	*/
	public static CalcParser createCalcParser(CalcBuilderContext context)
	{
  		CalcParser calcParser = null;

  		calcParser = new CalcParser();

  		// With a null context the parser is returned without a metadata manager, query context,
  		// time dimension or separator.
  		if (context != null) 
		{
  			calcParser.setContext(context.getMetadataManager(),context.getQueryContext());
			calcParser.setTimeDimension(context.getTimeDimension());
			calcParser.setSeparator(context.getSeparator());
  		}

  		return calcParser;
	}

	/**
	 * Builds a left-aligned row with a label, a 5-pixel gap, a non-editable combo with one fixed
	 * sample format, a 5-pixel gap and an options button. The button is left disabled and no
	 * listeners are attached here.
	 */
	public static JPanel createFormatPanel()
	{
		JLabel	jLabel									= null;
		JComboBox	jComboBox							= null;
		AbstractButton	jAbsButton								= null; 
		JPanel	formatPanel	= null;

		formatPanel = new JPanel();
		formatPanel.setLayout(new FlowLayout(FlowLayout.LEFT));


		jLabel = new JLabel("Format:");
		jLabel.setHorizontalAlignment(SwingConstants.LEFT);
		
		jComboBox = new JComboBox();
		jComboBox.setEnabled(true);
		jComboBox.setEditable(false);
		
		if (jComboBox.getItemCount() > 0) 
		{
			jComboBox.removeAllItems();
		}
		
		jComboBox.addItem(new String("$ 99,999.0")); //NLS 

		jAbsButton = new StandardButton(DefaultBuilderContext.getIntlString("btnOptions")); //NLS 

		formatPanel.add(jLabel);
		formatPanel.add(Box.createRigidArea(new Dimension(5,0)));
		formatPanel.add(jComboBox);
		formatPanel.add(Box.createRigidArea(new Dimension(5,0)));
		formatPanel.add(jAbsButton);
		formatPanel.add(Box.createHorizontalGlue());

		jAbsButton.setEnabled(false);

	
		return formatPanel;

	}

	/**
	* Creates and initializes the LayoutAccess object.
	*/
	public static LayoutAccess createLayoutAccess(QueryContext queryContext)
	{ 
		LayoutContext lcontext;
  		LayoutAccess layoutAccess = null;

  		if (queryContext == null) 
		{
  			return null;    
  		}

  		// The cast requires the QueryContext to also implement LayoutContext. Any other
  		// implementation throws ClassCastException here.
  		lcontext = (LayoutContext) queryContext;

  		layoutAccess = lcontext.createLayoutAccess();

  		return layoutAccess;
	}

	/**
	* Creates and initializes the Query object.
	*
	* @return the new Query object.
	*/
	public static QueryContext  createQuery(MetadataManager metadataManager)
	{
		QueryManager		queryManager = null;
		Query		query = null;

		// Both a null manager and any exception while creating the query or attaching the map give
		// null, so callers cannot tell them apart.
		if (metadataManager == null) 
		{
			return null;
		}

		queryManager = new QueryManager(); 

		try 
		{
			queryManager.setMetadataManager(metadataManager);
			query = queryManager.createQuery();

			// Four row elements are mapped: the value and the short, medium and long names.
			String rowElements[] = { "value", "shortName", "mediumName", "longName" };
			MetadataMap metadataMap = new MetadataMap( rowElements );
			query.setMetadataMap( null, metadataMap);            
		}
		catch ( Exception ex )
		{
			return null;
		}
		return query;
	}

	/**
	* Creates and initializes the QueryAccess object. If a dimension ID is passed, 
	* add the members passed to the query access.
	*/	
	public static QueryAccess createQueryAccess(QueryContext queryContext, String dimensionID, Vector members ) 
	{
		QueryAccess queryAccess = null;
		Selection sel = null;
		MemberStep memberStep = null;

		if (queryContext == null) {
			return null;
		}

		queryAccess = (QueryAccess) queryContext.createQueryAccess();

		if (queryAccess == null) {
			return null;
		}

		if (dimensionID == null) { // just return the query access
			return queryAccess;
		}
		// create the member step
		memberStep = new MemberStep(dimensionID);    
		// A null or empty members vector still produces a member step on the dimension, just with
		// no members in it.
		if ((members != null) && (members.size() > 0))
		{		
			memberStep.addMembers(members);
		}

		try	
		{
			// If the step rejects action 1, the method returns null rather than a query access
			// without a selection.
			memberStep.setAction(1); 
		}
		catch (Exception e)
		{
			return null;
		}

		// The selection holds exactly this one step.
		sel = new Selection();
		sel.addStep(memberStep);

		queryAccess.setSelection(sel);
		return queryAccess;    
	}

	/**
	* Creates and initializes the QueryBuilder object.
	* @return the new QueryBuilder object.
	*/
	public static QueryBuilder createQueryBuilder(BuilderContext context)
	{
		QueryBuilder	builder = null;


		if (context == null) 
		{
			return null;
		}

		// Copies the metadata manager, parent frame, query context and size from the context. A
		// null context gives null.
		builder = new QueryBuilder();

		builder.setMetadataManager(context.getMetadataManager() );
		builder.setParentFrame(context.getParentFrame());
		builder.setQueryContext(context.getQueryContext());
		builder.setSize(context.getSize());

		return builder;
	}

	public static LWComponent createSeparator(Dimension size)
	{
	    return Utils.createSeparator(size);
	}
	
	/**
		Fills the passed vector with all of the dimensions
		@param metadataManager MetadataManager object
		@param displayLabelType  the type of label for each object returned (via setLabel() method of object)
		@param vAllDim  vector receiving the resulting DimensionMember objects
		@return true for Success 
	*/
	public static boolean getAllDimensions(  
									  MetadataManager		metadataManager,
									  String				displayLabelType, 
									  Vector				vAllDim
									  )
	{
		DimensionMember dimensionMember;
		
		if (  metadataManager == null   
			  || displayLabelType == null  
			  || vAllDim == null ) 
		{
			return false;
		}
	  
		// Add the dimensions to the vector
		if ( ( getDimensions(metadataManager,displayLabelType,vAllDim) == false ) 
			|| (vAllDim.size() == 0 ) ) 
		{
			// On any failure the whole output vector is emptied, so callers never see a partial
			// list. This also discards anything the caller put in vAllDim before the call.
			if ( vAllDim.size() > 0 ) 
			{
				vAllDim.removeAllElements();
			}
			return false;
		}

		// Put the measure dimension first
		dimensionMember = getMeasureDimension(null,metadataManager,displayLabelType);

		if ( dimensionMember == null ) 
		{
			if ( vAllDim.size() > 0 )
			{
				vAllDim.removeAllElements();
			}
			return false;
		}
		// The measure dimension is inserted at index 0 after the others were appended. For
		// example, [Time, Geography] becomes [Measures, Time, Geography].
		vAllDim.insertElementAt(dimensionMember,0);
		return true;
	}

	/**
		Extracts the appropriate MDObject from the passed selected item
		@param obj  the selected item
		@return MDObject is the selected item is an object of the correct 
		type, null otherwise.
	*/
  public static MDObject getMDObject(Object obj)
  {
	  
		MDObject mmObj = null;
		BISearchResult result = null;

		if ( obj == null ) 
		{
			return null;
		}
		
		// Anything that is neither an MDObject nor a BISearchResult falls through and returns
		// null.
		if ( obj instanceof MDObject )
		{
			mmObj = (MDObject) obj;
		}
		else if ( obj instanceof BISearchResult )  
		{
			result = (BISearchResult) obj;
			if ( ( result.getObject() == null)
					|| ( ! (result.getObject() instanceof MDObject) ) ) 
			{
				return null; // error in search task - return nulls
			}
			mmObj = (MDObject) result.getObject(); 
		}
		return mmObj;
  }

    /**
	Returns a string label while hiding all the low-level casting 
	used to make the request.
	@param mdObject MDObject object from which the label is requested
	@param displayLabelType  type of label requested.
	@return the string label.
	*/
	public static String getMdObjectDesc(
                                         MDObject mdObject,
                                         String displayLabelType				
							                )
    {
      return DataUtils.getMdObjectDesc(mdObject, displayLabelType);
    }

    /**
	@param qc QueryContext
	@param dimension dimension whose members are required 
	@param displayLabelType  type of label requested.
	@param vMembers  vector containing resulting DimensionMember objects
	@return  true for success
	*/
	public static boolean getDimensionMembers( QueryContext	qc,
								   String				dimension, 
								   String				displayLabelType,
								   Vector				vMembers
                                        ) 
    {
      
      return DataUtils.getDimensionMembers(qc,
                                                          dimension,
                                                          null,
                                                          null,
                                                          displayLabelType,
                                                          vMembers);
      
    }

/**
	@param qc QueryContext
	@param dimName  name of dimension
	@param member  member in dimension whose label is requested
	@param displayLabelType  type of label requested.
	@param errorString  error message for failure
	@return DimensionMember object containing the requested label
	*/
  public static DimensionMember getDimensionMemberLabel (
				        				QueryContext	qc,
								        String			dimName,
	        							String			member,
								        String			displayLabelType,
        								String			errorString
                                                        ) 
    {
        return DataUtils.getDimensionMemberLabel(qc, dimName, member, displayLabelType, errorString);
    }

	/**
	@param qc QueryContext
	@param dimName dimension name whose members are requested.
	@param parent parent member in the dimension.
	@param displayLabelType  type of label requested.
	@param vMembers  Vector  containing the members.
	@param vErrors   Vector containing error info
	@return  true for success
	*/
	public static boolean getDimensionMembersLabel (
        								QueryContext	qc,
								        String			dimName,
	        							String			parent,
								        String			displayLabelType,
                 						Vector			vMembers,
								        Vector			vErrors
                                                   )
    {
      return DataUtils.getDimensionMembersLabel(qc,
                                                          dimName,
                                                          parent,
                                                          displayLabelType,
                                                          vMembers,
                                                          vErrors);
    }

	/**
	@param metadataManager MetadataManager object
	@param displayLabelType  type of label requested. 
	@param vDim Vector of DimensionMember objects requested
	@return true for success
	*/
	public static boolean getDimensions( 
	
										 MetadataManager		metadataManager,
										 String					displayLabelType, 
										 Vector					vDim)
	{
		// Appends to vDim and never clears it, so earlier entries stay. Each dimension's id comes
		// from its "dimName" description and its label from displayLabelType. Dimensions lacking
		// either are skipped.
		String						shortDesc; 
		String						labelDesc;
		
		int							i;
		MDDimension					mdDimension;
		MDDimension					mdDimensions[] = null;
		DimensionMember				dimensionMember;
		
		if ( metadataManager == null   
			 || displayLabelType == null  
			 || vDim == null ) 
		{
			return false;
		}

  		// A MetadataManagerException is printed and then reported as false by the null check
  		// below.
  		try 
		{
			mdDimensions = metadataManager.getDimensions();
  		}
		catch ( MetadataManagerException ex )
		{
			ex.printStackTrace();
		}

		if ( mdDimensions==null ) 
		{
			return false;
		}
  
		//get subsequent dimensions....
		for ( i=0; i < mdDimensions.length; i++ ) 
		{
			mdDimension  = (MDDimension) mdDimensions[i];
    
			if ( mdDimension == null ) {
				continue;
			}
			dimensionMember = null;
			// A dimension without the requested label, or with an empty one, is skipped just below.
			shortDesc = getMdObjectDesc(mdDimension,"dimName");
			labelDesc = getMdObjectDesc(mdDimension,displayLabelType);

			if ( shortDesc == null || labelDesc == null || shortDesc.length() == 0 || labelDesc.length() == 0 ) 
			{
				continue;
			}	
			dimensionMember = new DimensionMember(shortDesc, labelDesc);
			vDim.addElement(dimensionMember);
		}	
		// Returns true even when no dimension was added. getAllDimensions checks the size itself.
		return true;
	}

	/**
		@param metadataManager MetadataManager object
		@param measure measure requested.
		@param displayLabelType  type of label requested. 
		@param vDim Vector of DimensionMember objects requested
		@return true for success
	*/
	public static boolean getDimensions( 
										 MetadataManager		metadataManager,
										 String					measure,
										 String					displayLabelType, 
										 Vector					vDim)
	{
		String						shortDesc; 
		String						labelDesc;

		int							i;
		MDDimension					mdDimension;
		MDMeasure					mdMeasure = null;
		MDDimension					mdDimensions[] = null;
		DimensionMember				dimensionMember;

		if ( ( metadataManager == null   
			 || measure == null
			 ) 
			|| ( displayLabelType == null 
			 || vDim == null ) ) 
		{
			return false;
		}

		try {
			// The measure is found by its ObjectID. An unknown id and a lookup exception both end
			// in false.
			mdMeasure = metadataManager.getMeasure("ObjectID", measure);
  		}
		catch ( MetadataManagerException ex )
		{
			ex.printStackTrace();
		}

		if ( mdMeasure==null ) 
		{
			return false;
		}

  		try 
		{
			// Only this measure's dimensions are listed, with the same filtering and append-only
			// behaviour as the overload above.
			mdDimensions = mdMeasure.getDimensions();
  		}
		catch ( MetadataManagerException ex )
		{
			ex.printStackTrace();
		}

		if ( mdDimensions==null ) 
		{
			return false;
		}
  
		//get subsequent dimensions....
		for ( i=0; i < mdDimensions.length; i++ ) 
		{
			mdDimension  = (MDDimension) mdDimensions[i];

			if ( mdDimension == null ) 
			{
				continue;
			}
			
			dimensionMember = null;
			shortDesc = getMdObjectDesc(mdDimension,"dimName");
			labelDesc = getMdObjectDesc(mdDimension,displayLabelType);

			if ( shortDesc == null || labelDesc == null || shortDesc.length() == 0 || labelDesc.length() == 0 ) 
			{
				continue;
			}	
			dimensionMember = new DimensionMember(shortDesc, labelDesc);
			vDim.addElement(dimensionMember);
		}	
		return true;
	}

	/**
	@param metadataManager MetadataManager object
	@param dim dimension requested
	@param dhrCache object whose label is requested.
	@param displayLabelType  type of label requested. 
	@return dimensionMember DimensionMember object with required label 
	*/
	public static DimensionMember getDimensionLabel(MetadataManager		metadataManager,
                                        String					dim, 
                                        String					dhrCache,
                                        String					displayLabelType
									 )
    {
      return DataUtils.getDimensionLabel(metadataManager,
                                                     dim,
                                                     dhrCache,
                                                     displayLabelType);
    }

	/**
	@param metadataManager MetadataManager object
	@param displayLabelType  type of label requested. 
	@param memberDelimiter  delimiter used between members
	@param vDim dimension requested
	@param vCache Vector with objects whose labels are requested
	@return true for success
	*/
	public static boolean getDimensionLabels( MetadataManager		metadataManager,
								  String				displayLabelType, 
								  String				memberDelimiter,
								  Vector				vDim,
								  Vector				vCache )
    {
      return DataUtils.getDimensionLabels(metadataManager,
                                                          displayLabelType,
                                                          memberDelimiter,
                                                          vDim,
                                                          vCache);
    }

			
	/**
	@param metadataManager MetadataManager object
	@param dim dimension requested
	@param displayLabelType  type of label requested. 
	@param vHier  vector for resulting DimensionMember objects
	@return bStatus  true for success
	*/
	public static boolean getHierarchies(  MetadataManager metadataManager,
					       String				dim, 
					       String				displayLabelType,
					       Vector				vHier )
	{
      return DataUtils.getHierarchies(metadataManager,
                                                          dim, 
                                                          displayLabelType,
                                                          vHier );
    }

  public static Image getImageResource(
      java.awt.Component objComponent,
      String bundleResource)
  {
    return Utils.getImageResource(objComponent, bundleResource);
  }


/**
	@param metadataManager MetadataManager object
	@param dim dimension requested
	@param hierarchy hierarchy of the level
	@param level level whose label is requested
	@param displayLabelType  type of label requested. 
	@return DimensionMember object with the required label
	*/
	public static DimensionMember getLevelLabel(MetadataManager	metadataManager,
					       String					dim, 
					       String					hierarchy,
					       String					level,
					       String					displayLabelType)
	{
	    return DataUtils.getLevelLabel(metadataManager, 
                                                       level, 
                                                       displayLabelType, 
                                                       dim, 
                                                       hierarchy);
    }	

	/**
	@param metadataManager MetadataManager object
	@param hierarchy hierarchy requested
	@param levelCtxt level context
	@param displayLabelType  type of label requested.
	@param vCache objects whose labels are requested
    @param vLabel  vector for resulting DimensionMember objects
	@return bStatus  true for success
	*/
	public static boolean getLevelLabels   (MetadataManager metadataManager,
                    						String          hierarchy,
                    						String          levelCtxt,
                    						String			displayLabelType,
                    						Vector          vCache,
						                    Vector          vLabel)
	{
        return DataUtils.getLevelLabels(metadataManager, 
                                                         levelCtxt, 
                                                         displayLabelType, 
                                                         hierarchy, 
                                                         vCache, 
                                                         vLabel);
	}

/**
	@param measure measure requested
	@param metadataManager MetadataManager object
	@param displayLabelType  type of label requested.
	@return DimensionMember object with the required member
	*/
	public static DimensionMember getMeasureDimension(
                                                      String measure, 
                                                      MetadataManager metadataManager, 
                                                      String displayLabelType )
	{
      return DataUtils.getMeasureDimension(measure, metadataManager, displayLabelType);
	}

/**
	@param metadataManager MetadataManager object
	@param dim dimension whose measures are required
	@param  vMeasures vector for resulting MDMeasure objects
	@return bStatus  true for success
	*/
  public static boolean getMeasures(  MetadataManager  metadataManager, 
										  String           dim, 
										  Vector           vMeasures)
  {
      return DataUtils.getMeasures(metadataManager, dim, vMeasures);
  }

	public static DimensionMember getMeasureLabel( MetadataManager		metadataManager, 
										   String				measure, 
										   String				displayLabelType, 
										   String				memberDelimiter)
    {
      return DataUtils.getMeasureLabel(metadataManager, 
                                                       measure, 
                                                       displayLabelType, 
                                                       memberDelimiter);
    }

                       
public static boolean getMeasuresLabel( MetadataManager		metadataManager, 
                                            String				  displayLabelType, 
											String				  memberDelimiter, 
											Vector				vMeasures,
											Vector				vMemberInfo)
    {
      return DataUtils.getMeasuresLabel(metadataManager, 
                                                       displayLabelType, 
                                                       memberDelimiter, 
                                                       vMeasures, 
                                                       vMemberInfo);
    }

	/**
	* Initialize the custom calc smart folders & functions.
	* @return true if successful, false otherwise
	*/
	public static boolean initCustCalcFunctions(MutableTreeNode root)
	{
		// Appends one folder per entry of arCustomCalcFuncs after any existing children of root,
		// and fills each with its function names. Calling it twice on the same root adds the
		// folders twice.
		Object[] arFuncs = null;
		String strFuncType = null;
		DefaultMutableTreeNode funcTypeNode = null;

		if (root == null) 
		{
			return false;
		}

		for(int i = 0; i < arCustomCalcFuncs.length; i++)
		{
			strFuncType = arCustomCalcFuncs[i];
			funcTypeNode = new DefaultMutableTreeNode(strFuncType);
			// Inserting at getChildCount() appends, which keeps the array order in the tree.
			root.insert(funcTypeNode, root.getChildCount());

			arFuncs = getFuncListFromFuncType(strFuncType);
			if (arFuncs != null) 
			{
				addChildrenToNode(funcTypeNode,arFuncs);
			}
		}

		return true;
	}

	/**
	* Initializes the tree control with the types of calculations
	* @return true if successful, false otherwise
	*/
	public static boolean initCalcTypeList(
		DefaultMutableTreeNode root,
		CalcBuilderContext builderContext)
	{
		// The group order in the tree is fixed: arithmetic, financial, relationship and time
		// series, then the custom and aggregate leaves. A group whose flag is off is left out
		// entirely.
		DefaultMutableTreeNode newNode = null;

		if ((root == null) || (builderContext == null)) 
		{
			return false;
		}

		// Arithmetic Calculations
		addCalcTypeGroup(root,DefaultBuilderContext.getIntlString("catgArithmetic"),arArithmeticTypes); 

		// Financial Calculations
		if (builderContext.isFinancialCalcsAllowed()) 
		{
			addCalcTypeGroup(root,DefaultBuilderContext.getIntlString("catgFinancial"),arFinancialTypes); // NLS
		}

		// Relationship Calculations
		addCalcTypeGroup(root,DefaultBuilderContext.getIntlString("catgRelationship"),arRelationshipTypes); 

		// Time Series Calculations
		if (builderContext.isTimeCalcsAllowed()) 
		{
			addCalcTypeGroup(root,DefaultBuilderContext.getIntlString("catgTimeSeries"),arTimeSeriesTypes); 
		}

		// Add node for Custom Calculations folder
		
		if (builderContext.isCustomCalcsAllowed()) 
		{
			// Custom and aggregate entries are single leaves holding a CalcTypeValue, not group
			// folders with children.
			newNode = new DefaultMutableTreeNode(new CalcTypeValue(300,0));
			root.insert(newNode,root.getChildCount());
		} 

		// Add node for Aggregate Calculations
		if (builderContext.isAggregateCalcsAllowed()) 
		{
			newNode = new DefaultMutableTreeNode(new CalcTypeValue(100,0));
			root.insert(newNode,root.getChildCount());
		} 
		return true;
	}

	public static boolean isDimensionedBy( 
		MetadataManager		metadataManager, 
		String				dimension,
		String				measure
		)
    {
        return DataUtils.isDimensionedBy( metadataManager, dimension, measure );
    }

	public static boolean isMeasureDimension( 
		String				dimension,
		MetadataManager		metadataManager,
		String				displayLabelType
		)
    {
      return DataUtils.isMeasureDimension( dimension, metadataManager, displayLabelType );
    }

	public static String mapToMetadataManagerId(String sLabelType)
	{
        return DataUtils.mapToMetadataManagerId(sLabelType);
	}

	/**
		Maps an id type to a metadata map type
		@param idType  id type constant
		@return the metadata map type for the specified id type constant.
	*/
	public static String mapToMetadataMapType(String idType)
	{
      return DataUtils.mapToMetadataMapType(idType);
	}

	/**
	 *	Handles turning on and off the wait cursor when querying the data source
	 */
	public static Vector qualifyMeasure (
							CalcBuilderContext	builderContext,
							Component			parent,
							MDMeasure			measure,
							QDR					measureQDR,
							QDR					dimensionListQDR,
							MDDimension			displayDimension
							)
	{
        // Opens the qualify dialog for one measure and returns the picked QDRs, or null on any
        // failure or cancel. The order is fixed: a fresh query, a member selection of the measure
        // on the measure dimension, a layout access from that query, then a QueryBuilder around
        // all three.
        BuilderDialog	dialog = null;
        Component		oldParent = null;
		QueryBuilder	builder = null;
		QueryContext	queryContext = null;
		LayoutAccess	layoutAccess = null;
		QueryAccess		queryAccess = null;

		DimensionMember	dimensionMember = null;
		String			measureDimension = null;
		Vector			measuresVector = null;

        if ( 
                (builderContext == null)
                || (measure == null)
                || (builderContext.getMetadataManager() == null) 
           )
		{
            return null;
        }

        dialog = toBuilderDialog(builderContext);

        if ( dialog != null )
		{
            oldParent = dialog.getComponent();
        }

        // The wait cursor goes on the dialog's component only when the context has a container. It
        // is set back to the default just before the qualify dialog is shown.
        if ( oldParent != null ) 
		{
            oldParent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
	
        // Create Query object
        queryContext = createQuery(builderContext.getMetadataManager());

		if ( queryContext == null )
		{
            return null;        
        }

		// find the datasource measure dim id and get dimension members of measure dim.
		dimensionMember = getMeasureDimension(null,builderContext.getMetadataManager(),"dimName");

		if ( dimensionMember != null )
		{
			measureDimension = dimensionMember.getDimMemberID();
		}

		// Without a measure dimension id there is no dimension to select the measure on, so the
		// method stops here.
		if (  measureDimension == null
			|| measureDimension.length() == 0 )
		{
            return null; 
		}

		// Add selection to the uiQueryAccess.
		measuresVector = new Vector();

		measuresVector.addElement(measure.getUniqueID());

		queryAccess = createQueryAccess(queryContext, measureDimension, measuresVector); 

		if ( queryAccess == null ) 
		{
			return null;
		}

		queryAccess.updateDimensions(new String[]{measure.getUniqueID()});
		// The query access is applied to the context before createLayoutAccess below, which reads
		// from this same context.
		queryContext.applyQueryAccess(queryAccess,true);

        // Create LayoutAccess object
		layoutAccess = createLayoutAccess(queryContext);

		if ( layoutAccess == null) 
		{
			return null;
		}

		// Both QDRs are rebuilt when either one is missing, so a QDR supplied without its partner
		// is replaced. The first uses "dimName" labels and the second the context's display label
		// type.
		if ( ( measureQDR == null )
			|| ( dimensionListQDR == null ) )
		{
			measureQDR = queryAccess.getQDR(measure.getUniqueID(),null,"dimName");
			dimensionListQDR = queryAccess.getQDR(measure.getUniqueID(),null,builderContext.getDisplayLabelType());
		}
		if ( measureQDR == null || dimensionListQDR == null ) 
		{
			return null;
		}

		builder = new QueryBuilder();

		builder.setQuery(queryContext);
		builder.setMetadataManager(builderContext.getMetadataManager());
		builder.setQbMembers(queryAccess, queryAccess, layoutAccess);
		builder.getLayoutAccess().setMeasures(new String[] {measure.getUniqueID()});

		builder.setParentFrame(builderContext.getParentFrame());
			
		if ( oldParent != null ) 
		{
			oldParent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}

		// A null displayDimension passes a null sequence number to the dialog.
		return showQualifyMeasureDlg(builder,builderContext,parent,displayDimension == null ? null : displayDimension.getUniqueID(),measureQDR, dimensionListQDR);
	}

	/**
	 * Displays the top-level dialog
	 * @return the MDObject that was generated
	 */
	public static MDObject runCalcBuilder(Component parent, String title,
		MDObject object, QueryContext queryContext, 
		MetadataManager metadataManager)
	{
		// Opens the calc builder on the CalcStep stored in the object's persistence user object,
		// and on OK saves the edited step into a measure through the metadata manager. It returns
		// null when the manager is null or the dialog is not accepted. Otherwise it returns the
		// saved object, or the unsaved one if saving throws.
		Object buildContent = null;
		CalcStep calcStep = null;
		MDFolder newParent = null;
		PropertyBag pb = null;
    	MDObject newObject = object;
    	CalcStep newStep = null;
    	CalcBuilderDefault dlg;
		UserObject ucs = null;

		if (metadataManager == null) 
		{
			return null;
		}
		
		try 
		{
  			// Any failure while reading the persistence object is printed and treated as having no
  			// existing step, so the dialog opens without one.
  			if ( object != null )
			{
				ucs = object.getUserObject("Persistence Object","PERSISTENCE"); //NLS
			}
			if ( ucs != null ) 
			{
				buildContent = ucs.getObject();
			}
  		}
		catch ( Exception ex )
		{
			ex.printStackTrace();
		}
 
  		if ( buildContent instanceof CalcStep ) 
		{
			calcStep = (CalcStep) buildContent;
		}
	
		dlg = new CalcBuilderDefault(parent, title, calcStep, queryContext, metadataManager);

		if ( dlg.run() )
		{
			newStep = toCalcStep(dlg.getBuilderContent());

			// With no existing step, a new MDMeasure is created even when an object was passed in.
			// Otherwise the passed object is updated in place.
			if ( calcStep == null ) 
			{
				newObject = new MDMeasure();	
			}

			// place new step in persistence user bag of object
			if ( newObject != null ) 
			{
				newObject.addUserObject("Persistence Object", new UserObject(newStep,"PERSISTENCE")); //NLS

				// Determine parent to put object into.
				String newText = newStep.getFolder();

				// A null, empty or "/" folder places the object in the root folder. Any other text
				// becomes a PERSISTENCE unique ID built from the text with a leading slash, so
				// "Sales" is looked up as the ID made from "/Sales".
				if ( newText == null || newText.equals("") || newText.equals("/") ) // NLS  
				{  
					// place object into the root folder
					newParent = metadataManager.getRoot();  
				}
	  			else
				{
					String actionKey = MMUtilities._makeUniqueID("PERSISTENCE","/"+newText); //NLS
					try 
					{
						// If the lookup throws, newParent stays null and the object is given a
						// null parent below.
						newParent = (MDFolder) metadataManager.getFolderByUniqueID(actionKey);	
					}
					catch ( MetadataManagerException ex )
					{ 
						ex.printStackTrace();
					}
	  			}

				newObject.setParent(newParent); // NLS
				newObject.setDriverType("PERSISTENCE"); // NLS
	  			// The step's description indices map as follows: 1 is the name, 0 the short label,
	  			// and 2 both the long label and the description.
	  			newObject.setName(newStep.getDescription(1)); // NLS
	  			newObject.setShortLabel(newStep.getDescription(0)); // NLS 
	  			newObject.setLongLabel(newStep.getDescription(2)); // NLS
				newObject.setDescription(newStep.getDescription(2)); // NLS

	  			pb = new PropertyBag();
	  			pb.setStrPropertyValue("Relation","Measure"); // NLS 
				pb.setStrPropertyValue("Driver Type","PERSISTENCE"); // NLS
				pb.setStrPropertyValue("Database String","oracle.dss.metadataManager.server.drivers.persistence.PersistenceMetadataDriverImpl"); // NLS  // NLS // NLS

				// The driver class name is put into the root's string map with itself as the
				// value, alongside the same name in the property bag.
				metadataManager.getRoot().getStringMap().put("oracle.dss.metadataManager.server.drivers.persistence.PersistenceMetadataDriverImpl","oracle.dss.metadataManager.server.drivers.persistence.PersistenceMetadataDriverImpl");

	  			pb.setStrPropertyValue("Base Measures",newStep.getBaseMeasures()); // NLS

				try 
				{
	    				// The object returned by setMDObject replaces newObject. If the call
	    				// throws, the object built above is returned unchanged.
	    				newObject = metadataManager.setMDObject(newObject,pb);
				}
				catch ( Exception ex ) 
				{
				}
				return newObject;
			}
		}

		return null;
	}

    /**
    *	displays UI for get selection
    *
    *	@return member selected
    */

  public static DimensionMember showHierarchies(
        MetadataManager    metadataManager,
		String dimension,
		String rowElement,
		Component parent,
		Frame	parentFrame,
		String	title,
		String	description,
		String	sDefaultSelection)
    {   
        // Shows a modal hierarchy picker for the dimension. A display result of 1 gives null, and
        // any other result returns the panel's current selection.
        HierarchyPanel componentPanel = null;
        StandardDialog dialog = null ;
		int result = -1 ;

        if ( metadataManager == null) {
            return null ;
        }

        // create and show the dialog
        componentPanel = new HierarchyPanel();

		componentPanel.setMetadataManager(metadataManager);
		componentPanel.setDimension(dimension);
		// flushContents runs before the caption, columns and initial selection are set.
		// initializeContents runs only after the panel is attached and the dialog is sized.
		componentPanel.flushContents();
		componentPanel.setCaption(description);
		componentPanel.addColumn(DefaultBuilderContext.getIntlString("tblHdrLblHierarchy"),rowElement); 
		componentPanel.addColumn(DefaultBuilderContext.getIntlString("tblHdrLblHierarchyDesc"),"dimLongName"); 
		componentPanel.setInitialSelection(sDefaultSelection);

		dialog = new StandardDialog(parentFrame,title,true);
		dialog.setTitle(title);

        dialog.setPanel(componentPanel);

        dialog.setSize(0) ;

		componentPanel.initializeContents();

        // parentFrame owns the dialog, while parent is only used to find the dialog to display
        // against.
        result = dialog.display(Utils.findParentDialog(parent)) ;

		if ( result == 1 ) 
		{
			return null;
		}
		return componentPanel.getSelectedHierarchy();
    }

    /**
    *	displays UI for get selection
    *
    *	@return member selected
    */

  public static DimensionMember showLevels(
        MetadataManager    metadataManager,
		String dimension,
		String hierarchy,
		String rowElement,
		Component parent,
		Frame	parentFrame,
		String	title,
		String	description,
		String	sDefaultSelection)
    {   
        // Same steps and results as showHierarchies, with the hierarchy set before flushContents.
        LevelsPanel componentPanel = null;
        StandardDialog dialog = null ;
		int result = -1 ;

        if ( metadataManager == null) {
            return null ;
        }

        // create and show the dialog
        componentPanel = new LevelsPanel();

		componentPanel.setMetadataManager(metadataManager);
		componentPanel.setDimension(dimension);
		componentPanel.setHierarchy(hierarchy);
		componentPanel.flushContents();
		componentPanel.setCaption(description);
		componentPanel.addColumn(DefaultBuilderContext.getIntlString("tblHdrLblLevel"),rowElement); 
		componentPanel.addColumn(DefaultBuilderContext.getIntlString("tblHdrLblLevelDesc"),"dimLongName"); 
		componentPanel.setInitialSelection(sDefaultSelection);

		dialog = new StandardDialog(parentFrame,title,true);
		dialog.setTitle(title);

        dialog.setPanel(componentPanel);

        dialog.setSize(0) ;

		componentPanel.initializeContents();

        result = dialog.display(Utils.findParentDialog(parent)) ;

		if ( result == 1 ) 
		{
			return null;
		}
		return componentPanel.getSelectedLevel();
    }


    /**
    *	displays UI for get selection
    *
    *	@return member selected
    */

  public static DimensionMember showDimensions(
        MetadataManager    metadataManager,
		String rowElement,
		Component parent,
		Frame	parentFrame,
		String	title,
		String sDefaultSelection,
		Vector vFilterDimensions)
    {   
        // Same steps and results as showHierarchies. The caption is fixed here, and
        // vFilterDimensions is handed to the panel as given.
        DimensionsPanel componentPanel = null;
        StandardDialog dialog = null ;
		int result = -1 ;

        if ( metadataManager == null) {
            return null ;
        }

        // create and show the dialog
        componentPanel = new DimensionsPanel();

		componentPanel.setMetadataManager(metadataManager);
		componentPanel.flushContents();
		componentPanel.setCaption(DefaultBuilderContext.getIntlString("descriptionChooseDim")); // NLS  
		componentPanel.addColumn(DefaultBuilderContext.getIntlString("tblHdrLblDimension"),rowElement);  // NLS 
		componentPanel.addColumn(DefaultBuilderContext.getIntlString("tblHdrLblDescription"),"dimLongName");  // NLS
		componentPanel.setInitialSelection(sDefaultSelection);
		componentPanel.setFilterDimensions(vFilterDimensions);

		dialog = new StandardDialog(parentFrame,title,true);
		dialog.setTitle(title);

        dialog.setPanel(componentPanel);

        dialog.setSize(0) ;

		componentPanel.initializeContents();

        result = dialog.display(Utils.findParentDialog(parent)) ;

		if ( result == 1 ) 
		{
			return null;
		}
		return componentPanel.getSelectedDimension();
    }


    /**
    *	displays UI for get selection
    *
    *	@return member selected
    */

  public static DimensionMember showDimensionMembers(
        CalcBuilderContext    builderContext,
		String dimension,
		Frame	parentFrame,
		Component parent,
		String sDefaultSelection)
    {   
	 	// title stays null and is passed as both title arguments. builderContext must not be null,
	 	// since its display label type is read for the call.
	 	String title = null;
		 
		return Utils.showMemberListDialog(
			builderContext,
			dimension,
			null,
			builderContext.getDisplayLabelType(),
			title, 
			title,
			parent,
			null,
			sDefaultSelection);
    }

    /**
    *	displays UI for get selection
    *
    *	@return member selected
    */

  public static DimensionMember showFunctionsList(
        Vector vFunctions,
		Component parent,
		Frame	parentFrame,
		String	title,
		String	sDefaultSelection)
    {   
        ListPanel componentPanel = null;
        StandardDialog dialog = null ;
		int result = -1 ;
		int selectedRow = -1;
		Object o;
		JTable table = null;

        // Returns null for a null or empty list, for a display result of 1, when no row is
        // selected, and when the selected row's user object is not a DimensionMember.
        if ( vFunctions == null || vFunctions.size() == 0) 
		{
            return null ;
        }

        // create and show the dialog
        componentPanel = new ListPanel();

		componentPanel.setCaption(DefaultBuilderContext.getIntlString("descriptionChooseFunction")); // NLS
		componentPanel.addColumn(DefaultBuilderContext.getIntlString("tblHdrLblFunction"),vFunctions); // NLS

		table = componentPanel.getTable();

		if ( table == null ) {
			return null;
		}

		dialog = new StandardDialog(parentFrame,title,true);
		dialog.setTitle(title);

        dialog.setPanel(componentPanel);

        dialog.setSize(0) ;

		componentPanel.initializeContents();
		componentPanel.updateData();

        result = dialog.display(Utils.findParentDialog(parent)) ;

		if ( result == 1 ) 
		{
			return null;
		}

		// The selected row is read from the table after the dialog returns, and that index is
		// passed unchanged to getUserObjectAt.
		selectedRow = table.getSelectedRow();

		if ( selectedRow < 0 ) 
		{
			return null;
		}

		o = (Object)componentPanel.getUserObjectAt(selectedRow,0);

		if ( o != null && o instanceof DimensionMember ) 
		{
			return (DimensionMember) o;
		}

		return null;
	}


	// internal methods

	static protected void addCalcTypeGroup(DefaultMutableTreeNode parent, String label, Object[] arGroupTypes)
	{
			// A group folder holds -1 and its label, while the leaves hold a code and 0. The
			// folder is filled before it is inserted, so the parent gains it complete in one
			// insert.
			DefaultMutableTreeNode newNode = null;
			
			// create the actual folder node for this group
			newNode = new DefaultMutableTreeNode(new CalcTypeValue(-1,label));

			// now add all of the members into the Group's node
			if (arGroupTypes != null) 
			{
				addChildrenToNode(newNode,arGroupTypes);
			}
   		
			// add the node to the tree
			parent.insert(newNode,parent.getChildCount());
	}

	/**
	 *	Adds each of the given objects as a child node of the given node
	 */
	private static void addChildrenToNode(MutableTreeNode node, Object[] arObjects)
	{
		// Each array element itself becomes a node's user object. The arrays are shared statics,
		// so the same objects sit in every tree built from them.
		DefaultMutableTreeNode curNode = null;

		if ((node == null) || (arObjects == null)) 
		{
			return;
		}
	
		for (int i = 0; i < arObjects.length; i++) 
		{
			curNode = new DefaultMutableTreeNode(arObjects[i]);
			node.insert(curNode,node.getChildCount());
		}
	}

	
	/**
	 * Retrieve the array of custom function strings for the given function type 
	 */
	private static Object[] getFuncListFromFuncType(String str)
	{
		// Returns the shared static array, not a copy, so changing it affects every later tree. An
		// unknown type gives null, and initCustCalcFunctions then leaves that folder empty.
		if (str == null) 
		{
			return null;
		}

		if (str.equalsIgnoreCase("Financial")) 
		{
			return arCustomCalcFinFuncs;
		}

		if (str.equalsIgnoreCase("Math")) 
		{
			return arCustomCalcNumFuncs;
		}

		if (str.equalsIgnoreCase("Statistical")) 
		{
			return arCustomCalcStatisticalFuncs;
		}

		if (str.equalsIgnoreCase("Time")) 
		{
			return arCustomCalcTimeFuncs;
		}

		return null;
	}

    
    private static Vector showQualifyMeasureDlg(QueryBuilder builder,
							CalcBuilderContext	builderContext,
                            Component parent,
                            String  dimensionListSequenceNumber, 
                            QDR     measureQDR,
                            QDR     dimensionListQDR)
    {
        // Shows the qualify dialog centred on the dialog that contains parent. It returns a vector
        // of exactly two QDRs, cloned in the order getQDR gives them, or null on cancel or on any
        // other count.
        QualifyDialog	qualifyDlg = null;
		DimensionMember	dimensionMember = null;
		MessageFormat	descFormat = null;
		Vector			vPickedMembers = null;

		QDR[]			pickedMembers = null;

        if ( 
               (builderContext == null)
            || (builder == null)
			|| (measureQDR == null)
           )
		{
            return null;
        }

		qualifyDlg = new QualifyDialog(builder);

		qualifyDlg.setQDRInfo(dimensionListSequenceNumber,measureQDR,dimensionListQDR);
		descFormat = new MessageFormat(DefaultBuilderContext.getIntlString("qualifyTitle")); // NLS
		dimensionMember = getMeasureDimension(null, builderContext.getMetadataManager(), builderContext.getDisplayLabelType());

		// Without a measure dimension the dialog keeps its default description.
		if ( dimensionMember != null )
		{
			qualifyDlg.setDescription(descFormat.format(new String[]{dimensionMember.toString()}));
		}

		qualifyDlg.setColumnName(0, DefaultBuilderContext.getIntlString("qualifyDimColTitle")); // NLS
		qualifyDlg.setColumnName(1, DefaultBuilderContext.getIntlString("qualifyDimMemberTitle")); // NLS 

		qualifyDlg.pack();
		Utils.centerComponent(qualifyDlg,Utils.findParentDialog(parent));
		qualifyDlg.setVisible(true);
		if (qualifyDlg.isCanceled()) 
		{
			return null;
		}

		// get the selected qdr from the qualifyDlg
		pickedMembers = qualifyDlg.getQDR();

		if ( ( pickedMembers == null ) 
			|| ( pickedMembers.length != 2 ) ) 
		{
			return null;
		}

		vPickedMembers = new Vector();

		vPickedMembers.addElement(pickedMembers[0].clone());
        vPickedMembers.addElement(pickedMembers[1].clone());

        return vPickedMembers;
    }

    public static boolean showMultiMeasures(
                                           CalcBuilderContext builderContext,
                                           CalcStep	calcStep,
                                           Component parent,
                                           Component suggestedParent)
    {
      MultiMeasureDialog dlg = null;
      Vector vSelectedMeasures = null;
      String sMeasure;
      
      if (builderContext == null || calcStep == null)
        return false;

      dlg = new MultiMeasureDialog(builderContext.getParentFrame());
      dlg.setMetadataManager(builderContext.getMetadataManager());
      dlg.setDisplayLabelType(builderContext.getDisplayLabelType());

      if (!dlg.selectMultiMeasure(parent, null) || dlg.isCancelled())
        return false;
      
      vSelectedMeasures = dlg.getSelectedMeasures();
      // An empty selection clears the step's measures and still reports success.
      if (vSelectedMeasures == null  || vSelectedMeasures.size() == 0)
      {
            calcStep.setMeasures(null);
            return true; // no measures were picked to be used as sources
      }

      Vector vMeasures = new Vector();

      for (int i = 0; i < vSelectedMeasures.size(); i++)
      {
        sMeasure = (String) vSelectedMeasures.elementAt(i);
        // Null entries are dropped. The rest are copied into a new vector that replaces the step's
        // measures.
        if (sMeasure != null)
        {
           vMeasures.addElement(new String(sMeasure));
        }

      }
      calcStep.setMeasures(vMeasures);

      return true;
    }

	
    public static BuilderDialog toBuilderDialog(BuilderContext bc)
    {
        if (bc == null)
        {
            return null;
        }

        // The context's container may be null, in which case qualifyMeasure skips the wait cursor.
        return bc.getContainer();
    }

    public static CalcStep toCalcStep(Object o)
	{
		// Returns the object only if it is a CalcStep whose own type passes CalcStep.isType.
		// Anything else, including null, gives null.
		if ( o != null && o instanceof CalcStep ) 
		{
			CalcStep calcStep = (CalcStep) o;
			if ( CalcStep.isType(((CalcStep) o).getType()) ) 
			{
				return (CalcStep) o;
			}
		} 
		return (CalcStep) null;
	}

	public static CalcBuilderContext toCalcBuilderContext(GuiContext bc)
	{
        // Gives null for a null context or for any BuilderContext that is not a
        // CalcBuilderContext.
        return ((bc != null) && (bc instanceof CalcBuilderContext)) ? (CalcBuilderContext) bc : null; 
	}
}
