package oracle.aurora.rdbms;

/** Makes a default global resolver.  Clients may use "" to name the Default
resolver as an alternative to making one of these.
*/


public final class DefaultResolver
extends Resolver
{
  /**
   * Both terms match "*". The dynamic schema term comes before the public one. If creating a term
   * throws, that slot is left null.
   */
  DefaultResolver()
  { super(new ResolverTerm[2]);
    try
    { terms[0] = new ResolverTerm("*",DbmsRealm.theDynamicSchema);
      terms[1] = new ResolverTerm("*",DbmsRealm.thePublicSchema);
    }
    catch (InvalidResolverPatternException ignore) { }
    catch (SchemaNotFoundException ignore) { }
  }
}
