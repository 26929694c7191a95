package com.oblelia.tutturmobile.service;

/**
 * Base of the objects that Gson builds from the remote service's answers.
 */
public abstract class AbstractResponse {
}
