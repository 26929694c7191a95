package com.oblelia.tutturmobile.helpers;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * Slide animations of the live-help panel and the bottom button bar.
 */
public class AnimationHelper {

	/**
	 * Slides the live-help panel below the bottom of basePanel (hide) or back to its place (show).
	 */
	public static void animateLiveHelpPanel(View liveHelpPanel, View basePanel, boolean hide, long duration) {
		float target = hide ? basePanel.getHeight() : 0f;
		ObjectAnimator animator = ObjectAnimator.ofFloat(liveHelpPanel, "translationY", target);
		animator.setDuration(duration);
		animator.start();
	}

	/**
	 * Moves the bottom button bar out of view; a running previous animator is cancelled first.
	 */
	public static ValueAnimator createBottomButtonsAnimation(ValueAnimator previous, View bottomButtonsPanel) {
		if (previous != null && previous.isRunning()) {
			previous.cancel();
		}
		return ObjectAnimator.ofFloat(bottomButtonsPanel, "translationY", 0f, bottomButtonsPanel.getHeight());
	}
}
