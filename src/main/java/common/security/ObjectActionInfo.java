package common.security;

/**
 * The object actions a role may be granted, per object group. The numbers are the values stored
 * in tsec_rop_role_permission.rop_object_action_id.
 */
public class ObjectActionInfo {
    public static final int Catalog__list = 1;
    public static final int Catalog__view_items = 2;
    public static final int Catalog__modify_items = 3;
    public static final int Hierarchy__list = 11;
    public static final int Hierarchy__view_hierarchy_nodes = 12;
    public static final int Hierarchy__modify_hierarchy_node_attributes = 13;
    public static final int Security__modify_users = 21;
    public static final int Script__create_modify_scripts = 31;
}
