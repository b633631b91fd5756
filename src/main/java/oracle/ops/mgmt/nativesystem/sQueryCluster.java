/*
 * Looks for the srvm library file in each java.library.path directory without loading it; an unset
 * or empty path gives false.
 */
package oracle.ops.mgmt.nativesystem;

import java.io.File;
import java.util.StringTokenizer;

/**
 * Tells whether this node belongs to a cluster, that is whether the cluster framework library
 * (srvm) is installed on the library path.
 */
public class sQueryCluster
{
   public sQueryCluster()
   {
   }

   public boolean isCluster()
   {
      // mapLibraryName gives the platform file name, e.g. libsrvm.so on Linux or srvm.dll on
      // Windows.
      String lib = System.mapLibraryName("srvm");
      StringTokenizer st = new StringTokenizer(System.getProperty("java.library.path", ""),
                                               File.pathSeparator);
      while (st.hasMoreTokens())
      {
         if (new File(st.nextToken(), lib).exists())
            return true;
      }
      return false;
   }
}
