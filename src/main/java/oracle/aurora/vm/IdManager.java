/*
 * Contract for getting Ids by number, name or owning class, plus current and invalid Ids.
 */
package oracle.aurora.vm;

public interface IdManager {

   Id   currentId();
    
   Id   getId(long number) throws IdNotFoundException;
    
   Id   getId(String name) throws IdNotFoundException;
    
   Id   invalidId();

   Id   owner(Class theClass) throws IdNotFoundException;
}
