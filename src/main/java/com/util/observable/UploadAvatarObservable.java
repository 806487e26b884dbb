/*
 * Keeps the last avatar type set and sends it to observers on each notify.
 */
package com.util.observable;

import java.util.Observable;

/**
 * Requests to change the user's avatar; observers get the avatar type, an Integer.
 */
public class UploadAvatarObservable extends Observable {
    private int mAvatarType;

    public void setAvatarType(int avatarType) {
        mAvatarType = avatarType;
    }

    public void notifyUploadAvatar() {
        setChanged();
        // The int is boxed here, so observers receive an Integer.
        notifyObservers(mAvatarType);
    }
}
