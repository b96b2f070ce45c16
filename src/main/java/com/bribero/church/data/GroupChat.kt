package com.bribero.church.data

/** A group's chat room as UiState lists it: ChurchRepository.groups() returns them. */
typealias GroupChat = GroupSummary
