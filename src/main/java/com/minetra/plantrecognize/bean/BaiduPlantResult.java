/*
 * Maps the plant endpoint's JSON: a list of candidates, each with a name, a score and an
 * encyclopedia entry. Without setters, fields are filled only by reflective parsing, so each field
 * name must equal its JSON key, underscores included.
 */
package com.minetra.plantrecognize.bean;

import java.util.List;

/**
 * Answer of the plant endpoint: candidates, best first.
 */
public class BaiduPlantResult {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        /**
         * A candidate without this key keeps 0.0, and one without baike_info returns null from
         * getBaike_info.
         */
        private double score;
        private BaikeInfo baike_info;

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public BaikeInfo getBaike_info() {
            return baike_info;
        }
    }

    public static class BaikeInfo {
        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getDescription() {
            return description;
        }
    }
}
