/*
 * Assembles the URLs of the app's web pages from relative paths, a site host that the "app.host"
 * system property can override, and fixed query parameters. absoluteUrl and absoluteUrlWithBase
 * join a relative path onto a host and pass the result through appendTenantId, which fills a
 * {tenantId} placeholder or adds tenantId=T0001, then adds pageFrom=app. hostRegisterUrl and
 * svInvitationUrl add appendOutLink on top of that and only then replace their own {agentId}-style
 * placeholders, so those placeholders must pass through the earlier steps unchanged.
 * appendTenantId, appendTenantIdShare, appendAppCode and appendOutLink return an empty string for
 * null or empty input. Everything is static and keeps no state.
 */
package app.session;

import android.net.Uri;
import android.text.TextUtils;

/** Builds the web page URLs opened by the app. */
public class UrlBuilder {
    public static final String aboutBlank = "about:blank";

    /**
     * Paths have no leading slash because absoluteUrl joins them directly onto a host ending in
     * "/". Paths with braces hold placeholders that hostRegisterUrl and svInvitationUrl replace
     * after the tenant parameters are added.
     */
    public static final String personalInfoPath = "ccs/personalInfo";
    public static final String searchConfigPath = "gateway/kbc-bsc/api/noauth/searchConfig/get";
    public static final String readmePath7 = "ucs/readme?type=7";
    public static final String readmePath8 = "ucs/readme?&type=8";
    public static final String smsLoginPath = "ccs/smsLogin";
    public static final String setUpPath = "ccs/setUp";
    public static final String realNameAuthPath = "ccs/realNameAuth";
    public static final String customerPath = "pmc/customer?nextPage=1";
    public static final String tgjMessagePath = "kbc-ews/tgjMyMessage";
    public static final String adviEntrancePath = "pmc/adviEntrance";
    public static final String myOrderPath = "pmc/myOrder";
    public static final String agentListPath = "pmc/agentList";
    public static final String userCardPath = "pmc/userCard";
    public static final String consultPath = "pmc/consult";
    public static final String policyReportPath = "pmc/policyReport";
    public static final String jumpPagePath = "pmc/jumpPage";
    public static final String rqServicePath = "ccs/rqservice/index";
    public static final String hostRegisterPath = "pmc/hostRegister?agentId={agentId}&multi=1";
    public static final String hostRegisterFullPath = "pmc/hostRegister?agentId={agentId}&customerName={pmCustomerName}&customerId={pmCustomerId}&multi=2";
    public static final String svInvitationPath = "pmc/svInvitation?agentId={agentId}";
    public static final String kbStudioPath = "ucs/kbStudio";
    public static final String accountListPath = "ccs/accountList";

    /** Fills in or appends the tenant id and marks the page as opened from the app. */
    public static String appendTenantId(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String result;
        // A {tenantId} placeholder is replaced in place. Otherwise the parameter is appended after
        // "?" or "&", so "x/a" becomes "x/a?tenantId=T0001" and then
        // "x/a?tenantId=T0001&pageFrom=app".
        if (url.contains("{tenantId}")) {
            result = url.replace("{tenantId}", "T0001");
        } else {
            if (url.contains("?")) {
                result = url.concat("&tenantId=").concat("T0001");
            } else {
                result = url.concat("?tenantId=").concat("T0001");
            }
        }
        // The test is on the substring, so a URL that mentions pageFrom anywhere keeps its own
        // value and does not get a second one.
        if (!result.contains("pageFrom")) {
            result = result.concat("&pageFrom=app");
        }
        return result;
    }


    /**
     * The tenant step is the same as in appendTenantId, but the method ends with share=true
     * instead of pageFrom. share=true is appended without checking, so calling the method twice
     * adds it twice.
     */
    public static String appendTenantIdShare(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String result;
        if (url.contains("{tenantId}")) {
            result = url.replace("{tenantId}", "T0001");
        } else {
            if (url.contains("?")) {
                result = url.concat("&tenantId=").concat("T0001");
            } else {
                result = url.concat("?tenantId=").concat("T0001");
            }
        }
        return result.concat("&share=true");
    }

    public static String appendAppCode(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // A URL that already contains the text appCode anywhere is returned unchanged, so repeated
        // calls are harmless. For example, "a?x=1" becomes "a?x=1&appCode=ccsDcApp", and a second
        // call changes nothing.
        if (url.contains("appCode")) {
            return url;
        }
        if (url.contains("?")) {
            return url.concat("&appCode=ccsDcApp");
        }
        return url.concat("?appCode=ccsDcApp");
    }

