package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * A configuration set being created. When it has more than CUTOFF attributes, the first CUTOFF go
 * into the add and the rest are applied by a later modify.
 */
public class NewProcConfSet extends ProcConfSet implements INewEntry
{
	boolean  isNewObject = true;
    int m_objectClassPropId;
    int m_cnPropId;
	int m_sslenablePropId;
	int m_sslauthPropId;
	AdminList m_pcss;
	/**
	 * The most attributes sent with the initial add. For example, 11 attributes give 8 in the add
	 * and 3 as modifications.
	 */
	final static int CUTOFF = 8;

	/**
	 * All attributes of the new entry when there are more than CUTOFF of
	 * them; the ones past CUTOFF are added later as modifications.
	 */
	private Object[] m_modAttrs;

	/**
	 * We now keept the requested name for the configset
	 */
	String m_cn;

	/**
	 * We identify it with the placeHolder which will be the actual
	 * object list.
	 * 
	 * @param root the parent root.
	 * @param holder the object-class placeholder.
	 * @param pcss the list of configuration sets.
	 * @param attrs the attributes.
	 * @param dn The distiguished name
	 * @param keepValues As now ProcConfSet is copable so we are
	 * note sure which string we need to strip. We made better by
	 * making the caller to have values filtered. Only the highest
	 * item can pass true.
	 * @param rdn The rdn
	 */
	public NewProcConfSet(Root root, Proc holder, AdminList pcss, 
		Object[] attrs, String dn, boolean keepValues, String rdn)
	{
		super(root, dn, rdn, attrs);
		m_pcss		 = pcss;
		// m_holder and m_pcss refer to the same list.
		m_holder 	 = pcss;
		Vector vec   = root.getSubSchemas();
		// A subschema is set only when the root has at least one, and the first one is used.
		if ( vec != null)
		if ( vec.size() != 0)
			setSubSchema((SubSchema)vec.elementAt(0));
        m_objectClassPropId = m_parent.getAttrPropId("objectClass");
        m_cnPropId    		= m_parent.getAttrPropId("cn");
		m_sslenablePropId	= m_parent.getAttrPropId("orclsslenable");
        m_sslauthPropId     = m_parent.getAttrPropId("orclsslauthentication");

		// Unless the caller passes already filtered values, every property is cleared except
		// objectClass, 2510848 and those of type 4194304.
		if (!keepValues)
		try
		{
			int pa[] = (int [])this.getProp(282001422);
			for (int i=0; i< pa.length; i++)
			{
                if (pa[i] == m_objectClassPropId || pa[i] == 2510848) 
					continue;
                if (AdminProp.getPropType(pa[i]) != 4194304)
                setProp(pa[i],null);
			}
		}
		catch (Exception e)
		{ unexpectedException(e); }
	}

	public Object getProp(int propId) throws PropertyException
	{
		if (!isNewObject)
			return super.getProp(propId);
		else if (propId == 273613313)
			return null;
		else if (propId == 8455333)
			return new Boolean(true);
		else if (propId == 3081366)
			return new Integer(12);
		else if (propId == 3080204)
		{
			// While the entry is new, bit 2 is added to the mask from super. For example, 5
			// becomes 7.
			Integer intVal = (Integer) super.getProp(propId);	
			return new Integer(intVal.intValue() | 2);
		}	
		else
			return super.getProp(propId);
	}
	
	public Object[] getMods()
	{
		if (!isNewObject)
			return super.getMods();
		else
		{
			// if we allow unset props or props which are only applicable when the
			// the object is running then we might not able to fit every thing in
			// the first chunk. So we would append the add list to the modification array
			// which will be added in the next call.
			int remaining = m_modAttrs.length - CUTOFF;
			// This relies on getAttributes having kept the full array in m_modAttrs. With 11
			// entries, remaining is 3 and mods[0..2] come from entries 8..10.
			Object mods[] = m_parent.m_serverAccess.createModificationArray(remaining);
			if (Root.debugSaveEntry)
                debugMessageLn("\nNewProcConfSet.getMod(): mod remaining " + remaining );
            for (int i=CUTOFF; i < m_modAttrs.length; i++)
				mods[i-CUTOFF] = m_parent.m_serverAccess.createModification( 1, m_modAttrs[i]); 

			return mods;
		}
	}

	public Object[] getAttributes()
	{
		Object[] mods = getAttributes2();
        // m_modAttrs keeps the whole array, first CUTOFF included, and getMods skips those.
        // saveChanges uses a non-null m_modAttrs to make the second call.
        if (mods != null && mods.length > CUTOFF)
        {
            if ( Root.debugSaveEntry)
            debugMessageLn("\nNewProcConfSet.getAttributes(): init create " + CUTOFF + 
                " of " + mods.length + " attributes." );
            Object [] newAttrs = m_parent.m_serverAccess.createAttributeArray(CUTOFF);
            System.arraycopy(mods, 0, newAttrs, 0, CUTOFF);
            // the remaining would be added with next modify operation
			// saveEntry will check for this and make additional call.
			m_modAttrs  		 = mods;
            return newAttrs;
        }
		else
			return mods;
	}

