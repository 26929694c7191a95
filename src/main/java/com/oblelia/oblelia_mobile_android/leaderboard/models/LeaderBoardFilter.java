/*
 * Describes one leaderboard by its title, text, url and image, plus a menu of ranking entries that
 * each have a title. The class only reads its fields, so each getter returns null until they are
 * filled.
 */
package com.oblelia.oblelia_mobile_android.leaderboard.models;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;
import java.util.ArrayList;

/**
 * A leaderboard with its menu of rankings.
 */
public class LeaderBoardFilter extends AbstractModel {
	private String title;
	private String text;
	private String url;
	private String image;
	private ArrayList<FilterMenuItem> menu;

	public String getTitle() {
		return title;
	}

	public String getText() {
		return text;
	}

	public String getUrl() {
		return url;
	}

	public String getImage() {
		return image;
	}

	/**
	 * Returns the stored list itself, so a caller's changes show in this object.
	 */
	public ArrayList<FilterMenuItem> getMenu() {
		return menu;
	}

    /**
     * One entry of the menu; only its title is declared here.
     */
    public static class FilterMenuItem extends AbstractModel {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
