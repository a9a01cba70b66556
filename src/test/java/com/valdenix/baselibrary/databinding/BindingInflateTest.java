package com.valdenix.baselibrary.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void cameraSelectLayoutInflatesThroughItsBinding() {
        BaseDialogCameraSelectBinding binding = BaseDialogCameraSelectBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertEquals(binding.getRoot(), binding.tvCameraTitle.getParent());
        assertEquals("取消", binding.buttonDialogCancel.getText().toString());
    }
}
