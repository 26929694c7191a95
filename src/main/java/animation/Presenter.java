/*
 * Marker interface that adds no members to BasePresenter.
 */
package animation;

import base.BasePresenter;

public interface Presenter extends BasePresenter {
}
