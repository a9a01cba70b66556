/*
 * Holds one process-wide set of mutable values, reached through getInstance, whose public fields
 * callers read and write directly with no synchronization. It also keeps a most-recently-used list
 * of icon names. That list is loaded lazily from SpUtils as JSON under the current user's id
 * followed by iconUsed, and recordIconUsed updates it.
 */
package app.util;

import app.session.JsonSerializer;
import app.session.UserSession;

import android.content.Context;
import android.graphics.Bitmap;

import com.ValdeNix.HousekeeperForAndroid.views.card.bean.FamilyInsureBean;
import com.valdenix.net.beans.home.CustCardResult;
import com.valdenix.net.beans.home.OrphanOrderResult;
import com.valdenix.net.beans.home.ServiceAgentResult;
import com.valdenix.net.beans.icon.IconDefGridResult;
import com.valdenix.net.beans.user.PmcMemberListRes;

import java.util.ArrayList;
import java.util.List;


public final class HomeState {

    /**
     * The JVM initializes this nested class, and so creates INSTANCE, on first access, and class
     * initialization runs only once even under concurrent access.
     */
    public static class InstanceHolder {
        public static final HomeState INSTANCE = new HomeState();

        public static HomeState getInstance() {
            return INSTANCE;
        }
    }

    public static HomeState getInstance() {
        return InstanceHolder.getInstance();
    }

    public int totalCount;
    public int unreadCount;
    public int sequence = 1;
    public boolean hasInsure;
    public boolean refreshFlag = false;
    public boolean loadingFlag;
    public int statusCode;
    public String title = "";
    public String subtitle = "";
    public String keyword = "";
    public String userName;
    public String userPhone;
    public double amount;
    public int pageNumber;
    public int pageSize;
    /**
     * Null until getIconUsedNames or recordIconUsed first loads it. After that, the in-memory list
     * is the one returned and changed.
     */
    public List<String> iconUsedNames;
    public List<PmcMemberListRes.DatasDTO> pmcMemberList;

    public String cachedImagePath;
    public Bitmap cachedBitmap;
    public IconDefGridResult iconGridResult;
    public List<FamilyInsureBean> familyInsureList;
    public CustCardResult.DatasBean custCardData;
    public ServiceAgentResult.DatasBean serviceAgentData;
    public OrphanOrderResult.DatasBean orphanOrderData;
    public int selectedIndex;
    public String customerId;
    public String hostCustomerId;

    /**
     * Loads once per process and then returns the same cached list, even if the stored JSON
     * changes afterwards. No stored value gives an empty list.
     */
    public List<String> getIconUsedNames(Context context) {
        if (iconUsedNames == null) {
            String ies = SpUtils.getInstance(context)
                    .getString(UserSession.getInstance(context).getCUserId().concat("iconUsed"), null);
            if (ies != null) {
                iconUsedNames = JsonSerializer.getInstance().fromJsonList(ies, String.class);
            } else {
                iconUsedNames = new ArrayList<>();
            }
        }
        return iconUsedNames;
    }

    /**
     * Post-increment returns the current value and then advances it, so a fresh instance hands out
     * 1, 2, 3 in turn.
     */
    public int nextSequence() {
        return sequence++;
    }

    // Moves or inserts the icon name at the front of the recently used list.
    public void recordIconUsed(Context context, String iconName) {
        if (iconUsedNames == null) {
            String ies = SpUtils.getInstance(context)
                    .getString(UserSession.getInstance(context).getCUserId().concat("iconUsed"), null);
            if (ies != null) {
                iconUsedNames = JsonSerializer.getInstance().fromJsonList(ies, String.class);
            } else {
                iconUsedNames = new ArrayList<>();
            }
        }
        // A known name is moved, not duplicated, so recording c in [a, b, c] gives [c, a, b].
        if (iconUsedNames.contains(iconName)) {
            int indexOf = iconUsedNames.indexOf(iconName);
            iconUsedNames.add(0, iconUsedNames.remove(indexOf));
            return;
        }
        // At eight or more entries the new name goes first and the last is dropped, so [a..h] plus
        // z becomes [z, a..g] and the size stays eight.
        if (iconUsedNames.size() >= 8) {
            iconUsedNames.add(0, iconName);
            iconUsedNames.remove(iconUsedNames.size() - 1);
        } else {
            iconUsedNames.add(0, iconName);
            // Writes the list as JSON under the same per-user key that getIconUsedNames reads.
            SpUtils.getInstance(context).putString(UserSession.getInstance(context).getCUserId().concat("iconUsed"),
                    JsonSerializer.getInstance().toJson(iconUsedNames));
        }
    }
}
