package com.bribero.church.data

/** What a manage launch is for: making roles or adding people (the two rights the manage screens check). */
enum class LaunchType {
    CreateRoles,
    AddPeople,
}
