package oracle.jbo.common.ampool;

import oracle.jbo.ApplicationModule;

/** 
 * Encapsulates an Application module in the in-use list of a pool.
 *
 */
class ReferencedListElement
{
    /**
     * Null marks the last element of the in-use list.
     */
    ReferencedListElement nextElement; // next element in the list
    ApplicationModule appModule;       // The Application Module in use

    ReferencedListElement() 
    {
        nextElement = null;
        appModule = null;
    }
  
}
