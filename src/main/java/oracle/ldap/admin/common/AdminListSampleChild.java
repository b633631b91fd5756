package oracle.ldap.admin.common;

class AdminListSampleChild extends AdminProp {

    public void registerMessages() {
        super.registerMessages();
        // name property
        registerProp(1114113, "Name", "");
        registerPropWidth(1114113, 60);
    }

    public void initProps() throws PropertyException {
        // table column ids: the name column only
        setProp(282001422, new int[] { 1114113 });
    }
}