    public static String appendOutLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Works the same way as appendAppCode: any existing outLink text stops a second append.
        if (url.contains("outLink")) {
            return url;
        }
        if (url.contains("?")) {
            return url.concat("&outLink=yes");
        }
        return url.concat("?outLink=yes");
    }

    /**
     * Every host the app calls comes through here. The code's own host is the default; the system
     * property "app.host" (for example http://127.0.0.1:8080/) points all of them at one server.
     */
    public static String host(String defaultHost) {
        // System.getProperty returns null when the property is unset, and TextUtils.isEmpty treats
        // null and empty alike, so both fall back to defaultHost. The property is read on every
        // call, so a change applies to the next URL that is built.
        String override = System.getProperty("app.host");
        return TextUtils.isEmpty(override) ? defaultHost : override;
    }

    /** The gateway and web site host. */
    public static String baseUrl() {
        // Relative paths are concatenated straight onto this value, so an override needs a
        // trailing "/" just as the default has.
        return host("https://c.portal.example/");
    }

    /** True when the URL, plain or percent-encoded, is on the site host of baseUrl(). */
    public static boolean isSiteUrl(String url) {
        // Decoding first lets a percent-encoded URL parse to a real host. Only the hosts are
        // compared, so scheme, port and path make no difference.
        return TextUtils.equals(Uri.parse(Uri.decode(url)).getHost(), Uri.parse(baseUrl()).getHost());
    }

    /** Prefixes relative paths with the site host, then appends the tenant id. */
    public static String absoluteUrl(String relativePathOrFull) {
        String base = baseUrl();
        // Empty input returns the bare base without any tenant parameters.
        if (TextUtils.isEmpty(relativePathOrFull)) {
            return base;
        }
        // A string counts as relative only when it contains neither the base URL nor "http". So
        // "ccs/setUp" becomes base + "ccs/setUp?tenantId=T0001&pageFrom=app", while a full URL on
        // any host only gets the tenant parameters.
        if (!relativePathOrFull.contains(baseUrl()) && !relativePathOrFull.contains("http")
                && !relativePathOrFull.contains("https:")) {
            return appendTenantId(base + relativePathOrFull);
        }
        return appendTenantId(relativePathOrFull);
    }

    /** Like {@link #absoluteUrl}, but relative paths are prefixed with the given base. */
    public static String absoluteUrlWithBase(String base, String relativePathOrFull) {
        // Empty input returns the given base unchanged. The full-URL test still compares against
        // baseUrl(), not against base.
        if (TextUtils.isEmpty(relativePathOrFull)) {
            return base;
        }
        if (!relativePathOrFull.contains(baseUrl()) && !relativePathOrFull.contains("http")
                && !relativePathOrFull.contains("https:")) {
            return appendTenantId(base + relativePathOrFull);
        }
        return appendTenantId(relativePathOrFull);
    }

    /**
     * sourceType fills both referer_module and referer_title. None of the values are
     * percent-encoded here, and url must not be null because contains is called on it directly.
     */
    public static String appendRefererModule(String url, String sourceType, String refererTitle) {
        String s = url.contains("?") ? url.concat("&referer_source=").concat("APP")
                : url.concat("?referer_source=").concat("APP");
        return s.concat("&referer_module=").concat(sourceType)
                .concat("&referer_title=").concat(sourceType)
                .concat("&referer_assembly_name=").concat(refererTitle);
    }

    /**
     * Same layout as appendRefererModule, but each referer parameter gets its own argument.
     */
    public static String appendRefererFull(String url, String sourceType, String sourceTitle, String typeName) {
        String s = url.contains("?") ? url.concat("&referer_source=").concat("APP")
                : url.concat("?referer_source=").concat("APP");
        return s.concat("&referer_module=").concat(sourceType)
                .concat("&referer_title=").concat(sourceTitle)
                .concat("&referer_assembly_name=").concat(typeName);
    }

    /**
     * The URL gets its tenant and outLink parameters before any placeholder is replaced, and an
     * empty agentId leaves a literal {agentId} in it. For example, the multi form with agentId
     * "A1" and both customer values empty gives
     * ...pmc/hostRegister?agentId=A1&multi=2&tenantId=T0001&pageFrom=app&outLink=yes.
     */
    public static String hostRegisterUrl(boolean singleHostRegister, String agentId, String pmCustomerName, String pmCustomerId) {
        if (singleHostRegister) {
            String url = appendOutLink(absoluteUrl(hostRegisterPath));
            if (!TextUtils.isEmpty(agentId)) {
                url = url.replace("{agentId}", agentId);
            }
            return url;
        } else {
            String url = appendOutLink(absoluteUrl(hostRegisterFullPath));
            if (!TextUtils.isEmpty(agentId)) {
                url = url.replace("{agentId}", agentId);
            }
            if (!TextUtils.isEmpty(pmCustomerName)) {
                url = url.replace("{pmCustomerName}", pmCustomerName);
            } else {
                // An empty customer name or id removes its whole "&key={placeholder}" pair rather
                // than leaving an empty value.
                url = url.replace("&customerName={pmCustomerName}", "");
            }
            if (!TextUtils.isEmpty(pmCustomerId)) {
                url = url.replace("{pmCustomerId}", pmCustomerId);
            } else {
                url = url.replace("&customerId={pmCustomerId}", "");
            }

            return url;
        }
    }

    /**
     * Uses its own fixed host instead of baseUrl(), so neither the app.host override nor the
     * tenant parameters apply and only outLink=yes is added. cUserId fills userId, and trackId
     * fills cuserId.
     */
    public static String kbStudioUrl(String cUserId, String noteId, String trackId) {
        return appendOutLink("https://kbc-prod.portal.example/ucs/kbStudio?userId="
                + cUserId + "&studioId=" + noteId + "&source=2&cuserId="
                + trackId);
    }

    public static String svInvitationUrl(String agentId) {
        String url = appendOutLink(absoluteUrl(svInvitationPath));
        // An empty agentId leaves the {agentId} placeholder in the URL.
        if (!TextUtils.isEmpty(agentId)) {
            url = url.replace("{agentId}", agentId);
        }
        return url;
    }
}
