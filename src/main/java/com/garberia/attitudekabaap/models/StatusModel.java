/*
 * Holds one status string. Gson leaves it null when the JSON object has no "status" key, as with
 * the third row in StatusActivityTest.
 */
package com.garberia.attitudekabaap.models;

import java.io.Serializable;

public class StatusModel {

    /**
     * One status. CategoryModel.CategoryBean.StatusBean extends it, so a category's statuses
     * serve StatusAdapter too.
     */
    public static class StatusBean implements Serializable {
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
