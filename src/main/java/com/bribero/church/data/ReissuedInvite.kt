/*
 * Pairs a PersonOut with a MemberInvite as one serializable value.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding needs both.
 */
@Serializable data class ReissuedInvite(val user: PersonOut, val invite: MemberInvite)
