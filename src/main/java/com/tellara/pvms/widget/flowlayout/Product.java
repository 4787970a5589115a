/*
 * Data holders for the filter groups: each Classify has a tag, a title and options (Des) whose
 * isSelect flag the popup toggles.
 */
package com.tellara.pvms.widget.flowlayout;

import java.util.List;

public class Product {
    public List<Classify> classify;

    public static class Classify {
        public String tag;
        public String title;
        public List<Des> des;

        public Classify(String type, String title, List<Des> des) {
            this.tag = type;
            this.title = title;
            this.des = des;
        }

        public static class Des {
            public String des;
            /**
             * Package-private; the popup reads it when building its result.
             */
            String value;
            public boolean isSelect;

            public Des(String des, String value) {
                this.des = des;
                this.value = value;
            }
        }
    }
}
