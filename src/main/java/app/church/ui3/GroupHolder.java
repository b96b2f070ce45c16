/*
 * Carries one GroupForm in a final field set by the constructor.
 */
package app.church.ui3;

import com.bribero.church.data.GroupForm;

public final class GroupHolder {
    public final GroupForm group;

    public GroupHolder(GroupForm group) {
        this.group = group;
    }
}
