/*
 * Holds the status answer: categories, each with a name and its statuses, plus the apps for the
 * launcher strip. A missing top-level key leaves its list null.
 */
package com.garberia.attitudekabaap.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The answer of APIInterface.doGetStatus(); field names are the JSON keys.
 */
public class CategoryModel {
    private ArrayList<CategoryBean> category;
    private ArrayList<HomeAppsBean> home_apps;

    public ArrayList<CategoryBean> getCategory() {
        return category;
    }

    public ArrayList<HomeAppsBean> getHome_apps() {
        return home_apps;
    }

    /**
     * Serializable so that a whole category, statuses included, can be put into an Intent.
     */
    public static class CategoryBean implements Serializable {
        private String category_name;
        private ArrayList<StatusBean> status;

        public String getCategory_name() {
            return category_name;
        }

        public ArrayList<StatusBean> getStatus() {
            return status;
        }

        public static class StatusBean extends StatusModel.StatusBean {
        }
    }

    /**
     * Adds nothing of its own, so home apps carry AppsModel.AppsBean's fields and getters,
     * including the getLink() that MainActivity opens.
     */
    public static class HomeAppsBean extends AppsModel.AppsBean {
    }
}
