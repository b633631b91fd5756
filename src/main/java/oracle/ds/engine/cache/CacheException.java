/*
 * Exception for cache code; the wrapping constructor passes code 98 and the cause up to
 * DSEngineException.
 */
package oracle.ds.engine.cache;

import oracle.ds.engine.DSEngineException;

public class CacheException  extends DSEngineException{

  public CacheException() {
  }

   public CacheException(Exception e) {
     super(98, e);
   }
}
