/*
 * Keeps a static registry, built when the class loads, from element type codes to the
 * VersionHandler objects that upgrade elements of that type. Each handler named by
 * VersionHandlerList is created by reflection, and each VersionTag it supports is filed under the
 * tag's element type. processElement maps an element's tag to its type through VersionUtil, runs
 * every matching handler in registration order and returns the final element.
 */
package oracle.jbo.server.xml;

import java.util.HashMap;

import oracle.jbo.common.JBOClass;

public class VersionManager
{
   /**
    * Integer element type code to VTagHolder; filled once by the static block and only read
    * afterwards.
    */
   private static HashMap mVersionHandlers = new HashMap();

   static
   {
      loadVersionHandlers();
   }
   private static void loadVersionHandlers()
   {
      String[] vhandlers = VersionHandlerList.getVersionHandlers();
      VersionHandler vhandler = null;
      for(int i=0; i<vhandlers.length; i++)
      {
        try
        {
          // A handler class that cannot be loaded or created is skipped without a message, so its
          // elements are simply not converted.
          vhandler = (VersionHandler)JBOClass.forName(vhandlers[i]).newInstance();
        }
        catch(Exception e)
        {
          continue;
        }
        VersionTag[] vtags = vhandler.getElementsSupported();
        for(int j=0; j<vtags.length; j++)
        {
          insertVersionTag(vtags[j], vhandler);
        }
      }
   }

   private static void insertVersionTag(VersionTag tag, VersionHandler handler)
   {
      // The holder keeps two parallel lists, so the tag at index i belongs to the handler at index
      // i; both adds must stay together to keep them aligned.
      VTagHolder holder = (VTagHolder)mVersionHandlers.get(new Integer(tag.mElementTag));
      if(holder==null)
      {
        holder = new VTagHolder();
        mVersionHandlers.put(new Integer(tag.mElementTag),holder);
      }
      holder.vTags.add(tag);
      holder.vHandlers.add(handler);
   }
   /**
    * An element whose tag has no registered type, such as an unmapped name with code -1, comes
    * back unchanged. Otherwise each handler whose tag has exactly the given from-version is
    * applied. Each handler receives the element the previous one returned, so several matches run
    * as a chain. The target version is passed on but is not used to select handlers.
    */
   public static JboElementImpl processElement(JboElementImpl e,
                                               short fromMajorVer, short fromMinorVer,
                                               short toMajorVer, short toMinorVer)
                                        throws VersionProcessException
   {
      String elemName =  e.getTagName();
      if(elemName==null)
         return e;
      int type = VersionUtil.getElementType(elemName);
      VTagHolder holder = (VTagHolder)mVersionHandlers.get(new Integer(type));
      if(holder==null)
        return e;
      VersionTag vtag;
      for(int i=0; i<holder.vTags.size(); i++)
      {
        vtag = (VersionTag)holder.vTags.get(i);
        if(fromMajorVer==vtag.mFromMajorVer && fromMinorVer==vtag.mFromMinorVer)
           e=((VersionHandler)holder.vHandlers.get(i)).processElement(type, e,
                                                                      fromMajorVer,
                                                                      fromMinorVer,
                                                                      toMajorVer,
                                                                      toMinorVer);
      }
      return e;
   }
}
