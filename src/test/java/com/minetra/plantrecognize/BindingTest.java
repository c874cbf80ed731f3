/*
 * Loads each generated binding class by name and calls its static inflate(LayoutInflater). A
 * layout missing a required view makes inflate throw, which fails the test.
 */
package com.minetra.plantrecognize;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every view binding finds all the views it requires in its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        String[] names = {"ActivityAbout", "ActivityFeedback", "ActivityHistory", "ActivityHistoryPlant", "ActivityMain",
                "ActivityRecognizePlantResult", "ActivityRecognizeResult", "CommonActivityWebView", "DialogDelete",
                "FragmentHome", "FragmentSetting", "ItemHistoryList", "ItemPlantHistoryList", "LayoutHeader"};
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (String name : names) {
            // A name without a generated class throws ClassNotFoundException, so the list must
            // follow the layout file names.
            Class<?> binding = Class.forName("com.minetra.plantrecognize.databinding." + name + "Binding");
            // invoke gets null because the method is static; an exception inside inflate comes
            // back wrapped in InvocationTargetException.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, bound.getRoot());
        }
    }
}
