/*
 * Holds the answer as Gson fills it: a list of apps, each with name, description, thumbnail and
 * link strings. A key missing from the JSON stays null, for example thumb for an app without an
 * icon.
 */
package com.garberia.attitudekabaap.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The answer of APIInterface.doGetApps(); field names are the JSON keys.
 */
public class AppsModel {
    private ArrayList<AppsBean> apps;

    public ArrayList<AppsBean> getApps() {
        return apps;
    }

    public static class AppsBean implements Serializable {
        private String name;
        private String desc;
        private String thumb;
        private String link;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getThumb() {
            return thumb;
        }

        public String getLink() {
            return link;
        }
    }
}
