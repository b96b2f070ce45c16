package app.pages

import com.bribero.church.data.Member

// Orders by display name, ignoring case.
internal class PageDisplayNameComparator : Comparator<Member> {
    /**
     * Both names are lowercased before comparing, so "anna" and "Anna" compare as equal (0).
     */
    override fun compare(
        person: Member,
        other: Member
    ): Int = person.displayName.lowercase().compareTo(other.displayName.lowercase())
}
