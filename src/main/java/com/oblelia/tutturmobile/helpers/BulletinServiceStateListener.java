/*
 * Receives the start and finish of a bulletin load for one type.
 */
package com.oblelia.tutturmobile.helpers;

public interface BulletinServiceStateListener {

    public void onServiceStarted();

    public void onServiceFinished(Enums.BulletinType type);


}
