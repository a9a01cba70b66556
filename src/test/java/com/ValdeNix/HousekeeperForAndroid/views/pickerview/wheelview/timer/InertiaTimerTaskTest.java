package com.ValdeNix.HousekeeperForAndroid.views.pickerview.wheelview.timer;

import static org.junit.Assert.assertEquals;

import com.ValdeNix.HousekeeperForAndroid.views.pickerview.wheelview.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InertiaTimerTaskTest {

    /** A fling starts at most at 2000 and slows by 20 a step, moving a hundredth of its speed. */
    @Test
    public void flingIsCappedAndSlows() {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication(), null);
        InertiaTimerTask free = new InertiaTimerTask(wheel, 9000f);
        free.run();
        free.run();
        assertEquals(-20 - 19, wheel.getTotalScrollY());
    }
}
