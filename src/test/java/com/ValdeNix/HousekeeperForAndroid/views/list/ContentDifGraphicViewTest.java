/*
 * Runs ContentDifGraphicView against the shared gateway server with user u1001 logged in, using
 * the contentDefGraphic module from the page design. The view needs setDatas and then
 * setTransformer, which supplies a lifecycle transformer and a click callback, before it loads. It
 * fills the rvContent list asynchronously, so the test waits with await, which polls the main
 * looper. It then checks paging by sort on the change-batch button and the AuthBean built when an
 * item is clicked.
 */
package com.ValdeNix.HousekeeperForAndroid.views.list;

import static com.ValdeNix.HousekeeperForAndroid.views.product.DefProductViewTest.await;
import static com.ValdeNix.HousekeeperForAndroid.views.product.DefProductViewTest.module;
import static com.ValdeNix.HousekeeperForAndroid.views.product.DefProductViewTest.startServerAndLogIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.home.NewInsuranceGuideResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentDifGraphicViewTest {

    /**
     * An empty subclass lets Robolectric build an RxAppCompatActivity, which supplies
     * bindToLifecycle for the view's requests.
     */
    public static class HostActivity extends RxAppCompatActivity {
    }

    @After
    public void tearDown() {
        // startServerAndLogIn sets app.host; clearing it keeps later tests from reaching this
        // server.
        System.clearProperty("app.host");
    }

    @Test
    public void loadsTheGuideListPagesOnWithTheSortCursorAndOpensAnItemAsOutLink() throws Exception {
        startServerAndLogIn("u1001");
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        List<AuthBean> clicks = new ArrayList<>();
        ContentDifGraphicView view = new ContentDifGraphicView(activity);
        view.setDatas(module("contentDefGraphic"));
        // bindToLifecycle ties the view's requests to this activity, and clicks::add collects the
        // AuthBeans of item clicks.
        view.setTransformer(activity.bindToLifecycle(), clicks::add);
        activity.setContentView(view);

        RecyclerView list = view.findViewById(R.id.rvContent);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The list fills asynchronously; await idles the looper and sleeps 10 ms per round, up to
        // 500 rounds, until the adapter has data.
        await(() -> adapter.getData().size() > 0);
        assertEquals("新客投保指南", ((TextView) view.findViewById(R.id.tvContentTitle)).getText().toString());
        NewInsuranceGuideResult.DatasBean first = (NewInsuranceGuideResult.DatasBean) adapter.getData().get(0);

        // "换一批" asks for the batch after the last sort shown
        int lastSort = ((NewInsuranceGuideResult.DatasBean) adapter.getData().get(adapter.getData().size() - 1)).sort;
        view.findViewById(R.id.tvContentSub).performClick();
        // The test waits for the first item's sort to change, showing the new batch replaced the
        // old one; its first sort must then exceed the old batch's last sort.
        await(() -> ((NewInsuranceGuideResult.DatasBean) adapter.getData().get(0)).sort != first.sort);
        assertTrue(((NewInsuranceGuideResult.DatasBean) adapter.getData().get(0)).sort > lastSort);

        // The list is measured and laid out by hand so view holders exist for
        // findViewHolderForAdapterPosition.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewInsuranceGuideResult.DatasBean shown = (NewInsuranceGuideResult.DatasBean) adapter.getData().get(0);
        assertEquals(1, clicks.size());
        // The action URL starts with the item's targetUrl and gains outLink=yes and an appCode
        // parameter, while elementName is the item title.
        assertTrue(clicks.get(0).actionUrl.startsWith(shown.targetUrl));
        assertTrue(clicks.get(0).actionUrl.contains("outLink=yes"));
        assertNotEquals(-1, clicks.get(0).actionUrl.indexOf("appCode="));
        assertEquals(shown.title, clicks.get(0).sensorBean.elementName);
    }
}
