/*
 * Data holder for a list of process entries. Each entry carries its id, plan name, pre-process
 * type, process id and process name, and is exposed only through getters, with no setters.
 */
package com.tellara.pvms.mvp.presenter;

import java.util.List;

/** 事件响应处置流程 */
public class EventProcessBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String planName;
        private String preProcessType;
        private String processId;
        private String processName;

        public String getId() {
            return id;
        }

        public String getPlanName() {
            return planName;
        }

        public String getPreProcessType() {
            return preProcessType;
        }

        public String getProcessId() {
            return processId;
        }

        public String getProcessName() {
            return processName;
        }
    }
}
