/*
 * Hands out private header builders by cloning one prototype, which is chosen on the first request
 * from the translator's configuration and cached afterwards.
 */
package oracle.aurora.ncomp.jvmc;

public class PrivateHeaderFactory
{
 protected Translator translator;

 private PrivateHeader PrivateHeaderPrototype = null;

 public PrivateHeaderFactory(Translator translator) { this.translator = translator; }

 private PrivateHeader computePrivateHeaderPrototype()
 {
  return defaultPrivateHeader();
 }

 private PrivateHeader defaultPrivateHeader()
 {
  // Loading the transitive closure selects the aliasing variant; otherwise the by-need variant is
  // used whatever monolithicMode returns.
  if (translator.getTranslationConfiguration().loadTransitiveClosure()) 
  {
   return AliasingPrivateHeader.makePrototype();
  }
  else
  {
    if (translator.getTranslationConfiguration().monolithicMode())
    {
      return ByNeedPrivateHeader.makePrototype();
     }
    else
    return ByNeedPrivateHeader.makePrototype();
  }
 }

 public PrivateHeader getPrivateHeaderPrototype() { 
   if (PrivateHeaderPrototype == null)
     PrivateHeaderPrototype = computePrivateHeaderPrototype();
   return PrivateHeaderPrototype;
 }

 public PrivateHeader makePrivateHeader(TranslatedClass tc)
 {
  // Each call returns a new header from cloneNewPrivateHeader on the cached prototype.
  return getPrivateHeaderPrototype().cloneNewPrivateHeader();
 }  
}
