/*
 * Empty base class with no state or behavior, which SocialBestsUiModel extends.
 */
package com.oblelia.data.ui_model;

public class BaseUiModel {
}