	public Object[] getAttributes2()
	{
		if (!isNewObject)
			return super.getAttributes();

		if ( Root.debugSaveEntry)
		{
			setDebug(true);
			this.debugMessageLn("\nNewProcConfSet.getAttributes(): Entered" );
		}

		boolean sslenable_set = false; 
		boolean sslauthen_set = false; 	

		int pa2[] = null;
		Object[] mods = null;
		try 
		{
			// Well this one we need a hand made partial attribute creator.
			// We need to amend the object on objectclass and rdn properties
			int pa[] = (int [])this.getProp(282001422);
			int valid_pa = 0;
			for (int i=0; i< pa.length; i++)
				if (m_parent.validAttributePropId(new Integer(pa[i])))
					valid_pa++; 

			// we add cn and objectclass attributes to it.
			pa2 = new int[valid_pa+2];
			// Slot 0 holds objectClass, slot 1 holds cn, then the valid properties follow in
			// order. For example, 5 valid properties give length 7. mods[i] lines up with pa2[i].
			int k = 2;
			pa2[0] = m_objectClassPropId;
			pa2[1] = m_cnPropId;

			for (int i=0; i< pa.length; i++)
				if (m_parent.validAttributePropId(new Integer(pa[i])))
					pa2[k++] = pa[i]; 

			mods = getProps(pa2);
		}
		catch (Exception e)
		{ 
			unexpectedException(e); 
		}

		// If getProps failed, nothing is returned. Otherwise slots 0 and 1 are replaced with the
		// computed object classes and cn.
		if (mods == null)
			return null ;
		// objectClass is first; and next comes cn
		mods[0] = getSampleObjectClasses( ); 
		mods[1] = getCn( ); 

		// count the assigned.
		int n      = 0;
		// This counts the assigned values and notes whether the SSL enable and SSL authentication
		// attributes were given.
		for (int i =0; i< mods.length; i++)
			if (mods[i] != null )
			{
				n++;	
				int index = pa2[i];
				if ( index == m_sslenablePropId )
					sslenable_set = true;
				else if ( index == m_sslauthPropId )
					sslauthen_set = true;
			}

		if (n == 0)
			return null;
		// One extra slot is reserved for a default: orclsslEnable=0 when enable is unset, or
		// orclsslauthentication=1 when enable is set without authentication. At most one of the
		// two applies.
		if ( !sslenable_set ) n++;
		if ( sslenable_set && !sslauthen_set ) n++;
		Object[] attrs = m_parent.m_serverAccess.createAttributeArray(n);

		if ( isDebug() )
			this.debugMessageLn("allocating attributes =" + n);
		// allocate each for the true value(s)
		int m = 0;
		for (int i=0; i< mods.length; i++)
		if (mods[i] != null )
		{
			String attr = null;
			int index = pa2[i];
			if (m_objectClassPropId == index)
				attr = "objectClass";
			else if (m_cnPropId == index)
				attr = "cn";
			else
				attr = super.getPropNameNormal(index);

			// A property with no name makes the whole attribute array null.
			if (attr == null)
			{
				System.out.println("didn't get attr for propid="+index);
				this.debugMessageLn("NewEntry.getAttributes(): Returned\n" );
				return null;
			}
			else
			{
				if ( isDebug() )
					this.debugMessageLn("attr='" + attr + "' m=" + m);
				// every assigned attribute is written for a new object
				if (0 == 0)
				{
					if (AdminProp.isPropArray(index))
					{
						String values[] = (String[]) mods[i];
						if ( isDebug() )
						{
						for (int j=0; j< values.length; j++)
							this.debugMessageLn("val[" + j + "]='" + values[j] + "'");
						}
						attrs[m++] = m_parent.m_serverAccess.createAttribute(attr, values);
					}
					else
					{
						String value = mods[i].toString();
						if ( isDebug() )
							this.debugMessageLn( " val='" + value + "'");
						attrs[m++] = m_parent.m_serverAccess.createAttribute(attr, value);
					}
				}
			}
		}

		if ( !sslenable_set )
		{
            String attr  = "orclsslEnable" ;
            String value = "0";
            attrs[m++] = m_parent.m_serverAccess.createAttribute(attr, value);
			if ( isDebug() )
                this.debugMessageLn("attr='" + attr + "' m=" + m );
            if ( isDebug() )
                this.debugMessageLn(" val='" + value + "'");
         }

		if ( sslenable_set && !sslauthen_set )
		{
            String attr  = "orclsslauthentication" ;
            String value = "1";
            attrs[m++] = m_parent.m_serverAccess.createAttribute(attr, value);
			if ( isDebug() )
                this.debugMessageLn("attr='" + attr + "' m=" + m );
            if ( isDebug() )
                this.debugMessageLn(" val='" + value + "'");
         }

		if ( Root.debugSaveEntry)
		{
			this.debugMessageLn( "NewProcConfSet.getAttributes(): Returned\n" );
			setDebug(false);
		}

		return attrs;
	}

