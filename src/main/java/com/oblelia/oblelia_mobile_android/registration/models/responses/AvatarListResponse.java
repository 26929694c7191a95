/*
 * Response model holding a list of built-in avatars, with access by index and a size that treats a
 * null list as empty.
 */
package com.oblelia.oblelia_mobile_android.registration.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.registration.models.Avatar;

import java.util.ArrayList;

public class AvatarListResponse extends AbstractResponse {
    ArrayList<Avatar> builtInAvatars = new ArrayList<>();


    public ArrayList<Avatar> getBuiltInAvatars() {
        return builtInAvatars;
    }

    public Avatar getAvatar(int position) {
        // Has no null or range check: position must lie in 0 to size()-1, or get throws
        // IndexOutOfBoundsException.
        return getBuiltInAvatars().get(position);
    }

    public int size() {
        return builtInAvatars == null ? 0 : builtInAvatars.size();
    }
}
