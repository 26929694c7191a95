/*
 * Holds a list of SocialBestsResultUiModels supplied to the constructor and returns it unchanged.
 */
package com.oblelia.data.ui_model.social.kings;

import com.oblelia.data.ui_model.BaseUiModel;

import java.util.List;

public final class SocialBestsUiModel extends BaseUiModel {

    private final List<SocialBestsResultUiModels> socialBestsResultUiModels;

    public SocialBestsUiModel(List<SocialBestsResultUiModels> socialBestsResultUiModels) {
        // The list is stored without copying or a null check, so the caller's later changes show
        // through the getter.
        this.socialBestsResultUiModels = socialBestsResultUiModels;
    }

    public final List<SocialBestsResultUiModels> getSocialBestsResultUiModels() {
        return socialBestsResultUiModels;
    }

}
