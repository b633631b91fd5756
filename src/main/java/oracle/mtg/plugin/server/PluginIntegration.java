/*
 * Declares the descriptor a source-database plug-in offers: display texts and version, repository
 * DDL and seed rows, catalog-table mappings, tree models, type mappings, and class names for the
 * capture wizard and the data-move script writer.
 */
package oracle.mtg.plugin.server;

public interface PluginIntegration {
    public String getCaptureClass();
    public String[] getCreateStatements();
    public TableMapping[] getDataDictionaryMappingDetails();
    public String getDataMoveScriptClass();
    public DataTypeMapping[] getDataTypeMappings();
    public String getDescription();
    public String getDisplayableVersion();
    public String[] getDropStatements();
    public String[] getInsertStatements();
    public String getLabel();
    public String[] getPrefHandlerClasses();
    public String[] getSourceModelTableList();
    public TreeModel[] getTreeModels();
    public String[] getUpgradeStatements(int pVersion) throws PluginNotBackwardCompatibleException;
    public int getVersion();
}
