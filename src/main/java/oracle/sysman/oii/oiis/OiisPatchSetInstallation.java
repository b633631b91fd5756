/*
 * Describes one installable product inside a patch set, loading its properties and patch-set
 * contents on demand from a component jar loader. setCompJarLoader must be called before
 * getProperties or getContents, since both read through the loader; it also copies the loader's
 * jar location. getProperties loads the properties once and attaches the loader's jar info to
 * them, and getContents passes that jar info back to the loader to load the contents. A failed
 * load prints a stack trace and leaves the field null, so the next call tries again.
 */
package oracle.sysman.oii.oiis;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;

/**
 This class represents invidual installable product object in a patch set installable product. Installable product within a patchset is represented as an instance of this class.
 */
public class OiisPatchSetInstallation
{
   private OiisCompProperties m_Properties;
   private OiisPatchSetContents m_contents;
   private String m_jarLoc;
   private OiisCompJarLoader  m_compJarLoader;

   private OiicPullSession  m_oSession = null;

   public void setSession(OiicPullSession aSession)
   {
      m_oSession  = aSession;
   }
   protected OiicPullSession getSession()
   {
      return m_oSession ;
   }

   public OiisCompJarLoader getCompJarLoader()
   {
      return m_compJarLoader;
   } 

   public OiisCompProperties getProperties()
   {
      if ( m_Properties == null ) 
      {
         try
         {
            OiisCompProperties newProps = m_compJarLoader.loadCompProperties();
            setProperties(newProps);

            // Read and set the compJarInfo in the setProperties also so that 
            // it can be used by other methods.
            setCompJarInfo(m_compJarLoader.getCompJarInfo());
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
      }
      return m_Properties;
   }

   public OiiiCompInstallID getCompInstallID()
   {
      OiiiCompInstallID retVal = null;
   
      OiisCompProperties props = getProperties();
      // props is null when loading the properties threw.
      if ( props != null )
      retVal = props.getCompInstallID();
   
      return retVal;
   }
   
   public Vector getLanguages()
   {
      Vector retVal = null;
      OiisCompProperties props = getProperties();
      if ( props != null )
      retVal = props.getLanguages();
      return retVal;
   }
   
   public OiisPatchSetContents getContents()
   { 
      if ( m_contents == null ) 
      {
         try
         {
               // If the properties could not be loaded, the exception raised here is caught below
               // and the contents stay null.
               OiisCompJarInfo compJarInfo = getProperties().getCompJarInfo();
               OiisPatchSetContents newPatchSetContents =  m_compJarLoader.loadPSetContents(compJarInfo);            
               setContents(newPatchSetContents);
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
      }
      return m_contents;
   }
   
   public void setCompJarLoader(OiisCompJarLoader compJarLoader)
   {
      m_compJarLoader = compJarLoader;
      m_jarLoc = m_compJarLoader.getJarLoc();
   }
   
   public void setProperties(OiisCompProperties props)
   {
      m_Properties = props;
   }
   
   public void setCompJarInfo(OiisCompJarInfo compJarInfo)
   {
      // Requires properties to be set first, as getProperties does before calling this.
      m_Properties.setCompJarInfo(compJarInfo);
   }
   
   public void setContents(OiisPatchSetContents aPSetContents)
   {
      m_contents =  aPSetContents;
   }
   
   public void setJarLoc(String loc)
   {
      m_jarLoc =  loc;
   }
   
   public String getJarLoc()
   {
      return m_jarLoc;
   }
}
