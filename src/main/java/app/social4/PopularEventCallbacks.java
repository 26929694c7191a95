/*
 * Click callback for a popular event row; it receives the PopularEvent that was tapped.
 */
package app.social4;

import com.oblelia.data.model.socialnew.popular_events.PopularEvent;

public interface PopularEventCallbacks {
    void onPopularEventClick(PopularEvent popularEvent);
}
