/*
 * Edits a search filter stored as a data constraint in property 8324195 of an admin property
 * object, building on AdminSearchCriteria. The constructor registers for property changes, init
 * loads attribute names, operators, per-attribute types and operator lists and the stored
 * constraint, and updateEnable sets enablement from a flag bit. Later change events rerun these
 * steps. isModified writes the edited constraint back to the property and compares it with
 * m_currValue; commit saves it and makes it the new baseline. shutdown removes the listener added
 * in the constructor.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.client.common.AdminSearchCriteria;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;

public class CriteriaView  extends AdminSearchCriteria 
    implements IEditor, AdminPropertyChangeListener {
    
    /**
     * Last constraint known to be stored; compare, isModified and dataConstraintChanged measure
     * edits against it.
     */
    Object        m_currValue;
    /**
     * Operator the editor starts with when nothing was chosen; uninitConstraint uses it to spot
     * untouched filters.
     */
    String m_defaultOp;

    public CriteriaView(IAdminProp ivp, EditorOwner eo) {

        super(ivp);

        // Registered before init so later property changes reach adminPropertyChange; shutdown
        // must remove it again.
        super.m_ap.addAdminPropertyChangeListener(this);
        init();
        updateEnable();

    }

    //-----------------------------------------------------------------
    // PUBLIC METHODS
    //-----------------------------------------------------------------

    /** 
     * Get attribute names for display in pull down.
     */
    public String[] getAttributeNames(Object o) {
        if (o instanceof IAdminProp) {
            // Any read error is swallowed and gives null, the same as an argument that is not an
            // IAdminProp.
            try {
                return (String[])((IAdminProp)o).getProp(270468175);
            } catch (Exception e) {
            }
        }
        return null;
    }
        
    /** 
     * Get attribute type list.
     */
    public Object[] getAttributeTypes(Object o) {
        if (o instanceof IAdminProp) {
            try {
                Object[] objectList = 
                    (Object[])((IAdminProp)o).getProp(
				276759696);
                return objectList;
            } catch (Exception e) {
            }
        }
        return null;
    }
        
    /** 
     * Get op list for this attribute.
     */
    public Object[] getAttributeOpList(Object o) {
        if (o instanceof IAdminProp) {
            try {
                Object[] objectList = 
                    (Object[])((IAdminProp)o).getProp(
				276759697);
                return objectList;
            } catch (Exception e) {
            }
        }
        return null;
    }
        
    public void init() {

        String[]   opList         = null;
        String[]   attrList       = null;
        String   searchAttribute = null;
        String   searchOp        = null;
        Object[]   typeList = null;
        Object[]      opsList = null;

        // All six reads share one try, so any failure reports once and leaves the current state
        // unchanged.
        try {
            opList       = (String[])super.m_ap.getProp(270468192);
            attrList       = (String[])super.m_ap.getProp(270468175);

            searchAttribute = (String)super.m_ap.getProp(2032737);

            searchOp        = (String)super.m_ap.getProp(2032740);

            typeList = 
                (Object[])super.m_ap.getProp(276759696);
            opsList = 
                (Object[])super.m_ap.getProp(276759697);
        } catch (Exception e) {
            AdminProp.sUnexpectedException(e);
            return;
        }

        if ( searchAttribute == null )
          searchAttribute = attrList[0]; // set to first one in list

        if ( searchOp == null )
          m_defaultOp = opList[0];
        else m_defaultOp = searchOp;
          
        // initState gets searchOp as read, possibly null, while m_defaultOp holds the first
        // operator in that case.
        super.initState( attrList, searchAttribute, opList,
                        searchOp, typeList, opsList );

        //-----------------------------------------------
        // also init the data constraint value
        //-----------------------------------------------
        try {
            Object dc = super.m_ap.getProp( 8324195 );
            if ( dc != null )
              super.setDataConstraint( dc );
            // m_currValue is set even when dc is null, so null marks that no constraint is stored
            // yet.
            m_currValue = dc;
        } catch (Exception e) {
            AdminProp.sUnexpectedException(e);
            return;
        }
    }
    
    public void updateEnable() {
        try {
            // Example: a flag value of 6 (binary 110) enables the editor and 5 (binary 101)
            // disables it; a non-Integer value leaves the state unchanged.
            Object tmpO = super.m_ap.getProp( 2686979 );
            if ( !( tmpO instanceof Integer ) ) {
                return;
            } else {
                // enabled only while flag bit 2 is set
                if ((((Integer)tmpO).intValue() & 2 ) == 0 ) {
                    setEnabled( false );
                } else {
                    setEnabled( true );
                }
            }
        } catch (Exception e) {
            new ErrorAlert(AdminUtil.getFrame(this), e);
        }
    }


    /**
     * Enablement reaches the parent and direct children only, not deeper nested components.
     */
    public void setEnabled( boolean state )
    {
      
        super.setEnabled( state );
        if ( getParent() != null )
          getParent().setEnabled( state );
        Component childList[] = getComponents();
        for ( int i=0; i< childList.length; i++ )
          childList[i].setEnabled( state );
    }

    public void adminPropertyChange(AdminPropertyChangeEvent ape) {
        // An event may chain further events; the loop handles each in turn and ignores ids it does
        // not know.
        while ( true ) {
            switch(ape.getPropId()) {
            case 2686979:
                updateEnable();
                break;
            case 270468175:
            case 270468192:
            case 2032737:
                init();
                break;
            case 8324195:
	        try {
                    // The event's new value is preferred, falling back to the stored property; if
                    // both are null the baseline and shown constraint stay unchanged.
                    Object dc = ape.getNewValue();
                    if ( dc == null )
		      dc = super.m_ap.getProp( 8324195 );
                    if ( dc != null )
                    {
		      super.setDataConstraint( dc );
                      m_currValue = dc;
                    }
	        } catch (Exception e) {
                    new ErrorAlert(AdminUtil.getFrame(this), e);
	        }
                break;
            }
            if ( ape.hasMoreElements() )
              ape = (AdminPropertyChangeEvent)ape.nextElement();
            else break;
        }
    }

    // if doCommand() is called, just commit (write) changes.
    public void doCommand() { commit( 1 ); }

    /**
     * With no constraint given, the change is always reported as state 2; the other form reports 2
     * when the constraint differs from m_currValue and 4 when it matches.
     */
    public void dataConstraintChanged()
    {
        if ( DEBUG )
          System.out.println("dataConstraintChanged" );
        AdminUtil.notifyState( 2, this);
    }

    public void dataConstraintChanged( Object dc ) {
        if ( DEBUG )
        {
          System.out.print("dataConstraintChanged dc = " );
          printDC(dc);
          System.out.println();
        }
        
        if ( DEBUG )
        {
          System.out.print("              curr value = " );
          printDC(m_currValue);
          System.out.println();
        }

        if (!compare( m_currValue, dc ))
        {
          if ( DEBUG )
            System.out.println("              doesn't compare!" );
          AdminUtil.notifyState( 2, this);
        }
        else {
          AdminUtil.notifyState( 4, this);
        }
    }

    /**
     * Shared by every instance; when true, the constraint methods print their values to standard
     * output.
     */
    public static boolean DEBUG = false;

    //-----------------------------------------------------------------
    // public IEditor methods
    //-----------------------------------------------------------------

    public static Component createCriteriaView(IAdminProp ivp, EditorOwner eo) 
    {
        // CriteriaView sits in the centre of this panel, and the CriteriaPanel returned wraps it
        // and forwards editor calls to c.
        Container panel = new AdminPanel(); // real top level panel
        panel.setLayout(new BorderLayout());
        CriteriaView c = 
            new CriteriaView( ivp, eo);
        panel.add( BorderLayout.CENTER, c );

        Component view = new CriteriaPanel( panel, c, ivp);
        return view;
    }

    /**
     * Matches by identity only: true just for the same m_ap instance given to the constructor.
     */
    public boolean displayObject(Object o) 
    {
        if (getObject() != o)
          return false;  
        return true;
    }
  
    public Object getHelpObject() 
    {
        return getObject();
    }

    public Object getObject() 
    {
        return super.m_ap;
    }
  
    /**
     * The edited object is fixed at construction, so replacing it is always refused.
     */
    public boolean setObject(Object o) 
    {
        return false;
    }
  
    public int getEditorType() 
    {
        return 8;
    }
  
    public void setupToolbar(int toolbarID) 
    {
        
    }

    //-------------------------------------------------
    // debugging procedure
    //-------------------------------------------------
    public void printDC( Object dc )
    {
        // Nested arrays print in parentheses with quoted elements, e.g. {"=", "cn", "x"} prints
        // ('=' 'cn' 'x') and null prints 'null'.
        if ( dc instanceof Object[] )
        {
          Object[] dc_arr = (Object[])dc;
          System.out.print("(" ); 
          for ( int i=0; i<dc_arr.length; i++ )
          {
            printDC( dc_arr[i] );
            if ( (i+1) != dc_arr.length )
              System.out.print(" " );
          }
          System.out.print(")" ); 
          return;
        }
        System.out.print("'" );
        System.out.print(dc );
        System.out.print("'" );
    }

    //-------------------------------------------------
    // check to see if values introduced by this editor
    // are not part of the actual filter so that if they
    // are changed, we don't incorrectly report a change.
    // For example, if the view isn't initialized yet, we
    // may get the default attr and op. If a user does not
    // change this and the attribute type is irrelevant to
    // this search, then we don't want to report that as an
    // editor change.
    //-------------------------------------------------
    public boolean uninitConstraint( Object dc )
    {
        // A blank string counts as untouched; a three-element array counts only when its middle
        // element is a String, its first equals m_defaultOp and its last is null or "", e.g. {"=",
        // "cn", ""} with default "=".
        if ( dc instanceof String )
        {
          String tmpDC = (String)dc;
          tmpDC = tmpDC.trim();

          if ( ( tmpDC ).length() == 0 ) return true;
        }
        if ( dc instanceof Object[] )
        {
          Object[] dcObj = (Object[])dc;
          if ( dcObj.length != 3 ) return false;
          Object attr = dcObj[1];
          if ( !(attr instanceof String) ) return false;
          Object op_value = dcObj[2];
          Object op = dcObj[0];
          if ( !op.equals( m_defaultOp) ) return false; 
          if ( op_value == null || op_value.equals( "" ) )
            return true; 
        }

        return false;
    }

    //-------------------------------------------------
    // compare to evaluate to true only if the contents
    // are exactly the same.
    //-------------------------------------------------
    public boolean compare( Object v1, Object v2 )
    {
        // Arrays compare element by element, recursing into nested arrays, so equal contents in
        // distinct arrays match; two nulls match, one null never does, and anything else falls
        // back to equals.
        if ( v1 instanceof Object[] &&
             v2 instanceof Object[] )
        {
          Object[] arr1 = (Object[])v1;
          Object[] arr2 = (Object[])v2;
          if ( arr1.length != arr2.length ) return false;
          for ( int i=0; i<arr1.length; i++ )
            if ( compare( arr1[i], arr2[i] ) == false )
              return false;
          return true;
        }
        if ( v1 == null || v2 == null )
        {
          if ( v1 != v2 )
            return false;
          else return true;
        }
        return v1.equals( v2 );
    }
  
    /**
     * Writes the current constraint, or null when untouched, into property 8324195 even when the
     * result is false. Example: with m_currValue null and the view showing the default operator
     * with an empty value, dc becomes null and no change is reported.
     */
    public boolean isModified(StringBuffer sb) 
    {
        Object dc = getDataConstraint();
        if ( uninitConstraint( dc ) )
        {
          dc = null;
          if ( DEBUG )
            System.out.println( "dc is uninitialized m_currValue=" + m_currValue );
        }
        try {
          super.m_ap.setProp( 8324195, dc );
        } catch ( Exception e ) {
          new ErrorAlert(AdminUtil.getFrame(this), e);
        }
        if ( DEBUG )
        {
          System.out.print("isModified dc = " );
          printDC(dc);
          System.out.println();
        }
        
        if ( DEBUG )
        {
          System.out.print("   curr value = " );
          printDC(m_currValue);
          System.out.println();
        }
        if ( !compare( m_currValue, dc ) )
        {
         if ( DEBUG )
          System.out.println("   doesn't compare! Editor is modified." );
         // The message is appended only when a buffer is passed; the result does not depend on it.
         if ( sb != null )
          sb.append(ClientLang.getStrCriteriaModified());
         return true;
        }
        else return false;
    }

    public void revert() {
    }
  
    public boolean commit() 
    {
        return commit( 0 );
    }

    /**
     * cmd reaches saveChanges as is: commit() passes 0 and doCommand passes 1.
     */
    public boolean commit(int cmd) 
    {
        try 
        {
          Object dc = getDataConstraint();
          if ( DEBUG )
          {
            System.out.print("CriteriaView.commit: " );
            printDC(dc);
            System.out.println();
          }
          super.m_ap.setProp( 8324195, dc );
          super.m_ap.saveChanges(cmd);
          // Reached only when the save raised no exception, so a failed save keeps the old
          // baseline and later calls still report a change.
          m_currValue = dc;
        } catch ( Exception e )
        {
          new ErrorAlert(AdminUtil.getFrame(this), e);
        }
        return true;
    }
  
    public void update() 
    {
        
    }

    public IAdminProp[] getCommandList() 
    {
        return null;
    }
  
    public IAdminProp properties() 
    {
        return null;
    }
  
    public void shutdown() 
    {
        // Undoes the registration made in the constructor; without it the property object keeps
        // notifying this view.
        super.m_ap.removeAdminPropertyChangeListener(this);  
    }

}
