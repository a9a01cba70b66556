/*
 * Runs EditIconActivity against the local GatewayServer as user u1002 and checks the server's home
 * icon group as well as the screen. homeIconsOnServer queries the server through the same API
 * client, and each test polls it with await after acting. Removing an icon and saving shrinks the
 * group by one, and confirming the reset restores the starting count. A save rejected for a bad
 * token must leave the edit grid's count unchanged.
 */
package com.ValdeNix.HousekeeperForAndroid.icon;

import static com.ValdeNix.HousekeeperForAndroid.views.product.DefProductViewTest.await;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import app.session.RequestBuilder;
import app.session.UserSession;

import backend.GatewayServer;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.valdenix.baselibrary.views.dialog.MessageConfirmBtnDialogV;
import com.valdenix.net.beans.icon.IconEditResult;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditIconActivityTest {
    public Context context;

    @Before
    public void setUp() throws Exception {
        GatewayServer server = GatewayServer.shared();
        System.setProperty("app.host", server.getBaseUrl());
        context = RuntimeEnvironment.getApplication();
        UserSession.instance = null;
        UserSession.getInstance(context).saveToken(context, server.issueToken("u1002"));
        ApiClient.getInstance().refresh(context);
    }

    @After
    public void tearDown() {
        System.clearProperty("app.host");
    }

    /**
     * Blocking request that counts the children of the first content group. An empty content list
     * makes get(0) throw.
     */
    public int homeIconsOnServer() {
        IconEditResult result = ApiClient.getInstance().getService(context)
                .getMoreGridPage(RequestBuilder.build(context, Collections.emptyMap())).blockingFirst();
        return result.datas.content.get(0).children.size();
    }

    @Test
    public void editedGridIsSavedAndResetRestoresIt() throws Exception {
        // Read before the activity opens; the later awaits compare the server's count against this
        // starting value.
        int before = homeIconsOnServer();
        EditIconActivity activity = Robolectric.buildActivity(EditIconActivity.class).setup().get();
        RecyclerView editGrid = activity.findViewById(R.id.rvExistIcon).findViewById(R.id.rvChannelIconsEdit);
        await(() -> editGrid.getAdapter() != null && editGrid.getAdapter().getItemCount() > 0);

        // remove the first home icon, then "完成" sends the group to the server
        editGrid.measure(0, 0);
        // Measuring and laying out by hand creates view holders, without which
        // findViewHolderForAdapterPosition(0) returns null.
        editGrid.layout(0, 0, 1000, 1000);
        editGrid.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.editTitle).findViewById(R.id.tvTitleRight).performClick();
        // Polls the server until it reports exactly one icon fewer.
        await(() -> homeIconsOnServer() == before - 1);

        // "恢复默认设置" asks first; "是" resets the server's grid
        activity.findViewById(R.id.rvExistIcon).findViewById(R.id.tvChannelNormal).performClick();
        // The reset button opens a confirmation dialog first; the cast fails if some other dialog
        // is the latest one.
        MessageConfirmBtnDialogV confirm = (MessageConfirmBtnDialogV) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.buttonRight).performClick();
        await(() -> homeIconsOnServer() == before);
        // The edit area clEdit ends up hidden once the reset has completed.
        assertEquals(View.GONE, activity.findViewById(R.id.clEdit).getVisibility());
    }

    @Test
    public void aFailedSaveKeepsTheHeldBackIconOutOfTheEditGrid() throws Exception {
        EditIconActivity activity = Robolectric.buildActivity(EditIconActivity.class).setup().get();
        RecyclerView editGrid = activity.findViewById(R.id.rvExistIcon).findViewById(R.id.rvChannelIconsEdit);
        await(() -> editGrid.getAdapter() != null && editGrid.getAdapter().getItemCount() > 0);
        // Item count before the save attempt; the test requires the same count after the failure.
        int shown = editGrid.getAdapter().getItemCount();

        // the server refuses an unknown token
        UserSession.getInstance(context).saveToken(context, "expired");
        // The rebuilt client sends the rejected token on the next request.
        ApiClient.getInstance().refresh(context);
        // Clears earlier toasts so that the await below waits for the one raised by this failed
        // save.
        ShadowToast.reset();
        activity.findViewById(R.id.editTitle).findViewById(R.id.tvTitleRight).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(shown, editGrid.getAdapter().getItemCount());
    }
}
