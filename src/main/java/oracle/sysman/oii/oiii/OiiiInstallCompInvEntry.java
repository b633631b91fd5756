package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

/**
 * Title:        Inventory
 * Description: This class contains the comp descriptor generated
 * by the Install product. It is a subclass of the basic comp desc
 */
public class OiiiInstallCompInvEntry extends OiiiCompInvEntry
implements Serializable,OiivVerIndMergeCapable
{
    static final long serialVersionUID = 2831268292535437125L;
    
    /**
    * The location in which the home this component is installed
    *
    */
    private String  m_prodHomeLoc;
    
    /**
     * The version of the installer used to install this component
     */
    private OiiiVersion m_installerVersion;
    
    /**
     * Transient, so it is null after deserialization until setPatchInvEntry is called.
     */
    private transient OiiiInstallPatchInvEntry m_patchInvEntry;
    /**
     * Indicator that determines if this is a product (or component) for which notification
     * has been requested.
     */
    private boolean m_notifRequested;
    
  public OiiiInstallCompInvEntry( OiiiCompInstallID uid,
                                  String location,
                           Vector subComps, Vector dependees,String prodHomeLoc)
    {
        super(uid,location,subComps);
        setDependees(dependees);
        this.m_prodHomeLoc= prodHomeLoc;
    }
    
  public OiiiInstallCompInvEntry( OiiiCompInstallID uid,
                                  String location,
                           Vector subComps, Vector dependees)
    {
        this(uid,location,subComps,dependees,null);
    }
    
		  public OiiiInstallCompInvEntry( OiivVerIndObjectRep verIndRep )
		  {
		
		    super(verIndRep);
		
		    m_prodHomeLoc = (String)verIndRep.getObjectForName("prodHomeLoc");
		    m_installerVersion = (OiiiVersion)
		   verIndRep.getObjectForName("installVersion");
		    // Older representations may lack this key. The flag then stays false.
		    Boolean theBool = (Boolean)
		     verIndRep.getObjectForName("notifRequested");
		    if ( theBool != null)
		    	{
		        m_notifRequested = theBool.booleanValue();
		    	}
		  }       
        
        
  public OiivVerIndObjectRep getVerIndRep()
    {
        OiivVerIndObjectRep verIndRep = super.getVerIndRep();
        
        verIndRep.addNVPair("prodHomeLoc",m_prodHomeLoc);
        // The getter supplies a default, so a null version is never written.
        verIndRep.addNVPair("installVersion", getInstallerVersion());
        // Write it out to the ver independent representation         
        verIndRep.addNVPair("notifRequested", new Boolean(m_notifRequested));
        return verIndRep;
    }
        
    
    public boolean compareKeyValue(String key,Object value)
    {
        if(key.equals("prodHomeLoc"))
        {
            return (m_prodHomeLoc == null) ? (value == null) : m_prodHomeLoc.equals(value);
        } else if (key.equals("notifRequested"))
		    {
		        // The value for this key must be a Boolean.
		        if (m_notifRequested != ((Boolean) value).booleanValue())
		        {
		            return false;
		        } else
		        {
		            return true;
		        }
		      }        else
        {
            return super.compareKeyValue(key,value);
        }
    }
    
  /**
   * The three fields of this class overwrite whatever the superclass merge put under their keys.
   */
  public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep verIndRep)
		    {
	        OiivVerIndObjectRep newRep = super.mergeVerIndRep(verIndRep);
	        
	        newRep.setNVPair("prodHomeLoc",m_prodHomeLoc);
	        newRep.setNVPair("installVersion", getInstallerVersion());
	        newRep.setNVPair("notifRequested", new Boolean(m_notifRequested));
	        return newRep;
        
    }
        
    
    public String getProdHomeLoc()
    {
        return m_prodHomeLoc;
    }
   

    public void setProdHomeLoc(String newValue)
    {
        this.m_prodHomeLoc = newValue;
    }      
    
		  /**
     * Set the m_installerVersion value.
     * @param newInstVersion The new m_installerVersion value.
     */
    public void setInstallerVersion(OiiiVersion newInstVersion)
    {
            m_installerVersion = newInstVersion;
            
    }
        

  /**
   * Get the m_installerVersion value.
   * @return OiiiVersion the m_installerVersion value.
   */
    public OiiiVersion getInstallerVersion()
    {
    	// Fills the field on first read, so the default is stored and is later written by
    	// getVerIndRep and mergeVerIndRep.
    	if (m_installerVersion == null)
    	{
    		//Default installer version for installer tool installer.
    		m_installerVersion = new OiiiVersion("1.7.0.0.0");
    	}
            return m_installerVersion;
    }
        
    
    public void setPatchInvEntry(OiiiInstallPatchInvEntry newValue)
    {
        this.m_patchInvEntry = newValue;
    }      
    
    // Can return null if there is no patch corresponding to this
    // component.
    public OiiiInstallPatchInvEntry getPatchInvEntry()
    {
        return(m_patchInvEntry);
    }

	public void setNotifRequested(boolean notifRequested)
    {
		this.m_notifRequested = notifRequested;
	}

	public boolean isNotifRequested()
    {
		return m_notifRequested;
	}    
   
}
