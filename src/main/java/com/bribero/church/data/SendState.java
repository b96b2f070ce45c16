package com.bribero.church.data;

/** The outcome of sending a message. */
public interface SendState {}
