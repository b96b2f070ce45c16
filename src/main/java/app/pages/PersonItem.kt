/*
 * A roster action that wraps one admin user and prints it as "Person(person=...)".
 */
package app.pages

import com.bribero.church.data.AdminUser

data class PersonItem(val person: AdminUser) : RosterAction {
    override fun toString(): String = "Person(person=$person)"
}
