/*
 * Carries up to four guide image strings plus an imageCount string inside DataBean.
 */
package com.tellara.pvms.mvp.model.bean;

/** 引导页图片 */
public class GuideViewBean {
    private DataBean data;

    public static class DataBean {
        /**
         * imageCount is a string, not an int, and only four image fields exist, so a count above
         * four has no slot to match.
         */
        private String imageCount;
        private String image1;
        private String image2;
        private String image3;
        private String image4;

        public String getImageCount() {
            return imageCount;
        }

        public String getImage1() {
            return image1;
        }

        public String getImage2() {
            return image2;
        }

        public String getImage3() {
            return image3;
        }

        public String getImage4() {
            return image4;
        }
    }
}
