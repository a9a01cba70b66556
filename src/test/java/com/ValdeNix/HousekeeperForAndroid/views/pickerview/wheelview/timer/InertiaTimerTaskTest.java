package com.ValdeNix.HousekeeperForAndroid.views.pickerview.wheelview.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ValdeNix.HousekeeperForAndroid.views.pickerview.wheelview.adapter.WheelAdapter;
import com.ValdeNix.HousekeeperForAndroid.views.pickerview.wheelview.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InertiaTimerTaskTest {

    /** A fling slows by 20 a step from at most 2000, and a wheel that does not loop stops at its last item. */
    @Test
    public void flingIsCappedAndStopsAtTheEndOfANonLoopingWheel() {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        wheel.setAdapter(new WheelAdapter<String>() {
            public String getItem(int index) { return "item" + index; }
            public int getItemsCount() { return 10; }
            public int indexOf(String o) { return 0; }
        });
        InertiaTimerTask free = new InertiaTimerTask(wheel, 9000f);
        wheel.setCyclic(true);
        free.run();
        free.run();
        assertEquals(-20 - 19, wheel.getTotalScrollY());

        wheel.setCurrentItem(8);
        wheel.setCyclic(false);
        InertiaTimerTask fling = new InertiaTimerTask(wheel, -2000f);
        for (int i = 0; i < 200; i++) {
            fling.run();
        }
        // Steps of 20, 19 ...: the step that comes within a quarter item of the last one is undone.
        assertEquals(20, wheel.getTotalScrollY());
        assertTrue(wheel.getTotalScrollY() < wheel.getItemHeight());
    }
}
