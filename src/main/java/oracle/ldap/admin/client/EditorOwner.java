package oracle.ldap.admin.client;

// We implement no calls so just rely on
// using it in our EditorFactory calls
public interface EditorOwner {
}