	/**
	 * The object classes are copied from the first set already in the list. Without one, only
	 * "top" is used.
	 */
	public String[] getSampleObjectClasses( )
	{
		String vals[] = new String[1];
		vals[0] = "top";
		if ( m_pcss != null )
		{
			Vector children = m_pcss.m_children;
			if (children != null )
			if (children.size() != 0)
			if (((ProcConfSet)children.elementAt(0)).getSampleObjectClasses() != null)
				return ((ProcConfSet)children.elementAt(0)).getSampleObjectClasses();
		}
		return vals;
	}

	/**
	 * Without a requested name, the cn is "configset" plus the base number. A leading "cn=" is
	 * stripped and m_cn keeps the stripped form.
	 */
	public String[] getCn()
	{
		if ( m_cn == null )
		{
			String vals[] = new String[1];
			vals[0] = new String("configset" + getBaseNum()); 
			return vals;
		}
		else
		{
			if ( m_cn.startsWith("cn=")) m_cn = m_cn.substring(3);
			String vals[] = new String[1]; 
			vals[0] = m_cn;
			return vals;
		}
	}


	/**
	 * We need the validate the dn after each run. This is for more than one
	 * reason.
	 *
	 * 1. We need unique and hopefully non-conflicting rdn based on the
	 * number.
	 * 2. We need consistent semantics.
	 *
	 * The number in the first rdn is replaced by the base number.
	 */
	public void validate() throws SaveChangeException
	{
		// Siblings other than this entry must not share its base number.
		int size= m_pcss.countChildren();
		for (int i=0; i< size ; i++)
		{
			ProcConfSet oc = (ProcConfSet) m_pcss.m_children.elementAt(i);
			if ( oc != this )
			if ( oc.getBaseNum() == this.getBaseNum())
				throw new SaveChangeException("Duplication configuration set number are not allowed: " + getBaseNum());
		}

		String dn = getDn().trim();
		int length = dn.length();

		if (Root.debugSaveEntry)
			System.out.println("dn starting = " + dn );

		// The first number in the dn is replaced by the base number. With base 7, "cn=configset3,
		// o=x" becomes "cn=configset7, o=x". Without a digit, the number is inserted before the
		// first space or comma: "cn=my set" becomes "cn=my7 set". If the digits run to the end of
		// the dn, or there is no digit, space or comma, the dn is unchanged.
		for (int i=0; i < length ; i++)
		{
			char ch = dn.charAt(i);

			// is it a digit? then the number runs up to the next non-digit
			// and is replaced by the base number.
			if ( Character.isDigit( ch ) )
			{		
				for (int j = i+1; j < length; j++)
					if (!Character.isDigit(dn.charAt(j)))
					{
						// ok; it is between i; j-1
						m_cn = dn.substring(0,i); 
						m_cn = m_cn + getBaseNum();
						setDn(m_cn + dn.substring(j));
						if (Root.debugSaveEntry)
							System.out.println("dn ending = " + getDn() );
						return;
					}
				return;
			}
			else if ( Character.isSpaceChar( ch ) || ch == ',' )
			{		
				// white space or end of the rdn; the number goes in here
				m_cn = dn.substring(0,i);
				m_cn = m_cn + getBaseNum();
				setDn(m_cn + dn.substring(i));
				if (Root.debugSaveEntry)
					System.out.println("dn ending = " + getDn() );
				return;	
			}
		}
	}

	public void saveChanges(int how) throws SaveChangeException
	{
		// This runs first so that the dn and m_cn are final before the add.
		validate();

		if ( isNewObject )
		{
			if (!m_parent.addEntry(this))
				throw new SaveChangeException(m_parent.getErrorMessage());

			try
			{
				// The second step runs only when the attributes were split. If it fails, the added
				// entry is deleted again.
				if ( m_modAttrs != null )
				if ( !m_parent.saveEntry(this))
				{
					m_parent.deleteEntry(this);
					throw new SaveChangeException(m_parent.getErrorMessage());
				}

				// we need to wait to come up with the correct list reference.
				// we wail count till it changes.
               int size = m_pcss.countChildren();

               m_parent.findObject(this.getDn(),null, ((ProcBases)m_pcss).getQueryBase());
			   // This polls at most 19 times, 600 ms apart, about 11.4 s, until the child count
			   // changes. It then goes on whether or not the count changed.
			   int i = 0;
			   while (++i < 20 && size == m_pcss.countChildren())
					Thread.sleep(600);
			}
			catch (Exception e)
			{
				throw new SaveChangeException(e);
			}
			
			m_pcss.update();
			isNewObject = false;
			m_mods      = new Vector();
		}
		else 
		{
			super.saveChanges(how);
			m_pcss.update();
		}
	}

}
