/*
 * Holds a work-log list as nested read-only records: WorkLogBean wraps a list of ItemsBean
 * entries, and each entry carries its own list of CommentBean replies. No constructor or setter
 * assigns any field, so values arrive only from outside the class, for example through reflection.
 * A field that is never filled stays null, or 0 for the int fields.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 工作日志 */
public class WorkLogBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String id;
        private String userName;
        private String photoUrl;
        private String createDate;
        private String todWorkContent;
        private String towWorkSchedule;
        private String remarks;
        /**
         * This field defaults to 0 when it is never filled, so an entry with no value simply reads
         * as not 1.
         */
        private int hasExamine; // 1 已审核
        /**
         * commentNum is a separate count and is not derived from the comment list, so the two can
         * disagree. Use comment.size() when the number of replies actually held matters.
         */
        private int commentNum;
        private List<CommentBean> comment;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getTodWorkContent() {
            return todWorkContent;
        }

        public String getTowWorkSchedule() {
            return towWorkSchedule;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getHasExamine() {
            return hasExamine;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public static class CommentBean {
            private String userName;
            private String photoUrl;
            private String createDate;
            private String commentWords;

            public String getUserName() {
                return userName;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getCommentWords() {
                return commentWords;
            }
        }
    }
}
