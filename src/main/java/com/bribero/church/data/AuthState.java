package com.bribero.church.data;

/** The outcome of signing in. */
public interface AuthState {}
