/*
 * Robolectric tests for sharing. One shows ShareCustomDialog in a bare FragmentActivity, inspects
 * its top row and clicks an entry. The other sends a link through the Copy channel of ShareHelper
 * and reads the system clipboard.
 */
package app.share;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.share.beans.ShareMediaBean;
import com.ValdeNix.HousekeeperForAndroid.share.views.ShareCustomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void shareSheetListsTheKnownChannelsAndPassesTheChosenOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> chosen = new ArrayList<>();
        ShareCustomDialog dialog = new ShareCustomDialog();
        // Four channel names separated by '|', one of them unrecognised. The row is expected to
        // hold three items with Copy third, so the unknown name is dropped and the others keep
        // their order.
        dialog.setCustomChannels("WXSceneSession|Unknown|WXSceneTimeline|Copy", "", "")
                .setDialogItemCLickListener(chosen::add);
        dialog.show(activity.getSupportFragmentManager());
        // Runs the pending fragment transaction so the dialog and its views exist before
        // findViewById is called.
        ShadowLooper.idleMainLooper();

        RecyclerView top = dialog.getDialog().findViewById(R.id.rvShareTop);
        // The list is measured and laid out by hand so that it has child views for getChildAt to
        // return.
        top.measure(0, 0);
        top.layout(0, 0, 1000, 300);
        assertEquals(3, top.getAdapter().getItemCount());
        TextView third = top.getChildAt(2).findViewById(R.id.tvShareName);
        assertEquals(activity.getString(R.string.share_copy_link), third.getText().toString());

        top.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("Copy"), chosen);
    }

    @Test
    public void copyChannelCopiesTheLinkAndReportsIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareMediaBean bean = new ShareMediaBean();
        bean.shareUrl = "https://c.portal.example/p?id=1";
        List<String> shared = new ArrayList<>();
        // The asserts follow without idling the looper, so the clipboard write and the callback
        // with channel and url must both happen during this call.
        ShareHelper.getInstance().shareWithCallback(activity, "Copy", bean, (channel, url) -> shared.add(channel + " " + url));

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(bean.shareUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Arrays.asList("Copy " + bean.shareUrl), shared);
    }
}
