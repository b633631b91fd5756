/*
 * Serializable version tag whose equality rests only on the version string.
 */
package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * Version of the cluster management code. Daemons only run operations of their own version.
 */
public class Version implements Serializable
{
   /**
    * Kept fixed so serialized Versions stay readable across builds of this class.
    */
   static final long serialVersionUID = 2305434580617305318L;

   private static final String s_version = "9.2.0.1.0";

   /**
    * Serialized with each instance, so a Version read from another build keeps its own string and
    * compares unequal.
    */
   private String m_version = s_version;

   public Version()
   {
   }

   public boolean equals(Object o)
   {
      return (o instanceof Version) && m_version.equals(((Version) o).m_version);
   }

   public int hashCode()
   {
      return m_version.hashCode();
   }

   public String toString()
   {
      return m_version;
   }
}
