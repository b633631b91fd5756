/*
 * Plain holder for the fields of one registration entry, filled through its setters; nothing here
 * parses or checks the values.
 */
package oracle.sysman.oii.oiip.oiipg;

/**
 * One line of an old installer's registration file (.rgs): a product
 * registered on the machine.
 */
public class OiipgRgsEntry
{
    /**
     * The number and the size are boxed, so every field stays null until it is set.
     */
    private Integer m_ID;
    private String m_name;
    private String m_parentRegistry;
    private String m_fileName;
    private String m_version;
    private String m_interfaceLabel;
    private Long m_size;
    private String m_regDate;
    private String m_references;

    public void setID(Integer ID) { m_ID = ID; }
    public Integer getID() { return m_ID; }
    public void setName(String name) { m_name = name; }
    public String getName() { return m_name; }
    public void setParentRegistry(String reg) { m_parentRegistry = reg; }
    public String getParentRegistry() { return m_parentRegistry; }
    public void setFileName(String fileName) { m_fileName = fileName; }
    public String getFileName() { return m_fileName; }
    public void setVersion(String version) { m_version = version; }
    public String getVersion() { return m_version; }
    public void setInterfaceLabel(String label) { m_interfaceLabel = label; }
    public String getInterfaceLabel() { return m_interfaceLabel; }
    public void setSize(Long size) { m_size = size; }
    public Long getSize() { return m_size; }
    public void setRegDate(String regDate) { m_regDate = regDate; }
    public String getRegDate() { return m_regDate; }
    public void setReferences(String references) { m_references = references; }
    public String getReferences() { return m_references; }

    public String toString()
    {
        // Name and version are joined by a space, so name X at version 1.0 prints "X 1.0"; unset
        // fields print as "null".
        return m_name + " " + m_version;
    }
}
