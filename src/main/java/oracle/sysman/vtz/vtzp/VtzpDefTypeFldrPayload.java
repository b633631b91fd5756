package oracle.sysman.vtz.vtzp;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaDbApp.VTAPayload;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtoz.VtozASMPropertySheet;
import oracle.sysman.vto.vtoz.VtozDirective;
import oracle.sysman.vto.vtoz.VtozDirectivePropertySheet;
import oracle.sysman.vto.vtoz.VtozExemplar;
import oracle.sysman.vto.vtoz.VtozPropagule;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Folder of definitions of one type, narrowed to one schema when a schema name is given. Its rows
 * come from GetDefinitionInstances with columns name, object id, child type code and scope flag.
 */
class
	VtzpDefTypeFldrPayload
		extends	VtzpDefFldrInstPayload
{

	/**
	 * A null name means no schema filter, so getChildren lists definitions from every schema.
	 */
	private String	m_schemaName;
	private static VdbSQLList	m_sqlList	= null;

	public VtzpDefTypeFldrPayload( VdbIDLSession sess, int  planId, int typeId,String schemaName, VtzApplication passedApp )
	{
		super( sess, planId, typeId, passedApp );
		m_schemaName = schemaName;
	}

	/**
	 * Not used; always returns null.
	 */
	public String getChildClassName(int index)
	{
		return( null );
	}

	/**
	 * Returns the payload for the child at the given index.
	 */
	public VTAPayloadBase getChildPayload( int index )
	{
		VTAPayloadBase payLoad = null;
		// Column 1 is db_obj_id. It is parsed through Double so text such as "42.0" still gives 42.
		// A null or non-numeric field throws.
		int	xId = Double.valueOf( getField( index, 1 )).intValue();

		switch( getChildType( index ) )
		{
			case 151:	// exemplar
				payLoad = new VtzpExemplarPayload(
					super.getSession(), xId, m_typeId, m_schemaName, getObjName(index), super.getApp() );
		 	    break;
			// Directive rows and unknown types get no payload, so null is returned for them.
			case 152:	// directive
                break;
			default:
                break;
		}
		return( payLoad );
	}

	/**
	 * Use this to set the icon for children of definition folders.  The
	 * icon should represent the type of the parent folder and not the
	 * object itself.
	 */
	public int getChildStateIconIndex(int index)
	{
		// Every child shows the folder's type id as its icon index.
		return( m_typeId );
	}

    /**
    * Determines the object type for the children.
    */
	public int getChildType( int index )
	{
		// Column 2 holds the literal 151 or 152 that the query selects for each branch.
		int	objType = Float.valueOf( getField( index, 2 )).intValue();

		return( objType );
	}

    /**
    * Loads the list of the children of this object.
    */
	public void getChildren()
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList paramList = new VdbParamList();

		String filterString;

		// An empty filter leaves the query unrestricted by schema.
		if(m_schemaName==null)
		{
			filterString ="";
		}
		else
		{
			// This text is appended straight after "db_obj_type = %s", so it must start with
			// "and". The name sits inside a SQL string literal, which is why its quotes are
			// escaped. For schema SCOTT the filter is "and don.db_obj_schema = 'SCOTT'".
			filterString = new StringBuffer("and don.db_obj_schema = '")
									.append( VdbSQLItem.fixQuotes( m_schemaName ))
										.append("'").toString();
		}
		
		// There is one triple of type, filter and plan for each of the three UNION ALL branches,
		// in that order.
		paramList.addItem( Integer.toString( m_typeId ));
		paramList.addItem( filterString, false );
		paramList.addItem( Integer.toString( m_planId ));

		paramList.addItem( Integer.toString( m_typeId ));
		paramList.addItem( filterString, false );
		paramList.addItem( Integer.toString( m_planId ));

		paramList.addItem( Integer.toString( m_typeId ));
		paramList.addItem( filterString, false );
		paramList.addItem( Integer.toString( m_planId ));

		execute( "GetDefinitionInstances", paramList );
	}

	/**
	 * This returns a valid action, which drives the collection returned
	 * by the model when arriving at the corresponding widget.
	 */
	public String getGridDataSourceAction()
	{
		String dSql =null;

		// Only schema types are filtered by m_schemaName. Other types list every instance of the
		// type in the plan.
		if (VxxTypeConstants.isSchemaType( m_typeId ))
		{
			VdbSQLItem sqlItem = getSQLList().getSQLItem( "GetSchemaDefInstsByTypeAndSchema_MCW" );

			VdbParamList paramList = new VdbParamList();
			// Each branch takes type, schema and plan to match "db_obj_type = %s and db_obj_schema
			// = '%s' ... cp_id = %s". The SQL supplies the quotes around the schema.
			paramList.addItem(Integer.toString( m_typeId ));
			paramList.addItem(m_schemaName);
			paramList.addItem(Integer.toString( m_planId ));
			paramList.addItem(Integer.toString( m_typeId ));
			paramList.addItem(m_schemaName);
			paramList.addItem(Integer.toString( m_planId ));

			dSql = sqlItem.doSubs( paramList );
		}
		else
		{
			VdbSQLItem sqlItem = getSQLList().getSQLItem( "GetNonSchemaDefInstsByType_MCW" );

			VdbParamList paramList = new VdbParamList();
			// Each of the two branches takes type then plan.
			paramList.addItem(Integer.toString( m_typeId ));
			paramList.addItem(Integer.toString( m_planId ));
			paramList.addItem(Integer.toString( m_typeId ));
			paramList.addItem(Integer.toString( m_planId ));

			dSql = sqlItem.doSubs( paramList );
		}

		return( dSql );
	}

	/**
	 * Linear search of the loaded children that returns the first row whose name matches, or -1
	 * when none does. The name must not be null.
	 */
	private int getIndexForName( String name )
	{
		int i = 0;
		boolean	found	= false;

		for( i = 0; i < getNumChildren(); i++ )
		{
			if( name.equals( getObjName( i )))
			{
				found = true;
				break;
			}
		}

		if( found )
			return( i );

		return(  -1 );
	}

	/**
	 * Return the property sheet type for the specified object.
	 */
	public int getPSTypeForChild( String name )
	{
		int psType = 0;

		// Exemplars map to property sheet type 1, directives to 8, and anything else to 0.
		switch( getChildType( getIndexForName( name )))
		{
			case 151:	// exemplar
                psType = 1;
                break;
			case 152:	// directive
                psType = 8;
                break;
			default:
                psType = 0;
                break;
		}
		return( psType );
	}

	/**
	 * Returns the property sheet schema.  If a schema is specified then returns
	 * the schema otherwise returns null.
	 */
	public String getPropSchema()
	{
		return( m_schemaName );
	}

	/**
	 * @see VTAPayload#getPropertySheetForChild
	 *
	 * TODO: Use member functions in oracle.sysman.vto to determine the
	 *	     object type. Make that function static.
	 *
	 */
	public VtoPropertySheet
	getPropertySheetForChild(ImageLoader imageLoader, String objName)
	{
		VtoPropertySheet    copy;

		// Only the directive sheet is given the calling application. Unknown types get null.
		switch( getChildType( getIndexForName( objName )))
		{
		     case 151:	// exemplar
                copy = (VtoPropertySheet) new VtozASMPropertySheet(imageLoader);
			    break;
		     case 152:	// directive
                copy = (VtoPropertySheet) new VtozDirectivePropertySheet(imageLoader);
                ((VtozDirectivePropertySheet)copy).setCallingApp(super.getApp());
                break;
		     default:
                copy = (VtoPropertySheet) null;
                break;
		}
		return( copy );
	}

	/**
	 * Dynamically created/linked widget objects.
	 *
	 */
	public VdbSQLList getSQLList()
	{
		if (m_sqlList == null)
		{
			m_sqlList = new VtzpDefTypeFldrSQLList();
		}
		return m_sqlList;
	}

	/**
	 * Creates the display object for the named child, or null if its
	 * type is not handled or creation fails.
	 */
    public VtoObject getVtoObject(String name, VdbIDLSession sess, int planid, VboDBServer adptt)
    {
		VtozPropagule vtoObj = null;
		// This is a row index, not the object id. Column 1 of that row supplies the id, passed as
		// text.
		int	xId	= getIndexForName( name );

		try
		{
			switch( getChildType( xId ))
			{
				case 151:	// exemplar
					vtoObj = new VtozExemplar( getField( xId, 1 ), sess, planid, adptt, super.getApp() );
					break;
				case 152:	// directive
					vtoObj = new VtozDirective( getField( xId, 1 ), sess, planid, adptt, super.getApp() );
					break;
				default:
					break;
			}
		}
		catch( VtoCreationFailureException cfe )
		{
			// A creation failure is traced and reported to the user, then null is returned instead
			// of throwing.
			VxxtTRACE.out( "Unable to create display object." );
			VxxtTRACE.stackTrace( cfe );
			reportError( "Unable to create display object." );
			vtoObj = null;
		}
		return( (VtoObject) vtoObj );
	}

    public VtoObject getVtoObject(VdbIDLSession sess, VboDBServer adptt)
    {
      // not implemented
        return null;
    }

	/**
	 * Builds a new object of the same kind from srcObj, bound to the given session and server.
	 * Other source types give null.
	 */
	public VtoObject getVtoObject( VtoObject srcObj, VdbIDLSession sess, VboDBServer adptt )
	{
		VtozPropagule	vtoObj;

		try
		{
			if( srcObj instanceof VtozDirective )
				vtoObj = new VtozDirective( srcObj, sess, adptt, super.getApp() );
			else if( srcObj instanceof VtozExemplar )
				vtoObj = new VtozExemplar( srcObj, sess, adptt, super.getApp() );
			else
				vtoObj = null;
		}
		catch( VtoCreationFailureException cfe )
		{
			VxxtTRACE.out( "Unable to create display object." );
			VxxtTRACE.stackTrace( cfe );
			reportError( "Unable to create display object." );
			vtoObj = null;
		}
		return( (VtoObject) vtoObj );
	}
}
