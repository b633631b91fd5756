/*
 * Value-style identity made of a name and a 64-bit number; equals and hashCode both use the pair,
 * and this type reports no groups, membership in no group and no class lookups. A null name makes
 * equals and hashCode throw.
 */
package oracle.aurora.vm;

public class IdImpl implements Id {
    private long           idNumber;
    private String         idName;

    public IdImpl(String name, long number) {
        this.idNumber = number;
        this.idName = name;
    }

   public boolean equals(Object rhs) {
       boolean result = false;

       if (rhs instanceof IdImpl) {
	  IdImpl rhsI = (IdImpl)rhs;
          result = ((this.idNumber == rhsI.idNumber) &&
                    this.idName.equals(rhsI.idName));
       }
       return result;
    }

   public Id [] getGroups() {
       return new Id[0];
   } 
   
   public String getName() {
       return this.idName;
   }

   public long getNumber() {
       return this.idNumber;
   }

   public int hashCode() {
       // Folds the 64-bit number into the hash by adding its low and high halves; a number of (1L
       // << 32) + 5 adds 5 + 1 = 6 to the name's hash.
       return this.idName.hashCode() + (int) this.idNumber + (int) (this.idNumber >> 32);
   }
  
   public boolean inGroup(Id group) {
       return false;
   }
  
    public Class lookupClass(String classname) {
              return null;
      } 
   
   public String toString() {
       return "Id(" + this.idName + ", " + this.idNumber + ")";
   }
}
