/*
 * Records an identifier together with a growable list of integer hits. Equality and hashing use
 * only the identifier and ignore the hits.
 */
package oracle.aurora.util;

/**
 * Tracks an identifier and the positions at which it was hit.
 */
 
class Locator 
{
   String ident;
   int[] hits;
   int sz;

   static final int IHZ = 10;

   Locator (String identifier) 
   {
      ident = identifier;
      sz = 0;
   }

   void addHit(int hit) 
   {
     // The first hit allocates IHZ slots. A full array doubles, so the eleventh hit grows it from
     // 10 to 20.
     if (hits == null) 
     {
         hits = new int[IHZ];
     } 
     else if (sz >= hits.length) 
     {
         int[] nHits = new int[2 * hits.length];

         for (int i = 0; i < hits.length; i++) 
         {
            nHits[i] = hits[i];
         }
         hits = nHits;
     }
     hits[sz++] = hit;
   }

   public boolean equals(Object obj) 
   {
     return ident.equals(((Locator) obj).ident);
   }

   public int hashCode() 
   {
      return ident.hashCode();
   }

   void print() 
   {
      System.out.print(ident + " [ ");
      // Only the first sz slots hold recorded hits.
      for (int i = 0; i < sz; i++) 
      {
         System.out.print(hits[i] + " ");
      }   
      System.out.print("]");
   }   
}
