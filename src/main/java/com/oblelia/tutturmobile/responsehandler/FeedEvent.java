package com.oblelia.tutturmobile.responsehandler;

/**
 * An event that the social feed refers to; ObleliaApplication keeps all of them in allEvents.
 */
public class FeedEvent {
}
