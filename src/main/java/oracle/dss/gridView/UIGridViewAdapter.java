/*
 * Holds the settings of a grid view in its own fields and inner objects, apart from any live view:
 * titles, grid lines, header visibility, locale, background image and per-part view styles.
 * initFromGridView copies these out of a GridView, and applyToGridView writes them back. On the
 * way back, scalar settings are set outright, while the databody, paging-control and header styles
 * are merged into the target's existing style objects. The constructor must build every inner
 * holder first, because both copy methods read and write through the getters that return them.
 * Many interface methods here return a fixed null, 0, false or true, or do nothing. Token
 * substitution is served by a fresh inner adapter that loads the dataview resource bundle for the
 * current locale.
 */
package oracle.dss.gridView;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.VetoableChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.painter.Painter;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerActions;
import oracle.dss.dataView.DataListener;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.FontList;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.Model;
import oracle.dss.dataView.ModelListener;
import oracle.dss.dataView.PagingControl;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.Titles;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.UIDataviewAdapter;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.rules.Rule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataSource;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.WaitData;

/**
 * An adapter for a GridView.
 */

public abstract class UIGridViewAdapter extends UIDataviewAdapter
	implements UIGridView
{
	/**
	 * Builds empty-text titles and every inner part so the getters used by initFromGridView and
	 * applyToGridView return objects rather than null.
	 */
	public UIGridViewAdapter()
	{
		title = new Title("",null);
		subtitle = new Subtitle("",null);
		footnote = new Footnote("",null);
		m_databody = new MyDatabody();
		m_pagingControl = new MyPagingControl(this);
		// MyPagingControl's style field starts as null, so a GridViewStyle is set here to give the
		// paging control a style before any copy runs.
		m_pagingControl.setViewStyle(new GridViewStyle());
		m_rowHeader = new MyHeader();
		m_colHeader = new MyHeader();
		m_headerStyleManager = new MyHeaderStyleManager();
		m_databodyStyleManager = new MyDatabodyStyleManager();
		m_viewFormatManager = new MyViewFormatManager();
		m_model = new MyModel();
	}

	/**
	 * Creates an adapter and copies the values in <code>view</code>
	 * to the adapter.
	 *
	 * @param view a GridView to copy from
	 */
	public UIGridViewAdapter( GridView view )
	{
		// this() runs first so the title and part holders exist before initFromGridView writes
		// into them.
		this();
		initFromGridView( view );
	}

	// UIGridView Methods
	public void setBackgroundImage(Image image)
	{
		m_image = image;
	}

	public Image getBackgroundImage()
	{
		return m_image;
	}

	public Titles getFootnote()
	{
		return footnote;
	}

	public void setGrid3D(boolean b)
	{
		m_grid3D = b;
	}

	public boolean isGrid3D()
	{
		return m_grid3D;
	}

	public void setGridColor(Color color)
	{
		m_gridColor = color;
	}

	public Color getGridColor()
	{
		return m_gridColor;
	}

	public void setVGridColor(Color color)
	{
		m_vGridColor = color;
	}

	public void setHGridColor(Color color)
	{
		m_hGridColor = color;
	}

	public Color getVGridColor()
	{
		return m_vGridColor;
	}

	public Color getHGridColor()
	{
		return m_hGridColor;
	}

	public Titles getSubtitle()
	{
		return subtitle;
	}

	public Titles getTitle()
	{
		return title;
	}

	public void setHGridVisible(boolean b)
	{
		m_hGridVisible = b;
	}

	public boolean isHGridVisible()
	{
		return m_hGridVisible;
	}

	public void setVGridVisible(boolean b)
	{
		m_vGridVisible = b;
	}

	public boolean isVGridVisible()
	{
		return m_vGridVisible;
	}

	public void setLocale(Locale locale)
	{
		m_locale = locale;
	}

	public Locale getLocale()
	{
		return m_locale;
	}

	public void setTokenSubstitution(TokenSubstitution ts)
	{
		m_tokenSubstitution = ts;
	}

	/**
	 * Builds a new MyTokenSubstitutionAdapter on each call, using m_locale as it is at that
	 * moment, and reloads the resource bundle every time; the object stored by
	 * setTokenSubstitution is not read here.
	 */
	public TokenSubstitution getTokenSubstitution()
	{
		return new MyTokenSubstitutionAdapter();
	}

	public GridViewTable getGridViewTable()
	{
		return null;
	}

	public GridViewDatabody getDatabody()
	{
		return m_databody;
	}

	public GridViewHeader getColumnHeader()
	{
		return m_colHeader;
	}

	public GridViewHeader getRowHeader()
	{
		return m_rowHeader;
	}

	public PagingControl getPagingControl()
	{
		return m_pagingControl;
	}

    public void setColumnHeaderVisible( boolean b )
    {
        m_colHeaderVisible = b;
    }

    public boolean isColumnHeaderVisible()
    {
        return m_colHeaderVisible;
    }

    public void setRowHeaderVisible( boolean b )
    {
        m_rowHeaderVisible = b;
    }

    public boolean isRowHeaderVisible()
    {
        return m_rowHeaderVisible;
    }


	public GridViewHeaderStyleManager getGridViewHeaderStyleManager()
	{
		return m_headerStyleManager;
	}

	public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager()
	{
		return m_databodyStyleManager;
	}

	public GridViewFormatManager getGridViewFormatManager()
	{
		return m_viewFormatManager;
	}

	public Model getModel()
	{
		return m_model;
	}

	// DataviewCommon Methods
	
	public ViewFormat getViewFormat()
	{
		return null;
	}

	public ViewFormat getComponentViewFormat(ComponentHandle componentHandle)
	{
		return null;
	}

	public ViewStyle getComponentViewStyle(ComponentHandle componentHandle)
	{
		return null;
	}

	public void applyViewFormat(ComponentHandle componentHandle, ViewFormat viewFormat)
	{
	}

	public void applyViewStyle(ComponentHandle componentHandle, ViewStyle viewStyle)
	{
	}

	public ErrorHandler getErrorHandler()
	{
		return null;
	}

	public FontList getFontList()
	{
		return null;
	}

	public int getZoomFactor()
	{
		return 0;
	}

	public Font	scaleFont(Font font, int zoomFactor)
	{
		return null;
	}

	public String getIntlString(String string)
	{
		return null;
	}

	public String getIntlString(String string, ResourceBundle bundle)
	{
		return null;
	}

	public boolean isLayerMetaShortLabelSupported()
	{
		return true;
	}

	public boolean isMetadataShortLabelSupported()
	{
		return true;
	}

	public boolean isDataUnformattedSupported()
	{
		return true;
	}

	public void repaint(){}

	public void metadataStyleChanged(){}

	public void dataStyleChanged(){}

	public void dataFormatChanged(){}

	public WaitData getWaitDataForRow( int row )
	{
		return null;
	}

	public void setWaitDataForRow( int row, WaitData data )
	{
	}

	public int convertComponentTypeToInteger( String componentType )
	{
		return 0;
	}

	public String convertComponentTypeToString( int componentTypeConstant )
	{
		return null;
	}

	/**
	 * Initializes the adapter with the values of the GridView specified.
	 * 
	 * @param view a GridView to copy from
	 */
	public void initFromGridView ( GridView view )
	{
		// Each Titles object is copied as text, visibility and font. The cast is needed for the
		// view style, and it throws ClassCastException if the view's title is not a Title.
		this.getTitle().setText(view.getTitle().getText());
		this.getTitle().setVisible(view.getTitle().isVisible());
		this.getTitle().setFont(view.getTitle().getFont());
		((Title)this.getTitle()).setViewStyle(((Title)view.getTitle()).getViewStyle());

		this.getSubtitle().setText(view.getSubtitle().getText());
		this.getSubtitle().setVisible(view.getSubtitle().isVisible());
		this.getSubtitle().setFont(view.getSubtitle().getFont());
		((Subtitle)this.getSubtitle()).setViewStyle(((Subtitle)view.getSubtitle()).getViewStyle());

		this.getFootnote().setText(view.getFootnote().getText());
		this.getFootnote().setVisible(view.getFootnote().isVisible());
		this.getFootnote().setFont(view.getFootnote().getFont());
		((Footnote)this.getFootnote()).setViewStyle(((Footnote)view.getFootnote()).getViewStyle());
		// Grid flags and colours are copied straight across, including null colours.
		this.setHGridVisible(view.isHGridVisible());
		this.setVGridVisible(view.isVGridVisible());
		this.setGrid3D(view.isGrid3D());
		this.setVGridColor(view.getVGridColor());
		this.setHGridColor(view.getHGridColor());
		// The databody's stored style depends on which setViewStyle overload applies: the
		// DatabodyViewStyle one stores a clone, and the ViewStyle one keeps the current edit,
		// graphic-bar and page-break settings.
		this.getDatabody().setViewStyle(view.getDatabody().getDatabodyViewStyle());
		this.setBackgroundImage(view.getBackgroundImage());
		this.setLocale(view.getLocale());
		this.getPagingControl().setViewStyle(view.getPagingControl().getViewStyle());
		// MyHeader stores a new GridViewStyle built from the given style rather than the given
		// object itself.
		this.getRowHeader().setViewStyle(view.getRowHeader().getViewStyle());
		this.getColumnHeader().setViewStyle(view.getColumnHeader().getViewStyle());
        this.setColumnHeaderVisible(view.isColumnHeaderVisible());
        this.setRowHeaderVisible(view.isRowHeaderVisible());
	}

	/**
	 * Applies the values of the adapter to the GridView
	 * specified.
	 *
	 * @param view a GridView to change.
	 */
	public void applyToGridView( GridView view )
	{
		// Title text goes through the target view's own token substitution, not the adapter's,
		// before it is set; visibility, font and style are copied unchanged.
		view.getTitle().setText(view.getTokenSubstitution().getKeyString(title.getText()));
		view.getTitle().setVisible(title.isVisible());
		view.getTitle().setFont(title.getFont());
		((Title)view.getTitle()).setViewStyle(title.getViewStyle());

		view.getSubtitle().setText(view.getTokenSubstitution().getKeyString(subtitle.getText()));
		view.getSubtitle().setVisible(subtitle.isVisible());
		view.getSubtitle().setFont(subtitle.getFont());
		((Subtitle)view.getSubtitle()).setViewStyle(subtitle.getViewStyle());

		view.getFootnote().setText(view.getTokenSubstitution().getKeyString(footnote.getText()));
		view.getFootnote().setVisible(footnote.isVisible());
		view.getFootnote().setFont(footnote.getFont());
		((Footnote)view.getFootnote()).setViewStyle(footnote.getViewStyle());
		view.setHGridVisible(isHGridVisible());
		view.setVGridVisible(isVGridVisible());
		view.setGrid3D(isGrid3D());
		view.setVGridColor(getVGridColor());
		view.setHGridColor(getHGridColor());
		
		// merge the styles
		view.getDatabody().getViewStyle().merge(getDatabody().getDatabodyViewStyle());
		
		view.setBackgroundImage(getBackgroundImage());
		view.setLocale(getLocale());
		view.getPagingControl().getViewStyle().merge(getPagingControl().getViewStyle());
		view.getRowHeader().getViewStyle().merge(getRowHeader().getViewStyle());
		view.getColumnHeader().getViewStyle().merge(getColumnHeader().getViewStyle());
        // Header visibility is set last, after the header styles have been merged.
        view.setColumnHeaderVisible(isColumnHeaderVisible());
        view.setRowHeaderVisible(isRowHeaderVisible());
	}
    
	/**
	 * Defaults are a flat grid with both horizontal and vertical lines shown; header visibility
	 * below also defaults to shown.
	 */
	protected boolean m_grid3D = false;
	protected boolean m_hGridVisible = true;
	protected boolean m_vGridVisible = true;
	/**
	 * Kept apart from the vertical and horizontal colours; the two copy methods carry only
	 * m_vGridColor and m_hGridColor.
	 */
	protected Color m_gridColor;
	protected Color m_vGridColor;
	protected Color m_hGridColor;
	protected Image m_image;
	protected Locale m_locale;
	protected TokenSubstitution m_tokenSubstitution;
	protected Title title;
	protected Subtitle subtitle;
	protected Footnote footnote;
	protected Model	m_model;
	protected MyDatabody m_databody;
	protected MyHeader m_rowHeader, m_colHeader;
	protected MyPagingControl m_pagingControl;
	protected GridViewHeaderStyleManager m_headerStyleManager;
	protected GridViewDatabodyStyleManager m_databodyStyleManager;
	protected GridViewFormatManager m_viewFormatManager;

    private boolean m_colHeaderVisible = true;
    private boolean m_rowHeaderVisible = true;

	private ResourceBundle localStrings;

	/**
	 * Inner class representing a row or column header.
	 */
	protected class MyHeader implements GridViewHeader
	{
		
		/**
		 * Cache and listener calls do nothing, and the row and column counts report 0.
		 */
		public void clearCache(){}

		public void 	addVetoableChangeListener(VetoableChangeListener listener) {}

		public void 	removeVetoableChangeListener(VetoableChangeListener listener) {}

		public int getColumnCount(){ return 0; }

		public int getRowCount(){ return 0; }

		public Appearance getDefaultAppearance(){ return null; }

		public GridViewStyle getGridViewStyle(){ return null; }

		/**
		 * Reports -1 as its ID, the same value MyDatabody uses.
		 */
		public int getID(){ return -1; }

		public String getComponentName(){ return null; }

		public BeanInfo getBeanInfo(){ return null; }

		/**
		 * Wraps the argument in a new GridViewStyle, so getViewStyle afterwards returns a
		 * different object from the one that was passed in.
		 */
		public void 	setViewStyle(ViewStyle viewStyle)
		{
			defaultViewStyle = new GridViewStyle(viewStyle);
		}

		public ViewStyle 	getViewStyle()
		{
			return defaultViewStyle;
		}

		/**
		 * Starts with an empty GridViewStyle so getViewStyle returns a style object even before
		 * setViewStyle is called.
		 */
		private ViewStyle defaultViewStyle = new GridViewStyle();
	}

	/**
	 * Inner class representing the databody.
	 */
	protected class MyDatabody implements GridViewDatabody
	{
		public GridViewData getGridViewData()
		{
			return null;
		}
	

		public void clearCache()
		{
		}
	

		public void 	addVetoableChangeListener(VetoableChangeListener listener)
		{
		}
	

		public void 	removeVetoableChangeListener(VetoableChangeListener listener)
		{
		}
	

		/**
		 * Graphic images and bar ratios are answered with null and 0.0f for any cell.
		 */
		public Image getGraphicImage(int i, int j)
		{
			return null;
		}
	

		public boolean isDrillOut(int row, int column, int axis, int type)
		{
			return false;
		}

		public Appearance getDefaultAppearance()
		{
			return null;
		}
	

		public float getGraphicBarRatio(int i, int row)
		{
			return 0.0f;
		}
	

		public int getID(){ return -1; }
	

		public String getComponentName(){ return null; }
	
		
		public BeanInfo getBeanInfo(){ return null; }
		
		public void 	setDatabodyViewStyle(DatabodyViewStyle databodyViewStyle)
		{
			// Stores a clone, so later changes to the caller's object do not reach this databody;
			// a null argument throws NullPointerException.
			defaultViewStyle = (DatabodyViewStyle)databodyViewStyle.clone();
		}
	

		public DatabodyViewStyle 	getDatabodyViewStyle()
		{
			return defaultViewStyle;
		}
	

		public void 	setHorizontalSeparatorPainter(Painter horizontalHeaderPainter)
		{
		}
	

		public void 	setVerticalSeparatorPainter(Painter verticalHeaderPainter)
		{
		}
    	
		public Painter 	getHorizontalSeparatorPainter()
		{
			return null;
		}
		
		
		public Painter 	getVerticalSeparatorPainter()
		{
			return null;
		}
	

		public ViewStyle 	getViewStyle()
		{
			return defaultViewStyle;
		}
	

		public void 	setViewStyle(ViewStyle viewStyle)
		{
			// Builds a databody style from a general ViewStyle while carrying over the current
			// edit background and foreground, graphic-bar colour and visibility, and page-break
			// flags. For this it needs defaultViewStyle to be non-null, which the field
			// initializer provides.
			defaultViewStyle = new DatabodyViewStyle(
				viewStyle, 
				defaultViewStyle.getEditBackground(),
				defaultViewStyle.getEditForeground(), 
				defaultViewStyle.getGraphicBarColor(),
				defaultViewStyle.isGraphicBarVisible(),
				defaultViewStyle.isHPageBreak(),
				defaultViewStyle.isVPageBreak());
		}

		/**
		 * Java picks an overload at compile time, so an argument typed as DatabodyViewStyle comes
		 * here and replaces every setting through the clone. The same object passed through a
		 * ViewStyle-typed reference goes to the overload above instead.
		 */
		public void 	setViewStyle(DatabodyViewStyle databodyViewStyle)
		{
			setDatabodyViewStyle(databodyViewStyle);
		}
	
		/**
		 * Initial value that the ViewStyle overload of setViewStyle reads its extra settings from.
		 */
		private DatabodyViewStyle defaultViewStyle = new DatabodyViewStyle();
	}

	/**
	 * Inner class representing the header style manager.
	 */
	protected class MyHeaderStyleManager implements GridViewHeaderStyleManager
	{
	
		/**
		 * Returns null instead of a copy, so callers that clone this manager get null.
		 */
		public Object clone() throws CloneNotSupportedException{ return null; }

		public void addRule(Dataview dataview, Rule rule){}

		/**
		 * Stores the rule bundle only; the dataview argument is not used.
		 */
		public void setUIBundle(DataviewCommon dataview, RuleBundle ruleBundle)
		{
			m_UIBundle = ruleBundle;
		}

		public RuleBundle getUIBundle()
		{
			return m_UIBundle;
		}

		/**
		 * setBundles discards its rules and getBundles always returns null, so the rule list never
		 * round-trips.
		 */
		public void setBundles(DataviewCommon dataview, Vector rules){}

		public Vector getBundles(){ return null; }

		public void metadataStyleChanged(){}

		/**
		 * Returns null for every header cell, whatever style is passed in.
		 */
		public GridViewStyle getMetadataStyle(Model model, Object object, GridViewStyle gridViewStyle, int row, int axis, int position)
		{
			return null;
		}

		public void dataSourceChanged(){}

		private RuleBundle m_UIBundle;
	}

	/**
	 * Inner class representing the databody style manager.
	 */
	protected class MyDatabodyStyleManager implements GridViewDatabodyStyleManager
	{
	
		public void dataStyleChanged(){}

		/**
		 * Returns null for every data cell.
		 */
		public DatabodyViewStyle getDataStyle(Model model, Object object, DatabodyViewStyle databodyViewStyle, int row, int axis, int[] positions)
		{
			return null;
		}

		public Object clone() throws CloneNotSupportedException{ return null; }

		public void dataSourceChanged(){}

		/**
		 * Keeps the UI bundle independently of the header and format managers' bundles.
		 */
		public void 	setUIBundle(DataviewCommon dataview, RuleBundle ruleBundle)
		{
			m_UIBundle = ruleBundle;
		}

    	public RuleBundle 	getUIBundle()
		{
			return m_UIBundle;
		}

		/**
		 * As in the header manager, bundles passed here are not kept.
		 */
		public void setBundles(DataviewCommon dataview, Vector v){}

		public Vector getBundles(){ return null; }
		
		private RuleBundle m_UIBundle;
	}


	/**
	 * Inner class representing the view format manager.
	 */
	protected class MyViewFormatManager implements GridViewFormatManager
	{
		/**
		 * The dataview argument is ignored; only the bundle itself is kept.
		 */
		public void 	setUIBundle(DataviewCommon dataview, RuleBundle ruleBundle)
		{
			m_UIBundle = ruleBundle;
		}
	
		public RuleBundle 	getUIBundle()
		{
			return m_UIBundle;
		}

		public void 	setBundles(DataviewCommon dataview, Vector v)
		{
		}

		public Vector 	getBundles()
		{
			return null;
		}
		
		public void valueFormatChanged(){}

		public void metadataFormatChanged(){}

		/**
		 * Metadata and data values are both formatted to null, and getDataCellViewFormat returns
		 * null for any cell.
		 */
		public String formatMetadataValue(Model model, Object object, int i, int j, int k, ViewFormat viewFormat)
		{
			return null;
		}

		/**
		 * Returns null rather than a copy, like the other managers' clone methods.
		 */
		public Object clone() throws CloneNotSupportedException
		{
			return null;
		}

		public ViewFormat getDataCellViewFormat(GridViewCommon gvc, int i,	int j)
		{
			return null;
		}

		public Object formatDataValue(Model model, Object object, int i, int j, int[] k, ViewFormat viewFormat)
		{
			return null;
		}

		public void dataSourceChanged(){}
    
		private RuleBundle m_UIBundle;
	}

	/**
	 * Inner class representing the internal data model.
	 */
	protected class MyModel implements Model
	{
		/**
		 * Listener registrations are not recorded, so no listener is ever called.
		 */
		public void 	addModelListener(ModelListener modelListener)
		{
		}
	

		public void 	removeModelListener(ModelListener modelListener)
		{
		}
		
		public void addDataListener(DataListener dataListener) {}

		public void removeDataListener(DataListener l) {}

		/**
		 * Every pivot, drill and page-change query answers false.
		 */
		public boolean pivotGestureHappened(Object dataObject, int axis, int position, int oldIndex, int newIndex, int newPosition)
		{
			return false;
		}

		public boolean canPivot(Object dataObject, int row, int column, int axis1, int axis2, int axis3)
		{
			return false;
		}

		public boolean drillGestureHappened(Object dataObject, int axis, int position, int i, int j)
		{
			return false;
		}

		public boolean canDrill(Object dataObject, int row, int column, int axis, int position)
		{
			return false;
		}

		public boolean pageChangeHappened(Object dataObject, int index)
		{
			return false;
		}

		public boolean pageChangeHappened(Object dataObject, int[] index, int newIndex)
		{
			return false;
		}

		/**
		 * Data source, director and access are three independent fields; setting one does not
		 * change the others.
		 */
		public void setDataSource(DataSource dataSource)
		{
			this.dataSource = dataSource;
		}

		public DataSource getDataSource()
		{
			return dataSource;
		}

		public void setDataDirector(DataDirector dataDirector)
		{
			this.dataDirector = dataDirector;
		}

		public DataDirector getDataDirector()
		{
			return dataDirector;
		}

		public void setDataAccess(DataAccess dataAccess)
		{
			this.dataAccess = dataAccess;
		}

		public DataAccess getDataAccess()
		{
			return dataAccess;
		}

		/**
		 * The drilling flag is not stored, so isDrillingEnabled always returns false.
		 */
		public void setDrillingEnabled(boolean drillingEnabled){}

		public boolean isDrillingEnabled()
		{
			return false;
		}

		/**
		 * The error handler is not stored, and getErrorHandler always returns null.
		 */
		public void setErrorHandler(ErrorHandler errorHandler){}

		public ErrorHandler getErrorHandler()
		{
			return null;
		}

		public ControllerActions getControllerActions()
		{
			return null;
		}

		public void viewDataChanged(DataChangedEvent event){}

		private DataAccess dataAccess;
		private DataDirector dataDirector;
		private DataSource dataSource;
	}

	/**
	 * Inner class representing the paging control.
	 */
	protected static class MyPagingControl extends PagingControl
	{
		/**
		 * Declared static, so it takes the adapter as an explicit owner. The superclass is built
		 * with no data source, title or subtitle.
		 */
		public MyPagingControl( UIGridViewAdapter owner )
		{
			super( (DataSource)null,
					(Title)null,
					(Subtitle)null );
			this.owner = owner;
			this.owner = owner;
		}

		/**
		 * The style is kept in this class's own field, which the outer constructor fills with a
		 * GridViewStyle.
		 */
		public void setViewStyle(ViewStyle s)
		{
			m_viewStyle = s;
		}

		public ViewStyle getViewStyle()
		{
			return m_viewStyle;
		}

		private ViewStyle m_viewStyle;
		private UIGridViewAdapter owner;
	}

	/**
	 * Inner class representing the token substitution adapter.
	 */
	protected class MyTokenSubstitutionAdapter implements TokenSubstitution
	{
		/**
		 * NUM_VARIABLES sizes m_variable, and the three VAR_ constants are the indexes for
		 * dimension, member and dimension-and-member.
		 */
		private static final int NUM_VARIABLES = 3;
		private static final int VAR_DIMENSION = 0;
		private static final int VAR_MEMBER = 1;
		private static final int VAR_DIMMEM = 2;

		public MyTokenSubstitutionAdapter()
		{
			// The locale must be set first because it loads rBundle, which localizeVariablesArray
			// reads; in the other order the bundle lookups would hit a null rBundle.
			setLocale(m_locale);
			m_variable = new Variable[NUM_VARIABLES];
			for (int i = 0; i < NUM_VARIABLES; ++i)
				m_variable[i] = new Variable();

			// Each variable gets a fixed key string; the list label and token come from the bundle
			// afterwards.
			m_variable[VAR_DIMENSION].key = "__DIM__";
			m_variable[VAR_MEMBER].key = "__MEM__";
			m_variable[VAR_DIMMEM].key = "__D&M__";

			localizeVariablesArray();
		}

		/**
		 * Returns the localized labels in index order: dimension, member, then
		 * dimension-and-member.
		 */
		public String[] getListItems()
		{
			String[] arrayToReturn =  new String[m_variable.length];
			for( int i = 0; i < m_variable.length; ++i)
			{
				arrayToReturn[i] = m_variable[i].listItem;
			}
			return arrayToReturn;
		}

		/**
		 * Linear search over the labels. For example, passing the localized label loaded for
		 * "Member" returns the string loaded for "&Member". An unknown or null item matches
		 * nothing and returns null.
		 */
		public String getToken(String item)
		{
			for( int i = 0; i < m_variable.length; ++i)
				if( m_variable[i].listItem.equals(item))
					return m_variable[i].token;
			return null;
		}

		/**
		 * This method and the three below return their input unchanged, so keys, tokens and parsed
		 * strings are all the same text.
		 */
		public String getKeyString(String tokenString)
		{
			return tokenString;
		}

		public String getTokenString(String keyString)
		{
			return keyString;
		}

		public String getParsedString(String keyString)
		{
			return keyString;
		}

		public String getKey(String tokenString)
		{
			return tokenString;
		}

		public void setLocale(Locale locale)
		{
			this.locale = locale;
			updateResourceBundle();
		}

		/**
		 * A null locale falls back to the JVM default locale. ResourceBundle.getBundle throws
		 * MissingResourceException if the bundle cannot be found.
		 */
		public void updateResourceBundle()
 		{
			if( locale != null )
			{
				rBundle = ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle", locale);
			} else {
				rBundle = ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle");
			}
		}

		Locale locale;
		ResourceBundle rBundle;

		private Variable[] m_variable;

		/**
		 * Each label and token comes from the current bundle. getString throws
		 * MissingResourceException for a missing key, so the constructor fails if any of the six
		 * keys is absent.
		 */
		protected void localizeVariablesArray() 
		{
			m_variable[VAR_DIMENSION].listItem = rBundle.getString("Dimension");
			m_variable[VAR_DIMENSION].token = rBundle.getString("&Dimension");
			m_variable[VAR_MEMBER].listItem = rBundle.getString("Member");
			m_variable[VAR_MEMBER].token = rBundle.getString("&Member");
			m_variable[VAR_DIMMEM].listItem = rBundle.getString("DimensionMember");
			m_variable[VAR_DIMMEM].token = rBundle.getString("&DimMem");
		}

		/**
		 * Plain holder for one variable's label, token and key, filled by the constructor and
		 * localizeVariablesArray.
		 */
		class Variable
		{
			public String listItem;			
			public String token;
			public String key;
		}
	}
}
