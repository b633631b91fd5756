/*
 * Gives protocol adaptors an alias lookup that reports failures as DSProtocolException.
 */
package oracle.ds.engine.pa;

import oracle.ds.engine.DSAdaptor;
import oracle.ds.engine.DSAdaptorException;
import oracle.ds.engine.InputAliases;

/**
 * <p>Abstract class that provide base functionality to all protocol adaptors.</p>
 */
public abstract class DSProtocolAdaptor extends DSAdaptor
{  
   public String resolveAliasPA(String s, InputAliases inputAliases) throws DSProtocolException
   {
      try
      {
         return super.resolveAlias(s, inputAliases);
      }
      catch (DSAdaptorException re)
      {
         // Rethrows as code 12, with the original as cause and its first parameter as the message
         // argument.
         throw new DSProtocolException(12, this, re, re.getParams()[0]);
      }
   }
}
