/*
 * Carries one project's row as public fields, all set once by the constructor. toString returns
 * only the name, so a list or choice holding ProjectInfo objects shows the project name.
 */
package oracle.mtg.migrationServer;

/** A migration project: id, name, description, source plug-in (label, type, capture and data move script classes). */
public class ProjectInfo
{
  public int    projectId;
  public String name;
  public String description;
  public String label;
  public int    dbtype;
  public String captureClass;
  public String dataMoverScriptClass;

  public ProjectInfo(int projectId, String name, String description, String label, int dbtype,
                     String captureClass, String dataMoverScriptClass)
  {
    this.projectId = projectId;
    this.name = name;
    this.description = description;
    this.label = label;
    this.dbtype = dbtype;
    this.captureClass = captureClass;
    this.dataMoverScriptClass = dataMoverScriptClass;
  }

  public String toString()
  {
    return name;
  }
}
