/*
 * Builds the "defCard" module through DefCardFactory for the logged-in user "u1001" and checks the
 * family coverage card. It borrows startServerAndLogIn, module and await from DefProductViewTest.
 * tearDown clears the "app.host" property so it does not carry over into other test classes.
 */
package com.ValdeNix.HousekeeperForAndroid.views.card;

import static com.ValdeNix.HousekeeperForAndroid.views.product.DefProductViewTest.await;
import static com.ValdeNix.HousekeeperForAndroid.views.product.DefProductViewTest.module;
import static com.ValdeNix.HousekeeperForAndroid.views.product.DefProductViewTest.startServerAndLogIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.card.bean.FamilyInsureBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valdenix.net.beans.home.AuthBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DefCardViewTest {

    @After
    public void tearDown() {
        System.clearProperty("app.host");
    }

    @Test
    public void recentlyReviewedFamilyShowsMembersAndCoverageAndTheButtonOpensTheJumpPage() throws Exception {
        startServerAndLogIn("u1001");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<AuthBean> clicks = new ArrayList<>();
        BaseDefCardView view = DefCardFactory.createCardView(activity, module("defCard"), 0, clicks::add);
        activity.setContentView(view);
        RecyclerView coverage = view.findViewById(R.id.rvRecyclerView);
        // The card's data arrives asynchronously, so the test waits until the coverage list has a
        // BaseQuickAdapter with at least one entry.
        await(() -> coverage.getAdapter() instanceof BaseQuickAdapter && !((BaseQuickAdapter<?, ?>) coverage.getAdapter()).getData().isEmpty());

        // customer type 1, last review under 330 days ago: member tabs and per-category coverage
        assertEquals(View.VISIBLE, view.findViewById(R.id.cardView).getVisibility());
        // The title list holds one tab for each family member in this user's data, which comes to
        // three.
        assertEquals(3, view.<RecyclerView>findViewById(R.id.rvRecyclerViewTitle).getAdapter().getItemCount());
        assertTrue(((BaseQuickAdapter<?, ?>) coverage.getAdapter()).getData().get(0) instanceof FamilyInsureBean);
        TextView button = view.findViewById(R.id.hostBtn);
        assertEquals("已年检!点击查看保障现状", button.getText().toString());

        // The main button reports the jump page with type=2. The header's forward arrow then
        // reports the policy report page, so the two clicks land at indexes 0 and 1 in that order.
        button.performClick();
        assertEquals(1, clicks.size());
        assertTrue(clicks.get(0).actionUrl.contains("pmc/jumpPage?type=2"));
        view.findViewById(R.id.headerForward).performClick();
        assertTrue(clicks.get(1).actionUrl.contains("pmc/policyReport"));
        // The forward click's sensorBean names the module "defCard".
        assertEquals("defCard", clicks.get(1).sensorBean.assemblyName);
    }
}
