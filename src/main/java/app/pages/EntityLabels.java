/*
 * Turns audit entries into readable names. The two static methods read only the entry's details
 * and target, while pageLabel and roleLabel also look names up in the maps given to the
 * constructor. Each method falls back to a generic Russian/English word when nothing matches.
 */
package app.pages;

import com.bribero.church.data.AuditEntry;
import com.bribero.church.data.LocalizedText;
import com.bribero.church.data.Localizer;

import java.util.LinkedHashMap;

public final class EntityLabels {
    public final LinkedHashMap pageNames;
    public final LinkedHashMap roleNames;
    public final LinkedHashMap extraNames;

    public EntityLabels(LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, LinkedHashMap linkedHashMap3) {
        this.pageNames = linkedHashMap;
        this.roleNames = linkedHashMap2;
        this.extraNames = linkedHashMap3;
    }

    public static String localizedName(AuditEntry auditEntry) {
        String nameEn = auditEntry.detailString("name_en");
        String nameRu = auditEntry.detailString("name_ru");
        return new LocalizedText(nameEn == null ? "" : nameEn, nameRu != null ? nameRu : "").getText();
    }

    public static String userDisplayName(AuditEntry auditEntry) {
        String user = auditEntry.detailString("user");
        // The user detail is returned as is only when present and Z5.r_2.b1 returns false for it;
        // otherwise the name is derived from the target.
        if (user != null && !Z5.r_2.b1(user)) {
            return user;
        }
        String role = Z5.r_2.i1("as_role:", auditEntry.getTarget());
        // Only the exact values new_member and guest get their own words; any other value gets the
        // generic member text.
        if (role.equals("new_member")) {
            return Localizer.localized("новый участник", "a new member");
        }
        if (role.equals("guest")) {
            return Localizer.localized("гость", "a guest");
        }
        return Localizer.localized("участник", "a member");
    }

    public final String pageLabel(AuditEntry auditEntry) {
        String pageKey = Z5.r_2.i1("page:", auditEntry.getTarget());
        String name = (String) this.pageNames.get(pageKey);
        return name == null ? Localizer.localized("страница", "a page") : name;
    }

    public final String roleLabel(AuditEntry auditEntry) {
        String target = auditEntry.getTarget();
        Number number;
        // A number is sought only when Z5.y_2.M0 accepts the target with the role: prefix; the
        // lookup boxes its int value, so roleNames must be keyed by Integer to match.
        if (Z5.y_2.M0(target, false, "role:")) {
            number = Z5.y_2.N0(Z5.r_2.i1("role:", target));
        } else {
            number = null;
        }
        if (number != null) {
            String name = (String) this.roleNames.get(Integer.valueOf(number.intValue()));
            if (name != null) {
                return name;
            }
        }
        // With no number or no map entry, the role detail is used, then a generic word.
        String role = auditEntry.detailString("role");
        if (role == null) {
            role = Localizer.localized("роль", "a role");
        }
        return role;
    }
}
