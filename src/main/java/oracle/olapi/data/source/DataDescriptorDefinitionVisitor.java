/*
 * Forwards each definition kind to the method for its more general kind, passing the argument
 * along unchanged. Alias, constant list, distinct, extract, join, position, range and value go to
 * visitImmutableDefinition, then to visitSourceDefinition. Dynamic and hidden go straight to
 * visitSourceDefinition, and metadata property goes to visitPropertyDefinition. Every chain ends
 * in visitDataDescriptorDefinition, which returns null, so a subclass overrides only the levels it
 * cares about.
 */
package oracle.olapi.data.source;

public abstract class DataDescriptorDefinitionVisitor {
  protected DataDescriptorDefinitionVisitor() {
  }

  public Object visitAliasDefinition(AliasDefinition def, Object arg) {
    return visitImmutableDefinition(def, arg);
  }

  public Object visitConstantListDefinition(ConstantListDefinition def, Object arg) {
    return visitImmutableDefinition(def, arg);
  }

  /**
   * End of every forwarding chain; overriding it gives a fallback result for each kind not handled
   * by a more specific override.
   */
  public Object visitDataDescriptorDefinition(DataDescriptorDefinition def, Object arg)  {
    return null;
  }

  public Object visitDistinctDefinition(DistinctDefinition def, Object arg) {
    return visitImmutableDefinition(def, arg);
  }

  public Object visitDynamicDefinition(DynamicDefinition def, Object arg) {
    return visitSourceDefinition(def, arg);
  }

  public Object visitExtractDefinition(ExtractDefinition def, Object arg) {
    return visitImmutableDefinition(def, arg);
  }

  public Object visitHiddenDefinition(HiddenDefinition def, Object arg) {
    return visitSourceDefinition(def, arg);
  }

  /**
   * Overriding this one method covers all eight immutable kinds that forward here, unless their
   * own method is also overridden.
   */
  public Object visitImmutableDefinition(ImmutableDefinition def, Object arg) {
    return visitSourceDefinition(def, arg);
  }

  public Object visitJoinDefinition(JoinDefinition def, Object arg) {
    return visitImmutableDefinition(def, arg);
  }

  public Object visitMetadataPropertyDefinition(MetadataPropertyDefinition def, Object arg) {
    return visitPropertyDefinition(def, arg);
  }

  public Object visitPositionDefinition(PositionDefinition def, Object arg) {
    return visitImmutableDefinition(def, arg);
  }

  public Object visitPropertyDefinition(PropertyDefinition def, Object arg) {
    return visitDataDescriptorDefinition(def, arg);
  }

  public Object visitRangeDefinition(RangeDefinition def, Object arg) {
    return visitImmutableDefinition(def, arg);
  }

  public Object visitSourceDefinition(SourceDefinition def, Object arg) {
    return visitDataDescriptorDefinition(def, arg);
  }

  public Object visitValueDefinition(ValueDefinition def, Object arg) {
    return visitImmutableDefinition(def, arg);
  }
}
