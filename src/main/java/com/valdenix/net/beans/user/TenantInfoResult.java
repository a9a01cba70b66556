/*
 * Response with a tenant's base record (type, names, enable flag and validity window) and its
 * detail record (contact, branding images, domain and feature switches).
 */
package com.valdenix.net.beans.user;

import com.valdenix.net.beans.BaseResult;

public class TenantInfoResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public TenantBean tenant;
        public TenantInfoBean tenantInfo;

        public static class TenantBean {

            public String tenantId;
            public String tenantType;
            public String tenantName;
            public String shortName;
            /**
             * Flags and times arrive as strings (isEnable, beginTime, endTime), so callers compare
             * text rather than booleans or dates.
             */
            public String isEnable;
            public String beginTime;
            public String endTime;
        }

        public static class TenantInfoBean {

            public String infoId;
            public String tenantId;
            public String tenantMail;
            public String customerNum;
            public String customerPhone;
            /**
             * loadingGif and tenantLogo have matching fields in UserInfoSaveData.
             */
            public String loadingGif;
            /**
             * The enable switches (register, add user, auto settle) are also strings, not
             * booleans.
             */
            public String enableRegister;
            public String cname;
            public String icpInfo;
            public String tenantLogo;
            public String companyType;
            public String companyName;
            public String targetName;
            public String domain;
            public String enableAddUser;
            public String enableAutoSettle;
            public String serviceType;
            public String tenantIcon;
            public String openIcon;
            public String closedIcon;
            public String userDefaultIcon;
            /**
             * The only int field in the tenant detail record; it reads as 0 when the response
             * omits it.
             */
            public int accessType;
        }
    }
}
