package com.dalvitor.common.bean;

/**
 * 洗车培训列表 (ApiService.getPxInfo); only the nested row types are named by the adapters.
 */
public class PxInfo {

    public static class DataBean {

        public static class JigouDataBean {

            public static class ModuleDataBean {
            }

            public static class LabelDataBean {
            }
        }
    }
}
