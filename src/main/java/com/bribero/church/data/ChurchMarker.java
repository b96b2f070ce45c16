/*
 * Empty interface that declares no members, so implementing it requires nothing.
 */
package com.bribero.church.data;

public interface ChurchMarker {}
